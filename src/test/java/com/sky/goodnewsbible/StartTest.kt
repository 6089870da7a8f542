package com.sky.goodnewsbible

import android.graphics.*
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

class StartTest : AppTest() {
    @Test
    fun startShowsSplashAndWritesScreenshot() {
        see("Continue")
        rule.waitForIdle()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        rule.runOnUiThread { view.draw(Canvas(bitmap)) }
        val file = File("target/screenshots/start.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(file.length() > 1000)
    }
}
