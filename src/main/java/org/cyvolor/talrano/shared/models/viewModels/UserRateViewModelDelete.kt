package org.cyvolor.talrano.shared.models.viewModels

import org.cyvolor.talrano.shared.models.states.NewRateState
import org.cyvolor.talrano.shared.network.client.Network

internal suspend fun UserRateViewModel.deleteRate(
    rateId: String,
    reload: () -> Unit
) {
    try {
        // rateId must parse as a Long; a non-numeric id throws before any request.
        Network.rates.delete(rateId.toLong())
        // Обновляем состояние формы
        _newRate.emit(NewRateState())
    }catch (e: Exception){
        // Ошибка удаления игнорируется, список всё равно перезагружается
    }
    finally {
        // Runs on success and failure, so the list always reloads.
        reload.invoke()
    }
}
