/*
 * Shows the localized close label in the regular font; with no color set, it inherits the
 * enclosing content color, such as a button's.
 */
package com.sky.goodnewsbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.sky.goodnewsbible.R

@Composable
fun RowScope.CloseButtonText() {
    Text(
        stringResource(R.string.label_Close),
        fontFamily = FontFamily(
            Font(R.font.regular)
        )
    )
}
