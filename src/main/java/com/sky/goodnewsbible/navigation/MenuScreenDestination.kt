/*
 * Composes the menu screen after setting two utils values, back condition "MenuScreen" and back
 * handler "Menu", then calls menuscreen with the stored controller and activity; no navigation
 * arguments are read.
 */
package com.sky.goodnewsbible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.goodnewsbible.MainActivity
import com.sky.goodnewsbible.view.menuscreen
import com.sky.goodnewsbible.view.utils

internal class MenuScreenDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
    private val dirty: Int,
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        i: Int,
    ) {
        utils.setScreenBackCondition("MenuScreen")
        // Of these destinations only this one also sets a back handler label, and it does so
        // before menuscreen is composed.
        utils.setScreenBackHandler("Menu")
        menuscreen(
            navController = navController,
            mainActivity = mainActivity,
            composer = composer,
            i = (dirty and 112) or 8
        )
    }
}
