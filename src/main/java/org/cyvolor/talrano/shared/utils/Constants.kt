package org.cyvolor.talrano.shared.utils

/** The darkshiki service; the JVM property `darkshiki.url` (set by every run and test) points it at the stand-in. */
val BASE_URL: String get() = System.getProperty("darkshiki.url") ?: "https://darkshiki.invalid"

/**
 * Read on every access from the JVM property darkshiki.mirror, like BASE_URL.
 */
val URL_MIRROR: String get() = System.getProperty("darkshiki.mirror") ?: "https://darkshiki-mirror.invalid"

/**
 * Built on every read, so it follows BASE_URL.
 */
val AUTH_URL: String get() = "$BASE_URL/oauth/authorize"

const val CLIENT_ID = "talrano-android"

const val REDIRECT_URI = "https://talrano.invalid/auth"
