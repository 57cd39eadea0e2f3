package org.cyvolor.talrano.shared.utils.navigation

import androidx.navigation.NavHostController

/**
 * Callers get a no-arg function; the back stack stays inside the controller.
 */
private class AppNavHostNavigateUp20(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
