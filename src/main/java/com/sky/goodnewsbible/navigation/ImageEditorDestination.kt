/*
 * Wraps the image editor route: it reads five verse arguments from the entry and composes
 * Imageedit with them and the shared view model.
 */
package com.sky.goodnewsbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.goodnewsbible.MainActivity
import com.sky.goodnewsbible.view.EditImageViewModel
import com.sky.goodnewsbible.view.utils
import com.sky.goodnewsbible.view.verseeditor.Imageedit

/**
 * Unlike most destinations, the controller comes first and the view model third. SetUpNavigation
 * passes the activity's own viewModel.
 */
internal class ImageEditorDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
    private val viewModel: EditImageViewModel
) {
     @Composable
     operator fun invoke(it: NavBackStackEntry) {
        // Runs on every recomposition of this destination, before the editor is composed.
        utils.setScreenBackCondition("Imageeditor")
        // A missing key yields null, passed on as is; a missing arguments bundle throws instead.
        val verseNumber = it.arguments!!.getString("index")
        val verseText = it.arguments!!.getString("indextext")
        val bookNum = it.arguments!!.getString("booknum")
        val chapterNum = it.arguments!!.getString("chapternum")
        // The BibleViewModels key holds the value this code names the verse reference.
        val verseReference = it.arguments!!.getString("BibleViewModels")
        // The view model sits between the verse text and the book number in this argument list.
        Imageedit(navController, mainActivity,verseNumber,verseText,viewModel,bookNum,chapterNum,verseReference)

    }
}
