package com.sky.goodnewsbible.view

import androidx.compose.runtime.Composable

// Shared composable lambdas used by the settings bottom sheet.
object `ComposableSingletons$SettingButtonSheetKt` {

    /**
     * Empty composable, shared as one instance for a slot that shows nothing.
     */
    internal val lambda_1: @Composable () -> Unit = {}
}
