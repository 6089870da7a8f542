/*
 * Provides empty, a composable value that emits nothing when invoked.
 */
package com.sky.goodnewsbible.view

import androidx.compose.runtime.Composable

object AfterSubscrptionContent {
    @JvmField
    internal var empty: @Composable () -> Unit =
        @Composable {
        }
}
