/*
 * Composes the favourites screen for a back-stack entry: it sets the "FavScreen" back-condition
 * label, reads the "position" argument and hands it, with the stored controller and activity, to
 * favouriteScreen.
 */
package com.sky.goodnewsbible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.goodnewsbible.MainActivity
import com.sky.goodnewsbible.view.image.favouriteScreen
import com.sky.goodnewsbible.view.utils

internal class FavouriteScreenDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
    private val dirty: Int,
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        i: Int,
    ) {
        // QuotesFavouriteDestination sets this same "FavScreen" label, so both favourites screens
        // share one back condition.
        utils.setScreenBackCondition("FavScreen")
        // The safe call plus toString means a missing arguments bundle or key yields the text
        // "null", not an exception, so favouriteScreen receives that string.
        val position = backStackEntry.arguments?.getString("position").toString()
        favouriteScreen(
            navController = navController,
            mainActivity = mainActivity,
            position = position,
            composer = composer,
            i = (dirty and 112) or 8

        )
    }
}
