/*
 * Shows the news feed as a paged list of cards, each with an optional 16:9 picture, title, author,
 * date and comment count. Tapping a card navigates to NewsDetail with that item's id.
 * NewsDetailScreen gets its view model from the saved-state handle, collects the response and the
 * comments-visibility flag, and hands a loaded NewsDetail to NewsDetailView. The detail view lists
 * the title, author, body, image thumbnails and links. It layers a comments sheet and a
 * full-screen image viewer over the list, both driven by local or view-model state.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.ui.NewsDetail
import org.cyvolor.talrano.shared.models.ui.list.News
import org.cyvolor.talrano.shared.models.viewModels.NewsDetailViewModel
import org.cyvolor.talrano.shared.models.viewModels.NewsViewModel
import org.cyvolor.talrano.shared.ui.templates.AnimatedAsyncImage
import org.cyvolor.talrano.shared.ui.templates.AnimatedScreen
import org.cyvolor.talrano.shared.ui.templates.Comments
import org.cyvolor.talrano.shared.ui.templates.DialogImages
import org.cyvolor.talrano.shared.ui.templates.IconComment
import org.cyvolor.talrano.shared.ui.templates.NavigationIcon
import org.cyvolor.talrano.shared.ui.templates.ParagraphTitle
import org.cyvolor.talrano.shared.ui.templates.VectorIcon
import org.cyvolor.talrano.shared.ui.templates.loadStates
import org.cyvolor.talrano.shared.ui.templates.title
import org.cyvolor.talrano.shared.utils.extensions.toContent
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_images
import talrano.composeapp.generated.resources.text_links
import talrano.composeapp.generated.resources.text_news
import talrano.composeapp.generated.resources.vector_comments

@Composable
fun NewsScreen(onNavigate: (Screen) -> Unit) {
    // The factory lambda runs only when no NewsViewModel is stored for this owner, so the feed's
    // paging survives recomposition.
    val model = viewModel { NewsViewModel() }
    val news = model.newsList.collectAsLazyPagingItems()

    Scaffold(topBar = { TopAppBar(title = { Text(stringResource(Res.string.text_news)) }) }) { padding ->
        LazyColumn(contentPadding = padding.toContent(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Keying by news id keeps each card's state attached to its item as pages arrive. A
            // null slot is a placeholder not yet loaded and draws nothing.
            items(news.itemCount, key = news.itemKey { it.id }) { index ->
                news[index]?.let { NewsCard(it) { onNavigate(Screen.NewsDetail(it.id)) } }
            }
            loadStates(news)
        }
    }
}

@Composable
private fun NewsCard(news: News, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        // Cards without an image skip the picture entirely, rather than reserving an empty 16:9
        // box.
        news.image?.let { AnimatedAsyncImage(it, Modifier.fillMaxWidth().aspectRatio(16f / 9f), ContentScale.Crop) }
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // Long titles are cut to three lines with an ellipsis, so cards keep a bounded height.
            Text(news.title, style = MaterialTheme.typography.titleMedium, maxLines = 3, overflow = TextOverflow.Ellipsis)
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // The weight lets author and date take the remaining width, which keeps the
                // comment icon and count pinned to the right.
                Text(
                    "${news.userNickname} · ${news.date}",
                    Modifier.weight(1f),
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
                VectorIcon(Res.drawable.vector_comments, Modifier.size(16.dp))
                Text(news.commentsCount.toString(), style = MaterialTheme.typography.labelMedium)
            }
        }
    }
}

@Composable
fun NewsDetailScreen(onNavigate: (Screen) -> Unit, back: () -> Unit) {
    // The saved-state handle carries the navigation arguments, from which the view model can read
    // the id passed in Screen.NewsDetail.
    val model = viewModel { NewsDetailViewModel(createSavedStateHandle()) }
    val response by model.response.collectAsStateWithLifecycle()
    val showComments by model.state.collectAsStateWithLifecycle()

    // AnimatedScreen gets the response plus model::loadData for retrying, and calls the content
    // only with a NewsDetail.
    AnimatedScreen(response, model::loadData) { news ->
        NewsDetailView(news, showComments, model::onEvent, onNavigate, back)
    }
}

@Composable
private fun NewsDetailView(
    news: NewsDetail,
    showComments: Boolean,
    onEvent: (ContentDetailEvent) -> Unit,
    onNavigate: (Screen) -> Unit,
    back: () -> Unit
) {
    // The comments pager is part of the loaded NewsDetail, so it is collected here rather than in
    // the screen.
    val comments = news.comments.collectAsLazyPagingItems()
    // The comment list's scroll state is held here, outside Comments, so its position survives
    // hiding and reopening the comments.
    val commentsState = rememberLazyListState()
    val uriHandler = LocalUriHandler.current
    // This holds the index of the image open in the viewer, and null means the viewer is closed. A
    // thumbnail tap sets it and the viewer's dismiss clears it.
    var image by remember { mutableStateOf<Int?>(null) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(Res.string.text_news)) },
                navigationIcon = { NavigationIcon(back) },
                actions = {
                    IconComment({ (comments.loadState.refresh is LoadState.Loading) to comments.itemCount }) {
                        // The same ShowComments event opens the comments here and closes them from
                        // the Comments sheet below.
                        onEvent(ContentDetailEvent.ShowComments)
                    }
                }
            )
        }
    ) { padding ->
        LazyColumn(contentPadding = padding.toContent(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            title(news.title)
            item {
                ListItem(
                    modifier = Modifier.clickable { onNavigate(Screen.User(news.userId)) },
                    supportingContent = { Text(news.date) },
                    leadingContent = { AnimatedAsyncImage(news.userAvatar, Modifier.size(40.dp).clip(CircleShape)) }
                ) { Text(news.userNick) }
            }
            item { Text(news.body, style = MaterialTheme.typography.bodyMedium) }
            // The images section, header included, is left out when there are no image links.
            if (news.imageLinks.isNotEmpty()) item {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    ParagraphTitle(stringResource(Res.string.text_images))
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        itemsIndexed(news.imageLinks) { index, url ->
                            AnimatedAsyncImage(
                                url,
                                Modifier.height(120.dp).aspectRatio(16f / 9f).clip(MaterialTheme.shapes.medium).clickable { image = index },
                                ContentScale.Crop
                            )
                        }
                    }
                }
            }
            // mainLink, when present, comes first and the side links follow. For example, a null
            // mainLink with sideLinks [a, b] gives [a, b]. The header appears only if the result
            // is non-empty.
            val links = listOfNotNull(news.mainLink) + news.sideLinks
            if (links.isNotEmpty()) item { ParagraphTitle(stringResource(Res.string.text_links)) }
            items(links) { link ->
                Text(
                    link,
                    Modifier.fillMaxWidth().clickable { runCatching { uriHandler.openUri(link) } }.padding(vertical = 4.dp),
                    color = MaterialTheme.colorScheme.primary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }

    // The comments sheet and image viewer are composed after the Scaffold, so they draw above it.
    Comments(comments, showComments, commentsState, { onEvent(ContentDetailEvent.ShowComments) }, onNavigate)
    DialogImages(news.imageLinks, image, image != null) { image = null }
}
