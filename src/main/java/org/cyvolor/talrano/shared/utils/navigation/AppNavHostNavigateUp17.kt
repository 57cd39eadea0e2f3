package org.cyvolor.talrano.shared.utils.navigation

import androidx.navigation.NavHostController

/**
 * Wraps navigateUp so callers need only a () -> Unit, not the controller.
 */
private class AppNavHostNavigateUp17(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
