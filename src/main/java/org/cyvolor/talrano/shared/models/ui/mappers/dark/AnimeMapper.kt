/*
 * Builds the screen-level Anime model for one anime from two query results (main and extra), a
 * franchise, a list of similar anime, a paged comment flow and a favourite flag. A single create
 * call does all of this in one pass and loads nothing itself, so the caller must fetch every input
 * beforehand. Raw enum strings from the API are matched against Kind, Status, Origin and Rating
 * entries by case-insensitive name, and fall back to the first entry when nothing matches. The
 * video list is cleaned once and then feeds both the preview list and the per-kind grouping.
 */
package org.cyvolor.talrano.shared.models.ui.mappers.dark

import androidx.paging.PagingData
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.generated.darkshiki.AnimeExtraQuery
import org.cyvolor.talrano.generated.darkshiki.AnimeMainQuery
import org.cyvolor.talrano.shared.models.data.AnimeBasic
import org.cyvolor.talrano.shared.models.data.Franchise
import org.cyvolor.talrano.shared.models.ui.Anime
import org.cyvolor.talrano.shared.models.ui.Comment
import org.cyvolor.talrano.shared.models.ui.Statistics
import org.cyvolor.talrano.shared.models.ui.Studio
import org.cyvolor.talrano.shared.models.ui.UserRate
import org.cyvolor.talrano.shared.models.ui.Video
import org.cyvolor.talrano.shared.models.ui.list.Content
import org.cyvolor.talrano.shared.models.ui.mappers.mapper
import org.cyvolor.talrano.shared.models.ui.mappers.toContent
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.utils.EXTERNAL_LINK_KINDS
import org.cyvolor.talrano.shared.utils.ROLES_RUSSIAN
import org.cyvolor.talrano.shared.utils.ResourceText
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.Origin
import org.cyvolor.talrano.shared.utils.enums.Rating
import org.cyvolor.talrano.shared.utils.enums.Status
import org.cyvolor.talrano.shared.utils.enums.VideoKind
import org.cyvolor.talrano.shared.utils.fromHtml
import org.cyvolor.talrano.shared.utils.ui.Formatter
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_unknown

/**
 * Holds no fields, so create keeps no state between calls apart from reading the clock.
 */
object AnimeMapper {

