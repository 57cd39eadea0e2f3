package org.cyvolor.talrano.shared.utils.navigation

import androidx.navigation.NavHostController

/**
 * Same shape as the other navigate wrappers: a function object over one controller.
 */
private class AppNavHostNavigate20(private val navController: NavHostController) :
    (Screen) -> Unit {
    override fun invoke(it: Screen) {
        navController.navigate(it)
    }
}
