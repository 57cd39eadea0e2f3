/*
 * Converts generated fragment types and franchise data into UI list and relation models. Display
 * titles prefer the Russian name and fall back to the original name. Raw kind, status and relation
 * strings are matched to enums by case-insensitive name, and when nothing matches the first enum
 * entry is used. Season text and scores are produced by Formatter. The franchise mapper keeps only
 * links that start at the current node and groups them by relation kind.
 */
package org.cyvolor.talrano.shared.models.ui.mappers.dark

import org.cyvolor.talrano.generated.darkshiki.fragment.PersonRole
import org.cyvolor.talrano.generated.darkshiki.fragment.RelatedFragment
import org.cyvolor.talrano.shared.models.data.Franchise
import org.cyvolor.talrano.shared.models.ui.Related
import org.cyvolor.talrano.shared.models.ui.list.Content
import org.cyvolor.talrano.shared.utils.ResourceText
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.RelationKind
import org.cyvolor.talrano.shared.utils.enums.Status
import org.cyvolor.talrano.shared.utils.ui.Formatter

/**
 * Kind is fixed to SPECIAL, status to RELEASED and score to null. The season slot holds the
 * Russian role names joined with the default ", " separator, so ["A","B"] becomes "A, B".
 */
fun PersonRole.toContent(): Content {
    return Content(
        id = person.id,
        title = person.russian.orEmpty().ifEmpty { person.name },
        poster = person.poster?.originalUrl?:"",
        kind = Kind.SPECIAL,
        season = ResourceText.StaticString(rolesRu.joinToString()),
        score = null,
        status = Status.RELEASED
    )
}

fun RelatedFragment.mapper(): Related {
    // Anime fields take priority over manga fields throughout. When neither is present, the id is
    // empty.
    val id = anime?.id ?: manga?.id ?: ""

    val russian = anime?.let { it.russian ?: it.name } ?: (manga?.russian ?: manga?.name).orEmpty()

    val imageUrl = anime?.poster?.originalUrl ?: manga?.poster?.originalUrl ?: ""

    // Обработка kind
    val rawKind = anime?.kind?.rawValue ?: manga?.kind?.rawValue
    // A null or unknown raw kind falls back to Kind.entries.first(), so reordering the enum
    // changes this default.
    val kind = Kind.entries.find { it.name.equals(rawKind, ignoreCase = true) } ?: Kind.entries.first()

    // Обработка status
    val rawStatus = anime?.status?.rawValue ?: manga?.status?.rawValue
    val status = Status.entries.find { it.name.equals(rawStatus, ignoreCase = true) } ?: Status.entries.first()

    val airedAt = anime?.airedOn?.date ?: manga?.airedOn?.date
    // The same raw kind string used for the enum lookup is passed to Formatter.
    val releaseDate = Formatter.getSeason(airedAt, rawKind)
    val score = anime?.score ?: manga?.score
    val convertedScore = Formatter.convertScore(score)
    // The type is ANIME whenever anime is present, even if manga is also set. Otherwise it is
    // MANGA, including when both are null.
    val type = if (anime != null) LinkedType.ANIME else LinkedType.MANGA

    return Related(
        id = id,
        title = russian,
        imageUrl = imageUrl,
        kind = kind,
        releaseDate = releaseDate,
        score = convertedScore,
        status = status,
        relationText = relationText,
        type = type
    )
}

fun Franchise.toMappedList(): Map<RelationKind, List<org.cyvolor.talrano.shared.models.ui.Franchise>> {
    // Only outgoing links of the current node are kept; links pointing to it are ignored.
    val targetLinks = links.filter { it.sourceId == currentId }
    return targetLinks.map { link ->
        val node = nodes.associateBy { it.id }[link.targetId]

        org.cyvolor.talrano.shared.models.ui.Franchise(
            id = node?.id.toString(),
            title = node?.name.orEmpty(),
            imgUrl = node?.imageUrl ?: "",
            year = Formatter.getSeason(node?.year, node?.kind),
            type = Kind.entries.find { it.name.equals(node?.kind, ignoreCase = true) } ?: Kind.entries.first(),
            format = if (node?.url?.contains("/animes") == true) LinkedType.ANIME else LinkedType.MANGA,
            relationType = RelationKind.entries.find { it.name.equals(link.relation, ignoreCase = true) } ?: RelationKind.entries.first()
        )
    }.groupBy { it.relationType }.entries.sortedBy { it.key.order }.associate { it.key to it.value }
}
