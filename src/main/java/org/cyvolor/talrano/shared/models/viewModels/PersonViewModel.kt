/*
 * Drives the person detail screen. The person id is read from the navigation route, the person is
 * fetched over the network and published as Loading, Success or Error, and UI events become
 * toggles on PersonState.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.launch
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.states.PersonState
import org.cyvolor.talrano.shared.models.ui.Person
import org.cyvolor.talrano.shared.models.ui.mappers.mapper
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.network.response.Response
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.navigation.Screen

class PersonViewModel(saved: SavedStateHandle) : ContentDetailViewModel<Person, PersonState>() {
    /**
     * Read once from the typed Screen.Person route, so the id stays fixed for this ViewModel.
     */
    private val contentId = saved.toRoute<Screen.Person>().id
    override fun getContentId(): Long = contentId
    override fun initState(): PersonState = PersonState()

    override fun loadData() {
        viewModelScope.launch {
            // Loading is emitted only while no Success is shown, so a reload keeps the current
            // content visible.
            if (response.value !is Response.Success) emit(Response.Loading)
            try {
                val person = Network.content.getPerson(contentId)
                // The comment parameters come from the person's topicId before the inherited
                // comments are passed to mapper.
                setCommentParams(person.topicId)

                emit(
                    Response.Success(
                        person.mapper(comments)
                    )
                )
            } catch (e: Exception) {
                // Any exception becomes an Error response instead of escaping the coroutine.
                emit(Response.Error(e))
            }
        }
    }

    override fun onEvent(event: ContentDetailEvent) {
        // The base class handles each event first, and any event not matched below is ignored.
        super.onEvent(event)
        when (event) {
            // Each show event flips its flag, so the same event both opens and closes its panel.
            ContentDetailEvent.ShowComments -> updateState { copy(showComments = !showComments) }
            ContentDetailEvent.ShowSheet -> updateState { copy(showSheet = !showSheet) }
            ContentDetailEvent.Media.ShowPoster ->
                updateState { copy(showPoster = !showPoster) }

            ContentDetailEvent.Media.ShowCharacters ->
                updateState { copy(showCharacters = !showCharacters) }

            ContentDetailEvent.Person.ShowWorks ->
                updateState { copy(showWorks = !showWorks) }

            is ContentDetailEvent.Person.ToggleFavourite -> {
                // Runs only when a Success is shown and favoured holds a value. The person is
                // re-emitted with favoured as Loading, then that value and event.kind are passed
                // to toggleFavourite.
                ifSuccess { person ->
                    person.favoured.value?.let {
                        tryEmit(Response.Success(person.copy(favoured = AsyncData.Loading)))
                        toggleFavourite(contentId, LinkedType.PERSON, it, event.kind)
                    }
                }
            }

            else -> Unit
        }
    }
}
