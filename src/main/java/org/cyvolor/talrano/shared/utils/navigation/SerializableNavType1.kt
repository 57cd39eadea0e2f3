package org.cyvolor.talrano.shared.utils.navigation

import android.os.Bundle
import androidx.navigation.NavType
import androidx.savedstate.read
import androidx.savedstate.write
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * Stores a route argument as JSON text, so any type with a KSerializer can travel in a Bundle or a
 * route string.
 */
private class SerializableNavType1(
    isNullableAllowed: Boolean,
    private val json: Json,
    private val serializer: KSerializer<Any?>
) : NavType<Any?>(isNullableAllowed = isNullableAllowed) {
    override fun put(bundle: Bundle, key: String, value: Any?) {
        // The value is written as a String, and get must read it back under the same key with the
        // same serializer.
        bundle.write { putString(key, json.encodeToString(serializer, value)) }
    }

    override fun get(bundle: Bundle, key: String): Any? {
        // If the key is missing, getString yields no text and decoding cannot succeed, so put must
        // run before get.
        return json.decodeFromString(serializer, bundle.read { getString(key) })
    }

    override fun parseValue(value: String): Any? {
        // Route text must be JSON the serializer accepts, or decoding throws.
        return json.decodeFromString(serializer, value)
    }

    override fun serializeAsValue(value: Any?): String {
        return json.encodeToString(serializer, value)
    }
}
