/*
 * Builds the root UI from stored preferences: language, theme and dynamic colours are collected as
 * state, and the start page is read once before the navigation host exists. The chosen locale and
 * one shared bar-visibility holder are provided to every screen below, and colorScheme turns the
 * theme choice into a Material colour scheme. The bottom bar shows one item per Menu entry.
 */
package org.cyvolor.talrano.shared

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.flow.first
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.ui.templates.VectorIcon
import org.cyvolor.talrano.shared.utils.AppLocale
import org.cyvolor.talrano.shared.utils.enums.Menu
import org.cyvolor.talrano.shared.utils.enums.Theme
import org.cyvolor.talrano.shared.utils.isDynamicColorAvailable
import org.cyvolor.talrano.shared.utils.navigation.AppNavHost
import org.cyvolor.talrano.shared.utils.navigation.LocalBarVisibility
import org.cyvolor.talrano.shared.utils.navigation.NavigationBarVisibility
import org.jetbrains.compose.resources.stringResource

/** The app: the chosen language and theme, the bottom bar over [Menu]'s pages, and the routes. */
@Composable
fun App(navController: NavHostController = rememberNavController()) {
    val language by preferences.languageFlow.collectAsStateWithLifecycle(null)
    // Theme.SYSTEM and false are only used until the preferences flows emit.
    val theme by preferences.theme.collectAsStateWithLifecycle(Theme.SYSTEM)
    val dynamicColors by preferences.dynamicColorsFlow.collectAsStateWithLifecycle(false)
    // Only the first stored value is taken, so changing the start page later does not move the
    // current navigation; until it arrives startPage is null and no navigation host is composed.
    val startPage by produceState<Menu?>(null) { value = preferences.startPageFlow.first() }
    // remember keeps one holder across recompositions, so screens that hide the bar through
    // LocalBarVisibility change the same object this bar reads.
    val visibility = remember { NavigationBarVisibility() }

    CompositionLocalProvider(AppLocale.provides(language), LocalBarVisibility provides visibility) {
        MaterialTheme(colorScheme = colorScheme(theme, dynamicColors)) {
            // Read as state so the bar and its selected item recompose whenever the back stack
            // changes.
            val destination = navController.currentBackStackEntryAsState().value?.destination
            Scaffold(
                contentWindowInsets = WindowInsets(0),
                bottomBar = {
                    if (visibility.isVisible && Menu.entries.any { destination?.hasRoute(it.screen::class) == true }) {
                        // Reached only on a Menu page: on any other destination no Menu route
                        // matches, so the bar stays hidden even while visibility allows it.
                        NavigationBar {
                            Menu.entries.forEach { menu ->
                                NavigationBarItem(
                                    selected = destination?.hierarchy?.any { it.hasRoute(menu.screen::class) } == true,
                                    onClick = {
                                        navController.navigate(menu.screen) {
                                            // Popping to the start destination keeps the back
                                            // stack from growing as tabs are switched, and
                                            // saveState keeps the left tab's stack for later.
                                            popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                                            // Tapping the tab already shown does not push a second
                                            // copy.
                                            launchSingleTop = true
                                            // Brings back the stack saved when this tab was last
                                            // left.
                                            restoreState = true
                                        }
                                    },
                                    icon = { VectorIcon(menu.icon) },
                                    label = { Text(stringResource(menu.title)) }
                                )
                            }
                        }
                    }
                }
            ) { padding ->
                startPage?.let { AppNavHost(navController, it.screen, Modifier.padding(padding)) }
            }
        }
    }
}

@Composable
private fun colorScheme(theme: Theme, dynamicColors: Boolean): ColorScheme {
    // SYSTEM follows the device; any other value except LIGHT, such as DARK_AMOLED, counts as
    // dark.
    val dark = if (theme == Theme.SYSTEM) isSystemInDarkTheme() else theme != Theme.LIGHT
    val context = LocalContext.current
    val scheme = when {
        // Dynamic colours are used only when enabled and available; otherwise the static Material
        // schemes apply.
        dynamicColors && isDynamicColorAvailable() -> if (dark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        dark -> darkColorScheme()
        else -> lightColorScheme()
    }
    // Applied after the scheme is picked, so with dynamic colours on, DARK_AMOLED gives
    // dynamicDarkColorScheme with a pure black background and surface.
    return if (theme == Theme.DARK_AMOLED) scheme.copy(background = Color.Black, surface = Color.Black) else scheme
}
