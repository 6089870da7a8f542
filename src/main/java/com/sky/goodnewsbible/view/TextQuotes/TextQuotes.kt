/*
 * Two screens share one editor: a quote editor seeded from a quote category's text and first
 * image, and a blank text editor. The editor keeps title and text in local state. Save stores them
 * with the image as one JSON array string in quotes favourites, which the favourite quotes screen
 * splits apart again.
 */
package com.sky.goodnewsbible.view.TextQuotes

import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.*
import androidx.navigation.NavController
import com.sky.goodnewsbible.MainActivity
import com.sky.goodnewsbible.view.*
import org.json.JSONArray

/** A title and a text on a background; Save Changes keeps them in favourite quotes. */
@Composable
private fun Editor(mainActivity: MainActivity, screenTitle: String, image: String, quote: String, placeholder: @Composable () -> Unit,
                   other: @Composable RowScope.(text: String) -> Unit) {
    // Seeded once per composition. A later quote argument does not overwrite what has been typed.
    var title by remember { mutableStateOf("") }
    var text by remember { mutableStateOf(quote) }
    var message by remember { mutableStateOf("") }
    Screen(screenTitle) {
        TextField(title, { title = it }, Modifier.fillMaxWidth(), placeholder = placeholder)
        OnImage(image, Modifier.fillMaxWidth().weight(1f)) {
            TextField(text, { text = it }, Modifier.fillMaxSize(), textStyle = TextStyle(Color.White, 22.sp), placeholder = { Text("Type your text", color = Color.LightGray) })
        }
        Row(Modifier.fillMaxWidth().padding(8.dp), Arrangement.SpaceEvenly) {
            Button({
                if (text.isBlank()) message = "Write some text first"
                else {
                    // Stores image, title and text as one string. Saving identical values again
                    // moves that entry to the end instead of adding a copy, because setFav removes
                    // it before appending.
                    mainActivity.setFav("quotes", JSONArray(listOf(image, title, text)).toString(), true)
                    message = "Saved to favourite quotes"
                }
            }) { SaveChangesOutlinedButtonText() }
            // The slot gets the current text, so the quote editor's Share sends what was typed.
            other(text)
        }
        Text(message, Modifier.padding(8.dp))
    }
}

@Composable
fun textquoteseditor(mainActivity: MainActivity, navController: NavController, imageCategoryId: String, imageCategoryName: String, textquotes: String) {
    val category = mainActivity.category("quotes", imageCategoryId)
    // textquotes is a position in the category's texts, and an unparsable value means 0. A missing
    // category or an out-of-range position gives empty text.
    val quote = category?.getJSONArray("texts")?.strs()?.getOrNull(textquotes.toIntOrNull() ?: 0).orEmpty()
    Editor(mainActivity, imageCategoryName, mainActivity.images("quotes", imageCategoryId).firstOrNull().orEmpty(), quote,
        { TitlePlaceholderTextAlt() }) { Button({ mainActivity.share(it) }) { Text("Share") } }
}

@Composable
fun texteditor(mainActivity: MainActivity, navController: NavController) =
    Editor(mainActivity, "Text editor", "", "", { TitlePlaceholderText() }) {
        OutlinedButton({ navController.popBackStack() }) { CancelOutlinedButtonText() }
    }
