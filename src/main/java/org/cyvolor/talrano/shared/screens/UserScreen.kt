/*
 * Shows a user profile, either another user's loaded through ProfileViewModel or the signed-in
 * user's when a MailManager is passed in. UserScreen picks a profile, an error with retry, or a
 * loading view from the login response. UserView draws the header, a lists button or mail row,
 * menu entries and the about text. It also layers full-screen overlays for favourites and history,
 * chosen by userState.menu. For the signed-in user it adds MailScreen last, whose visibility is
 * also driven by userState. All opening and closing goes out as ContentDetailEvents through
 * onEvent.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageContent
import coil3.compose.SubcomposeAsyncImageScope
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.states.UserDialogState
import org.cyvolor.talrano.shared.models.states.UserState
import org.cyvolor.talrano.shared.models.ui.User
import org.cyvolor.talrano.shared.models.viewModels.MailManager
import org.cyvolor.talrano.shared.models.viewModels.ProfileViewModel
import org.cyvolor.talrano.shared.network.response.LoginResponse
import org.cyvolor.talrano.shared.ui.templates.AnimatedAsyncImage
import org.cyvolor.talrano.shared.ui.templates.BasicContentItem
import org.cyvolor.talrano.shared.ui.templates.ErrorScreen
import org.cyvolor.talrano.shared.ui.templates.LoadingScreen
import org.cyvolor.talrano.shared.ui.templates.NavigationIcon
import org.cyvolor.talrano.shared.ui.templates.Overlay
import org.cyvolor.talrano.shared.ui.templates.VectorIcon
import org.cyvolor.talrano.shared.utils.enums.FavouriteItem
import org.cyvolor.talrano.shared.utils.enums.UserMenu
import org.cyvolor.talrano.shared.utils.extensions.toContent
import org.cyvolor.talrano.shared.utils.navigation.NavigationBarVisibility
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_about_me
import talrano.composeapp.generated.resources.text_lists
import talrano.composeapp.generated.resources.text_mail
import talrano.composeapp.generated.resources.vector_exit_app
import talrano.composeapp.generated.resources.vector_keyboard_arrow_right
import talrano.composeapp.generated.resources.vector_mail
import talrano.composeapp.generated.resources.vector_settings

internal val settingsIcon: @Composable () -> Unit = {
    VectorIcon(Res.drawable.vector_settings)
}
/**
 * The centred spinner row is appended to the history list while a page is loading.
 */
internal val loadingRow: @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
    ) {
        CircularProgressIndicator(Modifier.padding(16.dp))
    }
}
// Shows the loaded image, or a progress indicator until loading succeeds
internal val imageContent: @Composable SubcomposeAsyncImageScope.() -> Unit = {
    val state = this.painter.state.collectAsStateWithLifecycle()

    if (state.value is AsyncImagePainter.State.Success) {
        SubcomposeAsyncImageContent()
    } else {
        CircularProgressIndicator()
    }
}
/**
 * The title of the mail row is reused as MailScreen's top bar title.
 */
internal val mailText: @Composable () -> Unit = {
    Text(
        text = stringResource(Res.string.text_mail),
    )
}
internal val mailIcon: @Composable () -> Unit = {
    VectorIcon(Res.drawable.vector_mail)
}
/**
 * A divider and a bold heading that start the about section.
 */
internal val aboutMeHeader: @Composable LazyItemScope.() -> Unit = {
    Column(
        verticalArrangement = Arrangement.spacedBy(space = 16.dp),
    ) {
        HorizontalDivider(
            modifier = Modifier.padding(
                start = 4.dp,
                top = 8.dp,
                end = 4.dp,
                bottom = 0.dp,
            ),
        )

        Text(
            text = stringResource(Res.string.text_about_me),
            style = MaterialTheme.typography.titleMedium.copy(
                fontWeight = FontWeight.Bold,
            ),
        )
    }
}
/**
 * Mail icon for inside BadgedBox, which needs a BoxScope receiver rather than the plain mailIcon.
 */
