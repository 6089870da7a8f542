/*
 * Wraps the daily verse route: it records the screen name and composes daily_verse with the
 * activity and controller.
 */
package com.sky.goodnewsbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.goodnewsbible.MainActivity
import com.sky.goodnewsbible.view.daily_verse
import com.sky.goodnewsbible.view.utils

internal class DailyVerseDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {
    /**
     * Declared as an operator, so SetUpNavigation calls the new instance directly with the entry.
     */
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // Set on each composition before daily_verse; the back stack entry's arguments are not
        // read here.
        utils.setScreenBackCondition("DailyVersScreen")
        daily_verse(mainActivity, navController)
    }
}
