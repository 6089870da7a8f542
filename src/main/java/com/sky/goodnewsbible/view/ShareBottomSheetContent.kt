/*
 * Holds prebuilt composable slots for the share sheet: left and right arrow icons tinted with the
 * theme's topbar colour, and a no-op slot that draws nothing.
 */
package com.sky.goodnewsbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import com.sky.goodnewsbible.ui.theme.topbar

// Shared composable lambdas used by the share bottom sheet.
object ShareBottomSheetContent {

    /**
     * The RowScope receiver lets this lambda be passed straight into a Row-based content slot,
     * such as a button's.
     */
    internal val previousArrow: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.KeyboardArrowLeft, "", tint = topbar)
    }

    /**
     * Right-arrow counterpart of previousArrow.
     */
    internal val nextArrow: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.KeyboardArrowRight, "", tint = topbar)
    }

    /**
     * A no-op slot for parameters that require a composable lambda but should render nothing.
     */
    internal val empty: @Composable () -> Unit = {}
}
