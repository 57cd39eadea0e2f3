package org.cyvolor.talrano.shared.utils.navigation

import androidx.navigation.NavHostController

/**
 * One instance per controller; invoking it pushes the given Screen.
 */
private class AppNavHostNavigate24(private val navController: NavHostController) :
    (Screen) -> Unit {
    override fun invoke(it: Screen) {
        navController.navigate(it)
    }
}
