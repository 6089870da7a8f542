/*
 * Wraps the image screen route: it reads a category id and name from the entry and composes images
 * with them.
 */
package com.sky.goodnewsbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.goodnewsbible.MainActivity
import com.sky.goodnewsbible.view.Image.images
import com.sky.goodnewsbible.view.utils

/**
 * A new instance is built inside the route's lambda on each composition. It keeps only the two
 * references it forwards.
 */
internal class ImageScreenDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("ImageScreen")
        // The category id is passed as type; an absent argument becomes the text "null" rather
        // than null.
        val type = it.arguments?.getString("imagecategoryid").toString()
        val name = it.arguments?.getString("imagecategoryname").toString()

        images(mainActivity, navController, type,name)
    }
}
