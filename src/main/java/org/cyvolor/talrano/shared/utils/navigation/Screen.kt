package org.cyvolor.talrano.shared.utils.navigation

import kotlinx.serialization.Serializable
import org.cyvolor.talrano.shared.models.ui.Studio

/**
 * The app's routes. The top-level ones are the pages of the bottom bar; the others take the id of
 * what they show and are read back in the view models with `toRoute`.
 */
@Serializable
sealed interface Screen {
    @Serializable data object News : Screen
    @Serializable data object Calendar : Screen
    /**
     * Both arguments have defaults, so Catalog() is the plain catalog; studio needs catalogTypeMap
     * on its composable.
     */
    @Serializable data class Catalog(val isAnnounce: Boolean = false, val studio: Studio? = null) : Screen
    @Serializable data object Rates : Screen
    @Serializable data object Profile : Screen

    @Serializable data class NewsDetail(val id: Long) : Screen
    @Serializable data class Anime(val id: String) : Screen
    @Serializable data class Manga(val id: String) : Screen
    @Serializable data class Character(val id: String) : Screen
    /**
     * Person, Club, User, UserRates and NewsDetail take numeric ids, while Anime, Manga and
     * Character take strings.
     */
    @Serializable data class Person(val id: Long) : Screen
    @Serializable data class Club(val id: Long) : Screen
    @Serializable data class User(val id: Long) : Screen
    @Serializable data class UserRates(val userId: Long) : Screen
}
