/*
 * Renders the profile tab by watching the login response and user state from a ProfileViewModel
 * and choosing one of four views: a login prompt, a loading spinner, a retry button or the
 * signed-in user view. The settings gear on the first three screens, the settings sheet's back
 * action and the logout dialog all report back through the model's onEvent, while sign-out and
 * reload call model methods directly. A LaunchedEffect keeps the shared navigation bar in step
 * with the dialog and menu state. The settings sheet and the logout dialog are drawn after the
 * chosen view, whatever the login state.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import io.ktor.http.URLBuilder
import org.cyvolor.talrano.shared.di.appConfig
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.states.UserDialogState
import org.cyvolor.talrano.shared.models.states.UserState
import org.cyvolor.talrano.shared.models.states.showDialogs
import org.cyvolor.talrano.shared.models.viewModels.ProfileViewModel
import org.cyvolor.talrano.shared.network.response.LoginResponse
import org.cyvolor.talrano.shared.ui.templates.VectorIcon
import org.cyvolor.talrano.shared.utils.AUTH_URL
import org.cyvolor.talrano.shared.utils.CLIENT_ID
import org.cyvolor.talrano.shared.utils.REDIRECT_URI
import org.cyvolor.talrano.shared.utils.rememberVerifiedDomain
import org.cyvolor.talrano.shared.utils.navigation.LocalBarVisibility
import org.cyvolor.talrano.shared.utils.navigation.NavigationBarVisibility
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_add_app_links
import talrano.composeapp.generated.resources.text_confirm
import talrano.composeapp.generated.resources.text_dismiss
import talrano.composeapp.generated.resources.text_forward_to_browser
import talrano.composeapp.generated.resources.text_login
import talrano.composeapp.generated.resources.text_pay_attention
import talrano.composeapp.generated.resources.text_repeat_the_loading
import talrano.composeapp.generated.resources.text_sure_to_logout
import talrano.composeapp.generated.resources.text_to_settings
import talrano.composeapp.generated.resources.vector_keyboard_arrow_right
import talrano.composeapp.generated.resources.vector_settings

@Composable
fun ProfileScreen(
    onNavigate: (Screen) -> Unit
) {
    // The bar controller is read once here so the same instance reaches both UserView and the
    // visibility effect below.
    val visibility: NavigationBarVisibility = LocalBarVisibility.current
    // The factory runs only when the current ViewModelStoreOwner has no ProfileViewModel yet;
    // later recompositions get the stored instance back.
    val model: ProfileViewModel = viewModel(
        factory = viewModelFactory {
            this.initializer {
                // createSavedStateHandle builds the handle from the creation extras this
                // initializer receives, so the model gets state scoped to its owner.
                ProfileViewModel(this.createSavedStateHandle())
            }
        }
    )
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes with the latest value.
    val response by model.response
        .collectAsStateWithLifecycle()
    val userState: UserState by model.state.collectAsStateWithLifecycle()

    // response is a delegated property and cannot be smart-cast, which is why the Logged branch
    // casts it again; any other response subtype draws nothing.
    when (response) {
        is LoginResponse.NotLogged -> LoginScreen(
            openSettings = {
                model.onEvent(
                    event = ContentDetailEvent.User.ToggleDialog(
                        state = UserDialogState.Settings
                    )
                )
            }
        )

        is LoginResponse.Logging -> LoadingScreen(
            openSettings = {
                model.onEvent(
                    event = ContentDetailEvent.User.ToggleDialog(
                        state = UserDialogState.Settings
                    )
                )
            }
        )

        is LoginResponse.NetworkError -> ErrorScreen(
            reload = model::loadData,
            openSettings = {
                model.onEvent(
                    event = ContentDetailEvent.User.ToggleDialog(
                        state = UserDialogState.Settings
                    )
                )
            }
        )

        is LoginResponse.Logged -> UserView(
            user = (response as LoginResponse.Logged).user,
            userState = userState,
            mail = model.mailManager,
            onEvent = model::onEvent,
            onNavigate = onNavigate,
            onShowSignOut = model::onShowSignOut,
            visibility = visibility
        )

        else -> Unit
    }

    // The bar stays visible only with no dialog (or the logout dialog) and no open menu
    LaunchedEffect(userState.dialogState, userState.menu, userState.showDialogs) {
        // && binds tighter than ||, so a Logout dialog with menu null and showDialogs false shows
        // the bar, while a Settings dialog hides it.
        if (userState.dialogState != null && userState.dialogState != UserDialogState.Logout ||
            userState.menu != null ||
            userState.showDialogs
        ) visibility.hide()
        else visibility.show()
    }

    // Composed on every pass and driven by isVisible; its back action sends the same
    // ToggleDialog(Settings) event that the settings icons send.
    SettingsScreen(
        isVisible = userState.dialogState is UserDialogState.Settings,
        onBack = {
            model.onEvent(
                event = ContentDetailEvent.User.ToggleDialog(
                    state = UserDialogState.Settings
                )
            )
        }
    )

    if (userState.dialogState is UserDialogState.Logout) {
        // Drawn only while dialogState is Logout, the one dialog state under which the effect
        // above keeps the bar visible.
        DialogLogout(
            onDismiss = {
                model.onEvent(
                    event = ContentDetailEvent.User.ToggleDialog(
                        state = null
                    )
                )
            },
            onConfirm = model::signOut
        )
    }
}

/**
 * Shows the sign-in button only when the verified-domain check passes; otherwise it shows a notice
 * and a button that leads to settings.
 */
