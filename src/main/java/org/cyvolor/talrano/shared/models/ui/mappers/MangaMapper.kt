/*
 * Builds the single Manga UI model shown on a manga page from two query results, `main` and
 * `extra`, together with a franchise, a list of similar titles, a paged comment flow and a
 * favourite flag. `main` supplies the core fields, the title, dates, status and the user's rate.
 * `extra` supplies characters, people, chronology, related entries and the two statistics blocks.
 * Kind and status values from the queries are turned into the app's enums by a case-insensitive
 * match on the enum name. A missing or unmatched value falls back to the first enum entry. The
 * mapper keeps no state, so each call depends only on its arguments and the current clock.
 */
package org.cyvolor.talrano.shared.models.ui.mappers

import androidx.paging.PagingData
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.generated.darkshiki.MangaExtraQuery
import org.cyvolor.talrano.generated.darkshiki.MangaMainQuery
import org.cyvolor.talrano.generated.darkshiki.fragment.CharacterRole
import org.cyvolor.talrano.generated.darkshiki.fragment.Link
import org.cyvolor.talrano.generated.darkshiki.fragment.PersonRole
import org.cyvolor.talrano.generated.darkshiki.fragment.RelatedFragment
import org.cyvolor.talrano.generated.darkshiki.type.MangaKindEnum
import org.cyvolor.talrano.shared.models.data.Franchise
import org.cyvolor.talrano.shared.models.data.MangaBasic
import org.cyvolor.talrano.shared.models.ui.Comment
import org.cyvolor.talrano.shared.models.ui.Manga
import org.cyvolor.talrano.shared.models.ui.Publisher
import org.cyvolor.talrano.shared.models.ui.Statistics
import org.cyvolor.talrano.shared.models.ui.UserRate
import org.cyvolor.talrano.shared.models.ui.list.Content
import org.cyvolor.talrano.shared.models.ui.mappers.dark.mapper
import org.cyvolor.talrano.shared.models.ui.mappers.dark.toBasicContent
import org.cyvolor.talrano.shared.models.ui.mappers.dark.toContent
import org.cyvolor.talrano.shared.models.ui.mappers.dark.toMappedList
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
 * A stateless singleton, so `create` can be called from any caller without setup.
 */
