package org.cyvolor.talrano.shared.models.ui

import androidx.compose.ui.text.AnnotatedString
import org.cyvolor.talrano.shared.utils.enums.Kind

/** An entry of a user's history; [targetId] is the title it is about, if any. */
data class History(
    val id: String,
    val targetId: String?,
    val title: String,
    val description: AnnotatedString,
    val date: String,
    val kind: Kind,
    val image: String?,
)
