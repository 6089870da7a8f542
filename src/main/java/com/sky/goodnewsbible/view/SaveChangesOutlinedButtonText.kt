/*
 * Shows the localized save-changes label in white with the regular font, inside a RowScope such as
 * a button's content.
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
fun RowScope.SaveChangesOutlinedButtonText() {
    // White is fixed and overrides the enclosing content color.
    Text(
        text = stringResource(R.string.label_save_changes),
        color = Color.White,
        fontFamily = FontFamily(
            Font(R.font.regular)
        )
    )
}
