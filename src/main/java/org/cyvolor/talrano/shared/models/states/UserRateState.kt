/*
 * Tracks which rate is being incremented, updated or deleted. UserRateUiEvent has a start and
 * finish event for each operation, matching UserRateStateImpl's methods, while the interface
 * exposes only the reads.
 */
package org.cyvolor.talrano.shared.models.states

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import org.jetbrains.compose.resources.StringResource

/** Which rates of the list are busy, read while composing. */
interface UserRateState {
    fun isIncrementing(id: Long): Boolean
    fun isEditing(id: Long): Boolean
}

/** One busy rate per kind of operation, kept in snapshot state. */
class UserRateStateImpl : UserRateState {
    /**
     * One id per operation, in snapshot state so readers recompose: after onIncrementStart(5) then
     * onIncrementStart(7), isIncrementing(5) is false, and onIncrementFinish clears both.
     */
    private var incrementing by mutableStateOf<Long?>(null)
    private var updating by mutableStateOf<Long?>(null)
    private var deleting by mutableStateOf<Long?>(null)

    override fun isIncrementing(id: Long): Boolean = incrementing == id
    /**
     * An update or a delete in progress both make the rate count as editing.
     */
    override fun isEditing(id: Long): Boolean = updating == id || deleting == id

    fun onIncrementStart(rateId: Long) { incrementing = rateId }
    fun onIncrementFinish() { incrementing = null }
    fun onUpdateStart(rateId: Long) { updating = rateId }
    fun onUpdateFinish() { updating = null }
    fun onDeleteStart(rateId: Long) { deleting = rateId }
    fun onDeleteFinish() { deleting = null }
}

@Composable
fun rememberRateState(): UserRateStateImpl = remember { UserRateStateImpl() }

/** What the rates view model reports to the screen. */
sealed interface UserRateUiEvent {
    data class Invalid(val message: StringResource) : UserRateUiEvent
    data class Error(val value: StringResource) : UserRateUiEvent
    data class IncrementStart(val rateId: Long) : UserRateUiEvent
    data object IncrementFinish : UserRateUiEvent
    data class UpdateStart(val rateId: Long) : UserRateUiEvent
    data object UpdateFinish : UserRateUiEvent
    data class DeleteStart(val rateId: Long) : UserRateUiEvent
    data object DeleteFinish : UserRateUiEvent
}
