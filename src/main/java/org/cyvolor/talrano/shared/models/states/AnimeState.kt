package org.cyvolor.talrano.shared.models.states

/** Which overlays of the anime screen are open; [screenshot] is the one open in the image viewer. */
data class AnimeState(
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
    val showScreenshots: Boolean = false,
    val showScreenshot: Boolean = false,
    val showVideo: Boolean = false,
    val showFansubbers: Boolean = false,
    val showFandubbers: Boolean = false,
    val screenshot: Int? = null,
)

/**
 * Only the fansubbers or fandubbers flags count here; showSheet is not read.
 */
val AnimeState.showSheetContent: Boolean get() = showFansubbers || showFandubbers
