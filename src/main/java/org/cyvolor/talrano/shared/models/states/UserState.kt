package org.cyvolor.talrano.shared.models.states

import org.cyvolor.talrano.shared.utils.enums.UserMenu

/** The profile's overlays: a dialog, a full-screen section, and the conversation open in the mail. */
data class UserState(
    val dialogState: UserDialogState? = null,
    val menu: UserMenu? = null,
    val chat: Chat? = null,
)

/**
 * This depends only on chat; dialogState and menu do not affect it.
 */
val UserState.showDialogs: Boolean get() = chat != null

sealed interface UserDialogState {
    data object Settings : UserDialogState
    data object Logout : UserDialogState
    data object Mail : UserDialogState
}

/** The user a conversation is held with. */
data class Chat(val userId: Long, val nickname: String, val avatar: String)
