/*
 * Maps each raw title kind to a display string and to the LinkedType it belongs to: anime, manga
 * or ranobe.
 */
package org.cyvolor.talrano.shared.utils.enums

import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.*

/** Kinds of titles; names match the raw kinds of the API ignoring case, the first is the fallback. */
enum class Kind(val title: StringResource, val linkedType: LinkedType) {
    // There are twelve anime kinds, five manga kinds and two ranobe kinds. A raw light_novel
    // matches LIGHT_NOVEL and so links to RANOBE. Moving another entry to the top changes the
    // fallback.
    TV(Res.string.kind_anime_tv, LinkedType.ANIME),
    MOVIE(Res.string.kind_anime_movie, LinkedType.ANIME),
    OVA(Res.string.kind_anime_ova, LinkedType.ANIME),
    ONA(Res.string.kind_anime_ona, LinkedType.ANIME),
    SPECIAL(Res.string.kind_anime_special, LinkedType.ANIME),
    TV_SPECIAL(Res.string.kind_anime_tv_special, LinkedType.ANIME),
    MUSIC(Res.string.kind_anime_music, LinkedType.ANIME),
    PV(Res.string.kind_anime_pv, LinkedType.ANIME),
    CM(Res.string.kind_anime_cm, LinkedType.ANIME),
    TV_13(Res.string.kind_anime_tv_13, LinkedType.ANIME),
    TV_24(Res.string.kind_anime_tv_24, LinkedType.ANIME),
    TV_48(Res.string.kind_anime_tv_48, LinkedType.ANIME),
    MANGA(Res.string.kind_manga_manga, LinkedType.MANGA),
    MANHWA(Res.string.kind_manga_manhwa, LinkedType.MANGA),
    MANHUA(Res.string.kind_manga_manhua, LinkedType.MANGA),
    ONE_SHOT(Res.string.kind_manga_one_shot, LinkedType.MANGA),
    DOUJIN(Res.string.kind_manga_doujin, LinkedType.MANGA),
    LIGHT_NOVEL(Res.string.kind_ranobe_light_novel, LinkedType.RANOBE),
    NOVEL(Res.string.kind_ranobe_novel, LinkedType.RANOBE)
}
