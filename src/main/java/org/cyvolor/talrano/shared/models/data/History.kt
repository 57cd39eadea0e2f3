/*
 * A history entry: when it happened, its text, and the optional title it is about.
 */
package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class History(
    val id: Long,
    @SerialName("created_at") val createdAt: String,
    val description: String? = null,
    val target: Linked? = null,
)
