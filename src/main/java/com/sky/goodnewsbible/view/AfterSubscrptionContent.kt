package com.sky.goodnewsbible.view

import androidx.compose.runtime.Composable

object ComposableSingletonsAfterSubscrptionKt {
    @JvmField
    internal var lambda_1: @Composable () -> Unit =
        @Composable {
        }
}
