/*
 * Builds the app's navigation graph, mapping each Screen route to its screen composable. Every
 * screen receives the same callback for pushing a route, and the detail screens also receive one
 * for going up. Both callbacks are small classes that hold the NavHostController. They are created
 * once per controller with remember, so each recomposition hands the screens the same instances.
 * Catalog is the only route registered with a typeMap, because its Studio field is not a
 * primitive.
 */
package org.cyvolor.talrano.shared.utils.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import kotlin.reflect.typeOf
import org.cyvolor.talrano.shared.models.ui.Studio
import org.cyvolor.talrano.shared.screens.AnimeScreen
import org.cyvolor.talrano.shared.screens.CalendarScreen
import org.cyvolor.talrano.shared.screens.CatalogScreen
import org.cyvolor.talrano.shared.screens.CharacterScreen
import org.cyvolor.talrano.shared.screens.ClubScreen
import org.cyvolor.talrano.shared.screens.MangaScreen
import org.cyvolor.talrano.shared.screens.NewsDetailScreen
import org.cyvolor.talrano.shared.screens.NewsScreen
import org.cyvolor.talrano.shared.screens.PersonScreen
import org.cyvolor.talrano.shared.screens.ProfileScreen
import org.cyvolor.talrano.shared.screens.UserRates
import org.cyvolor.talrano.shared.screens.UserScreen

/** Route arguments that are not primitives travel as JSON; toRoute needs the same map. */
val catalogTypeMap = mapOf(typeOf<Studio?>() to serializableNavType<Studio?>())

/**
 * NavHost requires startDestination to be one of the routes registered below.
 */
@Composable
fun AppNavHost(navController: NavHostController, startDestination: Screen, modifier: Modifier = Modifier) {
    // One navigate and one navigate-up function for every destination.
    val onNavigate: (Screen) -> Unit = remember(navController) { AppNavHostNavigate(navController) }
    // Both callbacks are keyed on navController. They are rebuilt only when the controller
    // changes, so screens get the same parameters from one recomposition to the next.
    val back: () -> Unit = remember(navController) { AppNavHostNavigateUp(navController) }

    // Each composable<T> entry registers the serializable route type T as a destination.
    NavHost(navController, startDestination, modifier) {
        composable<Screen.News> { NewsScreen(onNavigate) }
        composable<Screen.Calendar> { CalendarScreen(onNavigate) }
        // Registering a route with a Studio? field needs this typeMap, because the navigation
        // library has no built-in NavType for that type.
        composable<Screen.Catalog>(typeMap = catalogTypeMap) { CatalogScreen(onNavigate) }
        // Rates shares its composable with the UserRates route at the end of this list.
        composable<Screen.Rates> { UserRates(onNavigate, back) }
        composable<Screen.Profile> { ProfileScreen(onNavigate) }
        // From here on each destination also gets back. The bottom-bar pages above get only
        // onNavigate, except Rates.
        composable<Screen.NewsDetail> { NewsDetailScreen(onNavigate, back) }
        composable<Screen.Anime> { AnimeScreen(onNavigate, back) }
        composable<Screen.Manga> { MangaScreen(onNavigate, back) }
        composable<Screen.Character> { CharacterScreen(onNavigate, back) }
        composable<Screen.Person> { PersonScreen(onNavigate, back) }
        composable<Screen.Club> { ClubScreen(onNavigate, back) }
        composable<Screen.User> { UserScreen(onNavigate, back) }
        composable<Screen.UserRates> { UserRates(onNavigate, back) }
    }
}

/**
 * Implements the function type directly, so each instance is a plain object with a fixed identity
 * for as long as remember keeps it.
 */
private class AppNavHostNavigate(private val navController: NavHostController) :
    (Screen) -> Unit {
    override fun invoke(it: Screen) {
        // Routes are @Serializable, so the type-safe navigate overload serializes this one. Fields
        // that are not primitives, such as Catalog's studio, go through the typeMap of their
        // destination.
        navController.navigate(it)
    }
}

private class AppNavHostNavigateUp(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        // The Boolean result of navigateUp, false when there is nothing to go up to, is dropped.
        navController.navigateUp()
    }
}
