/*
 * Opens a link string by handing it to the system as a view intent, through a remembered handler
 * built on the application context.
 */
package org.cyvolor.talrano.shared.utils.ui

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.net.toUri

@Composable
fun rememberLinkHandler(): IAction {
    val context = LocalContext.current
    // Remembered per composition context, so the handler is rebuilt only when that context
    // changes.
    return remember(context) { AndroidLinkHandler(context.applicationContext) }
}

class AndroidLinkHandler(private val context: Context) : IAction {
    override fun onAction(link: String?) {
        if (link == null) return
        runCatching {
            // The application context is not an Activity, so NEW_TASK is needed; runCatching
            // swallows failures such as no app handling the URI.
            context.startActivity(Intent(Intent.ACTION_VIEW, link.toUri()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
