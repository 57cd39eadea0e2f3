package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A person; the `*Favoured` flags say whether the signed-in user keeps them in that favourite list. */
@Serializable
data class Person(
    val id: Long,
    val name: String,
    val russian: String? = null,
    val japanese: String? = null,
    val image: Image = Image(),
    val url: String = "",
    val website: String? = null,
    @SerialName("job_title") val jobTitle: String = "",
    @SerialName("birth_on") val birthOn: PartialDate? = null,
    @SerialName("deceased_on") val deceasedOn: PartialDate? = null,
    @SerialName("groupped_roles") val grouppedRoles: List<List<String>> = emptyList(),
    val roles: List<PersonRoles> = emptyList(),
    val works: List<Work> = emptyList(),
    @SerialName("topic_id") val topicId: Long? = null,
    @SerialName("person_favoured") val personFavoured: Boolean = false,
    val producer: Boolean = false,
    @SerialName("producer_favoured") val producerFavoured: Boolean = false,
    val mangaka: Boolean = false,
    @SerialName("mangaka_favoured") val mangakaFavoured: Boolean = false,
    val seyu: Boolean = false,
    @SerialName("seyu_favoured") val seyuFavoured: Boolean = false,
)

/** A date of which any part may be unknown. */
@Serializable
data class PartialDate(val day: Int? = null, val month: Int? = null, val year: Int? = null)

/** Characters a person voiced, and in which anime. */
@Serializable
data class PersonRoles(
    val characters: List<BasicInfo> = emptyList(),
    val animes: List<AnimeBasic> = emptyList(),
)

/** A title a person worked on, and as what. */
@Serializable
data class Work(
    val anime: AnimeBasic? = null,
    val manga: MangaBasic? = null,
    val role: String = "",
)
