/*
 * Defines topbar, a color that is fully opaque because its top byte is FF.
 */
package com.sky.goodnewsbible.ui.theme

import androidx.compose.ui.graphics.Color

val topbar = Color(0xFF1E3A5F)
