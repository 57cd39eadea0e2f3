package org.cyvolor.talrano.shared.models.ui.list

import org.cyvolor.talrano.shared.utils.ResourceText
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.cyvolor.talrano.shared.utils.enums.Status

/** A title in a list, with what its card shows besides the poster. */
class Content(
    id: String,
    title: String,
    poster: String,
    val kind: Kind,
    val season: ResourceText,
    val score: String?,
    val status: Status,
) : BasicContent(id, title, poster)
