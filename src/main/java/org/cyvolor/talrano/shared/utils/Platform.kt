/*
 * Collects Android glue used from Compose. It offers a check for dynamic colour support, a toast
 * helper that resolves a string resource before showing it, and a tracker for whether the app
 * handles links to the host of REDIRECT_URI. VerifiedDomain keeps its answer in Compose state.
 * rememberVerifiedDomain refreshes it on each resume, so coming back from the settings page opened
 * by onSettingsLaunch updates any UI that reads isVerified.
 */
package org.cyvolor.talrano.shared.utils

import android.content.Context
import android.content.Intent
import android.content.pm.verify.domain.DomainVerificationManager
import android.content.pm.verify.domain.DomainVerificationUserState
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.net.toUri
import androidx.lifecycle.compose.LifecycleResumeEffect
import kotlinx.coroutines.launch
import org.cyvolor.talrano.shared.utils.ui.IToast
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.rememberResourceEnvironment

/**
 * Dynamic colours need Android 12 (API 31, S) or later.
 */
fun isDynamicColorAvailable(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

@Composable
fun rememberToastState(): IToast {
    val context = LocalContext.current.applicationContext
    val environment = rememberResourceEnvironment()
    val scope = rememberCoroutineScope()
    // Remembered per context, resource environment and scope, so recompositions reuse one object.
    // show launches a coroutine because getString is a suspend call, and the toast uses the
    // application context rather than an activity.
    return remember(context, environment, scope) {
        object : IToast {
            override fun show(message: StringResource) {
                scope.launch { Toast.makeText(context, getString(environment, message), Toast.LENGTH_SHORT).show() }
            }
        }
    }
}

/** Whether the app opens links to the host of [REDIRECT_URI], re-checked on every resume. */
class VerifiedDomain(private val context: Context) {
    /**
     * Set from check() when the object is built. mutableStateOf makes composables that read
     * isVerified recompose when refresh changes the value.
     */
    private var verified by mutableStateOf(check())

    fun isVerified(): Boolean = verified

    fun refresh() {
        verified = check()
    }

    fun onSettingsLaunch() {
        // Android 12 and later open the app's open-by-default page; older versions open the app
        // details page. NEW_TASK is needed because the context may not be an activity
        // (rememberVerifiedDomain passes the application context). runCatching drops the error if
        // no activity handles the intent.
        val action = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS
        else Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        runCatching {
            context.startActivity(
                Intent(action, "package:${context.packageName}".toUri()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    // Before Android 12, and where the system gives no verification state, there is nothing that
    // could keep the redirect from reaching the app.
    private fun check(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return true
        val state = context.getSystemService(DomainVerificationManager::class.java)
            ?.getDomainVerificationUserState(context.packageName) ?: return true
        val host = REDIRECT_URI.toUri().host
        // Link handling must be allowed, and the host must be in state VERIFIED or SELECTED. A
        // host missing from the map gives null and so false, as does any other state such as NONE.
        return state.isLinkHandlingAllowed && state.hostToStateMap[host].let {
            it == DomainVerificationUserState.DOMAIN_STATE_VERIFIED || it == DomainVerificationUserState.DOMAIN_STATE_SELECTED
        }
    }
}

@Composable
fun rememberVerifiedDomain(): VerifiedDomain {
    val context = LocalContext.current.applicationContext
    val domain = remember(context) { VerifiedDomain(context) }
    // Re-checks on every resume. There is nothing to undo on pause, so onPauseOrDispose is empty.
    LifecycleResumeEffect(domain) {
        domain.refresh()
        onPauseOrDispose { }
    }
    return domain
}
