/*
 * Rate list states: loading, signed out, failed, closed to the viewer, or loaded with its rates.
 */
package org.cyvolor.talrano.shared.network.response

import org.cyvolor.talrano.shared.models.ui.UserRate

sealed interface RatesResponse {
    data object Loading : RatesResponse
    data object Unlogged : RatesResponse
    data object Error : RatesResponse
    data object NoAccess : RatesResponse
    data class Success(val rates: List<UserRate>) : RatesResponse
}
