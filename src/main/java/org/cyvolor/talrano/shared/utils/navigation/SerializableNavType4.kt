package org.cyvolor.talrano.shared.utils.navigation

import android.os.Bundle
import androidx.navigation.NavType
import androidx.savedstate.read
import androidx.savedstate.write
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * Same JSON round-trip contract as the other serializable nav types.
 */
private class SerializableNavType4(
    isNullableAllowed: Boolean,
    private val json: Json,
    private val serializer: KSerializer<Any?>
) : NavType<Any?>(isNullableAllowed = isNullableAllowed) {
    override fun put(bundle: Bundle, key: String, value: Any?) {
        // Encoding and decoding in get must use the same serializer, or reads fail.
        bundle.write { putString(key, json.encodeToString(serializer, value)) }
    }

    override fun get(bundle: Bundle, key: String): Any? {
        return json.decodeFromString(serializer, bundle.read { getString(key) })
    }

    override fun parseValue(value: String): Any? {
        // parseValue and serializeAsValue are inverses; changing one format means changing both.
        return json.decodeFromString(serializer, value)
    }

    override fun serializeAsValue(value: Any?): String {
        return json.encodeToString(serializer, value)
    }
}
