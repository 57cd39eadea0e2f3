/*
 * Loads a character screen and toggles its panels. loadData fetches the character, sets the
 * comment topic from it and emits the mapped model. It emits Loading only when nothing is loaded
 * yet and turns any exception into an error. The favourite toggle shows a loading placeholder
 * before calling the shared toggle.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.launch
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.states.CharacterState
import org.cyvolor.talrano.shared.models.ui.Character
import org.cyvolor.talrano.shared.models.ui.mappers.mapper
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.network.response.Response
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.navigation.Screen

class CharacterViewModel(saved: SavedStateHandle) : ContentDetailViewModel<Character, CharacterState>() {
    /**
     * The route id is kept as a string for requests; getContentId parses it, so a non-numeric id
     * throws there.
     */
    private val contentId = saved.toRoute<Screen.Character>().id
    override fun getContentId(): Long = contentId.toLong()
    override fun initState(): CharacterState = CharacterState()

    /**
     * Each call launches its own request, and earlier calls are not cancelled.
     */
    override fun loadData() {
        viewModelScope.launch {
            if (response.value !is Response.Success) emit(Response.Loading)
            try {
                val character = Network.content.getCharacter(contentId)
                // The comment topic is set before comments is passed to the mapper.
                setCommentParams(character.topicId)
                emit(Response.Success(character.mapper(comments)))
            } catch (e: Exception) {
                emit(Response.Error(e))
            }
        }
    }

    override fun onEvent(event: ContentDetailEvent) {
        super.onEvent(event)
        when (event) {
            ContentDetailEvent.ShowComments -> updateState { copy(showComments = !showComments) }
            ContentDetailEvent.ShowSheet -> updateState { copy(showSheet = !showSheet) }
            ContentDetailEvent.Media.ShowPoster -> updateState { copy(showPoster = !showPoster) }
            ContentDetailEvent.Media.ShowRelated -> updateState { copy(showRelated = !showRelated) }
            ContentDetailEvent.Character.ShowSeyu -> updateState { copy(showSeyu = !showSeyu) }
            // Ignored while the favourite state has no value; otherwise it shows Loading and
            // passes the current value to toggleFavourite.
            ContentDetailEvent.Character.ToggleFavourite -> ifSuccess { character ->
                character.favoured.value?.let {
                    tryEmit(Response.Success(character.copy(favoured = AsyncData.Loading)))
                    toggleFavourite(contentId, LinkedType.CHARACTER, it)
                }
            }
            else -> Unit
        }
    }
}
