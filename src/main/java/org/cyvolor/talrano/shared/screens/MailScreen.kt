/*
 * Shows the signed-in user's mail as a panel that slides in from the right whenever the user
 * state's dialog state is Mail. The panel has two tabs: paged conversations, and paged
 * notifications that can be marked read, deleted one by one or all deleted after a confirmation.
 * Tapping a conversation sends OpenChat with that user, and a non-null userState.chat then
 * composes Conversation on top. Conversation reads its messages from mail.conversation and sends
 * through mail.send. Opening and closing both go out as ContentDetailEvents and come back through
 * userState, so visibility is never held locally.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigationevent.NavigationEventInfo
import androidx.navigationevent.compose.NavigationBackHandler
import androidx.navigationevent.compose.rememberNavigationEventState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.states.Chat
import org.cyvolor.talrano.shared.models.states.UserDialogState
import org.cyvolor.talrano.shared.models.states.UserState
import org.cyvolor.talrano.shared.models.viewModels.MailManager
import org.cyvolor.talrano.shared.ui.templates.NewsMessageItem
import org.cyvolor.talrano.shared.ui.templates.DialogItem
import org.cyvolor.talrano.shared.ui.templates.MessageItem
import org.cyvolor.talrano.shared.ui.templates.NavigationIcon
import org.cyvolor.talrano.shared.ui.templates.Overlay
import org.cyvolor.talrano.shared.ui.templates.VectorIcon
import org.cyvolor.talrano.shared.ui.templates.loadStates
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_confirm
import talrano.composeapp.generated.resources.text_dialogs
import talrano.composeapp.generated.resources.text_dismiss
import talrano.composeapp.generated.resources.text_enter_message
import talrano.composeapp.generated.resources.text_notifications
import talrano.composeapp.generated.resources.text_pay_attention
import talrano.composeapp.generated.resources.text_sure_to_delete_all_notifications
import talrano.composeapp.generated.resources.vector_send
import talrano.composeapp.generated.resources.vector_trash

/**
 * Composable slots kept as values, so call sites can pass them straight as content parameters
 * without building a new lambda each time.
 */
internal val dismissText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(Res.string.text_dismiss),
    )
}
internal val confirmText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(Res.string.text_confirm),
    )
}
internal val enterMessageText: @Composable () -> Unit = {
    Text(
        text = stringResource(Res.string.text_enter_message),
    )
}
internal val deleteAllIcon: @Composable () -> Unit = {
    VectorIcon(Res.drawable.vector_trash)
}
internal val deleteAllNotificationsText: @Composable () -> Unit = {
    Text(
        text = stringResource(Res.string.text_sure_to_delete_all_notifications),
        style = MaterialTheme.typography.bodyLarge,
    )
}
internal val payAttentionText: @Composable () -> Unit = {
    Text(
        text = stringResource(Res.string.text_pay_attention),
    )
}
internal val sendIcon: @Composable () -> Unit = {
    VectorIcon(Res.drawable.vector_send)
}

/**
 * The signed-in user's mail over the profile while [UserState.dialogState] is Mail: the
 * conversations and the notifications (mark one read, delete all); [UserState.chat] opens a
 * conversation over it.
 */
