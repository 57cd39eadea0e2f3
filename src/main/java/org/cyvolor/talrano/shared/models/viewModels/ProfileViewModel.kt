/*
 * Loads a profile into a LoginResponse: the signed-in user's own when the route has no id,
 * otherwise that user's. For the own profile it also watches the global authCode and signs in with
 * each code that appears, which then reloads the profile. A 401 on the own profile signs out,
 * while other failures become NetworkError. UserState keeps the dialog, menu and chat choices and
 * is reset on sign-out.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import io.ktor.client.plugins.ClientRequestException
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.data.History
import org.cyvolor.talrano.shared.models.states.UserDialogState
import org.cyvolor.talrano.shared.models.states.UserState
import org.cyvolor.talrano.shared.models.ui.mappers.mapper
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.network.response.LoginResponse

/**
 * The sign-in code that reached REDIRECT_URI: MainActivity sets it, the own profile's view model
 * signs in with it and clears it.
 */
val authCode = MutableStateFlow<String?>(null)

/**
 * The signed-in user's profile, or on `Screen.User(id)` the profile of user `id` (then shown as
 * [LoginResponse.Logged] without signing in).
 */
class ProfileViewModel(saved: SavedStateHandle) : ViewModel() {
    // Null means the own profile; it decides the token check, the authCode watch and how a 401 is
    // handled.
    private val userId = saved.get<Long>("id")

    private val _response = MutableStateFlow<LoginResponse>(LoginResponse.Logging)
    val response = _response.asStateFlow()

    private val _state = MutableStateFlow(UserState())
    val state = _state.asStateFlow()

    val mailManager = MailManager(viewModelScope)

    init {
        // loadData runs before the watcher starts; a code set before this view model existed is
        // still picked up, because a StateFlow keeps its value.
        loadData()
        if (userId == null) viewModelScope.launch {
            authCode.filterNotNull().collect {
                // Cleared before signIn so the same code is not handled a second time.
                authCode.value = null
                signIn(it)
            }
        }
    }

    fun loadData() {
        // Without a token the own profile becomes NotLogged with no request; another user's
        // profile loads with or without one.
        if (userId == null && preferences.token == null) {
            _response.value = LoginResponse.NotLogged
            return
        }
        _response.value = LoginResponse.Logging
        viewModelScope.launch {
            _response.value = try {
                // A route userId wins; otherwise the current user is fetched.
                val user = userId?.let { Network.user.getUser(it) } ?: Network.user.getCurrentUser()
                // Each load builds a new history pager cached in viewModelScope, mapping each
                // History entry through mapper.
                val history = pagingOf(History::id) { page, params ->
                    Network.user.getHistory(user.id, page, params.loadSize)
                }.map { page -> page.map { it.mapper() } }.cachedIn(viewModelScope)
                // Favourites are awaited before Logged is set, so a failure there fails the whole
                // load.
                LoginResponse.Logged(user.mapper(Network.user.getFavourites(user.id), history))
            } catch (e: ClientRequestException) {
                // Only a 401 on the own profile is treated as signed out; a 401 on another user's
                // profile, and any other client error, gives NetworkError.
                if (userId == null && e.response.status == HttpStatusCode.Unauthorized) {
                    Network.user.signOut()
                    LoginResponse.NotLogged
                } else LoginResponse.NetworkError
            } catch (e: Exception) {
                LoginResponse.NetworkError
            }
        }
    }

    /** Exchanges the sign-in [code] for a token, then loads the profile. */
    fun signIn(code: String) {
        // Logging shows during the exchange; the following loadData passes its token check only if
        // signIn left a token in preferences.
        _response.value = LoginResponse.Logging
        viewModelScope.launch {
            try {
                Network.user.signIn(code)
                loadData()
            } catch (e: Exception) {
                _response.value = LoginResponse.NetworkError
            }
        }
    }

    // Toggling the open dialog's state again closes it, and any other state replaces it: Logout
    // then Logout gives null, while Logout then another state opens that one.
    fun onEvent(event: ContentDetailEvent) = _state.update {
        when (event) {
            is ContentDetailEvent.User.ToggleDialog -> it.copy(dialogState = if (it.dialogState == event.state) null else event.state)
            is ContentDetailEvent.User.PickMenu -> it.copy(menu = event.menu)
            is ContentDetailEvent.User.OpenChat -> it.copy(chat = event.chat)
            else -> it
        }
    }

    fun onShowSignOut() = _state.update { it.copy(dialogState = UserDialogState.Logout) }

    // Runs synchronously: the UI state goes back to its defaults and NotLogged shows at once.
    fun signOut() {
        Network.user.signOut()
        _state.value = UserState()
        _response.value = LoginResponse.NotLogged
    }
}
