/*
 * Wraps the calendar route: it records the screen name, then composes sample_calendar.
 */
package com.sky.goodnewsbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.goodnewsbible.MainActivity
import com.sky.goodnewsbible.view.sample_calendar
import com.sky.goodnewsbible.view.utils

internal class CalendarDestination(
    private val mainActivity: MainActivity, private val navController: NavHostController
) {
    /**
     * This is a plain method rather than an operator, so SetUpNavigation must call invoke by name.
     */
    @Composable
    fun invoke(backStackEntry: NavBackStackEntry) {
        // The name matches this destination's route string in SetUpNavigation.
        utils.setScreenBackCondition("CalendarScreen")
        // Passed by position with the activity first; the back stack entry carries nothing used by
        // this route.
        sample_calendar(
            mainActivity, navController,
        )
    }
}
