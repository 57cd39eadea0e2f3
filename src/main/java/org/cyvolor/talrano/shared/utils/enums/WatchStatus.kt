package org.cyvolor.talrano.shared.utils.enums

import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.*

/** Statuses of a user rate; names match the API's statuses ignoring case, the first is the fallback. */
enum class WatchStatus(val animeTitle: StringResource, val mangaTitle: StringResource) {
    // WATCHING must stay first, as the fallback. PLANNED, ON_HOLD and DROPPED use the same text
    // for anime and manga.
    WATCHING(Res.string.watch_watching, Res.string.watch_reading),
    PLANNED(Res.string.watch_planned, Res.string.watch_planned),
    REWATCHING(Res.string.watch_rewatching, Res.string.watch_rereading),
    COMPLETED(Res.string.watch_completed, Res.string.watch_completed_manga),
    ON_HOLD(Res.string.watch_on_hold, Res.string.watch_on_hold),
    DROPPED(Res.string.watch_dropped, Res.string.watch_dropped)
}
