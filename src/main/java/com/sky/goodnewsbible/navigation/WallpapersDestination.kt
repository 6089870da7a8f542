/*
 * Composes the wallpaper list for a category: it sets the "WallScreen" label, reads
 * "imagecategoryid" and "imagecategoryname" as strings, and passes them positionally to wallpapers
 * with the activity, controller, composer and flags.
 */
package com.sky.goodnewsbible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.goodnewsbible.MainActivity
import com.sky.goodnewsbible.view.utils
import com.sky.goodnewsbible.view.wallpaper.wallpapers

/**
 * The constructor takes mainActivity before navController, the reverse of the other destinations,
 * so callers must pass them in this order.
 */
internal class WallpapersDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
    private val dirty: Int,
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        i: Int,
    ) {
        utils.setScreenBackCondition("WallScreen")

        // A missing bundle or key gives the string "null" through the safe call and toString;
        // nothing throws here.
        val imageCategoryId = backStackEntry.arguments?.getString("imagecategoryid").toString()
        val imageCategoryName = backStackEntry.arguments?.getString("imagecategoryname").toString()

        // The flags differ from the other destinations: dirty is shifted right by 3, masked with
        // 14 and or'ed with 64. For dirty 255 that is 31, then 14, then 78.
        wallpapers(
            mainActivity,
            navController,
            imageCategoryId,
            imageCategoryName,
            composer,
            ((dirty shr 3) and 14) or 64
        )
    }
}