internal val mailBadgeIcon: @Composable BoxScope.() -> Unit = {
    VectorIcon(Res.drawable.vector_mail)
}
internal val exitAppIcon: @Composable () -> Unit = {
    VectorIcon(Res.drawable.vector_exit_app)
}

/** Another user's profile, [Screen.User]. */
@Composable
fun UserScreen(onNavigate: (Screen) -> Unit, back: () -> Unit) {
    val model = viewModel { ProfileViewModel(createSavedStateHandle()) }
    val response by model.response.collectAsStateWithLifecycle()
    val userState by model.state.collectAsStateWithLifecycle()

    // Only Logged carries a user. Any other response besides NetworkError, including the first
    // one, shows the loading screen. The mail manager is null here, so the view takes the
    // other-user form.
    when (val current = response) {
        is LoginResponse.Logged -> UserView(current.user, userState, null, model::onEvent, onNavigate, back = back)
        is LoginResponse.NetworkError -> ErrorScreen(model::loadData)
        else -> LoadingScreen()
    }
}

/**
 * A profile: avatar, nickname, about me, favourites and history. With [mail] it is the signed-in
 * user's (settings, sign-out and mail; the bar is hidden through [userState] while mail or a
 * section covers it); without, another user's (a back arrow and a link to their lists).
 */
