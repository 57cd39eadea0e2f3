package org.cyvolor.talrano.shared.utils.navigation

import androidx.navigation.NavHostController

/**
 * Gives callers a () -> Unit that moves up one level.
 */
private class AppNavHostNavigateUp26(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
