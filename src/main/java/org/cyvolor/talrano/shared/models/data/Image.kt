package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.Serializable

/** The sizes of a title's, character's or person's picture. */
@Serializable
data class Image(
    val original: String = "",
    val preview: String = "",
    val x96: String = "",
    val x48: String = "",
)

/** The sizes of a user's avatar. */
@Serializable
data class UserImage(
    val x160: String = "",
    val x48: String = "",
)
