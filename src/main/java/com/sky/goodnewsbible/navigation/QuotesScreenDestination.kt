/*
 * Wraps the quotes route: it records QuotesScreen and composes quotes with the activity and
 * controller.
 */
package com.sky.goodnewsbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.goodnewsbible.MainActivity
import com.sky.goodnewsbible.view.Image.quotes
import com.sky.goodnewsbible.view.utils

internal class QuotesScreenDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {
    /**
     * Operator invoke lets SetUpNavigation call the instance with the entry as if it were a
     * function.
     */
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // Set on each composition before quotes; this route passes no arguments from the back
        // stack entry.
        utils.setScreenBackCondition("QuotesScreen")
        quotes(mainActivity, navController)
    }
}
