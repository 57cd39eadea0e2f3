/*
 * Turns a favourites response into BasicContent lists keyed by FavouriteItem, one key per
 * category, with producers filed under OTHERS.
 */
package org.cyvolor.talrano.shared.models.ui.mappers

import org.cyvolor.talrano.shared.models.data.Favourite
import org.cyvolor.talrano.shared.models.data.Favourites
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.utils.enums.FavouriteItem

fun Favourites.toBasicContentMap(): Map<FavouriteItem, List<BasicContent>> {
    val favourites = mapOf(
        FavouriteItem.ANIME to animes,
        FavouriteItem.MANGA to mangas,
        FavouriteItem.RANOBE to ranobe,
        FavouriteItem.CHARACTERS to characters,
        FavouriteItem.PEOPLE to people,
        FavouriteItem.MANGAKAS to mangakas,
        FavouriteItem.SEYU to seyu,
        FavouriteItem.OTHERS to producers
    )
    // The title uses russian and falls back to name only when russian is null, so an empty russian
    // stays empty; every "x64" in the image URL becomes "x96".
    fun Favourite.toBasicContent(): BasicContent = BasicContent (
        id = id.toString(),
        title = russian ?: name,
        poster = image.replace("x64", "x96")
    )
    return favourites.mapValues { it.value.map { favourite -> favourite.toBasicContent() } }
}
