/*
 * Mail payloads decoded from JSON; kind, createdAt and both users are required, while the body and
 * linked title may be missing.
 */
package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * read defaults to false when the key is absent.
 */
@Serializable
data class FullMessage(
    val id: Long,
    val kind: String,
    val read: Boolean = false,
    @SerialName("html_body") val htmlBody: String? = null,
    @SerialName("created_at") val createdAt: String,
    val linked: Linked? = null,
    val from: UserBasic,
    val to: UserBasic,
)

/** A conversation: the other user and the last message. */
@Serializable
data class Dialog(
    @SerialName("target_user") val targetUser: UserBasic,
    val message: FullMessage,
)
