/*
 * Lists the image-quote categories, then one category's images, and forwards each tap as a
 * navigation route that carries the category id and name.
 */
package com.sky.goodnewsbible.view.Image

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.sky.goodnewsbible.MainActivity
import com.sky.goodnewsbible.view.*

@Composable
fun quotes(mainActivity: MainActivity, navController: NavController) = Categories(mainActivity, "Image quotes", "quotes") { id, name ->
    navController.go("ImageScreen", "imagecategoryid" to id, "imagecategoryname" to name)
}

/**
 * The name argument is both the screen title and the route's imagecategoryname. A ratio of 1f
 * makes square cells, and the tapped position becomes index.
 */
@Composable
fun images(mainActivity: MainActivity, navController: NavController, type: String, name: String) = Screen(name) {
    Grid(mainActivity.images("quotes", type), 1f) {
        navController.go("quotestext", "imagecategoryid" to type, "imagecategoryname" to name, "index" to it)
    }
}
