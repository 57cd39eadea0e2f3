package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.states.UserRateImpl
import org.cyvolor.talrano.shared.models.states.UserRateUiEvent
import org.cyvolor.talrano.shared.utils.ui.IToast
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_error

private fun handleUserRateEvent(
    toasts: IToast,
    rateState: UserRateImpl,
    event: UserRateUiEvent,
) {
    // Start events record which rate is busy; finish events carry no id, so they clear the one
    // busy rate of that kind.
    when (event) {
        is UserRateUiEvent.IncrementStart -> rateState.onIncrementStart(event.rateId)
        UserRateUiEvent.IncrementFinish -> rateState.onIncrementFinish()

        is UserRateUiEvent.UpdateStart -> rateState.onUpdateStart(event.rateId)
        UserRateUiEvent.UpdateFinish -> rateState.onUpdateFinish()

        is UserRateUiEvent.DeleteStart -> rateState.onDeleteStart(event.rateId)
        UserRateUiEvent.DeleteFinish -> rateState.onDeleteFinish()

        // Errors only show a toast and do not clear any busy state.
        UserRateUiEvent.Error -> toasts.onShow(Res.string.text_error)
    }
}
