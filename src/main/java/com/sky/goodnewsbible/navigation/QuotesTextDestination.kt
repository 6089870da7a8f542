/*
 * Wraps the quotestext route: it reads a category id, name and index from the entry and composes
 * textquotes with them.
 */
package com.sky.goodnewsbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.goodnewsbible.MainActivity
import com.sky.goodnewsbible.view.utils
import com.sky.goodnewsbible.view.verseeditor.textquotes

internal class QuotesTextDestination(
    private val mainActivity: MainActivity, private val navController: NavHostController
) {
    /**
     * This is not an operator, so SetUpNavigation calls invoke by name.
     */
    @Composable
    fun invoke(backStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition("quotestext")
        // Safe calls plus toString turn a missing bundle or key into the text "null", so
        // textquotes never gets a null.
        val imagecategoryid = backStackEntry.arguments?.getString("imagecategoryid").toString()
        val imagecategoryname = backStackEntry.arguments?.getString("imagecategoryname").toString()
        val index = backStackEntry.arguments?.getString("index").toString()
        // The order is id, name, index, the same order in which the route declares its arguments.
        // All three are strings, so a swap would still compile.
        textquotes(
            mainActivity,
            navController,
            imagecategoryid,
            imagecategoryname,
            index
        )
    }
}
