/*
 * Lists video categories and their videos, plays a chosen video and shows the favourite-video
 * list. A tap sends the video's list position, id and category name to videoplay, which looks the
 * video up again by id. The favourites list resolves each saved id the same way, and an id whose
 * lookup returns null draws no row.
 */
package com.sky.goodnewsbible.view.video

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.sky.goodnewsbible.MainActivity
import com.sky.goodnewsbible.view.*
import org.json.JSONObject

@Composable
private fun VideoRow(video: JSONObject, label: String, onClick: () -> Unit) =
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // The video's image asset becomes a 96 by 54 dp thumbnail beside the label.
        AssetImage(video.getString("image"), Modifier.size(96.dp, 54.dp))
        Text(label, Modifier.padding(8.dp))
    }

/**
 * Every play request, from a category list or from favourites, builds its route here. The category
 * goes out under category_name1.
 */
private fun NavController.play(index: Int, id: String, category: String?) =
    go("videoplay", "index" to index, "video_id" to id, "category_name1" to category)

fun videocategory(navController: NavController, mainActivity: MainActivity, composer: Composer, i: Int) = show(composer, i) {
    Categories(mainActivity, "Videos", "videos") { id, name -> navController.go("videoshow", "category_id" to id, "category_name" to name) }
}

fun video_show(navController: NavController, mainActivity: MainActivity, category_id: String?, category_name: String?, composer: Composer, i: Int) =
    show(composer, i) {
        // A missing category gives an empty list. Each row's position p is passed on as index.
        val videos = mainActivity.category("videos", category_id)?.getJSONArray("videos")?.objs().orEmpty()
        Screen("$category_name") {
            LazyColumn {
                itemsIndexed(videos) { p, v -> VideoRow(v, v.getString("title")) { navController.play(p, v.getString("id"), category_name) } }
            }
        }
    }

fun video_play(navController: NavController, mainActivity: MainActivity, index: String?, video_id: String?, category_name: String?,
               composer: Composer, i: Int) = show(composer, i) {
    val found = mainActivity.video(video_id)
    Screen("$category_name") {
        // A null lookup result shows this text instead of the player.
        if (found == null) Text("Video not found", Modifier.padding(16.dp))
        else {
            val video = found.first
            // Keyed on video_id, play runs on first composition and again only when the id
            // changes, not on every recomposition.
            remember(video_id) { mainActivity.play(video.getString("file")) }
            Box(Modifier.fillMaxWidth().aspectRatio(16 / 9f)) { AudioBibleContent.player() }
            Text(video.getString("title"), Modifier.padding(16.dp))
            Row(Modifier.fillMaxWidth(), Arrangement.SpaceEvenly) {
                FavButton(mainActivity, "videos", video_id!!)
                // Passes this video's thumbnail name and id, so the favourites list can mark the
                // entry it was opened from.
                Button({ navController.go("videofavScreen", "videoimage" to video.getString("image"), "id" to video_id) }) { Text("Favourite videos") }
            }
        }
    }
}

/** The favourite videos; the one with id, the video it was opened from, is marked. */
@Composable
fun favvideo(navController: NavController, mainActivity: MainActivity, videoimage: String, id: String) =
    Favourites(mainActivity, "Favourite videos", "videos", "0") { vid ->
        mainActivity.video(vid)?.let { (v, p, category) ->
            VideoRow(v, v.getString("title") + if (vid == id) " (this video)" else "") { navController.play(p, vid, category) }
        }
    }

/**
 * Lets a caller holding a Composer draw the same favourites list through show.
 */
@JvmName("favvideoWithComposer") // the composable form above has this JVM signature
fun favvideo(navController: NavController, mainActivity: MainActivity, videoimage: String, id: String, composer: Composer, i: Int) =
    show(composer, i) { favvideo(navController, mainActivity, videoimage, id) }
