/*
 * Wraps the quotesImagecategory route: it reads four nullable verse arguments from the entry and
 * composes quotesImagecategory with them.
 */
package com.sky.goodnewsbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.goodnewsbible.MainActivity
import com.sky.goodnewsbible.view.utils
import com.sky.goodnewsbible.view.verseeditor.quotesImagecategory

/**
 * The activity comes first and the controller second, matching the order SetUpNavigation passes
 * them.
 */
internal class QuotesImageCategoryDestination(
    private val mainActivity: MainActivity, private val navController:NavHostController
) {
    /**
     * This is a plain method, which SetUpNavigation calls as invoke.
     */
    @Composable
    fun invoke(backStackEntry: NavBackStackEntry) {
        // The recorded name matches the route string.
        utils.setScreenBackCondition("quotesImagecategory")
        // Without toString, a missing key passes a real null on to quotesImagecategory; a missing
        // bundle still throws.
        val index = backStackEntry.arguments!!.getString(
            "index",
        )

        val booknum = backStackEntry.arguments!!.getString(
            "booknum",
        )
        val chapternum = backStackEntry.arguments!!.getString(
            "chapternum"

        )
        // The key BibleViewModels matches the last argument declared for this route in
        // SetUpNavigation.
        val verseReference = backStackEntry.arguments!!.getString(
            "BibleViewModels"
        )

        // All four values are String?, so the compiler would not catch them being passed in the
        // wrong order.
        quotesImagecategory(
            mainActivity,
            navController,
            index, booknum, chapternum, verseReference
        )
    }
}
