/*
 * Hosts the Compose UI and copies the "code" query parameter of each launch or redirect intent
 * into the shared authCode state.
 */
package org.cyvolor.talrano

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.cyvolor.talrano.shared.App
import org.cyvolor.talrano.shared.di.initPreferences
import org.cyvolor.talrano.shared.models.viewModels.authCode

/** The app's only activity; it also receives the sign-in redirect and hands its code on. */
class MainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent because App reads preferences on its first composition.
        initPreferences(applicationContext)
        onSignIn(intent)
        setContent { App() }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        onSignIn(intent)
    }

    private fun onSignIn(intent: Intent) {
        // An intent without data or without a code leaves authCode unchanged.
        intent.data?.getQueryParameter("code")?.let { authCode.value = it }
    }
}
