/*
 * Defines white plus and minus labels as shared composable lambdas, given as content to buttons
 * that step a font size up or down.
 */
package com.sky.goodnewsbible.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * White centered minus label at a fixed 20.sp, so it does not follow the user's font size setting.
 */
internal val fontSizeMinus: @Composable () -> Unit = {
    Text("-", color = Color.White, fontSize = 20.sp, textAlign = TextAlign.Center)
}
/**
 * Plus counterpart of fontSizeMinus. The home screen's font row places this pair on either side of
 * the current size.
 */
internal val fontSizePlus: @Composable () -> Unit = {
    Text("+", color = Color.White, fontSize = 20.sp, textAlign = TextAlign.Center)
}
/**
 * Same as fontSizeMinus and fontSizePlus, but separate values, so changing one label leaves
 * the others unchanged.
 */
internal val fontSizeMinusAlt: @Composable () -> Unit = {
    Text("-", color = Color.White, fontSize = 20.sp, textAlign = TextAlign.Center)
}
/**
 * Alt plus label. The home screen shown here uses only the non-Alt pair.
 */
internal val fontSizePlusAlt: @Composable () -> Unit = {
    Text("+", color = Color.White, fontSize = 20.sp, textAlign = TextAlign.Center)
}
