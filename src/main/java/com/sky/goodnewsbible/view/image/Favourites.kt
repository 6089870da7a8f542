/*
 * Favourite verses and favourite quotes screens, both drawn by the shared Favourites list, which
 * passes each stored string to a lambda that renders it. Verses are stored by key and found again
 * in the full verse list. Quotes are stored as JSON arrays of image, title and text, in the order
 * the editor saves them.
 */
package com.sky.goodnewsbible.view.image

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.sky.goodnewsbible.MainActivity
import com.sky.goodnewsbible.view.*
import org.json.JSONArray

fun favouriteScreen(navController: NavController, mainActivity: MainActivity, position: String, composer: Composer, i: Int) = show(composer, i) {
    val verses = mainActivity.verses()
    // A key with no matching verse renders nothing, so its row shows only the Delete button.
    Favourites(mainActivity, "Favourite verses", "verses", position) { key ->
        verses.find { it.key == key }?.let { v ->
            Column(Modifier.fillMaxWidth().clickable { navController.home(v) }.padding(12.dp)) {
                Text(v.ref, fontWeight = FontWeight.Bold)
                Text(v.text)
            }
        }
    }
}

fun favouritequotes(navController: NavController, mainActivity: MainActivity, index: String, composer: Composer, i: Int) = show(composer, i) {
    Favourites(mainActivity, "Favourite quotes", "quotes", index) { quote ->
        val (image, title, text) = JSONArray(quote).strs()
        OnImage(image, Modifier.fillMaxWidth().padding(8.dp)) {
            Text(title, color = Color.White, fontWeight = FontWeight.Bold)
            Text(text, color = Color.White)
            IconButton({ mainActivity.share(text) }) { Icon(Icons.Default.Share, "Share", tint = Color.White) }
        }
    }
}
