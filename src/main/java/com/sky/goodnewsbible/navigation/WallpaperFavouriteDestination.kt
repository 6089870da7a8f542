/*
 * Wraps the wallapaperfavScreen route: it reads the index argument and composes wallpaperfavourite
 * with it.
 */
package com.sky.goodnewsbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.goodnewsbible.MainActivity
import com.sky.goodnewsbible.view.utils
import com.sky.goodnewsbible.view.wallpaper.wallpaperfavourite

/**
 * Takes the controller first, then the activity, matching both SetUpNavigation's call and
 * wallpaperfavourite's parameter order.
 */
internal class WallpaperFavouriteDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    fun invoke(backStackEntry: NavBackStackEntry) {
        // The name keeps the route's spelling, wallapaperfavScreen, exactly as SetUpNavigation
        // registers it.
        utils.setScreenBackCondition(
            "wallapaperfavScreen"
        )
        // Throws if the entry has no arguments; a missing "index" key becomes the text "null",
        // since toString on a null String gives that.
        val index = backStackEntry.arguments!!.getString(
            "index",
        ).toString()
        wallpaperfavourite(
            navController,
            mainActivity,
            index
        )
    }
}
