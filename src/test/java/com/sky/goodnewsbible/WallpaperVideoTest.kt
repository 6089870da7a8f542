/*
 * Tests wallpaper categories, the download screen's save, set and favourite buttons, and the video
 * lists, playback, favourites and not-found case.
 */
package com.sky.goodnewsbible

import android.app.WallpaperManager
import android.os.Environment
import androidx.compose.ui.test.*
import com.sky.goodnewsbible.view.*
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class WallpaperVideoTest : AppTest() {
    private fun argument(name: String) = activity.navController.currentBackStackEntry!!.arguments!!.getString(name)

    @Test
    fun wallpaperCategoriesOpenTheirImages() {
        open("MenuScreen")
        click("Wallpapers", "Earth")
        rule.onNodeWithContentDescription("w3.png").assertExists()
    }

    @Test
    fun wallpaperOpensLarge() {
        open("wallpapers?imagecategoryid=2&imagecategoryname=Earth")
        rule.onNodeWithContentDescription("w4.png").performClick()
        // w4 is the second image of category 2, so it opens with index 1 and value 2.
        assertEquals("1" to "2", argument("index") to argument("value"))
        see("Download")
    }

    @Test
    fun wallpaperDownloadsSetsAndFavourites() {
        open("wallpapersdownloadScreen?index=1&value=2")
        click("Download")
        // The file name comes from category and position, and single() requires exactly one file.
        assertEquals("wallpaper_2_1.png", activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single().name)
        click("Set")
        // The shadow keeps the bitmap set as the system wallpaper, so its width shows the image
        // reached the wallpaper manager.
        assertEquals(180, shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM)!!.width)
        click("Favourite")
        // Favourites store the image as category:position.
        assertEquals(listOf("2:1"), activity.favs("wallpapers"))
        click("Unfavourite")
        assertTrue(activity.favs("wallpapers").isEmpty())
    }

    @Test
    fun videoCategoriesOpenTheirVideos() {
        open("MenuScreen")
        click("Videos", "Prayer")
        see("Evening prayer")
    }

    @Test
    fun videoOpensPlayer() {
        open("videoshow?category_id=2&category_name=Prayer")
        click("Evening prayer")
        assertEquals("21", argument("video_id"))
        assertEquals("Prayer", argument("category_name1"))
    }

    @Test
    fun videoPlaysItsFileAndFavourites() {
        open("videoplay?index=0&video_id=11&category_name1=Worship")
        rule.waitForIdle()
        // The player's current media item must point at the video's asset.
        assertEquals("asset:///v1.mp4", utils.exoPlayer!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertSame(utils.exoPlayer, utils.playerView!!.player)
        click("Favourite")
        assertEquals(listOf("11"), activity.favs("videos"))
        click("Favourite videos")
        rule.waitForIdle()
        // Leaving the player for the favourites list releases the player.
        assertNull(utils.exoPlayer)
        assertEquals("v1.png", argument("videoimage"))
        // An id with no video shows the not-found text, even with index and category absent.
        open("videoplay?video_id=99")
        see("Video not found")
    }
}
