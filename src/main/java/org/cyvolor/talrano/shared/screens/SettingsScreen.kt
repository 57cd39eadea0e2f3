/*
 * Shows a settings screen that slides in from the right edge while visible and out again when
 * hidden, and it takes back navigation only while shown. Current values come from preference flows
 * collected into Compose state. Each ListPreference shows its stored value, offers enum entries or
 * a fixed list, and writes a choice back through a preferences setter, so the row updates when the
 * flow emits again. The dynamic colors switch is instead read and written by the preference
 * library through the locals that ProvidePreferenceLocals supplies. The list view option is
 * emitted only on compact windows.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigationevent.NavigationEventInfo
import androidx.navigationevent.compose.NavigationBackHandler
import androidx.navigationevent.compose.rememberNavigationEventState
import java.util.Locale
import me.zhanghai.compose.preference.ListPreference
import me.zhanghai.compose.preference.ProvidePreferenceLocals
import me.zhanghai.compose.preference.preferenceCategory
import me.zhanghai.compose.preference.switchPreference
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.ui.templates.NavigationIcon
import org.cyvolor.talrano.shared.utils.AppLanguages
import org.cyvolor.talrano.shared.utils.AppLocale
import org.cyvolor.talrano.shared.utils.CACHE_LIST
import org.cyvolor.talrano.shared.utils.data.preferences.rememberAppPreferences
import org.cyvolor.talrano.shared.utils.enums.ListView
import org.cyvolor.talrano.shared.utils.enums.Menu
import org.cyvolor.talrano.shared.utils.enums.Theme
import org.cyvolor.talrano.shared.utils.extensions.displayRegionName
import org.cyvolor.talrano.shared.utils.isDynamicColorAvailable
import org.cyvolor.talrano.shared.utils.ui.rememberWindowSize
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.preference_cache_size
import talrano.composeapp.generated.resources.preference_cache_size_mb
import talrano.composeapp.generated.resources.preference_category_app_view
import talrano.composeapp.generated.resources.preference_category_system
import talrano.composeapp.generated.resources.preference_dynamic_colors
import talrano.composeapp.generated.resources.preference_language
import talrano.composeapp.generated.resources.preference_list_view
import talrano.composeapp.generated.resources.preference_start_page
import talrano.composeapp.generated.resources.preference_theme
import talrano.composeapp.generated.resources.text_settings

/**
 * isVisible controls both the slide animation and whether back events are taken. onBack is called
 * from the system back gesture and from the top bar's navigation icon alike.
 */
