package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.Serializable

/** A short character or person. */
@Serializable
data class BasicInfo(
    val id: Long,
    val name: String,
    val russian: String? = null,
    val image: Image = Image(),
    val url: String? = null,
)
