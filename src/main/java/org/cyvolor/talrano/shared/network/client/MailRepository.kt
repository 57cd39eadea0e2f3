/*
 * Wraps the signed-in user's mail: conversations and their messages, sending, the news and
 * notification lists, read marks, deletion and unread counts. Request bodies are the private
 * serializable classes, sent as JSON. The user's own id comes from preferences, so every call
 * assumes a completed sign-in.
 */
package org.cyvolor.talrano.shared.network.client

import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.models.data.Dialog
import org.cyvolor.talrano.shared.models.data.FullMessage
import org.cyvolor.talrano.shared.network.client.Network.api
import org.cyvolor.talrano.shared.network.client.Network.client

/** How many unread private messages, news and notifications the signed-in user has. */
@Serializable
data class Unread(val messages: Int = 0, val news: Int = 0, val notifications: Int = 0)

/**
 * The sent body nests the fields under "message", e.g.
 * {"message":{"body":"Hi","from_id":1,"to_id":2}}.
 */
@Serializable
private data class NewMessage(val message: NewMessageFields)

@Serializable
private data class NewMessageFields(
    val body: String,
    @SerialName("from_id") val fromId: Long,
    @SerialName("to_id") val toId: Long,
    val kind: String = "Private",
)

/**
 * ids is one comma-joined string and isRead is "1" or "0". For example, ids [3, 7] with read true
 * become {"ids":"3,7","is_read":"1"}.
 */
@Serializable
private data class MarkRead(val ids: String, @SerialName("is_read") val isRead: String)

/**
 * Body for the bulk read and delete calls, e.g. {"type":"news"}.
 */
@Serializable
private data class OfType(val type: String)

/** The signed-in user's mail; every call answers 401 when signed out. [type] is [NEWS] or [NOTIFICATIONS]. */
class MailRepository internal constructor() {
    /** Conversations, the latest first, each with its last message. */
    suspend fun getDialogs(page: Int, limit: Int): List<Dialog> = client.get(api("dialogs")) {
        parameter("page", page)
        parameter("limit", limit)
    }.body()

    /** The messages exchanged with [userId], the latest first. */
    suspend fun getDialog(userId: Long, page: Int, limit: Int): List<FullMessage> = client.get(api("dialogs/$userId")) {
        parameter("page", page)
        parameter("limit", limit)
    }.body()

    /**
     * The sender is always the stored user id; the created message as the server returns it is
     * decoded.
     */
    suspend fun send(toId: Long, body: String): FullMessage = client.post(api("messages")) {
        contentType(ContentType.Application.Json)
        setBody(NewMessage(NewMessageFields(body, preferences.userId, toId)))
    }.body()

    suspend fun getMessages(type: String, page: Int, limit: Int): List<FullMessage> =
        client.get(api("users/${preferences.userId}/messages")) {
            parameter("type", type)
            parameter("page", page)
            parameter("limit", limit)
        }.body()

    /**
     * Passing read false sends "0", which marks the listed messages unread again.
     */
    suspend fun markRead(ids: List<Long>, read: Boolean = true) {
        client.post(api("messages/mark_read")) {
            contentType(ContentType.Application.Json)
            setBody(MarkRead(ids.joinToString(","), if (read) "1" else "0"))
        }
    }

    /**
     * Acts on a whole category at once, whereas markRead takes explicit ids.
     */
    suspend fun readAll(type: String) {
        client.post(api("messages/read_all")) {
            contentType(ContentType.Application.Json)
            setBody(OfType(type))
        }
    }

    /**
     * The bulk removal is a POST with a JSON body, not a DELETE.
     */
    suspend fun deleteAll(type: String) {
        client.post(api("messages/delete_all")) {
            contentType(ContentType.Application.Json)
            setBody(OfType(type))
        }
    }

    suspend fun delete(id: Long) {
        client.delete(api("messages/$id"))
    }

    /**
     * Fields missing from the answer default to 0 in Unread.
     */
    suspend fun getUnread(): Unread = client.get(api("users/${preferences.userId}/unread_messages")).body()

    /**
     * The category values that getMessages, readAll and deleteAll take as type.
     */
    companion object {
        const val NEWS = "news"
        const val NOTIFICATIONS = "notifications"
    }
}
