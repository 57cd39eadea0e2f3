package org.cyvolor.talrano.shared.network.client

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import org.cyvolor.talrano.shared.models.data.Comment
import org.cyvolor.talrano.shared.models.data.News
import org.cyvolor.talrano.shared.network.client.Network.api
import org.cyvolor.talrano.shared.network.client.Network.client

class TopicsRepository internal constructor() {
    /** A page of the comments on [id] (a topic unless [type] names another commentable); none without an id. */
    suspend fun getComments(id: Long?, type: String?, page: Int, limit: Int): List<Comment> {
        // With no id, no request is made.
        if (id == null) return emptyList()
        return client.get(api("comments")) {
            parameter("commentable_id", id)
            parameter("commentable_type", type ?: "Topic")
            parameter("page", page)
            parameter("limit", limit)
        }.body()
    }

    suspend fun getNewsList(page: Int, limit: Int): List<News> = client.get(api("topics")) {
        // Only topics of the news forum are listed.
        parameter("forum", "news")
        parameter("page", page)
        parameter("limit", limit)
    }.body()

    /** A news topic; its comments are `getComments(id, "Topic", …)`. */
    suspend fun getNews(id: Long): News = client.get(api("topics/$id")).body()
}
