/*
 * Builds the single Manga screen model from two network query results for one title, plus a
 * franchise, a list of similar titles, a paged comment stream and a favourite flag. The main query
 * feeds most scalar fields, and the extra query feeds characters, people, chronology, related
 * titles and rating statistics. Raw kind and status strings from the server are matched to local
 * enums by case-insensitive name, with the enum's first entry as the fallback. The favourite flag
 * and the user rate come back already wrapped as loaded AsyncData values.
 */
package org.cyvolor.talrano.shared.models.ui.mappers.dark

import androidx.paging.PagingData
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.generated.darkshiki.MangaExtraQuery
import org.cyvolor.talrano.generated.darkshiki.MangaMainQuery
import org.cyvolor.talrano.generated.darkshiki.type.MangaKindEnum
import org.cyvolor.talrano.shared.models.data.Franchise
import org.cyvolor.talrano.shared.models.data.MangaBasic
import org.cyvolor.talrano.shared.models.ui.Comment
import org.cyvolor.talrano.shared.models.ui.Manga
import org.cyvolor.talrano.shared.models.ui.Publisher
import org.cyvolor.talrano.shared.models.ui.Statistics
import org.cyvolor.talrano.shared.models.ui.UserRate
import org.cyvolor.talrano.shared.models.ui.list.Content
import org.cyvolor.talrano.shared.models.ui.mappers.mapper
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.utils.EXTERNAL_LINK_KINDS
import org.cyvolor.talrano.shared.utils.ROLES_RUSSIAN
import org.cyvolor.talrano.shared.utils.ResourceText
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.Status
import org.cyvolor.talrano.shared.utils.fromHtml
import org.cyvolor.talrano.shared.utils.ui.Formatter
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_manga
import talrano.composeapp.generated.resources.text_ranobe

/**
 * Holds no state, so create can be called from any caller in any order and the same inputs always
 * map to the same fields, apart from the user rate's timestamps.
 */
