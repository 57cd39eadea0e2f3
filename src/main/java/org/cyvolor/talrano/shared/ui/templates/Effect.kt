package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import org.cyvolor.talrano.shared.utils.ui.rememberLinkHandler

@Composable
fun LinkListener(
    flow: Flow<Unit>,
    onGetLink: () -> String
) {
    val linkHandler = rememberLinkHandler()
    // Restarts collection when a different flow instance is passed.
    LaunchedEffect(flow) {
        flow.collectLatest {
            // onGetLink is read per emission, so the newest link is used each time.
            linkHandler.onAction(onGetLink())
        }
    }
}
