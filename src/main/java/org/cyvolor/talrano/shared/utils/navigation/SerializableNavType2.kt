package org.cyvolor.talrano.shared.utils.navigation

import android.os.Bundle
import androidx.navigation.NavType
import androidx.savedstate.read
import androidx.savedstate.write
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * Like the other serializable nav types: the JSON string is the only stored form of the argument.
 */
private class SerializableNavType2(
    isNullableAllowed: Boolean,
    private val json: Json,
    private val serializer: KSerializer<Any?>
) : NavType<Any?>(isNullableAllowed = isNullableAllowed) {
    override fun put(bundle: Bundle, key: String, value: Any?) {
        bundle.write { putString(key, json.encodeToString(serializer, value)) }
    }

    override fun get(bundle: Bundle, key: String): Any? {
        // Decoding uses this instance's json settings, so put and get must share one Json.
        return json.decodeFromString(serializer, bundle.read { getString(key) })
    }

    override fun parseValue(value: String): Any? {
        return json.decodeFromString(serializer, value)
    }

    /**
     * Output of this method is the input parseValue expects; the two must stay symmetric.
     */
    override fun serializeAsValue(value: Any?): String {
        return json.encodeToString(serializer, value)
    }
}
