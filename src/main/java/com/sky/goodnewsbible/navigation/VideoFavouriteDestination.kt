/*
 * Composes the favourite-video screen: it sets the "videofavScreen" label, reads the "videoimage"
 * and "id" arguments as strings and forwards them, with the stored controller and activity, to
 * favvideo.
 */
package com.sky.goodnewsbible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.goodnewsbible.MainActivity
import com.sky.goodnewsbible.view.utils
import com.sky.goodnewsbible.view.video.favvideo

internal class VideoFavouriteDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
    private val dirty: Int,
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        i: Int,
    ) {
        utils.setScreenBackCondition("videofavScreen")
        // Bundle keys match exactly, so "videoimage" is not "videoImage". A missing key gives the
        // string "null" after toString, and a missing bundle throws at !!.
        val videoImage = backStackEntry.arguments!!.getString("videoimage").toString()
        // Same handling as the line above: "id" becomes "null" when absent, never a Kotlin null.
        val id = backStackEntry.arguments!!.getString("id").toString()
        favvideo(
            navController = navController,
            mainActivity = mainActivity,
            videoimage = videoImage,
            id = id,
            composer = composer,
            i = (dirty and 112) or 8
        )
    }
}
