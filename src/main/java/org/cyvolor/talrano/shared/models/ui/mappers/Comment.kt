package org.cyvolor.talrano.shared.models.ui.mappers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.cyvolor.talrano.shared.models.data.Comment
import org.cyvolor.talrano.shared.utils.ui.Formatter
import org.cyvolor.talrano.shared.utils.ui.HtmlParser
import org.cyvolor.talrano.shared.models.ui.Comment as UiComment

/**
 * Suspends because the comment body is parsed on Dispatchers.Default, while the other fields are
 * built on the caller's dispatcher.
 */
suspend fun Comment.mapper(): UiComment = UiComment(
    id = id,
    userId = userId,
    avatar = user.image.x160,
    nick = user.nickname,
    date = Formatter.convertDate(createdAt),
    // Only the HTML parsing is moved off the caller's dispatcher
    body = withContext(Dispatchers.Default) { HtmlParser.parseComment(htmlBody) },
    isOfftop = isOfftopic
)

/** The same mapping with the comment as its argument, as CommentMapper calls it. */
@JvmName("mapComment")
suspend fun mapper(comment: Comment): UiComment = comment.mapper()
