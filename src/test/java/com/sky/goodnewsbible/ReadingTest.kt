/*
 * Tests reading: the splash, back handling, the chapter view with its verse marking and stepping,
 * choosing a book and chapter, verse actions, font size, audio and speech, the daily verse, and
 * search.
 */
package com.sky.goodnewsbible

import android.content.Intent
import android.speech.tts.TextToSpeech
import androidx.compose.ui.test.*
import com.sky.goodnewsbible.view.*
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

class ReadingTest : AppTest() {
    @Test
    fun continueOpensHomeAndTakesSplashOff() {
        click("Continue")
        see("Genesis 1")
        // No previous entry means Continue replaced the splash on the back stack.
        assertNull(activity.navController.previousBackStackEntry)
    }

    @Test
    fun backPopsAndOnHomeAsksToRate() {
        click("Continue")
        rule.onNodeWithContentDescription("Menu").performClick()
        back()
        see("Genesis 1")
        // Back on home asks for a rating instead of leaving. A further back followed by Maybe
        // later finishes the activity.
        back()
        click("Rate the app")
        assertEquals(store, started().dataString)
        back()
        click("Maybe later")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun homeMarksVerseAndStepsAcrossBooks() {
        open("HomeScreen?counter=2&chap=1&versecount=3")
        // counter=2, chap=1 and versecount=3 open John 1 with verse 3 marked.
        rule.onNodeWithTag("marked").assertTextContains("3. All things", true)
        click("Previous")
        see("Psalms 1")
        click("Previous")
        // Previous from a book's first chapter moves to the book before: here Psalms 1, then
        // Genesis 2.
        see("Genesis 2")
        click("Next", "Next", "Next")
        see("John 1")
        // Unparseable arguments fall back to Genesis 1 with no verse marked.
        open("HomeScreen?counter=x&chap=null")
        see("Genesis 1")
        rule.onNodeWithTag("marked").assertDoesNotExist()
    }

    @Test
    fun chooseBookAndChapter() {
        click("Continue", "Genesis 1", "Genesis", "Chapter 2")
        // The check button confirms the choice, which stays after visiting the menu and coming
        // back.
        rule.onNodeWithTag("check").performClick()
        rule.onNodeWithContentDescription("Menu").performClick()
        back()
        see("Genesis 2")
        see("1. The heavens")
    }

    @Test
    fun verseActions() {
        click("Continue")
        val verse = rule.onNodeWithText("3. God said", true)
        verse.performClick()
        click("Share")
        // Shared text is the reference, a space, then the verse.
        assertEquals("Genesis 1:3 God said, \"Let there be light,\" and there was light.", started().getStringExtra(Intent.EXTRA_TEXT))
        verse.performClick()
        click("Favourite")
        open("FavScreen?position=null")
        see("Genesis 1:3")
        open("HomeScreen")
        verse.performClick()
        click("Image")
        see("Verse image")
        // The verse-image route carries the reference as BibleViewModels.
        assertEquals("Genesis 1:3", activity.navController.currentBackStackEntry!!.arguments!!.getString("BibleViewModels"))
    }

    @Test
    fun fontSizeChangesVerseText() {
        click("Continue")
        rule.onNodeWithContentDescription("Font size").performClick()
        val height = { rule.onNodeWithText("1. In the", true).fetchSemanticsNode().size.height }
        val before = height()
        // Two steps up must make the verse taller; six steps down from there must show 12.
        click("+", "+")
        assertTrue(height() > before)
        repeat(6) { click("-") }
        see("12")
    }

    @Test
    fun listenByAudioOrSpeech() {
        click("Continue")
        rule.onNodeWithContentDescription("Listen").performClick()
        click("Audio Bible")
        // Audio Bible must play the chapter's asset and bind the player to the view, and closing
        // must release the player.
        assertEquals("asset:///gen1.wav", utils.exoPlayer!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertSame(utils.exoPlayer, utils.playerView!!.player)
        rule.onNodeWithTag("close").performClick()
        rule.waitForIdle()
        assertNull(utils.exoPlayer)
        rule.onNodeWithContentDescription("Listen").performClick()
        click("Text to speech")
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // The test invokes onInit with SUCCESS itself. The spoken text must then run from the
        // chapter's first words to its last.
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertTrue(tts.lastSpokenText.startsWith("In the beginning") && tts.lastSpokenText.endsWith("from the darkness."))
    }

    @Test
    fun dailyVerseReadsChapter() {
        click("Continue")
        rule.onNodeWithTag("daily").performClick()
        see("Verse of the day")
        click("Read Chapter")
        rule.onNodeWithTag("marked").assertExists()
    }

    @Test
    fun searchFindsVersesIgnoringCase() {
        click("Continue")
        rule.onNodeWithTag("search").performClick()
        rule.onNodeWithTag("find").performClick()
        see("Type a word")
        // Upper-case LIGHT must still match. Light and men are not adjacent in the verse, so the
        // words are matched separately rather than as one phrase.
        rule.onNode(hasSetTextAction()).performTextInput("LIGHT men")
        rule.onNodeWithTag("find").performClick()
        click("John 1:4 In him was life, and the life was the light of men.")
        rule.onNodeWithTag("marked").assertTextContains("4. In him", true)
        rule.onNodeWithTag("search").performClick()
        rule.onNode(hasSetTextAction()).performTextInput("zebra")
        rule.onNodeWithTag("find").performClick()
        // A word found nowhere gives the empty-result message.
        see("No verses found")
    }
}
