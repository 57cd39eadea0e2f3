/*
 * Creates one remembered state object per permission string and wires it to a permission request
 * launcher; the state's refresh is called after each request result and on each resume while the
 * state reports the permission as not granted.
 */
@file:JvmName("PermissionKt")

package org.cyvolor.talrano.shared.utils.permissions

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LifecycleResumeEffect

@Composable
fun rememberPermissionState(
    permission: String
): PermissionState {
    val context = LocalContext.current.applicationContext
    // Keyed on permission, so passing a different string builds a new state, and the resume effect
    // restarts for the same key.
    val state = remember(permission) {
        Permission(context, permission)
    }
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { state.refresh() }
    )

    // The launcher is only attached while the screen is resumed
    LifecycleResumeEffect(permission, launcher) {
        if (!state.isGranted) state.refresh()
        if (state.launcher == null) state.launcher = launcher

        onPauseOrDispose {
            state.launcher = null
        }
    }

    return state
}
