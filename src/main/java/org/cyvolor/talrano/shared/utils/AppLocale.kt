/*
 * Builds a Compose value that replaces LocalContext with a context whose configuration uses the
 * requested language tag, or the current language when none is given.
 */
package org.cyvolor.talrano.shared.utils

import android.content.res.Configuration
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import java.util.Locale

object AppLocale {

	@Composable
	fun provides(value: String?): ProvidedValue<*> {
		val context = LocalContext.current
		// Copying keeps the ambient configuration unchanged.
		val cfg = Configuration(LocalConfiguration.current)
		val locale = Locale.forLanguageTag(value ?: current)

		// Changes the process-wide default on every recomposition.
		Locale.setDefault(locale)
		with(cfg) {
			setLocale(locale)
		}
		// Keyed on locale, so it reruns only when the language changes.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) LaunchedEffect(locale) { localeEffect(context, locale) }

		// Takes effect only inside CompositionLocalProvider.
		return LocalContext provides context.createConfigurationContext(cfg)
	}

	/**
	 * Возвращает язык устройства либо язык по умолчанию
	 */
	val current: String @Composable get() = LocalContext.current.getDefaultLocale()
}
