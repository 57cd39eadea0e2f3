/*
 * The short user record attached to comments, messages, dialogs and news.
 */
package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.Serializable

@Serializable
data class UserBasic(
    val id: Long,
    val nickname: String,
    val avatar: String = "",
    val image: UserImage = UserImage(),
    val url: String? = null,
)
