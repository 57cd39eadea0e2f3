/*
 * Decodes a franchise graph in which each link joins two node ids by a relation name.
 */
package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A title's franchise: its titles ([nodes]) and how they relate ([links]). */
@Serializable
data class Franchise(
    val links: List<FranchiseLink> = emptyList(),
    val nodes: List<FranchiseNode> = emptyList(),
    @SerialName("current_id") val currentId: Long = 0,
)

/**
 * relation is a free string, not an enum.
 */
@Serializable
data class FranchiseLink(
    @SerialName("source_id") val sourceId: Long,
    @SerialName("target_id") val targetId: Long,
    val relation: String,
)

/**
 * Only id and name are required; url defaults to empty and the rest to null.
 */
@Serializable
data class FranchiseNode(
    val id: Long,
    val name: String,
    @SerialName("image_url") val imageUrl: String? = null,
    val url: String = "",
    val year: Int? = null,
    val kind: String? = null,
)
