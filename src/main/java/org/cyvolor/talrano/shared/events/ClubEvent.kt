/*
 * Actions the club screen sends to its view model: toggling overlays, joining or leaving, and
 * choosing a panel or image.
 */
package org.cyvolor.talrano.shared.events

import org.cyvolor.talrano.shared.utils.enums.ClubMenu

sealed interface ClubEvent {
    data object ShowComments : ClubEvent
    data object ShowBottomSheet : ClubEvent
    data object ShowClubs : ClubEvent
    data object JoinClub : ClubEvent
    data object LeaveClub : ClubEvent
    data class PickItem(val menu: ClubMenu? = null) : ClubEvent
    data class ShowFullImage(val url: String? = null) : ClubEvent
}
