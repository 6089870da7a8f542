/*
 * Composes the video-category screen without reading navigation arguments: it sets the
 * "videocategory" back-condition label and then calls videocategory with the stored controller and
 * activity.
 */
package com.sky.goodnewsbible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.goodnewsbible.MainActivity
import com.sky.goodnewsbible.view.utils
import com.sky.goodnewsbible.view.video.videocategory

internal class VideoCategoryDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
    private val dirty: Int,
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        i: Int,
    ) {
        utils.setScreenBackCondition("videocategory")

        // The final argument is (dirty and 112) or 8. For example, dirty 48 keeps 48 under the
        // mask and or 8 makes it 56.
        videocategory(
            navController = navController,
            mainActivity = mainActivity,
            composer = composer,
            i = (dirty and 112) or 8
        )
    }
}
