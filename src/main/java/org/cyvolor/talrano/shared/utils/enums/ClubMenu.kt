package org.cyvolor.talrano.shared.utils.enums

import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.*

/** Panels of a club: its members, its images, or one of its content lists. */
enum class ClubMenu(val title: StringResource) {
    // ANIME through CHARACTERS use the same title resources as the catalog sections.
    MEMBERS(Res.string.text_members),
    IMAGES(Res.string.text_images),
    ANIME(Res.string.text_anime),
    MANGA(Res.string.text_manga),
    RANOBE(Res.string.text_ranobe),
    CHARACTERS(Res.string.text_characters)
}
