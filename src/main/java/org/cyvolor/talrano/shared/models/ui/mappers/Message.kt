/*
 * Builds the dialog and notice UI models from message data, parsing each HTML body for display and
 * treating a null body as an empty string.
 */
package org.cyvolor.talrano.shared.models.ui.mappers

import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.models.data.Dialog
import org.cyvolor.talrano.shared.models.data.FullMessage
import org.cyvolor.talrano.shared.models.ui.list.Message
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.utils.ui.Formatter
import org.cyvolor.talrano.shared.utils.ui.HtmlParser
import org.cyvolor.talrano.shared.models.ui.list.Dialog as MessageDialog

/**
 * A dialog built here always has isHasUnread set to true.
 */
fun Dialog.toDialog(): MessageDialog = MessageDialog (
    messageId = message.id,
    userId = targetUser.id,
    userNickname = targetUser.nickname,
    userAvatar = targetUser.image.x160,
    body = HtmlParser.parseComment(message.htmlBody ?: ""),
    date = Formatter.convertDate(message.createdAt),
    isHasUnread = true
)

/**
 * isHasUnread is true only when the sender id equals the userId stored in preferences, so it
 * depends on who sent the message, not on any read state.
 */
fun FullMessage.toDialogMessage(): MessageDialog = MessageDialog (
    messageId = id,
    userId = from.id,
    userNickname = from.nickname,
    userAvatar = from.image.x160,
    body = HtmlParser.parseComment(htmlBody ?: ""),
    date = Formatter.convertDate(createdAt),
    isHasUnread = from.id == preferences.userId
)

/**
 * The read flag starts as a completed AsyncData holding the message's read value, and the deleted
 * flag starts as a completed false.
 */
fun FullMessage.toNewsMessage(): Message = Message (
    id = id,
    kind = kind,
    isRead = AsyncData.Success(read),
    body = HtmlParser.parseComment(htmlBody ?: ""),
    linked = linked?.toRelated(),
    from = from,
    to = to,
    date = Formatter.convertDate(createdAt),
    isDeleted = AsyncData.Success(false)
)
