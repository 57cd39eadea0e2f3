package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.cyvolor.talrano.shared.models.data.FullMessage
import org.cyvolor.talrano.shared.models.ui.list.Dialog
import org.cyvolor.talrano.shared.models.ui.list.Message
import org.cyvolor.talrano.shared.models.ui.mappers.toDialog
import org.cyvolor.talrano.shared.models.ui.mappers.toDialogMessage
import org.cyvolor.talrano.shared.models.ui.mappers.toNewsMessage
import org.cyvolor.talrano.shared.network.client.MailRepository
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.network.client.Unread
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.models.data.Dialog as DialogData

/**
 * The signed-in user's mail: the conversations, one conversation and sending to it, the
 * notifications (mark one read, delete one or all) and the unread counts. [onDone] callbacks run after
 * the request, failed or not (e.g. to refresh the list shown).
 */
class MailManager(private val scope: CoroutineScope) {
    private val _unread = MutableStateFlow(Unread())
    /**
     * Lazily never stops, so loadUnread runs on the first collection only; later refreshes come
     * from markRead, delete or a direct call.
     */
    val unread: StateFlow<Unread> = _unread.onStart { loadUnread() }.stateIn(scope, SharingStarted.Lazily, Unread())

    /**
     * Local overlays so a read or deleted notification changes at once without refetching; they
     * are never cleared, so they hold for the manager's lifetime, even across refreshes.
     */
    private val readIds = MutableStateFlow(emptySet<Long>())
    private val deletedIds = MutableStateFlow(emptySet<Long>())

    val dialogs: Flow<PagingData<Dialog>> = pagingOf(DialogData::userId) { page, params ->
        Network.mail.getDialogs(page, params.loadSize)
    }.map { page -> page.map { it.toDialog() } }.cachedIn(scope)

    /**
     * cachedIn sits before the combines, so a change in readIds or deletedIds reapplies the
     * overlay to the cached pages without reloading them.
     */
    val notifications: Flow<PagingData<Message>> = pagingOf(FullMessage::id) { page, params ->
        Network.mail.getMessages(MailRepository.NOTIFICATIONS, page, params.loadSize)
    }.map { page -> page.map { it.toNewsMessage() } }.cachedIn(scope).combine(readIds) { page, read ->
        page.map { if (it.id in read) it.copy(isRead = AsyncData.Success(true)) else it }
    }.combine(deletedIds) { page, deleted -> page.filter { it.id !in deleted } }

    /** The conversation with [userId], latest first; keep the flow while the conversation is open. */
    fun conversation(userId: Long): Flow<PagingData<Dialog>> = pagingOf(FullMessage::id) { page, params ->
        Network.mail.getDialog(userId, page, params.loadSize)
    }.map { page -> page.map { it.toDialogMessage() } }.cachedIn(scope)

    fun send(userId: Long, body: String, onDone: () -> Unit) = request(onDone) { Network.mail.send(userId, body) }

    fun markRead(id: Long) {
        readIds.update { it + id }
        // The item already shows as read before the request, and stays so even if the request
        // fails; unread counts reload either way.
        request(::loadUnread) { Network.mail.markRead(listOf(id)) }
    }

    fun delete(id: Long) {
        deletedIds.update { it + id }
        // Same as markRead: hidden first, counts reloaded whether or not the delete succeeded.
        request(::loadUnread) { Network.mail.delete(id) }
    }

    fun deleteAll(onDone: () -> Unit) = request(onDone) { Network.mail.deleteAll(MailRepository.NOTIFICATIONS) }

    /**
     * A failed request keeps the previous counts.
     */
    fun loadUnread() = request { _unread.value = Network.mail.getUnread() }

    /**
     * Every failure is swallowed; onDone runs whether call succeeded or threw.
     */
    private fun request(onDone: () -> Unit = {}, call: suspend () -> Unit) {
        scope.launch {
            runCatching { call() }
            onDone()
        }
    }
}

/**
 * Dialog pages are keyed by the other user's id.
 */
private val DialogData.userId: Long get() = targetUser.id
