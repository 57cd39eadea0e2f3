package org.cyvolor.talrano.shared.utils.data.preferences

import kotlinx.coroutines.flow.Flow

/**
 * Reads take a default that is returned when the key is absent.
 */
interface IPreferences {
    /** Emits once when collected and again on every change of [key]. */
    fun flow(key: String): Flow<Unit>
    fun getString(key: String, defaultValue: String): String
    fun getBoolean(key: String, defaultValue: Boolean): Boolean
    fun getInt(key: String, defaultValue: Int): Int
    fun getLong(key: String, defaultValue: Long): Long
    fun remove(key: String)
}
