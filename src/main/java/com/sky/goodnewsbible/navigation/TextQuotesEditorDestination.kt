/*
 * Wraps the textquoteseditor route: it reads a category id, name and index from the entry and
 * composes textquoteseditor with them.
 */
package com.sky.goodnewsbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.goodnewsbible.MainActivity
import com.sky.goodnewsbible.view.TextQuotes.textquoteseditor
import com.sky.goodnewsbible.view.utils

/**
 * A new instance is made in the route's lambda on every composition. It holds only the two
 * references it forwards.
 */
internal class TextQuotesEditorDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {
     @Composable
     operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("textquoteseditor")
        // Absent arguments or keys reach textquoteseditor as the text "null", not null; the
        // "index" argument is passed as textquotes.
        val imageCategoryId = it.arguments?.getString("imagecategoryid").toString()
        val imageCategoryName = it.arguments?.getString("imagecategoryname").toString()
        val textquotes = it.arguments?.getString("index").toString()

         // Passes three plain strings in id, name, index order, which is the order the route
         // declares. A swap would still compile.
         textquoteseditor(
             mainActivity,navController, imageCategoryId,imageCategoryName,textquotes)
    }
}
