/*
 * Holds the authorization scopes the app asks for and one Preferences object over the app's
 * private shared preferences file, named after the package.
 */
package org.cyvolor.talrano.shared.di

import android.content.Context
import org.cyvolor.talrano.shared.utils.data.preferences.Preferences

class AppConfig(val authScopes: List<String>)

val appConfig = AppConfig(authScopes = listOf("User_Rates", "Comments", "Messages", "Clubs"))

private lateinit var appPreferences: Preferences

/** Must run before anything reads [preferences], e.g. first thing in MainActivity.onCreate. */
fun initPreferences(context: Context) {
    appPreferences = Preferences(context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE))
}

/**
 * Reading this before initPreferences throws UninitializedPropertyAccessException.
 */
val preferences: Preferences get() = appPreferences
