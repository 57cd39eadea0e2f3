package org.cyvolor.talrano.shared.models.ui

import org.cyvolor.talrano.shared.utils.ResourceText
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.RelationKind
import org.cyvolor.talrano.shared.utils.enums.Status

/** A title linked to another one; [relationText] says how, [type] which screen opens it. */
data class Related(
    val id: String,
    val title: String,
    val imageUrl: String,
    val kind: Kind,
    val releaseDate: ResourceText,
    val score: String,
    val status: Status,
    val relationText: String,
    val type: LinkedType,
)

/** A title of a franchise; [format] is the screen that opens it. */
data class Franchise(
    val id: String,
    val title: String,
    val imgUrl: String,
    val year: ResourceText,
    val type: Kind,
    val format: LinkedType,
    val relationType: RelationKind,
)
