/*
 * Screen actions for the anime, manga, character, person and user pages, grouped in sealed
 * sub-interfaces so one when branch can handle a whole group. The top-level objects are shared by
 * every detail screen.
 */
package org.cyvolor.talrano.shared.events

import org.cyvolor.talrano.shared.models.states.Chat
import org.cyvolor.talrano.shared.models.states.UserDialogState
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.cyvolor.talrano.shared.utils.enums.UserMenu

/**
 * Events of the detail screens and the profile. [Media.Anime] and [Media.Manga] are named under
 * Media but are not Media events, so a view model's `is Media` branch does not swallow them.
 */
sealed interface ContentDetailEvent {
    data object ShowComments : ContentDetailEvent
    data object ShowSheet : ContentDetailEvent
    data object OpenLink : ContentDetailEvent

    sealed interface Media : ContentDetailEvent {
        data object ShowPoster : Media
        data object ShowCharacters : Media
        data object ShowAuthors : Media
        data object ShowRelated : Media
        data object ShowSimilar : Media
        data object ShowStats : Media
        data object ShowLinks : Media
        data object ShowRate : Media
        data object ChangeRate : Media
        data object ShowFansubbers : Media
        data object ShowFandubbers : Media
        data class ShowImage(val index: Int? = null) : Media

        sealed interface Anime : ContentDetailEvent {
            data object ToggleFavourite : Anime
            data object ShowScreenshots : Anime
            data object ShowVideo : Anime
        }

        sealed interface Manga : ContentDetailEvent {
            data class ToggleFavourite(val type: Kind?) : Manga
        }
    }

    /**
     * Character and Person each declare their own ToggleFavourite, a different type from the anime
     * and manga ones, so a handler must match the enclosing interface.
     */
    sealed interface Character : ContentDetailEvent {
        data object ToggleFavourite : Character
        data object ShowSeyu : Character
    }

    sealed interface Person : ContentDetailEvent {
        data object ShowWorks : Person
        data class ToggleFavourite(val kind: String) : Person
    }

    /**
     * Their nullable arguments mirror UserState's dialogState, menu and chat fields, whose null
     * defaults mean nothing is open.
     */
    sealed interface User : ContentDetailEvent {
        data class ToggleDialog(val state: UserDialogState?) : User
        data class PickMenu(val menu: UserMenu? = null) : User
        data class OpenChat(val chat: Chat? = null) : User
    }
}
