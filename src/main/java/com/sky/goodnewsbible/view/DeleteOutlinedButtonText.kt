/*
 * Shows the localized delete label in gray with the regular font.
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
fun RowScope.DeleteOutlinedButtonText() {
    // Same string as the white delete text; only the color differs, and it overrides any enclosing
    // content color.
    Text(
        stringResource(R.string.label_delete),
        color = Color.Gray,
        fontFamily = FontFamily(
            Font(R.font.regular)
        )
    )
}
