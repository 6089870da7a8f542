package com.sky.goodnewsbible

import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Starts MainActivity; on a festival day its popup comes first and is dismissed. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
    val activity get() = rule.activity

    @Before
    fun dismissFestival() {
        if (rule.onAllNodesWithText("Dismiss").fetchSemanticsNodes().isNotEmpty()) click("Dismiss")
    }

    fun click(vararg texts: String) = texts.forEach { rule.onNodeWithText(it).performClick() }
    fun see(text: String) = rule.onNodeWithText(text, substring = true).assertExists()
    fun open(route: String) = rule.runOnUiThread { activity.navController.navigate(route) }
    fun started() = shadowOf(activity).nextStartedActivity
}
