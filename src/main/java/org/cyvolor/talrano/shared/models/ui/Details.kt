package org.cyvolor.talrano.shared.models.ui

import kotlinx.serialization.Serializable
import org.cyvolor.talrano.shared.utils.ResourceText

/** A distribution: [count] votes in total, and the count shown for each label. */
data class Statistics(val count: Int, val stats: Map<ResourceText, String>)

/** A studio; [url] is its logo. */
@Serializable
data class Studio(val id: String, val name: String, val url: String)

/**
 * A manga's publisher; serializable like [Studio], but it has no logo url.
 */
@Serializable
data class Publisher(val id: String, val name: String)

/** A video; [kind] is the API's raw kind. */
data class Video(val url: String, val imageUrl: String, val kind: String, val name: String?)

/** A link to a page about a title elsewhere; [kind] is the API's raw kind, [title] its name. */
data class ExternalLink(val url: String, val kind: String, val title: String)
