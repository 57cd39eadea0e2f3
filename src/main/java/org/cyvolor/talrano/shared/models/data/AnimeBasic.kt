package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A short anime; [roles] and [role] are set where it is listed for a character or person. */
@Serializable
data class AnimeBasic(
    override val id: Long,
    override val name: String,
    override val russian: String? = null,
    override val image: Image = Image(),
    override val url: String? = null,
    override val kind: String? = null,
    override val score: String? = null,
    override val status: String? = null,
    val episodes: Int = 0,
    @SerialName("episodes_aired") val episodesAired: Int = 0,
    @SerialName("aired_on") override val airedOn: String? = null,
    @SerialName("released_on") val releasedOn: String? = null,
    val roles: List<String> = emptyList(),
    val role: String? = null,
) : BasicContent
