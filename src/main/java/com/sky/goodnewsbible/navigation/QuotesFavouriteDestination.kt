/*
 * Composes the favourite-quotes screen: it sets the "FavScreen" label, reads the "index" argument
 * as text and passes it to favouritequotes with the controller, activity, composer and derived
 * flags.
 */
package com.sky.goodnewsbible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.goodnewsbible.MainActivity
import com.sky.goodnewsbible.view.image.favouritequotes
import com.sky.goodnewsbible.view.utils

internal class QuotesFavouriteDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
    private val dirty: Int,
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        i: Int,
    ) {
        utils.setScreenBackCondition("FavScreen")

        // !! fails with NullPointerException on a missing bundle, while a missing "index" key
        // becomes the string "null", so favouritequotes always gets a non-null String.
        val index = backStackEntry.arguments!!.getString("index").toString()
        // Arguments are positional here, so their order must match favouritequotes' parameter
        // order.
        favouritequotes(navController, mainActivity, index, composer, (dirty and 112) or 8
        )

    }
}
