package org.cyvolor.talrano.shared.utils.navigation

import androidx.navigation.NavHostController

/**
 * Forwards the Screen unchanged to the controller's navigate.
 */
private class AppNavHostNavigate26(private val navController: NavHostController) :
    (Screen) -> Unit {
    override fun invoke(it: Screen) {
        navController.navigate(it)
    }
}
