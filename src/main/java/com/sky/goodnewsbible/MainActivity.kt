/*
 * Starts the app: onCreate gets the EditImageViewModel, shows a festival if one matches today's
 * month and day, and then composes the navigation graph with a festival dialog over it.
 * showFestival stores the festival's image in shared top-level values and sets the state that the
 * dialog reads. Dismissing the dialog clears that state again.
 */
package com.sky.goodnewsbible

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.*
import androidx.compose.material.Button
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.sky.goodnewsbible.navigation.SetUpNavigation
import com.sky.goodnewsbible.view.*
import org.json.JSONObject
import java.time.LocalDate

class MainActivity : ComponentActivity() {
    /**
     * Set in onCreate before setContent, because the image editor route reads it from this
     * activity.
     */
    lateinit var viewModel: EditImageViewModel
    lateinit var navController: NavHostController
    private var festival by mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[EditImageViewModel::class.java]
        // The ISO text is yyyy-MM-dd, so dropping five characters leaves MM-dd and a festival
        // matches every year.
        val today = LocalDate.now().toString().substring(5)
        // Only the first match is shown. This runs before setContent, so the dialog appears on the
        // first composition.
        list("festivals").find { it.getString("date") == today }?.let { showFestival(it) }
        setContent {
            navController = rememberNavController()
            SetUpNavigation(this, navController)
            if (festival) Dialog({ festival = false }) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Box(Modifier.size(280.dp)) { FestivalPopupCard() }
                    Button({ festival = false }, Modifier.padding(8.dp), content = MainActivityContent.dismiss)
                }
            }
        }
    }

    /** Shows the festival popup with the festival's image, if it has one. */
    fun showFestival(festival: JSONObject) {
        image = festival.getString("image")
        bitmapForFestivalPopup = image!!.takeIf { it.isNotEmpty() }?.let { bitmap(it) }
        this.festival = true
    }
}
