/*
 * Composes the video player: it sets the "videoplay" label, reads three arguments, "index",
 * "video_id" and "category_name1", and passes them to video_play with the stored controller and
 * activity.
 */
package com.sky.goodnewsbible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.goodnewsbible.MainActivity
import com.sky.goodnewsbible.view.utils
import com.sky.goodnewsbible.view.video.video_play

internal class VideoPlayDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
    private val dirty: Int,
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        i: Int,
    ) {
        utils.setScreenBackCondition("videoplay")
        // Unlike most destinations these values are not passed through toString, so each stays a
        // nullable String and is null when its key is absent; only a missing bundle throws, at !!.
        val index = backStackEntry.arguments!!.getString("index")
        val video_id = backStackEntry.arguments!!.getString("video_id")
        // The key read here is "category_name1", whereas VideoShowDestination reads
        // "category_name"; the two destinations look up different key names.
        val category_name = backStackEntry.arguments!!.getString("category_name1")
        video_play(
            navController = navController,
            mainActivity = mainActivity,
            index = index,
            video_id = video_id,
            category_name = category_name,
            composer = composer,
            i = (dirty and 112) or 8
        )
    }
}
