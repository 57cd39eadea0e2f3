package org.cyvolor.talrano.shared.screens

import androidx.compose.material3.DrawerState

import kotlinx.coroutines.CoroutineScope

private class CatalogDrawerToggle(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState
) : () -> Unit {

    /**
     * Hands the shared scope to toggleDrawer, since opening or closing a drawer suspends.
     */
    override fun invoke() {
        toggleDrawer(
            scope = scope,
            drawerState = drawerState
        )
    }

}
