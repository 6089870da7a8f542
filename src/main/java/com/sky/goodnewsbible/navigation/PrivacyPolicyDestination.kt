/*
 * Wraps the privacy policy route: it records the screen name and composes Privacypolicy.
 */
package com.sky.goodnewsbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.goodnewsbible.MainActivity
import com.sky.goodnewsbible.view.Privacypolicy
import com.sky.goodnewsbible.view.utils

/**
 * Takes the controller first, the reverse of several other destinations, so callers must match
 * this order.
 */
internal class PrivacyPolicyDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    /**
     * This is a plain method, so SetUpNavigation calls invoke by name.
     */
    @Composable
    fun invoke(backStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition("privacyScreen")
        // Named arguments keep this call correct whatever order Privacypolicy declares its
        // parameters in; the entry is not read.
        Privacypolicy(
            navController=navController,
            mainActivity =mainActivity
        )
    }
}
