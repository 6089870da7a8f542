/*
 * Wraps the videofavScreen route: it reads the videoimage and id arguments and composes favvideo
 * with them.
 */
package com.sky.goodnewsbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.goodnewsbible.MainActivity
import com.sky.goodnewsbible.view.utils
import com.sky.goodnewsbible.view.video.favvideo

/**
 * Takes the controller first, then the activity. favvideo also takes them in that order.
 */
internal class VideoFavouriteDestinationAlt(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    /**
     * This is a plain method, so callers must write invoke explicitly.
     */
    @Composable
    fun invoke(backStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition(
            "videofavScreen"
        )
        // Both values need the arguments bundle, or this throws; an absent key yields the string
        // "null" rather than a null.
        val videoimage = backStackEntry.arguments!!.getString(
            "videoimage",
        ).toString()
        val id = backStackEntry.arguments!!.getString(
            "id",
        ).toString()
        // Both values reach favvideo as non-null strings.
        favvideo(
            navController,
            mainActivity,
            videoimage,
            id
        )

    }
}
