package com.sky.goodnewsbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.sky.goodnewsbible.R

// Shared composable lambdas used by the search screen.
object SearchContent {

    // Clear icon of the search field.
    internal val clearIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.cancel), "", Modifier, Color.Black)
    }

    // Search icon of the search button.
    internal val searchIcon: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.Search, "", tint = Color.White)
    }
}
