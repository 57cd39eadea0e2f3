package org.cyvolor.talrano.shared.utils.navigation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf

/** Whether the bottom navigation bar is shown; screens hide it while they show a full overlay. */
class NavigationBarVisibility {
    var isVisible by mutableStateOf(true)
        private set

    fun hide() = toggle(true)

    fun show() = toggle(false)

    /**
     * The flag means hide: toggle(true) hides the bar and toggle(false) shows it.
     */
    fun toggle(hide: Boolean) {
        isVisible = !hide
    }
}

val LocalBarVisibility = staticCompositionLocalOf { NavigationBarVisibility() }
