/*
 * Shows the festival popup picture from a runtime bitmap if one is available, else from the
 * bundled offline drawable, stretched to fill its bounds.
 */
package com.sky.goodnewsbible.view

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.sky.goodnewsbible.R

@Composable
fun FestivalPopupImage() {
    // The image must be non-empty and the bitmap non-null; otherwise the drawable is shown.
    if (!image.isNullOrEmpty() && bitmapForFestivalPopup != null) Image(
        bitmap = bitmapForFestivalPopup!!.asImageBitmap(), contentDescription = "",
        contentScale = ContentScale.FillBounds,
    ) else Image(
        painter = painterResource(id = R.drawable.offlinefestivalpopup),
        contentDescription = "",
        contentScale = ContentScale.FillBounds,
    )
}
