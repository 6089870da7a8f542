/*
 * Provides calendarImage, a composable value that draws the compain drawable.
 */
package com.sky.goodnewsbible.view

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.sky.goodnewsbible.R

/**
 * With no modifier, its size comes from the drawable and the caller's constraints. FillBounds then
 * fills that size.
 */
internal val calendarImage: @Composable () -> Unit =
    @Composable {
        // FillBounds stretches the drawable to the given size without keeping its aspect ratio.
        Image(
            painter = painterResource(R.drawable.compain),
            contentDescription = "",
            contentScale = ContentScale.FillBounds,
        )
    }
