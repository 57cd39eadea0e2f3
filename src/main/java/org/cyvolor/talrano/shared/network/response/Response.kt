/*
 * Generic load result: still loading, the loaded data, or the thrown error.
 */
package org.cyvolor.talrano.shared.network.response

sealed interface Response<out T> {
    data object Loading : Response<Nothing>
    data class Success<out T>(val data: T) : Response<T>
    data class Error(val e: Throwable) : Response<Nothing>
}
