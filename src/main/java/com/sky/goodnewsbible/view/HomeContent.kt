/*
 * Supplies home's top bar icons as shared composable lambdas, each tinted white with an empty
 * content description. It also defines three empty slots. The home screen wraps each icon in an
 * IconButton whose click does the work, so these lambdas only draw.
 */
package com.sky.goodnewsbible.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.sky.goodnewsbible.R

/**
 * Check icon at Icon's default size, unlike homeVerseIcon and homeSearchIcon, which are sized by
 * utils.icon.
 */
internal val homeCheckIcon: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.check),
        "",
        tint = Color.White
    )
}
/**
 * This and the next two lambdas emit nothing.
 */
internal val homeEmpty1: @Composable () -> Unit = {

}
internal val homeEmpty2: @Composable () -> Unit = {

}
internal val homeEmpty3: @Composable () -> Unit = {

}
/**
 * utils.icon is read as dp, so changing it resizes both the verse and search icons.
 */
internal val homeVerseIcon: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.verse),
        "",
        tint = Color.White,
        modifier = Modifier.size(utils.icon.dp),
    )
}
/**
 * Search action icon. Home places it in an IconButton tagged search that navigates to
 * SearchScreen.
 */
internal val homeSearchIcon: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.search),
        "",
        tint = Color.White,
        modifier = Modifier.size(utils.icon.dp)
    )
}
