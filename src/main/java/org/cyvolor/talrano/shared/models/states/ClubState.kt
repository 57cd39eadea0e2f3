package org.cyvolor.talrano.shared.models.states

import org.cyvolor.talrano.shared.utils.enums.ClubMenu

/** The club screen's overlays; [menu] is the open panel and [image] the image shown full size. */
data class ClubState(
    val menu: ClubMenu? = null,
    val showComments: Boolean = false,
    val showBottomSheet: Boolean = false,
    val showClubs: Boolean = false,
    val showFullImage: Boolean = false,
    val image: String? = null,
    val isMember: Boolean = false,
)

/**
 * Each of these compares the single open panel, so at most one of them is true.
 */
val ClubState.showMembers: Boolean get() = menu == ClubMenu.MEMBERS

val ClubState.showImages: Boolean get() = menu == ClubMenu.IMAGES

/**
 * This is true only for the four listed panels; null, MEMBERS and IMAGES give false.
 */
val ClubState.showContent: Boolean
    get() = menu == ClubMenu.ANIME || menu == ClubMenu.MANGA || menu == ClubMenu.RANOBE || menu == ClubMenu.CHARACTERS
