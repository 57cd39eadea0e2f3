package org.cyvolor.talrano.shared.utils.navigation

import androidx.navigation.NavHostController

/**
 * Same as the other navigateUp wrappers, bound to one controller.
 */
private class AppNavHostNavigateUp24(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
