package org.cyvolor.talrano.shared.utils.navigation

import android.os.Bundle
import androidx.navigation.NavType
import androidx.savedstate.read
import androidx.savedstate.write
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * Navigation argument type that stores a value as its JSON text, using the given Json instance and
 * serializer for every direction.
 */
class SerializableNavType<T>(
    isNullableAllowed: Boolean,
    private val json: Json,
    private val serializer: KSerializer<T>
) : NavType<T>(isNullableAllowed) {

    override fun put(bundle: Bundle, key: String, value: T) {
        // The value is written as a String, and get must read it back under the same key with the
        // same serializer.
        // Null is encoded by the serializer too, so the stored string is present even for a null
        // value.
        bundle.write { putString(key, json.encodeToString(serializer, value)) }
    }

    override fun get(bundle: Bundle, key: String): T? {
        // A missing key reads as null and is passed straight to decoding.
        val value = bundle.read { getString(key) }
        // Decoding uses this instance's json settings, so put and get must share one Json.
        return json.decodeFromString(serializer, value)
    }

    /**
     * Route strings and bundles share one JSON format, so parseValue and serializeAsValue must
     * stay inverse.
     */
    override fun parseValue(value: String): T {
        // Route text must be JSON the serializer accepts, or decoding throws.
        return json.decodeFromString(serializer, value)
    }

    override fun serializeAsValue(value: T): String {
        return json.encodeToString(serializer, value)
    }
}

/**
 * isNullableAllowed is true only for a nullable T: Studio? gives true and Studio gives false. The
 * default Json instance is used in every direction.
 */
inline fun <reified T> serializableNavType(): NavType<T> =
    SerializableNavType(isNullableAllowed = null is T, json = Json, serializer = serializer<T>())
