package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The title a message or a history entry is about. */
@Serializable
data class Linked(
    override val id: Long,
    override val name: String = "",
    override val russian: String? = null,
    override val image: Image = Image(),
    override val url: String? = null,
    override val kind: String? = null,
    override val score: String? = null,
    override val status: String? = null,
    @SerialName("aired_on") override val airedOn: String? = null,
) : BasicContent
