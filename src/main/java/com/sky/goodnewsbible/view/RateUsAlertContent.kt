package com.sky.goodnewsbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.sky.goodnewsbible.R

// Shared composable lambdas used by the rate-us alert.
object RateUsAlertContent {

    /**
     * Composable that emits nothing. It is kept as one shared value, so callers needing an empty
     * slot reuse this instance instead of creating a new lambda.
     */
    internal val empty: @Composable () -> Unit = {}

    // "Maybe later" label of the dismiss button.
    internal val maybeLater: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.label_may_be_later),
            color = Color.Gray,
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
}
