/*
 * Club payloads decoded with kotlinx.serialization: a short club entry, its logo sizes and its
 * gallery images, with snake_case keys mapped by SerialName.
 */
package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing sizes decode as empty strings, not null.
 */
@Serializable
data class ClubLogo(
    val original: String = "",
    val main: String = "",
    val x96: String = "",
    val x48: String = "",
)

@Serializable
data class ClubBasic(
    val id: Long,
    val name: String,
    val logo: ClubLogo = ClubLogo(),
)

/**
 * originalUrl and mainUrl are required, so an image lacking either fails to decode; previewUrl may
 * be absent.
 */
@Serializable
data class ClubImages(
    val id: Long,
    @SerialName("original_url") val originalUrl: String,
    @SerialName("main_url") val mainUrl: String,
    @SerialName("preview_url") val previewUrl: String = "",
)

/** A club; [userRole] is the signed-in user's role in it, null when not a member. */
@Serializable
data class Club(
    val id: Long,
    val name: String,
    val logo: ClubLogo = ClubLogo(),
    @SerialName("description_html") val descriptionHtml: String? = null,
    @SerialName("topic_id") val topicId: Long? = null,
    @SerialName("user_role") val userRole: String? = null,
)
