/*
 * Wraps the quotescategory route: it records that name and composes versetext with the activity
 * and controller.
 */
package com.sky.goodnewsbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.goodnewsbible.MainActivity
import com.sky.goodnewsbible.view.utils
import com.sky.goodnewsbible.view.verseeditor.versetext

internal class QuotesCategoryDestination(
    private val mainActivity: MainActivity, private val navController: NavHostController
) {
    /**
     * This is not an operator, so callers write invoke explicitly. The entry goes unread.
     */
    @Composable
    fun invoke(backStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition("quotescategory")
        versetext(mainActivity, navController)

    }
}
