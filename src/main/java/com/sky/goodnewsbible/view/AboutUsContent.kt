/*
 * Holds three Row-scoped text labels as reassignable composable values. SetUpNavigation's rate
 * dialog uses rateTheApp as its confirm button content.
 */
package com.sky.goodnewsbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.sky.goodnewsbible.R

/**
 * All three labels are Row-scoped slots sharing white text, the toolbar font size and the regular
 * font, so they only fit Row-based containers.
 */
object AboutUsContent {
    /**
     * JvmField exposes this as a plain static field. Because it is a var, reassigning it changes
     * the label everywhere it is used afterwards.
     */
    @JvmField
    internal var feedback: @Composable (RowScope.() -> Unit) =
        @Composable {
            // The text comes from a string resource and the font size from utils. Both are read
            // each time the lambda composes.
            Text(
                text = stringResource(id = R.string.feedback),
                color = Color.White,
                fontSize = utils.fontsizefortoppar.sp,
                fontFamily = FontFamily(Font(R.font.regular)),
            )
        }

    @JvmField
    internal var shareTheApp: @Composable (RowScope.() -> Unit) =
        @Composable {
            Text(
                text = stringResource(id = R.string.share_the_app),
                color = Color.White,
                fontSize = utils.fontsizefortoppar.sp,
                fontFamily = FontFamily(Font(R.font.regular)),
            )
        }

    /**
     * Serves as the confirm button label in the rate dialog on home.
     */
    @JvmField
    internal var rateTheApp: @Composable (RowScope.() -> Unit) =
        @Composable {
            Text(
                text = stringResource(id = R.string.rate_the_app),
                color = Color.White,
                fontSize = utils.fontsizefortoppar.sp,
                fontFamily = FontFamily(Font(R.font.regular)),
            )
        }
}
