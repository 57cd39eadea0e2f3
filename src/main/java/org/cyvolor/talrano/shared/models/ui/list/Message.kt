package org.cyvolor.talrano.shared.models.ui.list

import org.cyvolor.talrano.shared.models.data.UserBasic
import org.cyvolor.talrano.shared.models.ui.Related
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.utils.ui.CommentContent

/** A notification or news message; [linked] is the title it is about. */
data class Message(
    val id: Long,
    val kind: String,
    val isRead: AsyncData<Boolean>,
    val body: List<CommentContent>,
    val linked: Related?,
    val from: UserBasic,
    val to: UserBasic,
    val date: String,
    val isDeleted: AsyncData<Boolean>,
)