object MangaMapper {
    /**
     * Both queries are expected to describe the same manga, since fields from main and extra are
     * combined without checking their ids. The comments flow is passed through unchanged, so
     * collecting it stays the caller's job.
     */
    fun create(
        main: MangaMainQuery.Data.Manga,
        extra: MangaExtraQuery.Data.Manga,
        franchise: Franchise,
        similar: List<MangaBasic>,
        comments: Flow<PagingData<Comment>>,
        favoured: Boolean
    ): Manga {
        // The title joins both names when a Russian one exists: russian "A" and name "B" give "A /
        // B". Chapters and volumes are turned into text as they are, only the first publisher is
        // kept, and links are kept only when their kind is a key of EXTERNAL_LINK_KINDS.
        return Manga(
            airedOn = Formatter.convertDate(main.airedOn?.date, full = false),
            chapters = main.chapters.toString(),
            charactersAll = extra.characterRoles.orEmpty().map { it.toBasicContent() },
            charactersMain = extra.characterRoles.orEmpty().filter {
                // A character counts as main only when its role list holds exactly the element
                // "Main". Every character also goes into charactersAll, so main characters appear
                // in both lists.
                it.rolesRu.contains("Main")
            }.map { it.toBasicContent() },
            chronology = extra.chronology.orEmpty().map {
                // A chronology title falls back to the original name when the Russian one is null
                // or empty. The score is converted only when present, so a missing score stays
                // null rather than becoming a formatted zero.
                Content(
                    id = it.id,
                    title = it.russian.orEmpty().ifEmpty { it.name },
                    poster = it.poster?.mainUrl.orEmpty(),
                    kind = Kind.entries.firstOrNull {
                            // The enum name is compared with the raw value, ignoring case. A null
                            // or unknown raw value matches nothing and falls back to the first
                            // Kind entry instead of failing.
                            entry ->
                        entry.name.equals(it.kind?.rawValue, ignoreCase = true)
                    } ?: Kind.entries.first(),
                    season = Formatter.getSeason(it.airedOn?.date, it.kind?.rawValue),
                    score = it.score?.let { Formatter.convertScore(it) },
                    status = Status.entries.firstOrNull {
                            // Status uses the same matching, so an unknown server status quietly
                            // becomes the first Status entry.
                            entry ->
                        entry.name.equals(it.status?.rawValue, ignoreCase = true)
                    } ?: Status.entries.first()
                )

            },
            comments = comments,
            description = fromHtml(main.descriptionHtml),
            favoured = AsyncData.Success(favoured),
            franchise = main.franchise.orEmpty(),
            franchiseList = franchise.toMappedList(),
            genres = main.genres?.map { it.russian },
            id = main.id,
            isOngoing = Status.ONGOING.name.equals(main.status?.rawValue, ignoreCase = true),
            kindEnum = Kind.entries.firstOrNull {
                    // The same kind lookup is repeated here, for kindString below and inside the
                    // user rate. A change to the matching rule must be made in all four places, or
                    // the enum and its title can disagree.
                    entry ->
                entry.name.equals(main.kind?.rawValue, ignoreCase = true)
            } ?: Kind.entries.first(),
            kindString = (Kind.entries.firstOrNull {
                // Takes the title of whichever entry the lookup settled on, including the fallback
                // entry.
                entry ->
                    entry.name.equals(main.kind?.rawValue, ignoreCase = true)
                } ?: Kind.entries.first()).title,
            kindTitle = if (main.kind in listOf(
                MangaKindEnum.light_novel,
                MangaKindEnum.novel
            )) Res.string.text_ranobe else Res.string.text_manga,
            licenseNameRu = main.licenseNameRu.orEmpty(),
            licensors = main.licensors.orEmpty(),
            links = main.externalLinks.orEmpty()
                .filter { EXTERNAL_LINK_KINDS.keys.contains(it.kind.rawValue) }
                .map { it.mapper() },
            personAll = extra.personRoles.orEmpty().map { it.toContent() },
            personMain = extra.personRoles.orEmpty().filter {
                    // A person counts as a main author if any of their Russian roles is in
                    // ROLES_RUSSIAN, so one person can appear both here and in personAll.
                    it.rolesRu.any { role ->
                        role in ROLES_RUSSIAN
                    }
                }.map { it.toContent() },
            poster = main.poster?.originalUrl.orEmpty(),
            publisher = main.publishers.firstOrNull()?.let { Publisher(it.id, it.name) },
            related = extra.related.orEmpty().map { it.mapper() },
            releasedOn = Formatter.convertDate(main.releasedOn?.date, full = false),
            score = Formatter.convertScore(main.score),
            similar = similar.map { it.toContent() },
            stats = Pair(
                extra.scoresStats?.let { stats ->
                    Statistics(
                        stats.sumOf { it.count },
                        stats.associate { ResourceText.StaticString(it.score.toString()) to it.count.toString() }
                    )
                },
                extra.statusesStats?.let { stats ->
                    Statistics(
                        stats.sumOf { it.count },
                        stats.associate {
                            // Each status becomes a resource key through getWatchStatus with the
                            // manga link type. associate keeps the last count when two statuses
                            // map to the same key, while the total still sums every count: counts
                            // 3 and 5 give a total of 8 either way.
                            ResourceText.StringResource(
                                Formatter.getWatchStatus(it.status.rawValue, LinkedType.MANGA)
                            ) to it.count.toString()
                        }
                    )
                }
            ),
            status = (Status.entries.firstOrNull {
                    // An unknown status shows the first entry's mangaTitle, while isOngoing above
                    // stays false, because it only matches ONGOING.
                    entry ->
                entry.name.equals(main.status?.rawValue, ignoreCase = true)
            } ?: Status.entries.first()).mangaTitle,
            title = if (main.russian != null) "${main.russian} / ${main.name}" else main.name,
            userRate = AsyncData.Success(main.userRate?.let {
                // Fields that the query does not provide are filled locally: both timestamps are
                // set to the time of mapping, episodesSorting and fullEpisodes get fixed placeholder
                // values, and fullChapters the manga's total.
                UserRate(
                    chapters = it.chapters,
                    contentId = main.id,
                    createdAt = OffsetDateTime.now(),
                    episodes = it.episodes,
                    episodesSorting = 0,
                    fullChapters = Formatter.getFullEpisodes(main.chapters, main.status?.rawValue),
                    fullEpisodes = "",
                    id = it.id.toLong(),
                    kindEnum = Kind.entries.firstOrNull { entry ->
                        entry.name.equals(main.kind?.rawValue, ignoreCase = true)
                    } ?: Kind.entries.first(),
                    kindString = (Kind.entries.firstOrNull { entry ->
                        entry.name.equals(main.kind?.rawValue, ignoreCase = true)
                    } ?: Kind.entries.first()).title,
                    poster = main.poster?.originalUrl.orEmpty(),
                    rewatches = it.rewatches,
                    score = it.score,
                    scoreString = if (it.score != 0) it.score.toString() else "-",
                    status = it.status.rawValue,
                    text = it.text,
                    title = main.russian ?: main.name,
                    updatedAt = OffsetDateTime.now(),
                    volumes = it.volumes
                )
            }),
            url = main.url,
            volumes = main.volumes.toString()
        )
    }
}
