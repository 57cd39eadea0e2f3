/*
 * Signs the user in and out and loads profiles, favourites and history. Sign-in exchanges an OAuth
 * authorization code for a token, then calls whoami. The token and user id then go into
 * preferences, where Network reads them for later requests.
 */
package org.cyvolor.talrano.shared.network.client

import io.ktor.client.call.body
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.parameters
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.models.data.Favourites
import org.cyvolor.talrano.shared.models.data.History
import org.cyvolor.talrano.shared.models.data.User
import org.cyvolor.talrano.shared.network.client.Network.api
import org.cyvolor.talrano.shared.network.client.Network.client
import org.cyvolor.talrano.shared.utils.BASE_URL
import org.cyvolor.talrano.shared.utils.CLIENT_ID
import org.cyvolor.talrano.shared.utils.REDIRECT_URI

/**
 * Only access_token is read from the token answer; other fields are skipped by the shared Json.
 */
@Serializable
private data class Token(@SerialName("access_token") val accessToken: String)

class UserRepository internal constructor() {
    /**
     * Exchanges the code the sign-in page sent to REDIRECT_URI for a token, then stores the token
     * and the id of the user it belongs to; returns that user.
     */
    suspend fun signIn(code: String): User {
        // The code goes as a form to the OAuth token endpoint, which sits outside the /api prefix.
        val token = client.submitForm("$BASE_URL/oauth/token", parameters {
            append("grant_type", "authorization_code")
            append("client_id", CLIENT_ID)
            append("code", code)
            append("redirect_uri", REDIRECT_URI)
        }).body<Token>().accessToken
        // The new token is passed explicitly because it is not stored yet. Both values are stored
        // only after this call succeeds, so a failure leaves the earlier sign-in untouched.
        val user: User = client.get(api("users/whoami")) { bearerAuth(token) }.body()
        preferences.setToken(token)
        preferences.setUserId(user.id)
        return user
    }

    /**
     * Clears the token and resets the id to 0, so later requests are sent without a bearer header.
     */
    fun signOut() {
        preferences.setToken(null)
        preferences.setUserId(0L)
    }

    /** The signed-in user (401 without a valid token). */
    suspend fun getCurrentUser(): User = client.get(api("users/whoami")).body()

    suspend fun getUser(id: Long): User = client.get(api("users/$id")).body()

    suspend fun getFavourites(id: Long): Favourites = client.get(api("users/$id/favourites")).body()

    suspend fun getHistory(id: Long, page: Int, limit: Int): List<History> = client.get(api("users/$id/history")) {
        parameter("page", page)
        parameter("limit", limit)
    }.body()
}
