/*
 * Wraps the library route: it records the screen name libScreen and composes myLibrary.
 */
package com.sky.goodnewsbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.goodnewsbible.MainActivity
import com.sky.goodnewsbible.view.myLibrary
import com.sky.goodnewsbible.view.utils

/**
 * Holds only what myLibrary needs, and a fresh instance is made each time the route composes.
 */
internal class LibraryScreenDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {
    /**
     * Declared as an operator, so SetUpNavigation can call the instance directly with the entry.
     */
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // Set on each composition before myLibrary; this destination reads no arguments from the
        // back stack entry.
        utils.setScreenBackCondition("libScreen")
        myLibrary(mainActivity, navController)
    }
}
