/*
 * Tests the menu, About, Feedback, the legal pages and the calendar. Each menu entry must open its
 * own route. The share, rate and mail buttons must start intents with the expected data. The
 * festival popup must appear at start only when today's month and day are in the festivals list.
 */
package com.sky.goodnewsbible

import android.content.Intent
import androidx.compose.ui.test.*
import com.sky.goodnewsbible.view.*
import org.junit.Assert.*
import org.junit.Test
import java.time.LocalDate

class AboutTest : AppTest() {
    @Test
    fun menuOpensEveryScreenSharesAndRates() {
        open("MenuScreen")
        // utils.screen must name the route each entry opened. waitForIdle lets navigation finish
        // before the name is read, and back returns to the menu for the next entry.
        for ((entry, screen) in listOf("My Library" to "libScreen", "Image quotes" to "QuotesScreen", "Text quotes" to "quotescategory",
            "Text editor" to "texteditor", "Wallpapers" to "WallScreen", "Videos" to "videocategory", "Calendar" to "CalendarScreen",
            "About us" to "AboutUsScreen", "Feedback" to "FeedbackScreen", "Terms and Conditions" to "termsandConditionScreen",
            "Privacy Policy" to "privacyScreen")) {
            click(entry)
            rule.waitForIdle()
            assertEquals(screen, utils.screen)
            back()
        }
        click("Share the app")
        // started() takes the next started intent, so each click is checked against its own
        // intent. Sharing puts store in the extra text; rating puts it in the data.
        assertEquals(store, started().getStringExtra(Intent.EXTRA_TEXT))
        click("Rate the app")
        assertEquals(store, started().dataString)
    }

    @Test
    fun aboutUsFeedbackShareAndRate() {
        open("AboutUsScreen")
        click("Share the app")
        assertEquals(Intent.ACTION_SEND, started().action)
        click("Rate the app")
        assertEquals(store, started().dataString)
        click("Feedback")
        // Feedback opened from About carries the calling route as screenName.
        assertEquals("AboutUsScreen", activity.navController.currentBackStackEntry!!.arguments!!.getString("screenName"))
    }

    @Test
    fun feedbackSendsMailOrAsksForMessage() {
        open("FeedbackScreen?screenName=AboutUsScreen")
        click("Send")
        see("Please write a message")
        // nextStartedActivity is null when nothing started, so an empty message must not launch
        // mail.
        assertNull(started())
        rule.onNode(hasSetTextAction()).performTextInput("Thank you")
        click("Send")
        val mail = started()
        assertEquals("mailto:", mail.dataString)
        // The subject is built from the screenName argument.
        assertEquals("Feedback from AboutUsScreen", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Thank you", mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun termsAndPrivacyShowTextAndClose() {
        open("MenuScreen")
        for (page in listOf("Terms and Conditions", "Privacy Policy")) {
            click(page)
            see(if (page == "Privacy Policy") "collects no personal data" else "given as it is")
            click("Close")
            see("Menu")
        }
    }

    @Test
    fun calendarMarksFestivalsAndOpensPopup() {
        open("CalendarScreen")
        // The second argument turns on substring matching, so the month's enum name, in upper
        // case, must appear in some text.
        rule.onNodeWithText(LocalDate.now().month.toString(), true).assertExists()
        // The test data must hold exactly one festival in the current month.
        rule.onAllNodesWithTag("festival").assertCountEquals(1)[0].performClick()
        click("Dismiss")
        // After the popup closes, an empty image string must go with a null popup bitmap, and a
        // non-empty one with a bitmap.
        assertTrue(image!!.isEmpty() == (bitmapForFestivalPopup == null))
    }

    @Test
    fun festivalPopupAtStartOnlyOnAFestival() {
        // An ISO date reads yyyy-MM-dd, so substring(5) keeps the MM-dd part that festival dates
        // are compared in.
        val today = LocalDate.now().toString().substring(5)
        val festive = activity.list("festivals").any { it.getString("date") == today }
        // The @Before step already dismissed the first popup, so recreating the activity shows
        // whether a fresh start raises it again.
        activity.recreate()
        rule.onAllNodesWithText("Dismiss").assertCountEquals(if (festive) 1 else 0)
    }
}
