package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import org.cyvolor.talrano.shared.utils.ui.rememberLinkHandler

@Composable
fun LinkListener(
    link: Flow<Unit>,
    getUrl: () -> String?
) {
    val linkHandler = rememberLinkHandler()
    val currentGetUrl by rememberUpdatedState(getUrl)
    // Restarts collection when a different flow instance is passed.
    LaunchedEffect(link) {
        link.collectLatest {
            // getUrl is read per emission, so the newest link is used each time; none is skipped.
            currentGetUrl()?.let(linkHandler::onAction)
        }
    }
}
