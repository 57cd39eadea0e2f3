package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.ui.ExternalLink

@Composable
fun SheetColumn(
    list: List<String>,
    label: String,
    onHide: () -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = onHide,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                label,
                modifier = Modifier.padding(start = 12.dp, bottom = 8.dp),
                style = MaterialTheme.typography.titleLarge
            )
        }
        LazyColumn {
            items(list) {
                Text(it)
            }
        }
        // Leaves room under the list for the system navigation bar, so the last entries are not
        // drawn beneath it.
        Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.systemBars))

    }
}

@Composable
fun BottomSheet(
    url: String,
    website: String = "",
    canShowLinks: Boolean = false,
    onEvent: (ContentDetailEvent) -> Unit
) {
    // Dismissing the sheet sends ShowSheet again, which the event handler is expected to treat as
    // a toggle that hides it.
    ModalBottomSheet(onDismissRequest = { onEvent(ContentDetailEvent.ShowSheet) }) {
        // Copying to the clipboard is a suspend call, so the click handler launches it in this
        // composition-bound scope.
        val scope = rememberCoroutineScope()
        val clipboard = LocalClipboard.current
        // An empty website string hides the "open website" row; the default argument makes it
        // hidden unless a site is passed.
        if (website.isNotEmpty()) {
            val uriHandler = LocalUriHandler.current
            ListItem(
                headlineContent = {
                },
                modifier = Modifier.clickable {
                    uriHandler.openUri(website)
                },
                leadingContent = {

                })
        }
        ListItem(
            headlineContent = {

            }, modifier = Modifier.clickable { scope.launch { copyToClipboard(clipboard, url) } },
            leadingContent = {

            })
        // The links row appears only when the caller allows it; clicking it sends an event and
        // leaves the link list to be shown elsewhere.
        if (
            canShowLinks
        ) ListItem(
            headlineContent = {
            },
            modifier = Modifier.clickable {
                onEvent(ContentDetailEvent.Media.ShowLinks)
            },
            leadingContent = {

            })
        ListItem(
            headlineContent = {
            },
            modifier = Modifier.clickable {
                onEvent(ContentDetailEvent.OpenLink)
            },
            leadingContent = {

            })
    }
}

@Composable
fun LinksSheet(
    list: List<ExternalLink>,
    hide: () -> Unit
) {
    // The URI handler is read outside the sheet content once and shared by every row's click
    // handler.
    val uriHandler = LocalUriHandler.current
    ModalBottomSheet(onDismissRequest = hide) {
        LazyColumn {
            items(list) {
                ListItem(
                    headlineContent = {
                    },
                    modifier = Modifier.clickable { uriHandler.openUri(it.url) }
                )
            }
        }
        // Same bottom inset as in SheetColumn, so the last link stays above the system bars.
        Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.systemBars))

    }
}
