/*
 * Reads and edits the user's anime and manga lists. Rate objects from the API (UserRateData) are
 * decoded and, for list screens, turned into UserRate with the embedded title's poster, kind and
 * totals. Edits send NewRateState through fields(), wrapped in a "user_rate" object. Every type
 * other than anime, ranobe included, is filed under manga, both in the list path and in the target
 * type.
 */
package org.cyvolor.talrano.shared.network.client

import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.time.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.models.data.AnimeBasic
import org.cyvolor.talrano.shared.models.data.MangaBasic
import org.cyvolor.talrano.shared.models.states.NewRateState
import org.cyvolor.talrano.shared.models.ui.UserRate
import org.cyvolor.talrano.shared.network.client.Network.api
import org.cyvolor.talrano.shared.network.client.Network.client
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.ui.Formatter

/** A rate as the API gives it; the lists carry the rated title in [anime] or [manga]. */
@Serializable
data class UserRateData(
    val id: Long,
    @SerialName("user_id") val userId: Long = 0,
    @SerialName("target_id") val targetId: Long = 0,
    @SerialName("target_type") val targetType: String = "",
    val score: Int = 0,
    val status: String = "planned",
    val text: String? = null,
    val episodes: Int = 0,
    val chapters: Int = 0,
    val volumes: Int = 0,
    val rewatches: Int = 0,
    @SerialName("created_at") val createdAt: String = "",
    @SerialName("updated_at") val updatedAt: String = "",
    val anime: AnimeBasic? = null,
    val manga: MangaBasic? = null,
)

/**
 * Wraps the fields under "user_rate" for create and update.
 */
@Serializable
private data class RateBody(@SerialName("user_rate") val userRate: RateFields)

/**
 * The three ids stay null in update, and null properties are not written, so an update sends only
 * the list fields.
 */
@Serializable
private data class RateFields(
    @SerialName("user_id") val userId: Long? = null,
    @SerialName("target_id") val targetId: String? = null,
    @SerialName("target_type") val targetType: String? = null,
    val status: String,
    val score: Int,
    val episodes: Int,
    val chapters: Int,
    val volumes: Int,
    val rewatches: Int,
    val text: String,
)

class RatesRepository internal constructor() {
    /**
     * The user's anime (or manga and ranobe) list. A closed list of another user answers 403: the
     * call throws `ClientRequestException` with `response.status == HttpStatusCode.Forbidden`.
     */
    suspend fun getRates(userId: Long, type: LinkedType): List<UserRate> =
        client.get(api("users/$userId/${if (type == LinkedType.ANIME) "anime" else "manga"}_rates")) {
            // Only one page of up to 5000 entries is requested; entries beyond it are never
            // fetched.
            parameter("limit", 5000)
        }.body<List<UserRateData>>().mapNotNull { it.toUserRate() }

    suspend fun get(id: Long): UserRateData = client.get(api("v2/user_rates/$id")).body()

    /** Adds the title to the signed-in user's list with the fields of [rate] (status planned by default). */
    suspend fun create(targetId: String, type: LinkedType, rate: NewRateState = NewRateState()): UserRateData =
        client.post(api("v2/user_rates")) {
            contentType(ContentType.Application.Json)
            // fields() gives the list values, and the copy adds the owner from preferences and the
            // target. For example, target "21" with MANGA gives target_type "Manga".
            setBody(RateBody(rate.fields().copy(userId = preferences.userId, targetId = targetId, targetType = type.rateType())))
        }.body()

    suspend fun update(id: Long, rate: NewRateState): UserRateData = client.patch(api("v2/user_rates/$id")) {
        contentType(ContentType.Application.Json)
        // Only the list fields are sent; the id in the path picks the rate.
        setBody(RateBody(rate.fields()))
    }.body()

    /** One more episode (anime) or chapter (manga). */
    suspend fun increment(id: Long): UserRateData = client.post(api("v2/user_rates/$id/increment")).body()

    suspend fun delete(id: Long) {
        client.delete(api("v2/user_rates/$id"))
    }
}

/**
 * Ranobe and every other non-anime type map to "Manga".
 */
private fun LinkedType.rateType() = if (this == LinkedType.ANIME) "Anime" else "Manga"

/**
 * Status goes as its lowercase name. Count fields are parsed from text, and blank or non-numeric
 * input becomes 0, e.g. "12" gives 12 and "" gives 0.
 */
private fun NewRateState.fields() = RateFields(
    status = status.name.lowercase(),
    score = score,
    episodes = episodes.toIntOrNull() ?: 0,
    chapters = chapters.toIntOrNull() ?: 0,
    volumes = volumes.toIntOrNull() ?: 0,
    rewatches = rewatches.toIntOrNull() ?: 0,
    text = text,
)

private fun UserRateData.toUserRate(): UserRate? {
    // When both are present, anime wins over manga.
    val title = anime ?: manga ?: return null
    // The kind name is matched ignoring case; an unknown kind falls back to the first Kind entry.
    val kind = Kind.entries.firstOrNull { it.name.equals(title.kind, true) } ?: Kind.entries.first()
    // Sets the total used for sorting. For anime it is the episode count, or the aired episodes
    // when that count is 0 (e.g. 0 and 7 give 7). For manga it is the chapters, and otherwise 0.
    val total = anime?.let { it.episodes.takeIf { e -> e > 0 } ?: it.episodesAired } ?: manga?.chapters ?: 0
    // A score of 0 shows as "-", and the russian title is used unless it is empty.
    return UserRate(
        chapters = chapters,
        contentId = title.id.toString(),
        createdAt = date(createdAt),
        episodes = episodes,
        episodesSorting = total,
        fullChapters = Formatter.getFullEpisodes(manga?.chapters ?: 0, manga?.status),
        fullEpisodes = Formatter.getFullEpisodes(anime?.episodes ?: 0, anime?.status),
        id = id,
        kindEnum = kind,
        kindString = kind.title,
        poster = title.image.original,
        rewatches = rewatches,
        score = score,
        scoreString = if (score != 0) "$score" else "-",
        status = status,
        text = text,
        title = title.russian.orEmpty().ifEmpty { title.name },
        updatedAt = date(updatedAt),
        volumes = volumes,
    )
}

/**
 * Text that is not an ISO offset date-time, the empty default included, becomes
 * OffsetDateTime.MIN, so such rates sort before every dated one.
 */
private fun date(text: String): OffsetDateTime = runCatching { OffsetDateTime.parse(text) }.getOrElse { OffsetDateTime.MIN }
