/*
 * Defines a composable lambda with an empty body that draws nothing.
 */
package com.sky.goodnewsbible.view

import androidx.compose.runtime.Composable

/**
 * Invoking it inside a composition emits no UI nodes.
 */
internal val calendarEmpty: @Composable () -> Unit =
    @Composable {
    }
