/*
 * Composes the video list for one category: it sets "videoshow" as the back-condition label, reads
 * "category_id" and "category_name", and passes them, possibly null, to video_show with the stored
 * controller and activity.
 */
package com.sky.goodnewsbible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.goodnewsbible.MainActivity
import com.sky.goodnewsbible.view.utils
import com.sky.goodnewsbible.view.video.video_show

internal class VideoShowDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
    private val dirty: Int,
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        i: Int,
    ) {
        utils.setScreenBackCondition("videoshow")
        // !! throws NullPointerException if the entry carries no arguments bundle. A missing key
        // leaves the value null rather than the string "null", since no toString is applied.
        val category_id = backStackEntry.arguments!!.getString("category_id")
        val category_name = backStackEntry.arguments!!.getString("category_name")
        // Flags are computed as in the other destinations. For example, dirty 0 gives (0 and 112)
        // or 8, which is 8.
        video_show(
            navController = navController,
            mainActivity = mainActivity,
            category_id = category_id,
            category_name = category_name,
            composer = composer,
            i = (dirty and 112) or 8
        )
    }
}
