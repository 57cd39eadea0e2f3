package org.cyvolor.talrano.shared.models.ui.list

import org.cyvolor.talrano.shared.utils.ui.CommentContent

/** A conversation of the mail, or a message in one; the user is the other party or the sender. */
data class Dialog(
    val messageId: Long,
    val userId: Long,
    val userNickname: String,
    val userAvatar: String,
    val body: List<CommentContent>,
    val date: String,
    val isHasUnread: Boolean,
)
