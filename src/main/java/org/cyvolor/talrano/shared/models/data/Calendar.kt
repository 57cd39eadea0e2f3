package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An anime's next episode in the airing schedule. */
@Serializable
data class Calendar(
    @SerialName("next_episode") val nextEpisode: Int = 0,
    @SerialName("next_episode_at") val nextEpisodeAt: String,
    val anime: AnimeBasic,
)
