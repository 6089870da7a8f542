/*
 * Checks the splash shows Continue and its screenshot exceeds 1000 bytes.
 */
package com.sky.goodnewsbible

import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun startShowsSplashAndWritesScreenshot() {
        see("Continue")
        assertTrue(screenshot("start").length() > 1000)
    }
}
