/*
 * A news topic with its author, HTML body and footer, and comment count.
 */
package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The body defaults to null but the footer to an empty string.
 */
@Serializable
data class News(
    val id: Long,
    @SerialName("topic_title") val topicTitle: String,
    @SerialName("html_body") val htmlBody: String? = null,
    @SerialName("html_footer") val htmlFooter: String = "",
    @SerialName("created_at") val createdAt: String,
    @SerialName("comments_count") val commentsCount: Int = 0,
    val user: UserBasic,
)
