/*
 * Wraps the search route: it records SearchScreen and composes searcher with the activity and
 * controller.
 */
package com.sky.goodnewsbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.goodnewsbible.MainActivity
import com.sky.goodnewsbible.view.searcher
import com.sky.goodnewsbible.view.utils

//Search Navigation
internal class SearchScreenDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {
    /**
     * Operator invoke lets SetUpNavigation call a new instance directly with the entry.
     */
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // Set on each composition before searcher runs; no route arguments are read for this
        // destination.
        utils.setScreenBackCondition("SearchScreen")
        searcher(mainActivity, navController)
    }
}
