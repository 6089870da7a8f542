package com.sky.goodnewsbible.view

import androidx.compose.runtime.Composable

// Shared composable lambdas used by the settings bottom sheet.
object SettingButtonSheetContent {

    /**
     * Empty composable, shared as one instance for a slot that shows nothing.
     */
    internal val empty: @Composable () -> Unit = {}
}
