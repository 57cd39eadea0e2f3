/*
 * Ties each content type to its title string, to the wording of watch statuses, and to the screen
 * that opens an entry of that type.
 */
package org.cyvolor.talrano.shared.utils.enums

import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.*

/** What a rate, favourite or related entry points at. */
enum class LinkedType(val title: StringResource) {
    ANIME(Res.string.text_anime),
    MANGA(Res.string.text_manga),
    RANOBE(Res.string.text_ranobe),
    CHARACTER(Res.string.text_characters),
    PERSON(Res.string.text_people);

    // Only ANIME uses animeTitle. Every other type, CHARACTER and PERSON included, uses
    // mangaTitle.
    fun getWatchStatusTitle(status: WatchStatus): StringResource =
        if (this == ANIME) status.animeTitle else status.mangaTitle

    fun navigateTo(contentId: String): Screen = when (this) {
        ANIME -> Screen.Anime(contentId)
        MANGA, RANOBE -> Screen.Manga(contentId)
        CHARACTER -> Screen.Character(contentId)
        // MANGA and RANOBE share the manga screen. A PERSON id that is not numeric, such as "abc",
        // opens Person(0).
        PERSON -> Screen.Person(contentId.toLongOrNull() ?: 0L)
    }
}
