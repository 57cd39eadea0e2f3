/*
 * Provides shared screen scaffolding for the app's pages. AnimatedScreen turns a Response into one
 * of three views: a loading spinner, an error page with a retry button, or the caller's content
 * for the loaded data. ScaffoldContent lays out a detail page with a top bar holding back,
 * comments and more actions, a floating action button fed with the user's rate and favourite
 * state, and a lazy list of the caller's items. One LazyListState links the list to that button,
 * which learns from it which way the user last scrolled.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.ui.UserRate
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.network.response.Response
import org.cyvolor.talrano.shared.utils.extensions.toContent
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_error
import talrano.composeapp.generated.resources.text_try_again
import talrano.composeapp.generated.resources.vector_more

/**
 * Try-again label lambda, stored once and shared by every ErrorScreen.
 */
@JvmField
val tryAgainButtonText: @Composable RowScope.() -> Unit = @Composable { Text(text = stringResource(Res.string.text_try_again)) }

@Composable
fun <T> AnimatedScreen(
    response: Response<T>,
    onRetry: () -> Unit,
    content: @Composable (T) -> Unit
) {
    // contentKey is the Response subclass, so a transition plays only when the kind of state
    // changes, such as Loading to Success. A new Success carrying other data updates in place
    // without animating.
    AnimatedContent(targetState = response, contentKey = { it::class }) {
        when (it) {
            is Response.Loading -> LoadingScreen()
            is Response.Error -> ErrorScreen(onRetry)
            is Response.Success -> content(it.data)
        }
    }
}

/**
 * The caller's modifier is applied before fillMaxSize, so callers can add padding or limits while
 * the box still fills the space left.
 */
@Composable
fun LoadingScreen(modifier: Modifier = Modifier) {
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

@Composable
fun ErrorScreen(onRetry: () -> Unit = {}) {
    // onRetry defaults to doing nothing, so the button stays visible but inert unless a callback
    // is given.
    Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.Center) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(stringResource(Res.string.text_error))
            Button(onClick = onRetry, content = tryAgainButtonText)
        }
    }
}

/**
 * userRate defaults to null for pages without a rate. loadCondition is handed to IconComment
 * without being called here. The comments and more buttons both report through onEvent, as
 * ShowComments and ShowSheet.
 */
@Composable
fun ScaffoldContent(
    title: @Composable () -> Unit,
    userRate: AsyncData<UserRate?>? = null,
    favoured: AsyncData<Boolean>,
    onBack: () -> Unit,
    onToggleFavourite: () -> Unit,
    loadCondition: () -> Pair<Boolean, Int>,
    onEvent: (ContentDetailEvent) -> Unit,
    content: LazyListScope.() -> Unit
) {
    // The list and the floating action button share this one state so that both see the same
    // scroll.
    val listState = rememberLazyListState()
    // The floating action button receives !lastScrolledForward, which is true unless the latest
    // scroll moved forward through the list. The list's content padding comes from the Scaffold's
    // inner values through toContent.
    Scaffold(
        topBar = {
            TopAppBar(
                title = title,
                navigationIcon = { NavigationIcon(onBack) },
                actions = {
                    IconComment(loadCondition) { onEvent(ContentDetailEvent.ShowComments) }
                    IconButton(onClick = { onEvent(ContentDetailEvent.ShowSheet) }) {
                        VectorIcon(Res.drawable.vector_more)
                    }
                }
            )
        },
        floatingActionButton = {
            FloatingActionButtonContent(
                userRate,
                favoured,
                !listState.lastScrolledForward,
                onToggleFavourite,
                onEvent
            )
        }
    ) { values ->
        LazyColumn(
            state = listState,
            contentPadding = values.toContent(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content = content
        )
    }
}
