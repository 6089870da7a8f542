/*
 * Wraps the quotesImage route: it reads two category arguments and five verse arguments from the
 * entry and composes verseimage with all seven.
 */
package com.sky.goodnewsbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.goodnewsbible.MainActivity
import com.sky.goodnewsbible.view.utils
import com.sky.goodnewsbible.view.verseeditor.verseimage

/**
 * A fresh instance is made each time the route composes. It holds only the two references it
 * forwards.
 */
internal class QuotesImageDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {
     @Composable
     operator fun invoke(it: NavBackStackEntry) {
        // The name matches this route in SetUpNavigation.
        utils.setScreenBackCondition("quotesImage")
        // If arguments or the key is absent, toString() turns the null into the text "null" rather
        // than passing null.
        val imageCategoryId = it.arguments?.getString("imagecategoryid").toString()
        val imageCategoryName = it.arguments?.getString("imagecategoryname").toString()
        // Throws when the entry has no arguments; a missing key still passes null on.
        val verseNumber = it.arguments!!.getString("index")
        val verseText = it.arguments!!.getString("indextext")
        val bookNum = it.arguments!!.getString("booknum")
        val chapterNum = it.arguments!!.getString("chapternum")
        val verseReference = it.arguments!!.getString("BibleViewModels")

         // Verse number and text come before the category id and name here, which reverses the
         // order in which the route declares them.
         verseimage(mainActivity,navController,
             verseNumber, verseText, imageCategoryId,imageCategoryName,bookNum,chapterNum,verseReference)
    }
}