@Composable
fun SettingsScreen(
    isVisible: Boolean,
    onBack: () -> Unit,
) {
    // These initial values are shown until each flow first emits, so the screen can briefly
    // display Menu.NEWS, COLUMN, SYSTEM or the first cache size before the stored values arrive.
    // CACHE_LIST.first() requires CACHE_LIST to be non-empty.
    val startPage by preferences.startPageFlow.collectAsStateWithLifecycle(Menu.NEWS)
    val listView by preferences.listViewFlow.collectAsStateWithLifecycle(ListView.COLUMN)
    val cache by preferences.cacheFlow.collectAsStateWithLifecycle(CACHE_LIST.first())
    val theme by preferences.theme.collectAsStateWithLifecycle(Theme.SYSTEM)
    // ListPreference's valueToText is not composable, so the option labels are resolved here.
    val titles = (Menu.entries.map { it.title } + ListView.entries.map { it.title } + Theme.entries.map { it.title })
        .associateWith { stringResource(it) }
    val cacheSizes = CACHE_LIST.associateWith { stringResource(Res.string.preference_cache_size_mb, it) }

    // The back handler is enabled only while isVisible is true. While the screen is hidden, back
    // events are left to other handlers.
    val currentState = rememberNavigationEventState(NavigationEventInfo.None)
    val windowSize = rememberWindowSize()

    NavigationBackHandler(
        state = currentState,
        isBackEnabled = isVisible,
        onBackCompleted = onBack,
    )

    // Both offset lambdas return the full width, so the content starts one width to the right and
    // leaves the same way.
    AnimatedVisibility(
        visible = isVisible,
        enter = slideInHorizontally(initialOffsetX = { it }),
        exit = slideOutHorizontally(targetOffsetX = { it }),
    ) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        Text(text = stringResource(Res.string.text_settings))
                    },
                    navigationIcon = {
                        NavigationIcon(onBack)
                    }
                )
            }
        ) {
            // This provides the preference flow that the keyed items, preferenceCategory and
            // switchPreference, read and write by key. The ListPreference items are driven by
            // explicit value and onValueChange instead.
            ProvidePreferenceLocals(
                flow = rememberAppPreferences()
            ) {
                LazyColumn(
                    modifier = Modifier.padding(it)
                ) {
                    // These keys act as lazy item keys, so "app_view", "app_system" and
                    // "dynamic_colors" must stay distinct within this LazyColumn.
                    preferenceCategory(
                        key = "app_view",
                        title = {
                            Text(text = stringResource(Res.string.preference_category_app_view))
                        }
                    )
                    // The summary resolves startPage.title with stringResource directly. The
                    // dialog labels come from the titles map, because valueToText runs outside
                    // composition.
                    item {
                        ListPreference(
                            value = startPage,
                            title = {
                                Text(text = stringResource(Res.string.preference_start_page))
                            },
                            summary = { Text(text = stringResource(startPage.title)) },
                            onValueChange = preferences::setStartPage,
                            values = Menu.entries,
                            valueToText = { value ->
                                AnnotatedString(titles.getValue(value.title))
                            }
                        )
                    }
                    // On non-compact windows this item is not emitted, so the stored list view
                    // cannot be changed there, but it still stays as it is.
                    if (windowSize.isCompact) {
                        item {
                            ListPreference(
                                value = listView,
                                title = {
                                    Text(text = stringResource(Res.string.preference_list_view))
                                },
                                summary = { Text(text = stringResource(listView.title)) },
                                onValueChange = preferences::setListView,
                                values = ListView.entries,
                                valueToText = { value ->
                                    AnnotatedString(titles.getValue(value.title))
                                }
                            )
                        }
                    }
                    preferenceCategory(
                        key = "app_system",
                        title = {
                            Text(text = stringResource(Res.string.preference_category_system))
                        }
                    )
                    // The theme row follows the same pattern as the start page row: the summary
                    // resolves the title directly, and the dialog labels come from the precomputed
                    // titles map.
                    item {
                        ListPreference(
                            value = theme,
                            title = {
                                Text(text = stringResource(Res.string.preference_theme))
                            },
                            summary = { Text(text = stringResource(theme.title)) },
                            onValueChange = preferences::setTheme,
                            values = Theme.entries,
                            valueToText = { value ->
                                AnnotatedString(titles.getValue(value.title))
                            }
                        )
                    }
                    // The switch value is stored under "dynamic_colors" and defaults to false.
                    // When isDynamicColorAvailable() returns false, the switch is disabled, but
                    // its stored value is not touched.
                    switchPreference(
                        key = "dynamic_colors",
                        defaultValue = false,
                        modifier = Modifier.fillMaxWidth(),
                        enabled = { isDynamicColorAvailable() },
                        title = { Text(text = stringResource(Res.string.preference_dynamic_colors)) }
                    )
                    // Language picker: each language tag is shown by the display name of its region.
                    item {
                        // The selected value and the summary both come from this tag. Both the
                        // dialog labels and the summary go through Locale.forLanguageTag and
                        // displayRegionName, so they use the same text for a given tag.
                        val current: String = AppLocale.current
                        val onLanguageChange: (String) -> Unit = remember(key1 = preferences) {
                            // Keyed on the preferences instance, so the same callback object is reused across
                            // recompositions and only rebuilt when preferences is a different instance; a
                            // fresh bound reference each time would give ListPreference a new onValueChange on every
                            // pass.
                            preferences::setLanguage
                        }
                        // The values are plain language tag strings from AppLanguages.list, and
                        // each label is built from its tag at display time rather than from a
                        // precomputed map.
                        ListPreference(
                            value = current,
                            onValueChange = onLanguageChange,
                            valueToText = { tag: String ->
                                AnnotatedString(text = Locale.forLanguageTag(tag).displayRegionName)
                            },
                            values = AppLanguages.list,
                            title = {
                                Text(text = stringResource(Res.string.preference_language))
                            },
                            summary = { Text(text = Locale.forLanguageTag(current).displayRegionName) }
                        )
                    }
                    // The summary formats the current cache value directly, while the dialog
                    // options reuse the strings already formatted in cacheSizes. A value saved
                    // through setCache is shown as soon as cacheFlow emits it.
                    item {
                        ListPreference(
                            value = cache,
                            title = {
                                Text(text = stringResource(Res.string.preference_cache_size))
                            },
                            summary = { Text(text = stringResource(Res.string.preference_cache_size_mb, cache)) },
                            onValueChange = preferences::setCache,
                            values = CACHE_LIST,
                            valueToText = { value ->
                                AnnotatedString(cacheSizes.getValue(value))
                            }
                        )
                    }
                }
            }
        }
    }
}
