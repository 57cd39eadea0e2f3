package org.cyvolor.talrano.shared.utils.navigation

import androidx.navigation.NavHostController

/**
 * Function-typed wrapper so screens take a lambda, not the controller.
 */
private class AppNavHostNavigate27(private val navController: NavHostController) :
    (Screen) -> Unit {
    override fun invoke(it: Screen) {
        navController.navigate(it)
    }
}
