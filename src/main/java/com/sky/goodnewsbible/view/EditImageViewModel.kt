/*
 * Compose state kept in a ViewModel, so readers recompose on change and the values outlive
 * configuration changes.
 */
package com.sky.goodnewsbible.view

import androidx.compose.runtime.*
import androidx.lifecycle.ViewModel

/** The verse image editor's backgrounds and the one chosen. */
class EditImageViewModel : ViewModel() {
    var images by mutableStateOf(listOf<String>())
    var index by mutableIntStateOf(0)
}
