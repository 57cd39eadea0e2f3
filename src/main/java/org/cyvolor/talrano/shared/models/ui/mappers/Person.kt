/*
 * Maps a person to its screen model: picks the favourite list and flag from the first matching
 * role, turns works into related entries grouped by screen type, keeps each voiced character once
 * and formats partial birth and death dates.
 */
package org.cyvolor.talrano.shared.models.ui.mappers

import androidx.paging.PagingData
import java.time.MonthDay
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.models.data.PartialDate
import org.cyvolor.talrano.shared.models.data.Person
import org.cyvolor.talrano.shared.models.ui.Comment
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.utils.ResourceText
import org.cyvolor.talrano.shared.utils.ui.Formatter
import org.cyvolor.talrano.shared.models.ui.Person as UiPerson

/**
 * A person goes to the favourite list of what they are first of seyu, mangaka and producer, else
 * to the people list. Roles that are not a pair of a name and a count are dropped.
 */
fun Person.mapper(comments: Flow<PagingData<Comment>>): UiPerson {
    // Order matters: someone who is both seyu and producer goes to the seyu list with the seyu
    // flag.
    val (kind, favoured) = when {
        seyu -> "seyu" to seyuFavoured
        mangaka -> "mangaka" to mangakaFavoured
        producer -> "producer" to producerFavoured
        else -> "person" to personFavoured
    }
    // A work with neither an anime nor a manga is dropped; the work's role becomes the relation
    // text.
    val related = works.mapNotNull { work -> (work.anime ?: work.manga)?.toRelated(work.role) }
    return UiPerson(
        id = id,
        url = url,
        website = website.orEmpty(),
        image = image.original,
        russian = russian,
        english = name,
        japanese = japanese,
        jobTitle = jobTitle,
        personKind = kind,
        birthday = birthOn?.toResourceText(),
        deathday = deceasedOn?.toResourceText(),
        grouppedRoles = grouppedRoles.filter { it.size >= 2 },
        relatedList = related,
        relatedMap = related.groupBy { it.type },
        characters = roles.flatMap { it.characters }.distinctBy { it.id }.map { it.toBasicContent() },
        favoured = AsyncData.Success(favoured),
        comments = comments
    )
}

/**
 * Yields null when neither a year nor both a month and a day are known.
 */
private fun PartialDate.toResourceText(): ResourceText? {
    val (day, month, year) = this
    val text = when {
        // A missing month or day is written as 00, e.g. a year of 1980 alone gives "1980-00-00" to
        // the formatter.
        year != null -> Formatter.convertDate(String.format(Locale.ROOT, "%04d-%02d-%02d", year, month ?: 0, day ?: 0))
        // Without a year, an impossible pair such as day 31 of month 2 makes MonthDay.of throw and
        // yields null; the month name follows the default locale.
        month != null && day != null ->
            runCatching { MonthDay.of(month, day).format(DateTimeFormatter.ofPattern("d MMMM")) }.getOrNull()
        else -> null
    }
    return text?.let { ResourceText.StaticString(it) }
}
