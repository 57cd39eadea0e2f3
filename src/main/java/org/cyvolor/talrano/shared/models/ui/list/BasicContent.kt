package org.cyvolor.talrano.shared.models.ui.list

/** Whatever a list shows with a title and a poster; [id] opens it. */
open class BasicContent(val id: String, val title: String, val poster: String)
