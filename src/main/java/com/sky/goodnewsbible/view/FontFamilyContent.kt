/*
 * Holds a module-internal composable lambda with an empty body, so calling it renders nothing.
 */
package com.sky.goodnewsbible.view

import androidx.compose.runtime.Composable

internal val fontFamilyEmpty: @Composable () -> Unit = {

}
