package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A character, with the titles it appears in (their `roles`) and its voice actors. */
@Serializable
data class Character(
    val id: Long,
    val name: String,
    val russian: String? = null,
    val japanese: String? = null,
    val altname: String? = null,
    val image: Image = Image(),
    val url: String = "",
    @SerialName("description_html") val descriptionHtml: String? = null,
    val favoured: Boolean = false,
    @SerialName("topic_id") val topicId: Long? = null,
    val seyu: List<BasicInfo> = emptyList(),
    val animes: List<AnimeBasic> = emptyList(),
    val mangas: List<MangaBasic> = emptyList(),
)
