/*
 * Composes the feedback screen: it sets "FeedbackScreen" as the back-condition label, reads the
 * "screenName" argument and passes it with the stored controller and activity to feedback.
 */
package com.sky.goodnewsbible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.goodnewsbible.MainActivity
import com.sky.goodnewsbible.view.feedback
import com.sky.goodnewsbible.view.utils

internal class FeedbackDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
    private val dirty: Int,
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        i: Int,
    ) {
        utils.setScreenBackCondition("FeedbackScreen")
        // The !! throws NullPointerException when the entry has no arguments bundle, while a
        // bundle without "screenName" yields the string "null" through toString.
        val screenName = backStackEntry.arguments!!.getString("screenName").toString()
        // Flags are derived as in the other destinations, dirty and 112 then or 8.
        feedback(
            navController = navController,
            mainActivity = mainActivity,
            screenName = screenName,
            composer = composer,
            i = (dirty and 112) or 8
        )
    }
}
