/*
 * Lists eight favourite categories, each with a display title.
 */
package org.cyvolor.talrano.shared.utils.enums

import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.*

enum class FavouriteItem(val title: StringResource) {
    // Unlike CatalogItem, these entries carry no LinkedType.
    ANIME(Res.string.text_anime),
    MANGA(Res.string.text_manga),
    RANOBE(Res.string.text_ranobe),
    CHARACTERS(Res.string.text_characters),
    PEOPLE(Res.string.text_people),
    MANGAKAS(Res.string.text_mangakas),
    SEYU(Res.string.text_seyu),
    OTHERS(Res.string.text_others)
}
