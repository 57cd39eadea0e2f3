package org.cyvolor.talrano.shared.utils.enums

import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.*

/** Release statuses; the last two exist for manga only, so they have no anime title. */
enum class Status(val animeTitle: StringResource?, val mangaTitle: StringResource) {
    // ANONS uses one text for both anime and manga. The others differ: ONGOING, for example, shows
    // as publishing for manga.
    ANONS(Res.string.status_anons, Res.string.status_anons),
    ONGOING(Res.string.status_ongoing, Res.string.status_publishing),
    RELEASED(Res.string.status_released, Res.string.status_published),
    PAUSED(null, Res.string.status_paused),
    DISCONTINUED(null, Res.string.status_discontinued)
}