object MangaMapper {
    /**
     * Copies most fields straight across and formats dates and scores through Formatter.
     * `chapters` and `volumes` become plain strings of their numbers. `favoured` and `userRate`
     * are wrapped in AsyncData.Success, so the page starts with those values already in a loaded
     * state instead of fetching them again. `kindEnum` and `kindString` repeat the same lookup, so
     * both always agree on the kind.
     */
    fun create(
        main: MangaMainQuery.Data.Manga,
        extra: MangaExtraQuery.Data.Manga,
        franchise: Franchise,
        similar: List<MangaBasic>,
        comments: Flow<PagingData<Comment>>,
        favoured: Boolean
    ): Manga {
        // The title joins the Russian and original names, for example "Russian / Name". Without a
        // Russian name it is just the original name. kindTitle treats light_novel and novel as
        // ranobe and every other kind as manga.
        return Manga(
            airedOn = Formatter.convertDate(main.airedOn?.date, false),
            chapters = main.chapters.toString(),
            charactersAll = extra.characterRoles.orEmpty().map(CharacterRole::toBasicContent),
            charactersMain = extra.characterRoles.orEmpty()
                .filter { it.rolesRu.contains("Main") }
                .map(CharacterRole::toBasicContent),
            chronology = extra.chronology.orEmpty().map {
                // Each chronology entry uses its Russian title when that title is non-null and
                // non-empty, and otherwise its original name. Its score stays null when the source
                // has none, rather than being converted. Its season comes from its air date and
                // raw kind, not from the manga being mapped.
                Content(
                    id = it.id,
                    title = it.russian.orEmpty().ifEmpty { it.name },
                    poster = it.poster?.mainUrl.orEmpty(),
                    kind = Kind.entries.firstOrNull {kind ->
                        kind.name.equals(it.kind?.rawValue ?: "", true)
                    } ?: Kind.entries.first(),
                    season = Formatter.getSeason(
                        date = it.airedOn?.date,
                        kind = it.kind?.rawValue
                    ),
                    score = it.score?.let { score -> Formatter.convertScore(score) },
                    status = Status.entries.firstOrNull { status ->
                        status.name.equals(it.status?.rawValue ?: "", true)
                    } ?: Status.entries.first(),

                    )
            },

            comments = comments,
            description = main.descriptionHtml.fromHtml(),
            favoured = AsyncData.Success(favoured),
            franchise = main.franchise.orEmpty(),
            franchiseList = franchise.toMappedList(),
            genres = main.genres?.map { it.russian },
            id = main.id,
            isOngoing = Status.ONGOING.name.equals(
                main.status?.rawValue ?: "",
                true
            ),
            kindEnum = Kind.entries.firstOrNull { kind ->
                kind.name.equals(main.kind?.rawValue ?: "", true)
            } ?: Kind.entries.first(),
            kindString = (Kind.entries.firstOrNull { kind ->
                kind.name.equals(main.kind?.rawValue ?: "", true)
            } ?: Kind.entries.first()).title,
            kindTitle = if (main.kind in listOf(MangaKindEnum.light_novel, MangaKindEnum.novel)) Res.string.text_ranobe else Res.string.text_manga,
            licenseNameRu = main.licenseNameRu.orEmpty(),
            licensors = main.licensors.orEmpty(),
            links = main.externalLinks.orEmpty().filter { it.kind.rawValue in EXTERNAL_LINK_KINDS.keys }
                .map(Link::mapper),
            personAll = extra.personRoles.orEmpty().map(PersonRole::toContent),
            personMain = extra.personRoles.orEmpty().filter {
                // personMain keeps only people with at least one role listed in ROLES_RUSSIAN. The
                // full list without this filter goes to personAll.
                it.rolesRu.any { role ->
                    role in ROLES_RUSSIAN
                }
            }.map(PersonRole::toContent),
            poster = main.poster?.originalUrl.orEmpty(),
            publisher = main.publishers.firstOrNull()?.let {
                // Only the first publisher is kept, so with several publishers the rest are
                // dropped. With an empty list the field is null.
                Publisher(
                    id = it.id,
                    name = it.name
                )
            },
            related = extra.related.orEmpty().map(RelatedFragment::mapper),
            releasedOn = Formatter.convertDate(main.releasedOn?.date, false),
            score = Formatter.convertScore(main.score),
            similar = similar.map(MangaBasic::toContent),
            stats = extra.scoresStats?.let { stats ->
                Statistics(
                    count = stats.sumOf { it.count },
                    stats = stats.associate {
                        // `stats` is a Pair whose first part comes from scoresStats and whose
                        // second part comes from statusesStats. Either part is null when its
                        // source list is null. The count is the sum over all rows, and each row
                        // maps to a key and the text of its count. For example, rows 10→5 and 9→3
                        // give count 8 and the map "10"→"5", "9"→"3". If two rows share a key,
                        // `associate` keeps only the last of them.
                        ResourceText.StaticString(it.score.toString()) to
                                it.count.toString()
                    }
                )
            } to extra.statusesStats?.let { stats ->
                Statistics(
                    count = stats.sumOf { it.count },
                    stats = stats.associate {
                        // Status keys are string resources chosen by Formatter.getWatchStatus with
                        // LinkedType.MANGA, so they show reading wording rather than the raw enum
                        // value.
                        ResourceText.StringResource(
                            Formatter.getWatchStatus(
                                status = it.status.rawValue,
                                type = LinkedType.MANGA
                            )
                        ) to it.count.toString()
                    }
                )
            },
            status = (Status.entries.firstOrNull { status ->
                status.name.equals(
                    main.status?.rawValue ?: "",
                    true
                )
            } ?: Status.entries.first()).mangaTitle,

            title = main.russian?.takeIf(String::isNotEmpty)?.let { "$it / ${main.name}" } ?: main.name,
            userRate = AsyncData.Success(
                main.userRate?.let {
                    // A UserRate is built only when the query returned one. Otherwise the field is
                    // Success(null), meaning the user has no rate for this title. Both `createdAt`
                    // and `updatedAt` are the time of mapping, not values from the server.
                    // `episodesSorting` is fixed at 0 and `fullEpisodes` is empty. `fullChapters`
                    // is derived from the chapter count and status through
                    // Formatter.getFullEpisodes. This title uses `main.russian` whenever it is
                    // non-null, even if it is empty, which differs from the combined page title.
                    UserRate(
                        chapters = it.chapters,
                        contentId = main.id,
                        createdAt = OffsetDateTime.now(),
                        id = it.id.toLong(),
                        episodes = it.episodes,
                        episodesSorting = 0,
                        rewatches = it.rewatches,
                        // A zero score is shown as a dash
                        scoreString = (if (it.score != 0) it.score else '-').toString(),
                        status = it.status.rawValue,
                        text = it.text,
                        title = main.russian ?: main.name,
                        score = it.score,
                        poster = main.poster?.originalUrl.orEmpty(),
                        fullChapters = Formatter.getFullEpisodes(main.chapters, main.status?.rawValue),
                        fullEpisodes = "",
                        kindEnum = Kind.entries.firstOrNull { kind ->
                            kind.name.equals(main.kind?.rawValue ?: "", true)
                        } ?: Kind.entries.first(),
                        kindString = (Kind.entries.firstOrNull { kind ->
                            kind.name.equals(main.kind?.rawValue ?: "", true)
                        } ?: Kind.entries.first()).title,
                        updatedAt = OffsetDateTime.now(),
                        volumes = it.volumes
                    )
                }
            ),
            url = main.url,
            volumes = main.volumes.toString()
        )
    }
}
