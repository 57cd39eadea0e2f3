package org.cyvolor.talrano.shared.events

import org.cyvolor.talrano.shared.models.ui.UserRate
import org.cyvolor.talrano.shared.utils.enums.WatchStatus

/** What the rate dialog edits; the counters are the raw text of their fields. */
sealed interface RateEvent {
    data class RateSelected(val rate: UserRate) : RateEvent
    data class ChangeStatus(val status: WatchStatus) : RateEvent
    /**
     * The score is a number, unlike the counters below.
     */
    data class ChangeScore(val score: Int) : RateEvent
    /**
     * The counters are kept as typed text, like NewRateState, so empty or partial input can be
     * held.
     */
    data class ChangeEpisodes(val episodes: String) : RateEvent
    data class ChangeChapters(val chapters: String) : RateEvent
    data class ChangeVolumes(val volumes: String) : RateEvent
    data class ChangeRewatches(val rewatches: String) : RateEvent
    data class ChangeText(val text: String) : RateEvent
}
