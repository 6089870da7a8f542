/*
 * Shows the localized cancel label in light gray with the regular font.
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
fun RowScope.CancelOutlinedButtonText() {
    // Callable only where a RowScope receiver is in scope, such as a Button's content lambda.
    Text(stringResource(R.string.label_cancel), color = Color.LightGray, fontFamily = FontFamily(
        Font(R.font.regular)
    ))
}
