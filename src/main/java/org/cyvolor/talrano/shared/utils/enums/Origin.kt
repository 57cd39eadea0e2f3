/*
 * Lists seventeen kinds of source material a title can come from, each with its display string.
 */
package org.cyvolor.talrano.shared.utils.enums

import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.*

enum class Origin(val title: StringResource) {
    // These are plain constants with no behaviour beyond their title. MANGA and LIGHT_NOVEL here
    // are distinct from the entries of the same name in Kind and LinkedType, since each enum is
    // its own type.
    UNKNOWN(Res.string.origin_unknown),
    ORIGINAL(Res.string.origin_original),
    MANGA(Res.string.origin_manga),
    WEB_MANGA(Res.string.origin_web_manga),
    FOUR_KOMA_MANGA(Res.string.origin_four_koma_manga),
    NOVEL(Res.string.origin_novel),
    WEB_NOVEL(Res.string.origin_web_novel),
    VISUAL_NOVEL(Res.string.origin_visual_novel),
    LIGHT_NOVEL(Res.string.origin_light_novel),
    GAME(Res.string.origin_game),
    CARD_GAME(Res.string.origin_card_game),
    MUSIC(Res.string.origin_music),
    RADIO(Res.string.origin_radio),
    BOOK(Res.string.origin_book),
    PICTURE_BOOK(Res.string.origin_picture_book),
    MIXED_MEDIA(Res.string.origin_mixed_media),
    OTHER(Res.string.origin_other)
}
