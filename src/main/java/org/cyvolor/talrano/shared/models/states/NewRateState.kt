package org.cyvolor.talrano.shared.models.states

import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.WatchStatus

/**
 * The rate edited in the rate dialog: [id] is null until the rate exists, [targetId] and
 * [targetType] name the rated title, and the counters hold the text of their fields.
 */
data class NewRateState(
    val id: Long? = null,
    val targetId: String = "",
    val targetType: LinkedType = LinkedType.ANIME,
    val status: WatchStatus = WatchStatus.PLANNED,
    val score: Int = 0,
    val episodes: String = "",
    val chapters: String = "",
    val volumes: String = "",
    val rewatches: String = "",
    val text: String = "",
)
