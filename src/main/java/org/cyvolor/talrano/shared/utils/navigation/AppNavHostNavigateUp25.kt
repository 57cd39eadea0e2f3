package org.cyvolor.talrano.shared.utils.navigation

import androidx.navigation.NavHostController

/**
 * Delegates to navigateUp; behaviour at the root is the controller's.
 */
private class AppNavHostNavigateUp25(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
