/*
 * Builds the screen-level Anime model for one title from two query results (main and extra), a
 * franchise, similar titles, a comment paging flow and a favourite flag. Everything happens in one
 * stateless function: each field is derived on its own from those inputs, then all are passed to
 * the Anime constructor. Enum fields come from matching the query's raw value against enum names,
 * ignoring case, and fall back to the first entry when the value is null or matches nothing. The
 * deduplicated video list is built once and reused for both the three-item preview and the
 * per-kind grouping.
 */
package org.cyvolor.talrano.shared.models.ui.mappers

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
import org.cyvolor.talrano.shared.utils.enums.Origin
import org.cyvolor.talrano.shared.utils.enums.Rating
import org.cyvolor.talrano.shared.utils.enums.Status
import org.cyvolor.talrano.shared.utils.enums.VideoKind
import org.cyvolor.talrano.shared.utils.fromHtml
import org.cyvolor.talrano.shared.utils.ui.Formatter
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_unknown

/**
 * Holds no state; the only outside input create reads beyond its arguments is the current clock,
 * for the UserRate timestamps.
 */
object AnimeMapper {

    fun create(
        main: AnimeMainQuery.Data.Anime,
        extra: AnimeExtraQuery.Data.Anime,
        franchise: Franchise,
        similar: List<AnimeBasic>,
        comments: Flow<PagingData<Comment>>,
        favoured: Boolean,
    ): Anime {
        // distinctBy keeps the first video for each repeated URL, then videos are ordered by
        // numeric id; an id that does not parse as Long gives a null key, and sortedBy puts nulls
        // before all numbers.
        val videos = main.videos
            .distinctBy { it.url }
            .sortedBy { it.id.toLongOrNull() }
            .map {
                Video(
                    url = it.url,
                    imageUrl = "https:" + it.imageUrl,
                    kind = it.kind.rawValue,
                    name = it.name
                )
            }

        val aired = Formatter.convertDate(main.airedOn?.date, false)

        // The pair holds every character role plus the subset for which "Main" in rolesRu holds;
        // each subset role is converted again, giving separate objects from those in the full
        // list.
        val (characters, mainCharacter) = with(extra.characterRoles.orEmpty()) {
            map { it.toBasicContent() } to
                    filter { role ->
                        "Main" in role.rolesRu
                    }.map { it.toBasicContent() }
        }

        // Chronology titles use the Russian name unless it is null or empty, in which case the
        // original name is used; a missing poster becomes an empty string.
        val chronology = extra.chronology.orEmpty().map { item ->
            Content(
                id = item.id,
                title = item.russian.orEmpty().ifEmpty { item.name },
                poster = item.poster?.mainUrl.orEmpty(),
                kind = Kind.entries.firstOrNull {
                    it.name.equals(item.kind?.rawValue, ignoreCase = true)
                } ?: Kind.entries.first(),
                season = Formatter.getSeason(item.airedOn?.date, item.kind?.rawValue),
                score = item.score?.let { Formatter.convertScore(it) },
                status = Status.entries.firstOrNull {
                    it.name.equals(item.status?.rawValue, ignoreCase = true)
                } ?: Status.entries.first()
            )
        }

        val description = main.descriptionHtml.fromHtml()

        // A duration of 24 gives "24 мин."; a null duration gives an empty string.
        val duration = main.duration?.let {
            "$it мин."
        }.orEmpty()

        // This resolved status only picks the episode format below; the displayed status further
        // down repeats the same match.
        val mainStatus = Status.entries.firstOrNull {
            it.name.equals(main.status?.rawValue, ignoreCase = true)
        } ?: Status.entries.first()

        // For example, 12 episodes gives "12 / 12" when released; for ongoing titles the total
        // goes through getFullEpisodes, and other statuses show aired and total as raw numbers.
        val episodes = when (mainStatus) {
            Status.ONGOING -> "${main.episodesAired} / ${Formatter.getFullEpisodes(main.episodes)}"
            Status.RELEASED -> "${main.episodes} / ${main.episodes}"
            else -> "${main.episodesAired} / ${main.episodes}"
        }

        val fandubbers = main.fandubbers.sorted()
        val fansubbers = main.fansubbers.sorted()

        // The favourite flag is known when the model is built, so it is wrapped straight away as a
        // finished result.
        val fav = AsyncData.Success(favoured)

        val franchiseTitle = main.franchise.orEmpty()

        val mappedFranchiseList = franchise.toMappedList()

        // Unlike most lists here, genres stays null when the response has none.
        val genres = main.genres?.map { it.russian }

        val id = main.id

        val kind = Kind.entries.firstOrNull {
            it.name.equals(main.kind?.rawValue, ignoreCase = true)
        }?.title ?: Kind.entries.first().title

        val license = main.licenseNameRu.orEmpty()
        val licensors = main.licensors.orEmpty()

        // Only external links whose kind raw value is a key of EXTERNAL_LINK_KINDS are kept; all
        // others are dropped before mapping.
        val links = main.externalLinks.orEmpty()
            .filter { EXTERNAL_LINK_KINDS.keys.contains(it.kind.rawValue) }
            .map { it.mapper() }

        val nextEpisode = Formatter.getNextEpisode(main.nextEpisodeAt)

        val origin = Origin.entries.firstOrNull {
            it.name.equals(main.origin?.rawValue, ignoreCase = true)
        }?.title ?: Origin.entries.first().title

        // Pair of all staff roles and the subset with at least one rolesRu entry in ROLES_RUSSIAN;
        // the constructor reads it through first and second.
        val personRoles = with(extra.personRoles.orEmpty()) {
            map { it.toContent() } to
                    filter { role ->
                        role.rolesRu.any { it in ROLES_RUSSIAN }
                    }.map { it.toContent() }
        }

        val poster = main.poster?.originalUrl.orEmpty()

        val rating = Rating.entries.firstOrNull {
            it.name.equals(main.rating?.rawValue, ignoreCase = true)
        }?.title ?: Rating.entries.first().title

        val related = extra.related.orEmpty().map {
            it.mapper()
        }

        val released = Formatter.convertDate(main.releasedOn?.date, false)

        val score = Formatter.convertScore(main.score)

        val screenshots = main.screenshots.map { it.originalUrl }

        val similarList = similar.map { it.toContent() }

        // Score distribution paired with watch-status distribution
        val stats = extra.scoresStats?.let { scores ->
            val sum = scores.sumOf { it.count }
            // The count is the sum of every bucket, so scores 10→3 and 9→2 give count 5 and
            // entries "10"→"3", "9"→"2"; either half of the pair is null when that distribution is
            // missing.
            Statistics(
                count = sum,
                stats = scores.associate { ResourceText.StaticString("${it.score}") to "${it.count}" }
            )
        } to extra.statusesStats?.let { statuses ->
            val sum = statuses.sumOf { it.count }
            Statistics(
                count = sum,
                stats = statuses.associate {
                    // Watch-status keys become string resources chosen by getWatchStatus for
                    // anime; if two buckets map to the same key, associate keeps the later one.
                    ResourceText.StringResource(
                        Formatter.getWatchStatus(it.status.rawValue, LinkedType.ANIME)
                    ) to "${it.count}"
                }
            )
        }

        // When the matched status has no animeTitle, the generic unknown-text resource is shown
        // instead.
        val status = (Status.entries.firstOrNull {
            it.name.equals(main.status?.rawValue, ignoreCase = true)
        } ?: Status.entries.first()).animeTitle ?: Res.string.text_unknown

        // Only the first listed studio is kept; with no studios the field is null.
        val studio = main.studios.firstOrNull()?.let {
            Studio(
                id = it.id,
                name = it.name,
                url = it.imageUrl.orEmpty()
            )
        }

        // Russian "А" and name "B" give "А / B"; a null or empty Russian name leaves just the
        // original name.
        val title = main.russian?.takeIf(String::isNotEmpty)?.let {
            "$it / ${main.name}"
        } ?: main.name

        // Arguments are positional. Both timestamps are set to now, and a score of 0 is shown as
        // "-". A title without a user rate still gives Success wrapping null rather than a
        // failure.
        val userRate = main.userRate?.let { rate ->
            UserRate(
                rate.chapters,
                main.id,
                OffsetDateTime.now(),
                rate.episodes,
                0,
                "",
                Formatter.getFullEpisodes(main.episodes, main.status?.rawValue),
                rate.id.toLong(),
                Kind.entries.firstOrNull {
                    it.name.equals(main.kind?.rawValue, ignoreCase = true)
                } ?: Kind.entries.first(),
                Kind.entries.firstOrNull {
                    it.name.equals(main.kind?.rawValue, ignoreCase = true)
                }?.title ?: Kind.entries.first().title,
                main.poster?.originalUrl.orEmpty(),
                rate.rewatches,
                rate.score,
                rate.score.let { if (it != 0) "$it" else "-" },
                rate.status.rawValue,
                rate.text,
                main.russian ?: main.name,
                OffsetDateTime.now(),
                rate.volumes
            )
        }.let {
            AsyncData.Success(it)
        }

        val link = main.url

        // The preview is the first three videos after deduplication and sorting. The grouping
        // passed below has a key for every VideoKind, possibly with an empty list. A video whose
        // kind appears in no kind.kinds set is in no group, and one listed under several kinds
        // appears in each.
        val videosMain = videos.take(3)

        return Anime(
            airedOn = aired,
            charactersAll = characters,
            charactersMain = mainCharacter,
            chronology = chronology,
            comments = comments,
            description = description,
            duration = duration,
            episodes = episodes,
            fandubbers = fandubbers,
            fansubbers = fansubbers,
            favoured = fav,
            franchise = franchiseTitle,
            franchiseList = mappedFranchiseList,
            genres = genres,
            id = id,
            kind = kind,
            licenseNameRu = license,
            licensors = licensors,
            links = links,
            nextEpisodeAt = nextEpisode,
            origin = origin,
            personAll = personRoles.first,
            personMain = personRoles.second,
            poster = poster,
            rating = rating,
            related = related,
            releasedOn = released,
            score = score,
            screenshots = screenshots,
            similar = similarList,
            stats = stats,
            status = status,
            studio = studio,
            title = title,
            userRate = userRate,
            url = link,
            video = videosMain,
            videoGrouped = VideoKind.entries.associate { kind ->
                kind to videos.filter { it.kind in kind.kinds }
            }
        )
    }
}
