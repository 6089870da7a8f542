/*
 * Shows the localized delete label in the regular font with a fixed white color.
 */
package com.sky.goodnewsbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.sky.goodnewsbible.R

@Composable
fun RowScope.DeleteButtonText() {
    // The fixed color overrides the enclosing button's content color, whatever its colors.
    Text(
        stringResource(R.string.label_delete),
        color = Color.White,
        fontFamily = FontFamily(
            Font(R.font.regular)
        )
    )
}
