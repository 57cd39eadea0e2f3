/*
 * A user's favourites as decoded JSON, one list per category; a missing category decodes as an
 * empty list.
 */
package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.Serializable

/**
 * image is a single string here, not an Image with sizes.
 */
@Serializable
data class Favourite(
    val id: Long,
    val name: String,
    val russian: String? = null,
    val image: String = "",
    val url: String? = null,
)

@Serializable
data class Favourites(
    val animes: List<Favourite> = emptyList(),
    val mangas: List<Favourite> = emptyList(),
    val ranobe: List<Favourite> = emptyList(),
    val characters: List<Favourite> = emptyList(),
    val people: List<Favourite> = emptyList(),
    val mangakas: List<Favourite> = emptyList(),
    val seyu: List<Favourite> = emptyList(),
    val producers: List<Favourite> = emptyList(),
)
