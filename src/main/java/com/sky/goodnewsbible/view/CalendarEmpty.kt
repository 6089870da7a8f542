package com.sky.goodnewsbible.view

import androidx.compose.runtime.Composable

/**
 * Empty content that emits nothing when invoked.
 */
internal val composableSingletonsCalendarKt11: @Composable () -> Unit =
    @Composable {
    }
