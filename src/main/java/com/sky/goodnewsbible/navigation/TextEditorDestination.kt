/*
 * Wraps the text editor route: it records texteditor and composes texteditor from TextQuotes with
 * the activity and controller.
 */
package com.sky.goodnewsbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.goodnewsbible.MainActivity
import com.sky.goodnewsbible.view.TextQuotes.texteditor
import com.sky.goodnewsbible.view.utils

/**
 * Takes the activity first, then the controller. A fresh instance is created each time the route
 * composes.
 */
internal class TextEditorDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {
     /**
      * The back stack entry's arguments are not read; the editor gets only the activity and
      * controller.
      */
     @Composable
     operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("texteditor")
        texteditor(mainActivity,navController)
    }
}
