/*
 * Sign-in states: not signed in, in progress, failed on the network, or signed in with the user.
 */
package org.cyvolor.talrano.shared.network.response

import org.cyvolor.talrano.shared.models.ui.User

sealed interface LoginResponse {
    data object NotLogged : LoginResponse
    data object Logging : LoginResponse
    data object NetworkError : LoginResponse
    data class Logged(val user: User) : LoginResponse
}
