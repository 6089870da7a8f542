/*
 * Displays the festival popup image inside a card with 16dp rounded corners.
 */
package com.sky.goodnewsbible.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun FestivalPopupCard() {
    // fillMaxSize lets the parent's constraints set the popup's size.
    Card(modifier = Modifier.fillMaxSize(), shape = RoundedCornerShape(16.dp)) {
        FestivalPopupImage()
    }
}
