/*
 * Holds Row-scoped button labels as fixed composable values. MainActivity's festival dialog uses
 * dismiss as its button content.
 */
package com.sky.goodnewsbible

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.sky.goodnewsbible.view.utils

/**
 * Held once in this object, so every recomposition passes the same lambda instance rather than a
 * new one.
 */
@Suppress("unused")
object MainActivityContent {

    /**
     * The text is plain English rather than a string resource, so it is not localized.
     */
    internal val readChapter: @Composable RowScope.() -> Unit = {
        Text(text = "Read Chapter", color = Color.White)
    }

    /**
     * Has the same content as readChapter but is a separate instance, so editing one leaves the
     * other unchanged.
     */
    internal val readChapterAlt: @Composable RowScope.() -> Unit = {
        Text(text = "Read Chapter", color = Color.White)
    }

    /**
     * The font size is read from utils whenever this runs, so changes apply on the next
     * composition.
     */
    internal val dismiss: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.dismiss),
            color = Color.White,
            fontSize = utils.fontsizefortoppar.sp,
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }

}
