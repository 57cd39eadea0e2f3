package org.cyvolor.talrano.shared.models.ui.list

/** A news topic in the news list; [image] is its first picture. */
data class News(
    val id: Long,
    val title: String,
    val image: String?,
    val date: String,
    val userNickname: String,
    val userAvatar: String,
    val commentsCount: Int,
)
