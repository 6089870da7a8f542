/*
 * Builds the screens that lay verses and quote texts over background images. Category pickers lead
 * to lists, and each tap navigates onward with route arguments carrying ids, names, verse text and
 * reference. The background list and chosen position for the verse-image editor travel
 * differently: verseimage stores them on the activity's view model before navigating. Imageedit
 * then steps through that list, saves a PNG with the verse drawn on the image, or shares the text
 * alone.
 */
package com.sky.goodnewsbible.view.verseeditor

import android.graphics.*
import android.text.*
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.*
import androidx.navigation.NavController
import com.sky.goodnewsbible.MainActivity
import com.sky.goodnewsbible.view.*

@Composable
fun versetext(mainActivity: MainActivity, navController: NavController) = Categories(mainActivity, "Text quotes", "quotes") { id, name ->
    navController.go("quotestext", "imagecategoryid" to id, "imagecategoryname" to name, "index" to 0)
}

@Composable
fun textquotes(mainActivity: MainActivity, navController: NavController, imagecategoryid: String, imagecategoryname: String, index: String) {
    // Lists the texts of one quote category, each drawn over the same background. The index
    // argument picks that background and falls back to 0 when it is not a number; getOrNull yields
    // null for a position outside the list.
    val category = mainActivity.category("quotes", imagecategoryid)
    val image = mainActivity.images("quotes", imagecategoryid).getOrNull(index.toIntOrNull() ?: 0)
    Screen(imagecategoryname) {
        LazyColumn {
            // A missing category gives an empty list. Each tap passes the text's own position i as
            // index, not the background's position: opened with index 0, tapping the second text
            // sends 1.
            itemsIndexed(category?.getJSONArray("texts")?.strs().orEmpty()) { i, text ->
                OnImage(image, Modifier.fillMaxWidth().padding(8.dp).clickable {
                    navController.go("textquoteseditor", "imagecategoryid" to imagecategoryid, "imagecategoryname" to imagecategoryname, "index" to i)
                }) { Text(text, color = Color.White, fontSize = 20.sp) }
            }
        }
    }
}

@Composable
fun quotesImagecategory(mainActivity: MainActivity, navController: NavController, index: String?, booknum: String?, chapternum: String?, verseReference: String?) {
    // The verse is found by a book:chapter:verse key. find returns the first match or null, and a
    // null verse sends indextext on as null.
    val verse = mainActivity.verses().find { it.key == "$booknum:$chapternum:$index" }
    Categories(mainActivity, "Verse image", "quotes") { id, name ->
        navController.go("quotesImage", "imagecategoryid" to id, "imagecategoryname" to name, "index" to index, "indextext" to verse?.text,
            "booknum" to booknum, "chapternum" to chapternum, "BibleViewModels" to verseReference)
    }
}

@Composable
fun verseimage(mainActivity: MainActivity, navController: NavController, verseNumber: String?, verseText: String?, imageCategoryId: String,
               imageCategoryName: String, bookNum: String?, chapterNum: String?, verseReference: String?) {
    val images = mainActivity.images("quotes", imageCategoryId)
    Screen(imageCategoryName) {
        Grid(images, 1f) {
            // The route carries only verse fields, so the whole list and the tapped position must
            // be stored on the view model before go; the editor reads the image from there.
            mainActivity.viewModel.images = images
            mainActivity.viewModel.index = it
            navController.go("Imageeditor", "index" to verseNumber, "indextext" to verseText, "booknum" to bookNum, "chapternum" to chapterNum, "BibleViewModels" to verseReference)
        }
    }
}

@Composable
fun Imageedit(navController: NavController, mainActivity: MainActivity, verseNumber: String?, verseText: String?, viewModel: EditImageViewModel,
              bookNum: String?, chapterNum: String?, verseReference: String?) {
    var message by remember { mutableStateOf("") }
    // Null when the stored index lies outside the list.
    val image = viewModel.images.getOrNull(viewModel.index)
    fun step(by: Int) {
        // Adding the size before % keeps the left side non-negative, since Kotlin's % takes the
        // dividend's sign. With 3 images, index 0 and by -1 gives (0 - 1 + 3) % 3 = 2, the last
        // image; index 2 and by 1 gives 0.
        viewModel.index = (viewModel.index + by + viewModel.images.size) % viewModel.images.size
    }
    Screen("Verse image") {
        OnImage(image, Modifier.fillMaxWidth().aspectRatio(1f)) {
            Text("$verseText", color = Color.White, fontSize = 22.sp)
            Text("$verseReference", Modifier.padding(top = 8.dp), Color.White)
        }
        Row(Modifier.fillMaxWidth(), Arrangement.SpaceEvenly) {
            TextButton({ step(-1) }, Modifier.testTag("previous"), content = ShareBottomSheetContent.previousArrow)
            Button({
                // Canvas needs a mutable bitmap, and the copy leaves the loaded image untouched.
                val bitmap = mainActivity.bitmap(image!!).copy(Bitmap.Config.ARGB_8888, true)
                // Text size, margin and wrap width all scale with the bitmap width. At 360 px the
                // text is about 25.7 px, the top and left margin 22.5 px and the wrap width 315
                // px, which leaves a matching 22.5 px on the right.
                val paint = TextPaint().apply { color = android.graphics.Color.WHITE; textSize = bitmap.width / 14f }
                val text = "$verseText\n\n$verseReference"
                val canvas = Canvas(bitmap)
                canvas.translate(bitmap.width / 16f, bitmap.width / 16f)
                StaticLayout.Builder.obtain(text, 0, text.length, paint, bitmap.width * 7 / 8).build().draw(canvas)
                // The timestamp gives each save its own file name. The message shows the name of
                // the file savePng returns.
                message = "Saved " + mainActivity.savePng(bitmap, "verse_${System.currentTimeMillis()}").name
            }) { Text("Save") }
            Button({ mainActivity.share("$verseReference $verseText") }) { Text("Share") }
            TextButton({ step(1) }, Modifier.testTag("next"), content = ShareBottomSheetContent.nextArrow)
        }
        Text(message, Modifier.padding(16.dp))
    }
}
