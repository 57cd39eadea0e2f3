/*
 * Assembles the news detail model from a news response and a paged comment flow that is already
 * built.
 */
package org.cyvolor.talrano.shared.models.ui.mappers

import androidx.paging.PagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import org.cyvolor.talrano.shared.models.data.News
import org.cyvolor.talrano.shared.models.ui.Comment
import org.cyvolor.talrano.shared.models.ui.NewsDetail
import org.cyvolor.talrano.shared.utils.fromHtml
import org.cyvolor.talrano.shared.utils.ui.Formatter

/**
 * The footer link extraction and the HTML conversion run on Dispatchers.Default; the comments flow
 * is passed through as it is and is not collected here.
 */
suspend fun News.mapper(comments: Flow<PagingData<Comment>>): NewsDetail =
    withContext(Dispatchers.Default) {
        // The result is destructured by position, so the names topics, images and link must keep
        // the order of its components, or the links end up in the wrong fields.
        val (topics, images, link) = Formatter.getLinks(htmlFooter)
        NewsDetail(
            title = topicTitle,
            body = htmlBody.fromHtml(),
            userId = user.id,
            userNick = user.nickname,
            userAvatar = user.image.x160,
            mainLink = link,
            sideLinks = topics,
            imageLinks = images,
            date = Formatter.convertDate(createdAt),
            commentsCount = commentsCount,
            comments = comments
        )
    }
