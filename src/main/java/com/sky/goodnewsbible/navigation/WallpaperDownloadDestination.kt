/*
 * Wraps the wallpapersdownloadScreen route: it reads the index and value arguments and composes
 * wallpaperdownload with them.
 */
package com.sky.goodnewsbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.goodnewsbible.MainActivity
import com.sky.goodnewsbible.view.utils
import com.sky.goodnewsbible.view.wallpaper.wallpaperdownload

/**
 * Activity comes before controller in this constructor, so callers must pass them in this order.
 */
internal class WallpaperDownloadDestination(
    private val mainActivity: MainActivity, private val navController: NavHostController
) {
    /**
     * This is a plain method, so SetUpNavigation calls invoke by name.
     */
    @Composable
    fun invoke(backStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition("wallpapersdownloadScreen")
        // Safe calls mean a missing bundle does not throw here; a missing bundle or key both give
        // the text "null".
        val index = backStackEntry.arguments?.getString(
            "index",
        ).toString()

        // The route's value argument is passed on under the name key.
        val key = backStackEntry.arguments?.getString(
            "value",
        ).toString()
        // wallpaperdownload takes the index first, before the activity and controller, and the
        // value last.
        wallpaperdownload(index, mainActivity, navController,key)
    }
}