@Composable
fun MailScreen(
    mail: MailManager,
    userState: UserState,
    onEvent: (ContentDetailEvent) -> Unit,
    onNavigate: (Screen) -> Unit
) {
    // The panel's visibility is derived only from userState, so closing it means sending an event,
    // not flipping a local flag.
    val visible = userState.dialogState == UserDialogState.Mail
    // Closing first calls mail.loadUnread(). It then sends the same ToggleDialog(Mail) event that
    // the profile's mail row sends to open the panel.
    val hide = {
        mail.loadUnread()
        onEvent(ContentDetailEvent.User.ToggleDialog(state = UserDialogState.Mail))
    }

    // The offset lambda returns the full width, so the panel enters from off-screen right and
    // leaves the same way.
    AnimatedVisibility(
        visible = visible,
        enter = slideInHorizontally { it },
        exit = slideOutHorizontally { it }
    ) {
        // These paging collections live inside AnimatedVisibility, so they are collected only
        // while the panel is composed.
        val dialogs = mail.dialogs.collectAsLazyPagingItems()
        val notifications = mail.notifications.collectAsLazyPagingItems()
        // The tab is saveable and survives configuration changes: 0 is conversations and 1 is
        // notifications. The delete-confirmation flag uses plain remember, so it resets.
        var tab by rememberSaveable { mutableIntStateOf(0) }
        var confirmDelete by remember { mutableStateOf(false) }
        // The effect restarts each time chat changes. When a conversation closes (chat becomes
        // null) and conversations are already loaded, the list is refreshed. On first entry
        // itemCount is usually 0, so no extra refresh fires.
        LaunchedEffect(userState.chat) { if (userState.chat == null && dialogs.itemCount > 0) dialogs.refresh() }

        // Back is handled here only while no conversation is open, so a back press with a
        // conversation showing is not consumed by the panel.
        NavigationBackHandler(
            state = rememberNavigationEventState(NavigationEventInfo.None),
            isBackEnabled = visible && userState.chat == null,
            onBackCompleted = hide
        )
        Scaffold(
            topBar = {
                TopAppBar(
                    title = mailText,
                    navigationIcon = { NavigationIcon(hide) },
                    actions = { if (tab == 1) IconButton(onClick = { confirmDelete = true }, content = deleteAllIcon) }
                )
            }
        ) { padding ->
            Column(Modifier.padding(top = padding.calculateTopPadding())) {
                // The tab order must match the checks below: index 0 is conversations and index 1
                // is notifications.
                PrimaryTabRow(selectedTabIndex = tab) {
                    listOf(Res.string.text_dialogs, Res.string.text_notifications).forEachIndexed { index, title ->
                        Tab(selected = tab == index, onClick = { tab = index }, text = { Text(stringResource(title)) })
                    }
                }
                LazyColumn {
                    if (tab == 0) {
                        // Lazy keys must be unique, so userId serves as the key and each user may
                        // appear at most once in the conversation list. A null slot is a
                        // placeholder that is still loading, and it renders nothing.
                        items(dialogs.itemCount, dialogs.itemKey { it.userId }) { index ->
                            dialogs[index]?.let {
                                // DialogItem returns the user's id, nickname and avatar, and these
                                // become the Chat that Conversation is built from.
                                DialogItem(it) { userId, nickname, avatar ->
                                    onEvent(ContentDetailEvent.User.OpenChat(Chat(userId, nickname, avatar)))
                                }
                            }
                        }
                        // loadStates adds the paging load and error rows after the items.
                        loadStates(dialogs)
                    } else {
                        // Notifications are keyed by their message id, which is the same id passed
                        // to markRead and delete.
                        items(notifications.itemCount, notifications.itemKey { it.id }) { index ->
                            notifications[index]?.let { message ->
                                NewsMessageItem(message, { mail.markRead(message.id) }, { mail.delete(message.id) }, onNavigate)
                            }
                        }
                        loadStates(notifications)
                    }
                }
            }
        }

        // Confirming closes the dialog first, then deletes all notifications and passes
        // notifications::refresh as the callback. The list reloads through that callback rather
        // than updating here.
        if (confirmDelete) AlertDialog(
            onDismissRequest = { confirmDelete = false },
            confirmButton = {
                TextButton(onClick = {
                    confirmDelete = false
                    mail.deleteAll(notifications::refresh)
                }, content = confirmText)
            },
            dismissButton = { TextButton(onClick = { confirmDelete = false }, content = dismissText) },
            title = payAttentionText,
            text = deleteAllNotificationsText
        )
    }

    // Conversation is composed after and outside the panel, so it draws on top. OpenChat with no
    // Chat is the event sent to close it.
    userState.chat?.let { chat ->
        Conversation(chat, mail) { onEvent(ContentDetailEvent.User.OpenChat()) }
    }
}

/** The conversation with [chat]'s user, latest at the bottom, and a field to send a message. */
@Composable
private fun Conversation(chat: Chat, mail: MailManager, onHide: () -> Unit) {
    // The flow is remembered per chat.userId. Creating it on every recomposition would start a new
    // pager each time and lose loaded pages.
    val messages = remember(chat.userId) { mail.conversation(chat.userId) }.collectAsLazyPagingItems()
    var text by rememberSaveable { mutableStateOf("") }

    Overlay(true, chat.nickname, onHide) { padding ->
        Column(Modifier.padding(padding).imePadding()) {
            // With reverseLayout, index 0 sits at the bottom. The newest message therefore shows
            // at the bottom, and older pages load as the user scrolls up.
            LazyColumn(
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(8.dp),
                reverseLayout = true,
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // A message counts as mine when its userId differs from the other person's id.
                items(messages.itemCount, messages.itemKey { it.messageId }) { index ->
                    messages[index]?.let { MessageItem(it, isMine = it.userId != chat.userId) }
                }
                loadStates(messages)
            }
            Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The draft is saveable, so typed text survives configuration changes.
                OutlinedTextField(text, { text = it }, Modifier.weight(1f), placeholder = enterMessageText)
                // The field is cleared right after the send call is made, without waiting for it.
                // The list reloads only through the messages::refresh callback handed to send. The
                // button stays disabled for blank input such as "   ".
                IconButton(
                    onClick = {
                        mail.send(chat.userId, text, messages::refresh)
                        text = ""
                    },
                    enabled = text.isNotBlank(),
                    content = sendIcon
                )
            }
        }
    }
}
