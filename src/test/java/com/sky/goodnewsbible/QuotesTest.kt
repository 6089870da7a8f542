/*
 * Tests image quotes, text quotes and the verse-image flow. Route arguments are read from the
 * current back-stack entry, and images are found by their file names used as content descriptions.
 */
package com.sky.goodnewsbible

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Environment
import androidx.compose.ui.test.*
import com.sky.goodnewsbible.view.favs
import org.junit.Assert.*
import org.junit.Test

class QuotesTest : AppTest() {
    private fun argument(name: String) = activity.navController.currentBackStackEntry!!.arguments!!.getString(name)
    private fun image(name: String) = rule.onNodeWithContentDescription(name)

    @Test
    fun imageQuotesListCategories() {
        open("MenuScreen")
        click("Image quotes", "Love")
        image("q4.png").assertExists()
    }

    @Test
    fun categoryImageOpensTextQuotesOnIt() {
        open("ImageScreen?imagecategoryid=2&imagecategoryname=Love")
        image("q4.png").performClick()
        see("Love is patient")
        assertEquals(2, rule.onAllNodesWithContentDescription("q4.png").fetchSemanticsNodes().size)
    }

    @Test
    fun textQuoteCategoriesOpenTheirQuotes() {
        open("MenuScreen")
        click("Text quotes", "Hope")
        see("Let the peace of Christ")
    }

    @Test
    fun textQuoteOpensEditorWithIt() {
        open("quotestext?imagecategoryid=2&imagecategoryname=Love&index=0")
        click("We love, because he first loved us.")
        // Opened at index 0, tapping the second text passes that text's own position, 1.
        assertEquals("1", argument("index"))
        rule.onNode(hasSetTextAction() and hasText("We love", true)).assertExists()
    }

    @Test
    fun textQuoteEditorSavesAndShares() {
        open("textquoteseditor?imagecategoryid=2&imagecategoryname=Love&index=0")
        rule.onNode(hasSetTextAction() and hasText("Type your title here")).performTextInput("Patience")
        click("Share")
        // Share sends only the quote text, without the typed title.
        assertEquals("Love is patient and is kind.", started().getStringExtra(Intent.EXTRA_TEXT))
        click("Save Changes")
        see("Saved")
        // A saved quote is stored as a JSON array of image, title and text.
        assertEquals(listOf("""["q3.png","Patience","Love is patient and is kind."]"""), activity.favs("quotes"))
    }

    @Test
    fun ownTextEditorSavesTextAndCancels() {
        open("MenuScreen")
        click("Text editor", "Save Changes")
        see("Write some text first")
        // An empty text is refused and nothing is stored.
        assertTrue(activity.favs("quotes").isEmpty())
        rule.onNode(hasSetTextAction() and hasText("Type your text")).performTextInput("Be glad")
        click("Save Changes")
        // Own text has no image or title, so both of those slots hold empty strings.
        assertEquals(listOf("""["","","Be glad"]"""), activity.favs("quotes"))
        click("Cancel")
        see("Menu")
    }

    @Test
    fun verseImageCategoryCarriesTheVerse() {
        open("HomeScreen?counter=2&chap=1")
        rule.onNodeWithText("2. The same", true).performClick()
        click("Image", "Hope")
        // counter=2 opens John, so verse 2's text and reference travel as indextext and
        // BibleViewModels.
        assertEquals("The same was in the beginning with God.", argument("indextext"))
        assertEquals("John 1:2", argument("BibleViewModels"))
    }

    @Test
    fun verseImageBackgroundGoesToEditor() {
        open("quotesImage?imagecategoryid=2&imagecategoryname=Love&index=1&indextext=Hello&booknum=0&chapternum=1&BibleViewModels=Genesis%201%3A1")
        image("q4.png").performClick()
        // q4 is the second image, so position 1 lands in the view model.
        assertEquals(1, activity.viewModel.index)
        see("Hello")
        image("q4.png").assertExists()
    }

    @Test
    fun verseImageEditorStepsSavesAndShares() {
        open("quotesImage?imagecategoryid=2&imagecategoryname=Love&index=1&indextext=Hello&booknum=0&chapternum=1&BibleViewModels=Genesis%201%3A1")
        image("q3.png").performClick()
        rule.onNodeWithTag("next").performClick()
        image("q4.png").assertExists()
        rule.onNodeWithTag("previous").performClick()
        image("q3.png").assertExists()
        click("Save")
        // single() requires exactly one saved file.
        val file = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single()
        val png = BitmapFactory.decodeStream(file.inputStream())
        assertEquals(360, png.width)
        val pixels = IntArray(360 * 360).also { png.getPixels(it, 0, 360, 0, 0, 360, 360) }
        // At least one pixel must differ from the first, so the saved image cannot be a single
        // flat colour.
        assertTrue(pixels.any { it != pixels[0] })
        click("Share")
        // Shared text puts the reference before the verse.
        assertEquals("Genesis 1:1 Hello", started().getStringExtra(Intent.EXTRA_TEXT))
    }
}
