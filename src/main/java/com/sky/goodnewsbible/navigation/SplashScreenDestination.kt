/*
 * Wraps the start route: it records SplashScreen and composes onboarding, which SetUpNavigation
 * shows first.
 */
package com.sky.goodnewsbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.goodnewsbible.MainActivity
import com.sky.goodnewsbible.view.onboarding
import com.sky.goodnewsbible.view.utils

/**
 * The controller comes before the activity here. onboarding is called with named arguments, so its
 * own parameter order does not matter.
 */
internal class SplashScreenDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    fun invoke(backStackEntry: NavBackStackEntry) {
        // Called during composition, so it runs again each time this body recomposes, not only on
        // first navigation.
        utils.setScreenBackCondition("SplashScreen")
        onboarding(
            navController = navController,
            mainActivity = mainActivity
        )
    }
}
