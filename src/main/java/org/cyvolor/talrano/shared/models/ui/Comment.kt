/*
 * A comment as a list shows it: author, date, body parts and an off-topic flag.
 */
package org.cyvolor.talrano.shared.models.ui

import org.cyvolor.talrano.shared.utils.ui.CommentContent

data class Comment(
    val id: Long,
    val userId: Long,
    val avatar: String,
    val nick: String,
    val date: String,
    val body: List<CommentContent>,
    val isOfftop: Boolean,
)
