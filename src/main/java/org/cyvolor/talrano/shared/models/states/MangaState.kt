/*
 * Which overlays of the manga screen are open; like AnimeState without the screenshot, video,
 * fansubber and fandubber flags.
 */
package org.cyvolor.talrano.shared.models.states

data class MangaState(
    val showComments: Boolean = false,
    val showSheet: Boolean = false,
    val showRate: Boolean = false,
    val showPoster: Boolean = false,
    val showAuthors: Boolean = false,
    val showCharacters: Boolean = false,
    val showRelated: Boolean = false,
    val showSimilar: Boolean = false,
    val showStats: Boolean = false,
    val showLinks: Boolean = false,
)
