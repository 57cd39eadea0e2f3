/*
 * Provides Material 3 modal bottom sheets for content detail screens. SheetColumn shows a title
 * over a scrolling list of plain strings, and LinksSheet lists external links that open through
 * the platform URI handler. BottomSheet offers actions for one item: it opens the website and
 * copies the link itself, and reports the other choices upward as ContentDetailEvent values. Each
 * sheet only reports dismissal through its callback, so the caller owns the visibility state.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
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
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_copy_link
import talrano.composeapp.generated.resources.text_links
import talrano.composeapp.generated.resources.text_open_in_browser
import talrano.composeapp.generated.resources.text_open_website
import talrano.composeapp.generated.resources.vector_copy
import talrano.composeapp.generated.resources.vector_list
import talrano.composeapp.generated.resources.vector_open_in_browser
import talrano.composeapp.generated.resources.vector_website

@Composable
fun SheetColumn(
    list: List<String>,
    label: String,
    onHide: () -> Unit
) {
    // Swiping down or tapping the scrim calls onHide; nothing inside this sheet closes it.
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
        // Adds space equal to the system bar inset so the last list entries sit above the
        // navigation bar.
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
    // Dismissal is reported as ContentDetailEvent.ShowSheet, so whatever handles that event
    // decides whether the sheet stays shown.
    ModalBottomSheet(onDismissRequest = { onEvent(ContentDetailEvent.ShowSheet) }) {
        // Click lambdas are not coroutines, so the clipboard copy is launched in this
        // composition-bound scope, which is cancelled when the sheet leaves composition.
        val scope = rememberCoroutineScope()
        val clipboard = LocalClipboard.current
        // With the default empty website this row is not shown at all.
        if (website.isNotEmpty()) {
            val uriHandler = LocalUriHandler.current
            ListItem(
                headlineContent = {
                    Text(stringResource(Res.string.text_open_website))
                },
                modifier = Modifier.clickable {
                    // Opens the website directly instead of sending an event, unlike the
                    // open-in-browser row below.
                    uriHandler.openUri(website)
                },
                leadingContent = {
                    VectorIcon(Res.drawable.vector_website)
                })
        }
        // Always shown, and it copies url, not website.
        ListItem(
            headlineContent = {
                Text(stringResource(Res.string.text_copy_link))
            }, modifier = Modifier.clickable { scope.launch { copyToClipboard(clipboard, url) } },
            leadingContent = {
                VectorIcon(Res.drawable.vector_copy)
            })
        // Hidden unless the caller passes canShowLinks = true.
        if (
            canShowLinks
        ) ListItem(
            headlineContent = {
                Text(stringResource(Res.string.text_links))
            },
            modifier = Modifier.clickable {
                // The sheet stays open after this tap; any change in visibility comes from the
                // event handler.
                onEvent(ContentDetailEvent.Media.ShowLinks)
            },
            leadingContent = {
                VectorIcon(Res.drawable.vector_list)
            })
        ListItem(
            headlineContent = {
                Text(stringResource(Res.string.text_open_in_browser))
            },
            modifier = Modifier.clickable {
                // OpenLink carries no URL, so the handler must already know which link to open.
                onEvent(ContentDetailEvent.OpenLink)
            },
            leadingContent = {
                VectorIcon(Res.drawable.vector_open_in_browser)
            })
    }
}

@Composable
fun LinksSheet(
    list: List<ExternalLink>,
    hide: () -> Unit
) {
    // Read once outside the sheet content and shared by every row's click handler.
    val uriHandler = LocalUriHandler.current
    ModalBottomSheet(onDismissRequest = hide) {
        LazyColumn {
            // Tapping a row opens that link's url and leaves the sheet open; an empty list shows
            // only the bottom spacer.
            items(list) {
                ListItem(
                    headlineContent = {
                        Text(it.title)
                    },
                    modifier = Modifier.clickable { uriHandler.openUri(it.url) },
                    leadingContent = {
                        VectorIcon(Res.drawable.vector_website)
                    }
                )
            }
        }
        // Same inset spacer as in SheetColumn, keeping the last link clear of the system bars.
        Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.systemBars))

    }
}
