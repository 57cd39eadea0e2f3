package org.cyvolor.talrano.shared.utils.navigation

import androidx.navigation.NavHostController

/**
 * Holds the controller so callers get a plain (Screen) -> Unit and never touch the controller.
 */
private class AppNavHostNavigate17(private val navController: NavHostController) :
    (Screen) -> Unit {
    override fun invoke(it: Screen) {
        navController.navigate(it)
    }
}
