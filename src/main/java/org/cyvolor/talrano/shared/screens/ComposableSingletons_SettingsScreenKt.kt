package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import java.util.Locale
import me.zhanghai.compose.preference.ListPreference
import org.cyvolor.talrano.shared.di.getPreferences
import org.cyvolor.talrano.shared.utils.AppLocale
import org.cyvolor.talrano.shared.utils.data.preferences.Preferences
import org.cyvolor.talrano.shared.utils.extensions.getDisplayRegionName
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.preference_cache_size
import talrano.composeapp.generated.resources.preference_category_app_view
import talrano.composeapp.generated.resources.preference_category_system
import talrano.composeapp.generated.resources.preference_language
import talrano.composeapp.generated.resources.preference_list_view
import talrano.composeapp.generated.resources.preference_start_page
import talrano.composeapp.generated.resources.preference_theme
import talrano.composeapp.generated.resources.text_settings
import unnamed.AppLanguages

/**
 * Holds each settings label as one stored composable lambda, so every recomposition reuses the
 * same instance rather than allocating a new one.
 */
internal object `ComposableSingletons$SettingsScreenKt` {
  /**
   * Top-level screen title; only the string resource is resolved on each composition, the lambda
   * itself never changes.
   */
  internal val `lambda$1273308581`: @Composable () -> Unit = 
      {
        Text(text = stringResource(Res.string.text_settings)) 
      }

  internal val `lambda$562043442`: @Composable () -> Unit = 
      {
        Text(text = stringResource(Res.string.preference_category_app_view)) 
      }

  /**
   * Shared title for the language entry; the picker lambda below passes this same singleton as its
   * title instead of building a new composable.
   */
  internal val `lambda$-1890888593`: @Composable () -> Unit = 
      {
        Text(text = stringResource(Res.string.preference_start_page)) 
      }

  internal val `lambda$-614500236`: @Composable () -> Unit = 
      {
        Text(text = stringResource(Res.string.preference_list_view)) 
      }

  internal val `lambda$-1352622821`: @Composable () -> Unit = 
      {
        Text(text = stringResource(Res.string.preference_category_system)) 
      }

  internal val `lambda$-683262952`: @Composable () -> Unit = 
      {
        Text(text = stringResource(Res.string.preference_theme)) 
      }

  internal val `lambda$-1098310537`: @Composable () -> Unit = 
      {
        Text(text = stringResource(Res.string.preference_language)) 
      }

  // Language picker: each language tag is shown by the display name of its region.
  internal val `lambda$604868480`: @Composable LazyItemScope.() -> Unit = 
      {
        val current: String = AppLocale.current
        val preferences: Preferences = getPreferences() 
        val onLanguageChange: (String) -> Unit = remember(key1 =             preferences
        )
        {
          // Keyed on the preferences instance, so the same callback object is reused across
          // recompositions and only rebuilt when getPreferences returns a different instance; a
          // fresh bound reference each time would give ListPreference a new onValueChange on every
          // pass.
          preferences::setLanguage 
        } 

        ListPreference(value = current,onValueChange = onLanguageChange,valueToText = {tag : String ->
            AnnotatedString(text =                 Locale.forLanguageTag(                   tag
                ).getDisplayRegionName()
            ) 
          },values = AppLanguages.list,title = `lambda$-1098310537`,summary = {
            Text(text =                 Locale.forLanguageTag(                   current
                ).getDisplayRegionName()
            ) 
          }) 
      }

  /**
   * Cache size label, kept alongside the other static titles so the settings list can reuse it
   * without re-creating the lambda.
   */
  internal val `lambda$-1513358122`: @Composable () -> Unit = 
      {
        Text(text = stringResource(Res.string.preference_cache_size)) 
      }
}
