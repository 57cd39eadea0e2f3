/*
 * Maps a user to a profile: converts the HTML texts, the last-online date and the per-type status
 * counts, and takes favourites and the paged history from the caller.
 */
package org.cyvolor.talrano.shared.models.ui.mappers

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.models.data.Favourites
import org.cyvolor.talrano.shared.models.data.StatusCount
import org.cyvolor.talrano.shared.models.data.User
import org.cyvolor.talrano.shared.models.ui.History
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.WatchStatus
import org.cyvolor.talrano.shared.utils.fromHtml
import org.cyvolor.talrano.shared.utils.ui.Formatter
import org.cyvolor.talrano.shared.models.ui.User as UiUser

/** A profile; every list status gets a count, 0 when the API names none. */
fun User.mapper(favourites: Favourites, history: Flow<PagingData<History>>): UiUser = UiUser(
    id = id,
    nickname = nickname,
    avatar = image.x160.ifEmpty { avatar },
    about = aboutHtml.fromHtml(),
    info = commonInfo.map { it.fromHtml() },
    lastOnline = Formatter.convertDate(lastOnline),
    stats = mapOf(
        LinkedType.ANIME to stats.statuses.anime.toCounts(),
        LinkedType.MANGA to stats.statuses.manga.toCounts()
    ),
    favourites = favourites.toBasicContentMap(),
    history = history
)

/**
 * Each status sums the sizes of the entries whose name matches it, ignoring case, so duplicates
 * add up; e.g. entries of 3 and 2 for one status give 5.
 */
private fun List<StatusCount>.toCounts(): Map<WatchStatus, Int> =
    WatchStatus.entries.associateWith { status -> filter { it.name.equals(status.name, true) }.sumOf { it.size } }