@Composable
private fun LoginScreen(
    openSettings: () -> Unit
) {
    val uriHandler = LocalUriHandler.current
    // The returned object answers isVerified() for the branch below and supplies onSettingsLaunch
    // for the fallback button.
    val domain = rememberVerifiedDomain()
    // The authorization URL is built from AUTH_URL plus four query parameters and opened in the
    // browser by the login button.
    val url = URLBuilder(urlString = AUTH_URL).apply {
        // encodedParameters takes values as already encoded, so the + separators in scope stay
        // literal and read as spaces in a query string.
        this.encodedParameters.apply {
            append(name = "client_id", value = CLIENT_ID)
            append(name = "redirect_uri", value = REDIRECT_URI)
            append(name = "response_type", value = "code")
            // Scopes are lower-cased and joined, so a list of Read and Write becomes read+write.
            append(name = "scope", value = appConfig.authScopes.joinToString(separator = "+", transform = String::lowercase))
        }
    }.buildString()

    // The Box below pads top and bottom by the scaffold's top inset only, so the bottom gap equals
    // the top one.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {  },
                actions = {
                    IconButton(
                        onClick = openSettings,
                        content = { VectorIcon(Res.drawable.vector_settings) }
                    )
                }
            )
        },
        content = {
            if (domain.isVerified()) Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = 16.dp,
                        vertical = it.calculateTopPadding()
                    ),
                contentAlignment = Alignment.Center,
                content = {
                    Column(
                        modifier = Modifier.width(240.dp),
                        content = {
                            Button(
                                onClick = { uriHandler.openUri(uri = url) },
                                modifier = Modifier.fillMaxWidth(),
                                content = {
                                    Text(stringResource(Res.string.text_login))
                                    VectorIcon(Res.drawable.vector_keyboard_arrow_right)
                                }
                            )
                            Text(
                                text = stringResource(resource = Res.string.text_forward_to_browser),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    )
                }
            ) else Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(
                    space = 8.dp,
                    alignment = Alignment.CenterVertically
                ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Fallback for an unverified domain: a title, an explanation and a button leading
                // to settings.
                Text(
                    text = stringResource(resource = Res.string.text_pay_attention),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge,
                )
                Text(
                    text = stringResource(resource = Res.string.text_add_app_links),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
                // Hands the settings launch to the domain object; this screen changes nothing
                // itself.
                FilledTonalButton(
                    onClick = domain::onSettingsLaunch,
                    content = {
                        Text(stringResource(Res.string.text_to_settings))
                        VectorIcon(Res.drawable.vector_keyboard_arrow_right)
                    }
                )
            }
        }
    )
}

/**
 * Shown while the response is Logging; keeps the settings action in the top bar so settings stay
 * reachable during loading.
 */
@Composable
private fun LoadingScreen(
    openSettings: () -> Unit
) {
    // The spinner's Box gets the full inner padding, unlike the login Box, which pads by the top
    // inset only.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {  },
                actions = {
                    IconButton(
                        onClick = openSettings,
                        content = { VectorIcon(Res.drawable.vector_settings) }
                    )
                }
            )
        },
        content = {
            Box(Modifier.fillMaxSize().padding(it), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    )
}

/**
 * Shown on a network error; reload is model::loadData, so the button asks the model to load again.
 */
@Composable
private fun ErrorScreen(
    reload: () -> Unit,
    openSettings: () -> Unit
) {
    // Same top bar as the login and loading screens, so the settings sheet can be opened from
    // every logged-out state.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {  },
                actions = {
                    IconButton(
                        onClick = openSettings,
                        content = { VectorIcon(Res.drawable.vector_settings) }
                    )
                }
            )
        },
        content = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        paddingValues = it
                    ),
                contentAlignment = Alignment.Center,
                content = {
                    FilledTonalButton(
                        onClick = reload,
                        content = { Text(stringResource(Res.string.text_repeat_the_loading)) }
                    )
                }
            )
        }
    )
}

/**
 * Stateless confirmation dialog; whether it stays open depends only on the caller's dialog state.
 */
@Composable
private fun DialogLogout(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // Tapping outside and pressing the dismiss button both call onDismiss, which in ProfileScreen
    // sends ToggleDialog(null); confirm only calls onConfirm, so closing after sign-out is left to
    // the model's state.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = onConfirm,
                content = { Text(stringResource(Res.string.text_confirm)) }
            )
        },
        dismissButton = {
            TextButton(
                onClick = onDismiss,
                content = { Text(stringResource(Res.string.text_dismiss)) }
            )
        },
        text = { Text(text = stringResource(Res.string.text_sure_to_logout), style = MaterialTheme.typography.bodyLarge) }
    )
}
