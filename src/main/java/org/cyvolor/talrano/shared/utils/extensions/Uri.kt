/*
 * Prefixes BASE_URL to strings containing neither BASE_URL nor URL_MIRROR, then parses the result
 * into a ktor Url.
 */
package org.cyvolor.talrano.shared.utils.extensions

import io.ktor.http.URLBuilder
import io.ktor.http.Url

import org.cyvolor.talrano.shared.utils.BASE_URL
import org.cyvolor.talrano.shared.utils.URL_MIRROR

fun String.toFullUri(): Url =
    URLBuilder(
        if (!contains(BASE_URL) && !contains(URL_MIRROR))
            BASE_URL + this else this
    ).build()
