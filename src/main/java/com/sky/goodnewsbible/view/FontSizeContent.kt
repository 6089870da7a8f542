package com.sky.goodnewsbible.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * White centered minus label at a fixed 20.sp, so it does not follow the user's font size setting.
 */
internal val fontSizeLambda1: @Composable () -> Unit = {
    Text("-", color = Color.White, fontSize = 20.sp, textAlign = TextAlign.Center)
}
internal val fontSizeLambda2: @Composable () -> Unit = {
    Text("+", color = Color.White, fontSize = 20.sp, textAlign = TextAlign.Center)
}
/**
 * Same as fontSizeLambda1 and fontSizeLambda2, but separate values, so changing one label leaves
 * the others unchanged.
 */
internal val fontSizeLambda3: @Composable () -> Unit = {
    Text("-", color = Color.White, fontSize = 20.sp, textAlign = TextAlign.Center)
}
internal val fontSizeLambda4: @Composable () -> Unit = {
    Text("+", color = Color.White, fontSize = 20.sp, textAlign = TextAlign.Center)
}
