/*
 * Opens every route in turn. For each, it checks a text the route must show and the screen name
 * recorded in utils.screen.
 */
package com.sky.goodnewsbible

import com.sky.goodnewsbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Test

/** Every destination is joined to the NavHost: its route shows its screen. */
class RoutesTest : AppTest() {
    @Test
    fun everyRouteShowsItsScreen() {
        // Each pair is a route with its arguments and a text its screen shows, matched as a
        // substring.
        val routes = listOf(
            "HomeScreen?counter=2&chap=1" to "John 1", "SearchScreen" to "Search", "libScreen" to "My Library",
            "DailyVersScreen" to "Verse of the day", "QuotesScreen" to "Image quotes", "ImageScreen?imagecategoryid=1&imagecategoryname=Hope" to "Hope",
            "quotesImage?imagecategoryid=2&imagecategoryname=Love&index=1&booknum=0&chapternum=1" to "Love",
            "Imageeditor?indextext=Light&BibleViewModels=Genesis%201%3A3" to "Genesis 1:3", "texteditor" to "Text editor",
            "textquoteseditor?imagecategoryid=2&imagecategoryname=Love&index=1" to "We love", "wallapaperfavScreen?index=0" to "Favourite wallpapers",
            "videofavScreen" to "Favourite videos", "wallpapersdownloadScreen?index=1&value=2" to "Wallpaper",
            "termsandConditionScreen" to "Terms and Conditions", "privacyScreen" to "Privacy Policy", "CalendarScreen" to "Calendar",
            "quotescategory" to "Text quotes", "quotestext?imagecategoryid=1&imagecategoryname=Hope" to "Yahweh is my light",
            "quotesImagecategory?index=1&booknum=0&chapternum=1&BibleViewModels=Genesis%201%3A1" to "Verse image",
            "AboutUsScreen" to "About us", "FavScreen?position=0" to "Favourite verses", "FeedbackScreen?screenName=Menu" to "Feedback",
            "MenuScreen" to "Menu", "favouritequotes?index=0" to "Favourite quotes", "videocategory" to "Videos",
            "videoplay?index=0&video_id=21&category_name1=Prayer" to "Evening prayer", "videoshow?category_id=1&category_name=Worship" to "Morning praise",
            "WallScreen" to "Wallpapers", "wallpapers?imagecategoryid=2&imagecategoryname=Earth" to "Earth",
        )
        for ((route, text) in routes) {
            open(route)
            see(text)
            // The screen name is the route before its arguments:
            // ImageScreen?imagecategoryid=1&imagecategoryname=Hope gives ImageScreen.
            val name = route.substringBefore('?')
            // Two routes report another screen's name: favouritequotes reports FavScreen and
            // wallpapers reports WallScreen. Every other route reports its own name.
            assertEquals(mapOf("favouritequotes" to "FavScreen", "wallpapers" to "WallScreen")[name] ?: name, utils.screen)
        }
    }
}
