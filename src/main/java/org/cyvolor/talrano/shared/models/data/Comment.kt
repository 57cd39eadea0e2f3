/*
 * A comment as decoded from JSON, with its author and HTML body.
 */
package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the body and the offtopic flag may be missing from the JSON.
 */
@Serializable
data class Comment(
    val id: Long,
    @SerialName("user_id") val userId: Long,
    val user: UserBasic,
    @SerialName("created_at") val createdAt: String,
    @SerialName("html_body") val htmlBody: String = "",
    @SerialName("is_offtopic") val isOfftopic: Boolean = false,
)
