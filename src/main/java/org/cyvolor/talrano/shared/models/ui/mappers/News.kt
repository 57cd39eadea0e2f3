package org.cyvolor.talrano.shared.models.ui.mappers

import org.cyvolor.talrano.shared.models.data.News
import org.cyvolor.talrano.shared.utils.ui.Formatter
import org.cyvolor.talrano.shared.models.ui.list.News as NewsItem

/** A news topic for the news list; its picture is the first image of its footer or body. */
fun News.mapper(): NewsItem = NewsItem(
    id = id,
    title = topicTitle,
    image = (Formatter.getLinks(htmlFooter).second + Formatter.getLinks(htmlBody.orEmpty()).second).firstOrNull(),
    date = Formatter.convertDate(createdAt),
    userNickname = user.nickname,
    userAvatar = user.image.x160,
    commentsCount = commentsCount
)
