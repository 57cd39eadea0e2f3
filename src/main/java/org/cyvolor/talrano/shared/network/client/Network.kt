/*
 * Holds the app's single Ktor client and single Apollo client, the shared Json settings, and one
 * instance of each repository. Both clients read the token on each request, so signing in or out
 * takes effect without rebuilding them.
 */
package org.cyvolor.talrano.shared.network.client

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.api.http.HttpResponse
import com.apollographql.apollo.network.http.HttpInterceptor
import com.apollographql.apollo.network.http.HttpInterceptorChain
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.bearerAuth
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.utils.BASE_URL

/** The one REST client and the one GraphQL client of the app, and the repositories on them. */
object Network {
    /**
     * Unknown fields are skipped, and unusable input values fall back to property defaults. Null
     * properties are left out when encoding.
     */
    internal val json = Json { ignoreUnknownKeys = true; coerceInputValues = true; explicitNulls = false }

    /** The stored token; none where preferences are not set up (plain JVM). */
    internal fun token(): String? = runCatching { preferences.token }.getOrNull()

    /**
     * For example, api("animes") gives "$BASE_URL/api/animes".
     */
    internal fun api(path: String) = "$BASE_URL/api/$path"

    internal val client = HttpClient(OkHttp) {
        // Non-2xx answers throw, which is how callers learn of 401 and 403.
        expectSuccess = true
        install(ContentNegotiation) { json(json) }
        // Adds a bearer header only when a token exists and no Authorization header is set;
        // signed-out requests go without one.
        defaultRequest { if (!headers.contains(HttpHeaders.Authorization)) token()?.let { bearerAuth(it) } }
    }

    internal val apollo = ApolloClient.Builder()
        .serverUrl("$BASE_URL/api/graphql")
        .addHttpInterceptor(object : HttpInterceptor {
            // Every GraphQL request is rebuilt for the fixed endpoint and gets the token the same
            // way as REST calls.
            override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse =
                chain.proceed(request.newBuilder(url = "$BASE_URL/api/graphql").apply {
                    token()?.let { addHeader(HttpHeaders.Authorization, "Bearer $it") }
                }.build())
        })
        .build()

    val animeRepository = AnimeRepository()
    val mangaRepository = MangaRepository()
    val content = ContentRepository()
    val topics = TopicsRepository()
    val clubs = ClubsRepository()
    val rates = RatesRepository()
    val user = UserRepository()
    val mail = MailRepository()
}
