/*
 * Extension helpers that read typed values from IPreferences and fall back to the supplied default
 * when a read fails. The flow variants map each emission of the one-argument flow(key) to a fresh
 * read, so collectors get the current stored value. getEnum and safeGetValue read only once. Which
 * getter is used depends on the runtime type of defaultValue.
 */
package org.cyvolor.talrano.shared.utils.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import org.cyvolor.talrano.shared.utils.data.preferences.IPreferences

/**
 * The emitted item is discarded, and mapper runs once per emission, so mapper must do its own
 * read.
 */
inline fun <T> IPreferences.flow(
    key: String,
    crossinline mapper: () -> T
): Flow<T> = flow(key).map { mapper() }

inline fun IPreferences.edit(action: IPreferences.() -> Unit) {
    action.invoke(this)
}

/**
 * A stored name that matches no constant of E makes enumValueOf throw, so a stored "X" that is
 * absent from E yields defaultValue.
 */
inline fun <reified E : Enum<E>> IPreferences.getEnum(key: String, defaultValue: E): E {
    return runCatching {
        enumValueOf<E>(getString(key, defaultValue.name))
    }.getOrDefault(defaultValue)
}

inline fun <reified T> IPreferences.getFlow(key: String, defaultValue: T): Flow<T> {
    return flow(key) {
        when (defaultValue) {
            is String -> runCatching { getString(key, defaultValue) }.getOrDefault(defaultValue)
            is Boolean -> runCatching { getBoolean(key, defaultValue) }.getOrDefault(defaultValue)
            is Int -> runCatching { getInt(key, defaultValue) }.getOrDefault(defaultValue)
            is Long -> runCatching { getLong(key, defaultValue) }.getOrDefault(defaultValue)
            else -> {
                // A default of any other type, such as a Float, clears the key on every emission
                // and emits defaultValue.
                remove(key)
                defaultValue
            }
        } as T
    }
}

inline fun <reified E : Enum<E>> IPreferences.getEnumFlow(key: String, defaultValue: E): Flow<E> {
    return flow(key) {
        runCatching {
            enumValueOf<E>(getString(key, defaultValue.name))
        }.getOrElse { defaultValue }
    }
}

/**
 * Each return inside getOrElse exits the whole function with defaultValue, so the trailing cast
 * applies only to successful reads.
 */
inline fun <reified T> IPreferences.safeGetValue(key: String, defaultValue: T): T {
    return when (defaultValue) {
        is String -> runCatching {
            getString(key, defaultValue)
        }.getOrElse {
            return defaultValue
        }

        is Boolean -> runCatching {
            getBoolean(key, defaultValue)
        }.getOrElse {
            return defaultValue
        }

        is Int -> runCatching {
            getInt(key, defaultValue)
        }.getOrElse {
            return defaultValue
        }

        is Long -> runCatching {
            getLong(key, defaultValue)
        }.getOrElse {
            return defaultValue
        }

        else -> {
            remove(key)
            return defaultValue
        }
    } as T
}
