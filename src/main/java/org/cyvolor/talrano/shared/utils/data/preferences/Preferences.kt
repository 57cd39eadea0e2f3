/*
 * Wraps the app's SharedPreferences. It offers typed getters and setters for the app's own keys,
 * change flows, and a bridge to the preference library's MutableStateFlow. flow(key) signals a
 * change without carrying a value, so each reader fetches the current value itself. While it is in
 * composition, rememberAppPreferences keeps the library's snapshot and the store in step in both
 * directions.
 */
package org.cyvolor.talrano.shared.utils.data.preferences

import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.core.content.edit
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import me.zhanghai.compose.preference.MapPreferences
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.utils.enums.ListView
import org.cyvolor.talrano.shared.utils.enums.Menu
import org.cyvolor.talrano.shared.utils.enums.Theme
import org.cyvolor.talrano.shared.utils.extensions.flow
import org.cyvolor.talrano.shared.utils.extensions.getEnumFlow
import org.cyvolor.talrano.shared.utils.extensions.getFlow
import me.zhanghai.compose.preference.Preferences as LibraryPreferences

/**
 * Key names as written to the store. Renaming one leaves any value saved under the old name
 * unread.
 */
private const val TOKEN = "token"
private const val USER_ID = "user_id"
private const val START_PAGE = "start_page"
private const val LIST_VIEW = "list_view"
private const val THEME = "theme"
private const val CACHE = "cache"
private const val LANGUAGE = "language"
private const val DYNAMIC_COLORS = "dynamic_colors"

class Preferences(internal val store: SharedPreferences) : IPreferences {

    /**
     * A missing token reads as null, and a missing user id reads as 0.
     */
    val token: String? get() = store.getString(TOKEN, null)
    val userId: Long get() = store.getLong(USER_ID, 0L)

    /**
     * Built once per instance, each with the default shown.
     */
    val startPageFlow: Flow<Menu> = getEnumFlow(START_PAGE, Menu.NEWS)
    val listViewFlow: Flow<ListView> = getEnumFlow(LIST_VIEW, ListView.COLUMN)
    val theme: Flow<Theme> = getEnumFlow(THEME, Theme.SYSTEM)
    val cacheFlow: Flow<Int> = getFlow(CACHE, 250)
    /**
     * Stays null until setLanguage stores a tag.
     */
    val languageFlow: Flow<String?> = flow(LANGUAGE) { store.getString(LANGUAGE, null) }
    val dynamicColorsFlow: Flow<Boolean> = getFlow(DYNAMIC_COLORS, false)

    /**
     * edit from core-ktx applies by default: the in-memory value changes at once and the disk
     * write follows later.
     */
    fun setStartPage(menu: Menu) = store.edit { putString(START_PAGE, menu.name) }
    fun setListView(listView: ListView) = store.edit { putString(LIST_VIEW, listView.name) }
    fun setTheme(theme: Theme) = store.edit { putString(THEME, theme.name) }
    fun setCache(size: Int) = store.edit { putInt(CACHE, size) }
    fun setLanguage(tag: String) = store.edit { putString(LANGUAGE, tag) }
    /**
     * setToken(null) puts null, which SharedPreferences treats as removing the key, so token reads
     * null again.
     */
    fun setToken(token: String?) = store.edit { putString(TOKEN, token) }
    fun setUserId(id: Long) = store.edit { putLong(USER_ID, id) }

    /**
     * Sends one Unit at once, then one on each change of key. A null changed key, which the system
     * reports when the store is cleared, also counts. conflate keeps only one pending signal, so a
     * slow collector sees several quick changes as one. The listener is unregistered when
     * collection stops.
     */
    override fun flow(key: String): Flow<Unit> = callbackFlow {
        // A null key means the whole store was cleared.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
            if (changed == key || changed == null) trySend(Unit)
        }
        store.registerOnSharedPreferenceChangeListener(listener)
        send(Unit)
        awaitClose { store.unregisterOnSharedPreferenceChangeListener(listener) }
    }.conflate()

    /**
     * Falls back to defaultValue whenever the store yields null.
     */
    override fun getString(key: String, defaultValue: String): String =
        store.getString(key, defaultValue) ?: defaultValue

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = store.getBoolean(key, defaultValue)

    override fun getInt(key: String, defaultValue: Int): Int = store.getInt(key, defaultValue)

    override fun getLong(key: String, defaultValue: Long): Long = store.getLong(key, defaultValue)

    override fun remove(key: String) = store.edit { remove(key) }
}

/**
 * The preference library's view of the store behind [preferences]. It follows every change of the
 * store and writes back only the keys the library changed, so values saved meanwhile through
 * [Preferences] are never overwritten by an older snapshot.
 */
@Composable
fun rememberAppPreferences(): MutableStateFlow<LibraryPreferences> {
    val store = preferences.store
    // Starts from a snapshot of the store and keeps it across recompositions for the same store.
    val flow = remember(store) { MutableStateFlow<LibraryPreferences>(store.snapshot()) }
    DisposableEffect(store) {
        // Any change to the store, whoever made it, replaces the value with a fresh snapshot.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { shared, _ ->
            flow.value = shared.snapshot()
        }
        store.registerOnSharedPreferenceChangeListener(listener)
        onDispose { store.unregisterOnSharedPreferenceChangeListener(listener) }
    }
    LaunchedEffect(flow) {
        // Each new value is compared key by key with store.all, and only keys that differ are
        // written. This covers the initial value, snapshots from the listener and the library's
        // edits. A listener snapshot already matches the store, so it writes nothing and no
        // write-and-notify loop starts. Only Boolean, Int and String values are written; Long
        // values such as user_id and other types are skipped. Keys missing from the library map
        // are never removed from the store.
        flow.collect { changed ->
            val stored = store.all
            store.edit {
                changed.asMap().filter { (key, value) -> stored[key] != value }.forEach { (key, value) ->
                    when (value) {
                        is Boolean -> putBoolean(key, value)
                        is Int -> putInt(key, value)
                        is String -> putString(key, value)
                    }
                }
            }
        }
    }
    return flow
}

/**
 * Copies store.all into the library's map type. The cast is unchecked because all is typed with
 * unknown value types.
 */
@Suppress("UNCHECKED_CAST")
private fun SharedPreferences.snapshot() = MapPreferences(all as Map<String, Any>)
