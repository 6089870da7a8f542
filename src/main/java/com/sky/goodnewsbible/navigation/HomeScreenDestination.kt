/*
 * Wraps the home route: it sets two back-related names, reads four string arguments from the entry
 * and passes them to home.
 */
package com.sky.goodnewsbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.goodnewsbible.MainActivity
import com.sky.goodnewsbible.view.home
import com.sky.goodnewsbible.view.utils

// Home Navigation
internal class HomeScreenDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {
     @Composable
     operator fun invoke(it: NavBackStackEntry) {
        // Both back settings are set each time this destination composes, before home is shown.
        utils.setScreenBackCondition("HomeScreen")
        // Uses the name Home, unlike the HomeScreen name set just above. Both are passed exactly
        // as written.
        utils.setScreenBackHandler("Home")
        // Every value is a string; an absent argument becomes the text "null".
        val counter = it.arguments?.getString("counter").toString()
        val chap = it.arguments?.getString("chap").toString()
        val bookName = it.arguments?.getString("bookname").toString()
        val verseCount = it.arguments?.getString("versecount").toString()

        // All four arguments are plain strings, so passing them in another order would still
        // compile.
        home(mainActivity,navController,counter,chap,bookName,verseCount)
    }
}
