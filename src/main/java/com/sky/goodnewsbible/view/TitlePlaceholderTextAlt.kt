/*
 * Shows the same localized title placeholder as TitlePlaceholderText, in the regular font.
 */
package com.sky.goodnewsbible.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.sky.goodnewsbible.R

@Composable
fun TitlePlaceholderTextAlt() {
    // No RowScope receiver is needed, so any composable content can call it.
    Text(
        stringResource(R.string.label_type_your_tittle_here),
        fontFamily = FontFamily(
            Font(R.font.regular)
        )
    )
}
