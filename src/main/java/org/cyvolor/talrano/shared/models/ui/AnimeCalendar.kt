package org.cyvolor.talrano.shared.models.ui

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.models.ui.list.Content

/** The calendar page: airing and random anime, the schedule by day, and the recently updated anime. */
data class AnimeCalendar(
    val trending: List<Content>,
    val random: List<Content>,
    val schedule: List<Schedule>,
    val updates: Flow<PagingData<Content>>,
)

/** The anime with an episode out on [date]. */
data class Schedule(val date: String, val animes: List<Content>)
