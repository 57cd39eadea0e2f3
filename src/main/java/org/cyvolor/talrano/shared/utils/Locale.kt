package org.cyvolor.talrano.shared.utils

import android.app.LocaleManager
import android.content.Context
import android.os.Build
import android.os.LocaleList
import androidx.annotation.RequiresApi
import java.util.Locale

/** Language tags the app ships strings for; the first is the default strings' language. */
object AppLanguages {
    val list: List<String> = listOf("ru", "en")
}

/**
 * Sets the per-app locale through LocaleManager, which exists only from Android 13. If the service
 * is missing, this does nothing.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
fun localeEffect(context: Context, locale: Locale) {
    context.getSystemService(LocaleManager::class.java)?.applicationLocales = LocaleList(locale)
}

/** The language of this context's configuration if the app ships it, else the default one. */
fun Context.getDefaultLocale(): String =
    resources.configuration.locales[0].language.takeIf { it in AppLanguages.list } ?: AppLanguages.list.first()
