/*
 * Composes the about-us screen on each invoke: it first passes the label "AboutUsScreen" to
 * utils.setScreenBackCondition, then calls AboutUs with the stored controller and activity.
 */
package com.sky.goodnewsbible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.goodnewsbible.MainActivity
import com.sky.goodnewsbible.view.AboutUs
import com.sky.goodnewsbible.view.utils

internal class AboutUsDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
    private val dirty: Int,
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        i: Int,
    ) {
        utils.setScreenBackCondition("AboutUsScreen")
        // The last argument keeps only the bits of dirty under mask 112 and always adds 8. For
        // dirty 127 that is 112 or 8, giving 120; for dirty 0 it gives 8.
        AboutUs(
            navController = navController,
            mainActivity = mainActivity,
            composer = composer,
            i = (dirty and 112) or 8
        )
    }
}
