package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A user's profile. */
@Serializable
data class User(
    val id: Long,
    val nickname: String,
    val avatar: String = "",
    val image: UserImage = UserImage(),
    @SerialName("last_online") val lastOnline: String? = null,
    @SerialName("about_html") val aboutHtml: String? = null,
    @SerialName("common_info") val commonInfo: List<String> = emptyList(),
    val stats: UserStats = UserStats(),
)

/**
 * This follows the payload's nesting; a missing stats block decodes to empty status lists.
 */
@Serializable
data class UserStats(val statuses: UserStatuses = UserStatuses())

/** How many titles of each list status the user has, by the status name. */
@Serializable
data class UserStatuses(
    val anime: List<StatusCount> = emptyList(),
    val manga: List<StatusCount> = emptyList(),
)

/**
 * name is the raw status name; size defaults to zero when absent.
 */
@Serializable
data class StatusCount(val name: String, val size: Int = 0)
