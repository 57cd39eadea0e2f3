/*
 * Draws list rows and bubbles for private dialogs and notification messages. DialogItem summarises
 * one conversation and hands the other user's id, nickname and avatar to getDialog through
 * DialogClickHandler. MessageItem and NewsMessageItem render their bodies with CommentBody, so
 * images in messages open the same full-screen viewer as in comments. NewsMessageItem follows the
 * AsyncData states held on the message for reading and deleting, and swaps the matching button for
 * a Progress spinner while a state is Loading.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Badge
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.cyvolor.talrano.shared.models.ui.list.Dialog
import org.cyvolor.talrano.shared.models.ui.list.Message
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.cyvolor.talrano.shared.utils.ui.CommentContent
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.vector_bookmark
import talrano.composeapp.generated.resources.vector_check
import talrano.composeapp.generated.resources.vector_trash

/**
 * Top-level icon lambdas, so every row passes the same instances to its buttons.
 */
private val deleteIcon: @Composable (() -> Unit) =
    {
        VectorIcon(Res.drawable.vector_trash)
    }

private val bookmarkIcon: @Composable (() -> Unit) =
    {
        VectorIcon(Res.drawable.vector_bookmark)
    }

private val checkIcon: @Composable (() -> Unit) =
    {
        VectorIcon(Res.drawable.vector_check)
    }

/**
 * Передаёт данные собеседника из диалога в функцию [getDialog]
 *
 * @property getDialog Функция получения диалога
 * @property dialog Диалог, данные собеседника которого передаются
 */
private class DialogClickHandler(
    private val getDialog: (userId: Long, name: String, avatar: String) -> Unit,
    private val dialog: Dialog,
) : () -> Unit {
    override fun invoke() =
        getDialog(dialog.userId, dialog.userNickname, dialog.userAvatar)
}

/**
 * A row of the dialogs list: the other user, the text of the last message, its date and an
 * unread mark. A tap opens the dialog with that user.
 */
@Composable
fun DialogItem(dialog: Dialog, getDialog: (Long, String, String) -> Unit) {
    // Rebuilt when the dialog or the callback changes, so a tap always carries the current user's
    // data.
    val onClick = remember(dialog, getDialog) { DialogClickHandler(getDialog, dialog) }
    // The preview joins only the plain text of the body's text parts with spaces; images, quotes
    // and spoilers are left out, and the result is cut to two lines.
    ListItem(
        onClick = onClick,
        supportingContent = {
            Text(
                dialog.body.filterIsInstance<CommentContent.TextContent>().joinToString(" ") { it.text.text },
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        },
        leadingContent = {
            AnimatedAsyncImage(dialog.userAvatar, Modifier.size(48.dp).clip(CircleShape), ContentScale.Crop)
        },
        trailingContent = {
            Column(horizontalAlignment = Alignment.End, verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(dialog.date, style = MaterialTheme.typography.labelSmall)
                // A Badge with no content draws just a dot, and only while there are unread
                // messages.
                if (dialog.isHasUnread) Badge()
            }
        }
    ) {
        Text(dialog.userNickname)
    }
}

/**
 * A bubble of the conversation, at the end and in the primary colour when [isMine].
 */
@Composable
fun MessageItem(message: Dialog, isMine: Boolean) {
    // The box fills the row's width, so the alignment moves the bubble to the end for own messages
    // and to the start for others.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = if (isMine) Alignment.CenterEnd else Alignment.CenterStart
    ) {
        // Capped at 320.dp; with 12.dp padding on each side, CommentBody inside measures a
        // maxWidth of 296.dp for image previews.
        Surface(
            modifier = Modifier.widthIn(max = 320.dp),
            shape = RoundedCornerShape(16.dp),
            color = if (isMine) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant
        ) {
            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                CommentBody(message.body)
                Text(message.date, Modifier.align(Alignment.End), style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}

/**
 * A notification or news message: the bookmark opens what it is about, the check marks it read
 * and the trash deletes it; each shows a spinner while its request runs.
 */
@Composable
fun NewsMessageItem(
    message: Message,
    onRead: () -> Unit,
    onDelete: () -> Unit,
    onNavigate: (Screen) -> Unit
) {
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.Top) {
        // The body takes all the width left over after the action buttons.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            CommentBody(message.body)
            Text(message.date, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        // The bookmark appears only for messages linked to something, and navigates to the screen
        // built from the link's type and id.
        message.linked?.let {
            IconButton(onClick = { onNavigate(it.type.navigateTo(it.id)) }, content = bookmarkIcon)
        }
        // Loading shows a spinner, Success with false shows the check button, and Success with
        // true shows nothing; any other state matches no branch and draws nothing.
        when (val isRead = message.isRead) {
            AsyncData.Loading -> Progress()
            is AsyncData.Success -> if (!isRead.data) IconButton(onClick = onRead, content = checkIcon)
        }
        // The delete button shows for any Success value, true or false.
        when (message.isDeleted) {
            AsyncData.Loading -> Progress()
            is AsyncData.Success -> IconButton(onClick = onDelete, content = deleteIcon)
        }
    }
}

@Composable
private fun Progress() {
    // A 48.dp box with a centred 24.dp spinner takes the place of the button it stands in for.
    Box(Modifier.size(48.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(Modifier.size(24.dp))
    }
}
