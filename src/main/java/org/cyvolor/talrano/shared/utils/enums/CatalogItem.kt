/*
 * Lists the five catalog sections, each with a title, an icon and the LinkedType that its entries
 * open as.
 */
package org.cyvolor.talrano.shared.utils.enums

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.*

/** Sections of the catalog. */
enum class CatalogItem(val title: StringResource, val icon: DrawableResource, val linkedType: LinkedType) {
    // Plural section names map to singular types, CHARACTERS to CHARACTER and PEOPLE to PERSON.
    // PEOPLE shares its icon with Menu.PROFILE.
    ANIME(Res.string.text_anime, Res.drawable.vector_anime, LinkedType.ANIME),
    MANGA(Res.string.text_manga, Res.drawable.vector_manga, LinkedType.MANGA),
    RANOBE(Res.string.text_ranobe, Res.drawable.vector_ranobe, LinkedType.RANOBE),
    CHARACTERS(Res.string.text_characters, Res.drawable.vector_character, LinkedType.CHARACTER),
    PEOPLE(Res.string.text_people, Res.drawable.vector_person, LinkedType.PERSON)
}
