/*
 * Holds a module-internal composable lambda that emits no UI when it is invoked.
 */
package com.sky.goodnewsbible.view

import androidx.compose.runtime.Composable

internal val chooseAudioEmpty: @Composable () -> Unit = {

}
