/*
 * Base for every UI test. Robolectric launches MainActivity in a fixed 360 by 800 dp window with
 * native graphics, so drawn bitmaps hold real pixels. The helpers drive the app by visible text,
 * routes and back presses.
 */
package com.sky.goodnewsbible

import android.graphics.*
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Starts MainActivity; on a festival day its popup comes first and is dismissed. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
abstract class AppTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
    val activity get() = rule.activity

    @Before
    fun dismissFestival() {
        // fetchSemanticsNodes is used rather than an assertion, so days without the popup still
        // pass.
        if (rule.onAllNodesWithText("Dismiss").fetchSemanticsNodes().isNotEmpty()) click("Dismiss")
    }

    fun click(vararg texts: String) = texts.forEach { rule.onNodeWithText(it).performClick() }
    fun see(text: String) = rule.onNodeWithText(text, substring = true).assertExists()
    /**
     * NavController must be driven on the main thread.
     */
    fun open(route: String) = rule.runOnUiThread { activity.navController.navigate(route) }
    fun started() = shadowOf(activity).nextStartedActivity
    fun back() {
        // Lets pending composition settle before the back press.
        rule.waitForIdle()
        rule.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
    }

    /** Draws the window into target/screenshots/name.png. */
    fun screenshot(name: String): File {
        rule.waitForIdle()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        rule.runOnUiThread { view.draw(Canvas(bitmap)) }
        return File("target/screenshots/$name.png").apply {
            parentFile!!.mkdirs()
            // PNG ignores the quality value. The returned file lets callers check its size.
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
