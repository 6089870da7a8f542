/*
 * Composes the wallpaper-category screen without reading navigation arguments: it sets
 * "WallScreen" as the back-condition label and calls wallpapercategory with the stored controller
 * and activity.
 */
package com.sky.goodnewsbible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.goodnewsbible.MainActivity
import com.sky.goodnewsbible.view.utils
import com.sky.goodnewsbible.view.wallpaper.wallpapercategory

internal class WallpaperCategoryDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
    private val dirty: Int,
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        i: Int,
    ) {
        // WallpapersDestination sets this same "WallScreen" label, so the category screen and the
        // wallpaper list share one back condition.
        utils.setScreenBackCondition("WallScreen")
        wallpapercategory(
            navController = navController,
            mainActivity = mainActivity,
            composer = composer,
            i = (dirty and 112) or 8
        )
    }
}