@Composable
fun UserView(
    user: User,
    userState: UserState,
    mail: MailManager?,
    onEvent: (ContentDetailEvent) -> Unit,
    onNavigate: (Screen) -> Unit,
    onShowSignOut: () -> Unit = {},
    visibility: NavigationBarVisibility? = null,
    back: (() -> Unit)? = null,
) {
    // PickMenu with no entry is the event that closes whichever menu overlay is open.
    val hideMenu = { onEvent(ContentDetailEvent.User.PickMenu()) }
    val arrowIcon: @Composable () -> Unit = { VectorIcon(Res.drawable.vector_keyboard_arrow_right) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(user.nickname) },
                navigationIcon = { back?.let { NavigationIcon(it) } },
                actions = {
                    if (mail != null) {
                        // Settings opens through the same ToggleDialog event pattern that mail
                        // uses, with the Settings state.
                        IconButton(
                            onClick = { onEvent(ContentDetailEvent.User.ToggleDialog(state = UserDialogState.Settings)) },
                            content = settingsIcon
                        )
                        IconButton(onClick = onShowSignOut, content = exitAppIcon)
                    }
                }
            )
        }
    ) { padding ->
        LazyColumn(contentPadding = padding.toContent(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item {
                // SubcomposeAsyncImage with imageContent shows a spinner inside the 80 dp circle
                // until the avatar loads.
                ListItem(
                    leadingContent = {
                        SubcomposeAsyncImage(
                            model = user.avatar,
                            contentDescription = null,
                            modifier = Modifier.size(80.dp).clip(CircleShape),
                            contentScale = ContentScale.Crop,
                            content = imageContent
                        )
                    },
                    supportingContent = { Text(user.lastOnline) }
                ) {
                    Text(user.nickname, style = MaterialTheme.typography.titleLarge)
                }
            }
            // Another user's profile gets a button to their lists, while the signed-in user's
            // profile gets the mail row.
            if (mail == null) item {
                FilledTonalButton(onClick = { onNavigate(Screen.UserRates(user.id)) }) {
                    Text(stringResource(Res.string.text_lists))
                    arrowIcon()
                }
            } else item {
                // Collected inside the item, so only this row recomposes when unread counts
                // change.
                val unread by mail.unread.collectAsStateWithLifecycle()
                // For example, 2 messages and 3 notifications give a badge reading "5". A total of
                // 0 shows the plain icon with no badge.
                val count = unread.messages + unread.notifications
                ListItem(
                    onClick = { onEvent(ContentDetailEvent.User.ToggleDialog(state = UserDialogState.Mail)) },
                    leadingContent = if (count > 0) {
                        { BadgedBox(badge = { Badge { Text("$count") } }, content = mailBadgeIcon) }
                    } else mailIcon,
                    trailingContent = arrowIcon,
                    content = mailText
                )
            }
            // One row for each UserMenu entry, and picking one sets userState.menu, which is what
            // opens the matching overlay below.
            items(UserMenu.entries) {
                ListItem(onClick = { onEvent(ContentDetailEvent.User.PickMenu(it)) }, trailingContent = arrowIcon) {
                    Text(stringResource(it.title))
                }
            }
            item(content = aboutMeHeader)
            item { Text(user.about) }
        }
    }

    // The overlay is visible only while the menu is FAVOURITES, and its close sends the same
    // PickMenu() event as hideMenu.
    Overlay(userState.menu == UserMenu.FAVOURITES, stringResource(UserMenu.FAVOURITES.title), hideMenu) { padding ->
        LazyColumn(contentPadding = padding.toContent()) {
            // Empty categories are dropped, so no heading appears without items under it.
            user.favourites.filterValues { it.isNotEmpty() }.forEach { (kind, list) ->
                item { Text(stringResource(kind.title), Modifier.padding(8.dp), style = MaterialTheme.typography.titleMedium) }
                // The kind is part of the key, so the same id listed under two kinds still gives
                // distinct lazy keys.
                items(list, key = { "$kind ${it.id}" }) {
                    // Clicks are disabled for OTHERS, which matches route returning null for that
                    // kind.
                    BasicContentItem(it.title, it.poster, Modifier.clickable(kind != FavouriteItem.OTHERS) {
                        kind.route(it.id)?.let(onNavigate)
                    })
                }
            }
        }
    }

    Overlay(userState.menu == UserMenu.HISTORY, stringResource(UserMenu.HISTORY.title), hideMenu) { padding ->
        val history = user.history.collectAsLazyPagingItems()
        // Both the first load (refresh) and the next-page load (append) are checked, so the
        // spinner and the error row cover either phase.
        val states = listOf(history.loadState.refresh, history.loadState.append)
        LazyColumn(contentPadding = padding.toContent()) {
            items(history.itemCount, history.itemKey { it.id }) { index ->
                history[index]?.let { entry ->
                    ListItem(
                        modifier = Modifier.clickable(entry.targetId != null) {
                            entry.targetId?.let { onNavigate(entry.kind.linkedType.navigateTo(it)) }
                        },
                        leadingContent = { AnimatedAsyncImage(entry.image, Modifier.size(48.dp).clip(CircleShape), ContentScale.Crop) },
                        overlineContent = { Text(entry.date) },
                        supportingContent = { Text(entry.description) }
                    ) {
                        Text(entry.title)
                    }
                }
            }
            if (states.any { it is LoadState.Loading }) item(content = loadingRow)
            // The error row's retry calls history::retry, which repeats the failed load. A spinner
            // and an error row can both appear when one phase is loading and the other has failed.
            if (states.any { it is LoadState.Error }) item { ErrorScreen(history::retry) }
        }
    }

    // Composed last, so the mail panel and any open conversation draw above the profile and its
    // overlays.
    if (mail != null) MailScreen(mail, userState, onEvent, onNavigate)
}

/**
 * Maps a favourite's kind to its screen, and OTHERS has no screen. Several kinds can share a
 * screen, such as MANGA and RANOBE both opening Screen.Manga.
 */
private fun FavouriteItem.route(id: String): Screen? = when (this) {
    FavouriteItem.ANIME -> Screen.Anime(id)
    FavouriteItem.MANGA, FavouriteItem.RANOBE -> Screen.Manga(id)
    FavouriteItem.CHARACTERS -> Screen.Character(id)
    // Person screens take a Long, so toLong throws NumberFormatException for an id that is not
    // numeric.
    FavouriteItem.PEOPLE, FavouriteItem.MANGAKAS, FavouriteItem.SEYU -> Screen.Person(id.toLong())
    FavouriteItem.OTHERS -> null
}
