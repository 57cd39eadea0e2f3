package org.cyvolor.talrano.shared.utils.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
actual fun rememberLinkHandler(): IAction {
    val context = LocalContext.current
    // The handler holds the application context, not the composable's context, so it never keeps
    // an activity alive past its lifetime.
    return remember(context) { AndroidLinkHandler(context.applicationContext) }
}
