// A stand-in for the darkshiki service (not the real one): an HTTP server on 127.0.0.1 with its REST API, GraphQL and OAuth sign-in.
package org.cyvolor.talrano.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.Executors
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

/**
 * The stand-in for the darkshiki service. [start] binds it to 127.0.0.1 (port 0: a free one) and
 * returns the port; [url] is then the service's address, the value for the JVM property
 * `darkshiki.url`. Sign-in: GET /oauth/authorize redirects to `redirect_uri?code=…` for the user
 * named by `user` (default "kestrel"); POST /oauth/token exchanges the code, once, for a bearer token.
 */
class DarkshikiStandIn(
    dataFile: File = StandInData.defaultFile(),
    schemaFile: File = File(System.getProperty("darkshiki.schema") ?: "src/main/graphql/schema.graphqls"),
) {
    private val data = StandInData(dataFile)
    private val rest = StandInRest(data)
    private val graphQL = StandInGraphQL(data, schemaFile)
    private val lock = Any()
    private val codes = mutableMapOf<String, Grant>()
    private val tokens = mutableMapOf<String, Long>()
    private val refreshTokens = mutableMapOf<String, Long>()
    private var server: HttpServer? = null

    private class Grant(val userId: Long, val clientId: String, val redirectUri: String)

    val url: String get() = "http://127.0.0.1:${server!!.address.port}"

    fun start(port: Int = 0): Int {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "darkshiki-stand-in").apply { isDaemon = true } }
        http.createContext("/") { exchange -> try { handle(exchange) } finally { exchange.close() } }
        http.start()
        server = http
        return http.address.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** A token for [nickname] without the sign-in pages, for tests. */
    fun tokenFor(nickname: String): String = synchronized(lock) {
        issue(data.userByNickname(nickname)?.id ?: error("no user $nickname"))["access_token"] as String
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        val query = parseForm(exchange.requestURI.rawQuery)
        val base = "http://" + (exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1:${exchange.localAddress.port}")
        val body = exchange.requestBody.readBytes().decodeToString()
        try {
            synchronized(lock) {
                val me = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
                    ?.let { tokens[it] }?.let { data.user(it) }
                when {
                    path == "/oauth/authorize" && exchange.requestMethod == "GET" -> authorize(exchange, query)
                    path == "/oauth/token" && exchange.requestMethod == "POST" ->
                        send(exchange, 200, toJson(token(if (body.trimStart().startsWith("{")) json(body).mapValues { "${it.value}" } else parseForm(body))))
                    path == "/api/graphql" -> {
                        if (exchange.requestMethod != "POST") throw HttpError(405, "POST only")
                        send(exchange, 200, toJson(graphQL.execute(json(body), me, base)))
                    }
                    path.startsWith("/api/") -> {
                        val answer = rest.answer(RestCall(exchange.requestMethod, path.trim('/').split('/').map(::decode), query,
                            if (body.isBlank()) emptyMap() else if (body.trimStart().startsWith("{")) json(body) else parseForm(body), me, base))
                        if (answer.body == null) exchange.sendResponseHeaders(answer.status, -1) else send(exchange, answer.status, toJson(answer.body))
                    }
                    path.startsWith("/images/") && path.endsWith(".png") -> send(exchange, 200, png(path), "image/png")
                    path.startsWith("/videos/") -> send(exchange, 200,
                        "<!doctype html><title>Video ${path.substringAfterLast('/')}</title><p>A stand-in video page.</p>".encodeToByteArray(), "text/html; charset=utf-8")
                    else -> throw HttpError(404, "Not found")
                }
            }
        } catch (e: HttpError) {
            send(exchange, e.status, toJson(mapOf("code" to e.status, "message" to e.message)))
        } catch (e: Exception) {
            send(exchange, 500, toJson(mapOf("code" to 500, "message" to e.toString())))
        }
    }

    private fun authorize(exchange: HttpExchange, query: Map<String, String>) {
        if (query["response_type"] != "code") throw HttpError(400, "response_type must be code")
        // Any non-blank client_id and redirect_uri are taken as they come, whereas an OAuth 2.0
        // server accepts only a registered client and its registered redirect URI.
        val clientId = query["client_id"]?.ifBlank { null } ?: throw HttpError(400, "client_id is missing")
        val redirect = query["redirect_uri"]?.ifBlank { null } ?: throw HttpError(400, "redirect_uri is missing")
        // The user is signed in straight from the `user` parameter, with no login or consent page,
        // unlike an OAuth 2.0 authorization server, which first has the user log in and approve
        // the client.
        val user = data.userByNickname(query["user"] ?: DEFAULT_USER) ?: throw HttpError(404, "No user ${query["user"]}")
        val code = UUID.randomUUID().toString().replace("-", "")
        codes[code] = Grant(user.id, clientId, redirect)
        exchange.responseHeaders.add("Location", redirect + (if ('?' in redirect) "&" else "?") + "code=" + URLEncoder.encode(code, "UTF-8"))
        exchange.sendResponseHeaders(302, -1)
    }

    private fun token(form: Map<String, String>): Map<String, Any?> = when (form["grant_type"]) {
        "authorization_code" -> {
            // Grant errors come back as {code, message} JSON, whereas OAuth 2.0 gives them as an
            // object whose error field holds a code such as invalid_grant.
            val grant = codes.remove(form["code"] ?: "") ?: throw HttpError(400, "invalid_grant: unknown or used code")
            if (grant.clientId != form["client_id"] || grant.redirectUri != form["redirect_uri"])
                throw HttpError(400, "invalid_grant: client_id or redirect_uri differ from the authorization")
            issue(grant.userId)
        }
        "refresh_token" -> issue(refreshTokens.remove(form["refresh_token"] ?: "") ?: throw HttpError(400, "invalid_grant: unknown refresh token"))
        else -> throw HttpError(400, "unsupported_grant_type")
    }

    private fun issue(userId: Long): Map<String, Any?> {
        val access = "dk_" + UUID.randomUUID().toString().replace("-", "")
        val refresh = "dr_" + UUID.randomUUID().toString().replace("-", "")
        // Access and refresh tokens stay valid for as long as this stub runs, although expires_in
        // gives 86400 seconds, which under OAuth 2.0 is the access token's lifetime.
        tokens[access] = userId
        refreshTokens[refresh] = userId
        return mapOf("access_token" to access, "token_type" to "Bearer", "expires_in" to 86400, "refresh_token" to refresh,
            "scope" to "user_rates comments messages clubs", "created_at" to System.currentTimeMillis() / 1000)
    }

    private fun send(exchange: HttpExchange, status: Int, body: String) = send(exchange, status, body.encodeToByteArray(), "application/json; charset=utf-8")

    private fun send(exchange: HttpExchange, status: Int, bytes: ByteArray, type: String) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong().takeIf { it > 0 } ?: -1)
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    @Suppress("UNCHECKED_CAST")
    private fun json(text: String): Map<String, Any?> =
        runCatching { parseJson(text) as Map<String, Any?> }.getOrElse { throw HttpError(400, "The body is not a JSON object") }

    private fun decode(text: String) = URLDecoder.decode(text, "UTF-8")

    private fun parseForm(text: String?): Map<String, String> = text.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=', "")) }

    /** A small PNG of one colour, picked from the name; screenshots and videos are wide, the rest tall. */
    private fun png(path: String): ByteArray {
        val (width, height) = if ("shot" in path || "video" in path || "news" in path) 160 to 90 else 90 to 135
        val rgb = path.hashCode().let { intArrayOf(64 + (it and 0x7f), 64 + (it shr 8 and 0x7f), 64 + (it shr 16 and 0x7f)) }
        val row = ByteArray(1 + width * 3).also { r -> for (x in 0 until width) for (c in 0..2) r[1 + x * 3 + c] = rgb[c].toByte() }
        val pixels = ByteArrayOutputStream().also { out -> DeflaterOutputStream(out).use { z -> repeat(height) { z.write(row) } } }.toByteArray()
        val out = ByteArrayOutputStream()
        fun chunk(type: String, bytes: ByteArray) {
            val typed = type.encodeToByteArray() + bytes
            out.write(int(bytes.size)); out.write(typed); out.write(int(CRC32().apply { update(typed) }.value.toInt()))
        }
        out.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
        chunk("IHDR", int(width) + int(height) + byteArrayOf(8, 2, 0, 0, 0))
        chunk("IDAT", pixels)
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }

    private fun int(value: Int) = byteArrayOf((value shr 24).toByte(), (value shr 16).toByte(), (value shr 8).toByte(), value.toByte())

    companion object {
        const val DEFAULT_USER = "kestrel"

        /** Starts a stand-in on a free port (or `--port N`), points `darkshiki.url` at it and prints its address. */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.indexOf("--port").takeIf { it >= 0 }?.let { args[it + 1].toInt() } ?: 0
            val standIn = DarkshikiStandIn()
            standIn.start(port)
            System.setProperty("darkshiki.url", standIn.url)
            println("darkshiki stand-in: ${standIn.url}  (sign in: ${standIn.url}/oauth/authorize?client_id=talrano-android&redirect_uri=https://talrano.invalid/auth&response_type=code)")
            Thread.currentThread().join()
        }

        private var shared: DarkshikiStandIn? = null

        /** The stand-in of this JVM, started on first use; sets `darkshiki.url` to it. For tests. */
        @Synchronized
        fun shared(): DarkshikiStandIn = shared ?: DarkshikiStandIn().also {
            it.start()
            System.setProperty("darkshiki.url", it.url)
            shared = it
        }
    }
}
