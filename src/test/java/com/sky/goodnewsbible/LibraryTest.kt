/*
 * Tests the library's lists of favourite verses, quotes, wallpapers and videos. It covers the
 * counts on the library page, opening an entry, and deleting one through a confirmation dialog
 * whose Cancel keeps the entry.
 */
package com.sky.goodnewsbible

import android.content.Intent
import androidx.compose.ui.test.*
import org.junit.Assert.assertEquals
import org.junit.Test

class LibraryTest : AppTest() {
    private fun delete(confirm: String) {
        // Always deletes the first listed entry. confirm names the dialog button to press.
        rule.onAllNodesWithContentDescription("Delete")[0].performClick()
        click(confirm)
    }

    private fun favouriteVerse(verse: String) {
        open("HomeScreen")
        // Substring match on the verse's number and opening words.
        rule.onNodeWithText(verse, true).performClick()
        click("Favourite")
    }

    @Test
    fun libraryCountsAndOpensEachList() {
        favouriteVerse("3. God said")
        rule.onNodeWithContentDescription("Menu").performClick()
        click("My Library")
        // Only one verse was favourited, so its count is 1 and every other count is 0. Each list
        // must show its title or its entry.
        for ((entry, title) in listOf("verses (1)" to "Genesis 1:3", "quotes (0)" to "Favourite quotes",
            "wallpapers (0)" to "Favourite wallpapers", "videos (0)" to "Favourite videos")) {
            click("Favourite $entry")
            see(title)
            back()
        }
    }

    @Test
    fun favouriteVersesOpenHomeAndDeleteAfterAsking() {
        favouriteVerse("3. God said")
        favouriteVerse("4. God saw")
        open("FavScreen?position=1")
        delete("Cancel")
        // Tapping an entry opens home with that verse marked.
        click("Genesis 1:4")
        rule.onNodeWithTag("marked").assertTextContains("4. God saw", true)
        open("FavScreen?position=0")
        // The first Delete removes Genesis 1:3, and Genesis 1:4 stays.
        delete("Delete")
        rule.onNodeWithText("Genesis 1:3").assertDoesNotExist()
        see("Genesis 1:4")
    }

    @Test
    fun favouriteQuotesShareAndDelete() {
        // Saving from the quote editor is what adds a quote favourite.
        open("textquoteseditor?imagecategoryid=1&index=0")
        click("Save Changes")
        open("favouritequotes?index=0")
        rule.onNodeWithContentDescription("Share").performClick()
        assertEquals("Yahweh is my light and my salvation.", started().getStringExtra(Intent.EXTRA_TEXT))
        delete("Delete")
        see("No favourites yet")
    }

    @Test
    fun favouriteWallpapersOpenAndDelete() {
        open("wallpapersdownloadScreen?index=1&value=2")
        click("Favourite")
        open("wallapaperfavScreen?index=0")
        rule.onNodeWithContentDescription("w4.png").performClick()
        // The favourite reopens the download screen at its own image position.
        assertEquals("1", activity.navController.currentBackStackEntry!!.arguments!!.getString("index"))
        see("Unfavourite")
        back()
        delete("Delete")
        see("No favourites yet")
    }

    @Test
    fun favouriteVideosMarkTheOneOpenedAndPlay() {
        open("videoplay?index=0&video_id=21&category_name1=Prayer")
        click("Favourite", "Favourite videos")
        // Because the list was opened from video 21, that video's entry carries the (this video)
        // mark.
        click("Evening prayer (this video)")
        see("Unfavourite")
        back()
        delete("Delete")
        see("No favourites yet")
    }
}
