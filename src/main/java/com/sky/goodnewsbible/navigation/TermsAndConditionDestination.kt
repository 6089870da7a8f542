/*
 * Wraps the terms and conditions route: it records termsandConditionScreen and composes
 * TermsandCondition.
 */
package com.sky.goodnewsbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.goodnewsbible.MainActivity
import com.sky.goodnewsbible.view.TermsandCondition
import com.sky.goodnewsbible.view.utils

/**
 * Takes the controller first, matching how SetUpNavigation constructs it.
 */
internal class TermsAndConditionDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    /**
     * The back stack entry is never read; named arguments keep the call below correct whatever
     * order TermsandCondition declares.
     */
    @Composable
    fun invoke(backStackEntry: NavBackStackEntry) {
        // The recorded name matches this route's string in SetUpNavigation.
        utils.setScreenBackCondition("termsandConditionScreen")
        TermsandCondition(
            navController=navController,
            mainActivity =mainActivity
        )
    }
}
