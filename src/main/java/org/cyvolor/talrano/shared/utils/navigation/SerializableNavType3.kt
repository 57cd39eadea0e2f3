package org.cyvolor.talrano.shared.utils.navigation

import android.os.Bundle
import androidx.navigation.NavType
import androidx.savedstate.read
import androidx.savedstate.write
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * Any value round-trips through JSON text, both in the Bundle and in the route.
 */
private class SerializableNavType3(
    isNullableAllowed: Boolean,
    private val json: Json,
    private val serializer: KSerializer<Any?>
) : NavType<Any?>(isNullableAllowed = isNullableAllowed) {
    override fun put(bundle: Bundle, key: String, value: Any?) {
        // Null is encoded by the serializer too, so the stored string is present even for a null
        // value.
        bundle.write { putString(key, json.encodeToString(serializer, value)) }
    }

    override fun get(bundle: Bundle, key: String): Any? {
        return json.decodeFromString(serializer, bundle.read { getString(key) })
    }

    override fun parseValue(value: String): Any? {
        // Bad or partial JSON throws here rather than returning null.
        return json.decodeFromString(serializer, value)
    }

    override fun serializeAsValue(value: Any?): String {
        return json.encodeToString(serializer, value)
    }
}
