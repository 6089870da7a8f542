/*
 * Wallpaper screens: categories, a grid of one category's images, the favourites list, and a
 * single-image screen that saves, sets or favourites the image. An image is always addressed by
 * its category id and its position. Favourites store the two as category:position, written by the
 * FavButton in wallpaperdownload and split apart in wallpaperfavourite, so both places must keep
 * that format.
 */
package com.sky.goodnewsbible.view.wallpaper

import android.app.WallpaperManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.sky.goodnewsbible.MainActivity
import com.sky.goodnewsbible.view.*

fun wallpapercategory(navController: NavController, mainActivity: MainActivity, composer: Composer, i: Int) = show(composer, i) {
    Categories(mainActivity, "Wallpapers", "wallpapers") { id, name ->
        navController.go("wallpapers", "imagecategoryid" to id, "imagecategoryname" to name)
    }
}

fun wallpapers(mainActivity: MainActivity, navController: NavController, id: String, name: String, composer: Composer, i: Int) = show(composer, i) {
    // A tap sends the image's grid position as index and the category id as value.
    Screen(name) { Grid(mainActivity.images("wallpapers", id), .56f) { navController.go("wallpapersdownloadScreen", "index" to it, "value" to id) } }
}

@Composable
fun wallpaperfavourite(navController: NavController, mainActivity: MainActivity, index: String) =
    Favourites(mainActivity, "Favourite wallpapers", "wallpapers", index, 2) { item ->
        val (category, i) = item.split(':')
        // A saved entry such as 2:1 splits into category 2 and image 1, and a tap reopens that
        // image's download screen.
        AssetImage(mainActivity.images("wallpapers", category)[i.toInt()], Modifier.padding(4.dp).aspectRatio(.56f).clickable {
            navController.go("wallpapersdownloadScreen", "index" to i, "value" to category)
        })
    }

/** index: the image in category key. */
@Composable
fun wallpaperdownload(index: String, mainActivity: MainActivity, navController: NavController, key: String) {
    // A non-numeric index falls back to the first image.
    val image = mainActivity.images("wallpapers", key)[index.toIntOrNull() ?: 0]
    var message by remember { mutableStateOf("") }
    Screen("Wallpaper") {
        AssetImage(image, Modifier.fillMaxWidth().weight(1f))
        Row(Modifier.fillMaxWidth().padding(8.dp), Arrangement.SpaceEvenly) {
            // The file name depends only on category and position, so downloading an image again
            // produces the same name: index 1 of category 2 gives wallpaper_2_1.
            Button({ message = "Saved " + mainActivity.savePng(mainActivity.bitmap(image), "wallpaper_${key}_$index").name }) { Text("Download") }
            Button({ WallpaperManager.getInstance(mainActivity).setBitmap(mainActivity.bitmap(image)); message = "Wallpaper set" }) { Text("Set") }
            FavButton(mainActivity, "wallpapers", "$key:$index")
        }
        Text(message, Modifier.padding(8.dp))
    }
}