    /**
     * Wraps favoured and the user rate in AsyncData.Success, so both start as loaded values, and
     * passes the comment flow through unchanged. The title joins the Russian and original names
     * with " / " only when a Russian name is present. A UserRate is built only when main.userRate
     * is non-null, with both of its timestamps set to the current time.
     */
    fun create(
        main: AnimeMainQuery.Data.Anime,
        extra: AnimeExtraQuery.Data.Anime,
        franchise: Franchise,
        similar: List<AnimeBasic>,
        comments: Flow<PagingData<Comment>>,
        favoured: Boolean,
    ): Anime {
        // distinctBy keeps the first video for each URL, and sorting then runs on the numeric id.
        // Ids that don't parse become null, and sortedBy puts nulls before every number. Each
        // image URL is prefixed with "https:" as it stands.
        val videos = main.videos.distinctBy { it.url }.sortedBy { it.id.toLongOrNull() }.map { Video(it.url, "https:${it.imageUrl}", it.kind.rawValue, it.name) }

        return Anime(
            airedOn = Formatter.convertDate(main.airedOn?.date, false),
            charactersAll = extra.characterRoles?.map { it.toBasicContent() }.orEmpty(),
            charactersMain = extra.characterRoles?.filter { it.rolesRu.contains("Main") }?.map { it.toBasicContent() }.orEmpty(),

            chronology = extra.chronology?.map {
                // Takes the Russian title unless it is null or empty, so an empty string falls
                // back to the original name.
                val chronologyTitle = it.russian?.takeIf(String::isNotEmpty) ?: it.name
                // A missing poster gives an empty URL rather than null.
                val posterUrl = it.poster?.mainUrl.orEmpty()
                // Matches the raw kind against enum names ignoring case, so a value that differs
                // only in letter case still matches. A null or unknown kind takes the first Kind
                // entry, so every chronology item has a kind.
                val animeKind = Kind.entries.find { kind -> kind.name.equals(it.kind?.rawValue, true) } ?: Kind.entries.first()
                // Resolves status the same way as kind, including the first-entry fallback.
                val animeStatus = Status.entries.find { status -> status.name.equals(it.status?.rawValue, true) } ?: Status.entries.first()
                // Passes the aired date and the raw kind to Formatter, and either of them may be
                // null.
                val season = Formatter.getSeason(it.airedOn?.date, it.kind?.rawValue)
                // Keeps a missing score as null instead of formatting it.
                val animeScore = it.score?.let { score -> Formatter.convertScore(score) }

                // Arguments are positional, so their order must follow the Content constructor.
                Content(it.id, chronologyTitle, posterUrl, animeKind, season, animeScore, animeStatus)
            }.orEmpty(),

            comments = comments,

            description = fromHtml(main.descriptionHtml),

            duration = if (main.duration != null) "${main.duration} мин." else "",

            episodes = (Status.entries.find { it.name.equals(main.status?.rawValue, true) } ?: Status.entries.first()).let { status ->
                when (status) {
                    // For an ongoing anime, shows the aired count over the total, where the total
                    // is formatted by getFullEpisodes.
                    Status.ONGOING -> "${main.episodesAired} / ${Formatter.getFullEpisodes(main.episodes)}"
                    // For a released anime, shows the total on both sides and ignores
                    // episodesAired, so 12 episodes gives "12 / 12". Any other status, including
                    // the fallback entry, shows the aired count over the raw total.
                    Status.RELEASED -> "${main.episodes} / ${main.episodes}"
                    else -> "${main.episodesAired} / ${main.episodes}"
                }
            },

            fandubbers = main.fandubbers.sorted(),
            fansubbers = main.fansubbers.sorted(),
            favoured = AsyncData.Success(favoured),
            franchise = main.franchise.orEmpty(),
            franchiseList = franchise.toMappedList(),
            genres = main.genres?.map { it.russian },
            id = main.id,
            kind = Kind.entries.find { it.name.equals(main.kind?.rawValue, true) }?.title ?: Kind.entries.first().title,
            licenseNameRu = main.licenseNameRu.orEmpty(),
            licensors = main.licensors.orEmpty(),

            links = main.externalLinks?.filter { it.kind.rawValue in EXTERNAL_LINK_KINDS.keys }?.map { it.mapper() }.orEmpty(),

            nextEpisodeAt = Formatter.getNextEpisode(main.nextEpisodeAt),

            origin = Origin.entries.find { it.name.equals(main.origin?.rawValue, true) }?.title ?: Origin.entries.first().title,
            personAll = extra.personRoles?.map { it.toContent() }.orEmpty(),
            personMain = extra.personRoles?.filter { role -> role.rolesRu.any { it in ROLES_RUSSIAN } }?.map { it.toContent() }.orEmpty(),
            poster = main.poster?.originalUrl.orEmpty(),
            rating = Rating.entries.find { it.name.equals(main.rating?.rawValue, true) }?.title ?: Rating.entries.first().title,
            related = extra.related?.map { it.mapper() }.orEmpty(),
            releasedOn = Formatter.convertDate(main.releasedOn?.date, false),
            score = Formatter.convertScore(main.score),
            screenshots = main.screenshots.map { it.originalUrl },

            similar = similar.map { it.toContent() },

            stats = extra.scoresStats?.let { stats ->
                Statistics(
                    stats.sumOf { it.count },
                    stats.associate { ResourceText.StaticString(it.score.toString()) to it.count.toString() }
                )
            } to extra.statusesStats?.let { stats ->
                Statistics(
                    stats.sumOf { it.count },
                    stats.associate {
                        // Status buckets are keyed by a string resource for the anime watch
                        // status, while score buckets are keyed by the score as plain text. Each
                        // total is the sum of the counts, so counts of 3 and 7 give 10. The pair
                        // holds scores first and statuses second, and either side is null when its
                        // stats are absent.
                        ResourceText.StringResource(Formatter.getWatchStatus(it.status.rawValue, LinkedType.ANIME)) to it.count.toString()
                    }
                )
            },

            status = (Status.entries.find { it.name.equals(main.status?.rawValue, true) } ?: Status.entries.first()).animeTitle ?: Res.string.text_unknown,

            studio = main.studios.firstOrNull()?.let { Studio(it.id, it.name, it.imageUrl.orEmpty()) },

            title = main.russian?.let { "$it / ${main.name}" } ?: main.name,

            userRate = AsyncData.Success(
                main.userRate?.let { rate ->
                    UserRate(
                        rate.chapters,
                        main.id,
                        OffsetDateTime.now(),
                        rate.episodes,
                        0,
                        "",
                        Formatter.getFullEpisodes(main.episodes, main.status?.rawValue),
                        rate.id.toLong(),
                        Kind.entries.find { it.name.equals(main.kind?.rawValue, true) } ?: Kind.entries.first(),
                        Kind.entries.find { it.name.equals(main.kind?.rawValue, true) }?.title ?: Kind.entries.first().title,
                        main.poster?.originalUrl.orEmpty(),
                        rate.rewatches,
                        rate.score,
                        (if (rate.score != 0) rate.score else '-').toString(),
                        rate.status.rawValue,
                        rate.text,
                        main.russian ?: main.name,
                        OffsetDateTime.now(),
                        rate.volumes,
                    )
                }
            ),

            url = main.url,
            video = videos.take(3),
            // Every video kind gets its own list, empty when nothing matches
            videoGrouped = VideoKind.entries.associateWith { kind -> videos.filter { video -> video.kind in kind.kinds } },
        )
    }
}
