/*
 * Groups calendar entries by the local date of each next episode and maps them to list content,
 * earliest day first.
 */
package org.cyvolor.talrano.shared.models.ui.mappers

import java.time.OffsetDateTime
import java.time.ZoneId
import org.cyvolor.talrano.shared.models.data.Calendar
import org.cyvolor.talrano.shared.models.ui.Schedule
import org.cyvolor.talrano.shared.models.ui.mappers.dark.toContent
import org.cyvolor.talrano.shared.utils.ui.Formatter

/** The airing schedule by local day, earliest first. */
fun List<Calendar>.toSchedule(): List<Schedule> = groupBy {
    // An unparseable timestamp falls back to its first ten characters; keys stay yyyy-MM-dd text,
    // so sorting them as strings orders by day.
    runCatching {
        OffsetDateTime.parse(it.nextEpisodeAt).atZoneSameInstant(ZoneId.systemDefault()).toLocalDate().toString()
    }.getOrElse { _ -> it.nextEpisodeAt.take(10) }
}.entries.sortedBy { it.key }.map { (date, items) ->
    Schedule(Formatter.convertDate(date), items.map { it.anime.toContent() })
}
