/*
 * Loads a news topic by its route id and publishes it through DetailViewModel's response, with the
 * base class's comments pager for that topic inside. Its state is a single flag, which
 * ShowComments flips.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.launch
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.ui.NewsDetail
import org.cyvolor.talrano.shared.models.ui.mappers.mapper
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.network.response.Response
import org.cyvolor.talrano.shared.utils.navigation.Screen

/** A news topic; [state] is whether its comments are shown ([ContentDetailEvent.ShowComments] toggles it). */
class NewsDetailViewModel(saved: SavedStateHandle) : ContentDetailViewModel<NewsDetail, Boolean>() {
    private val contentId = saved.toRoute<Screen.NewsDetail>().id
    override fun getContentId(): Long = contentId
    override fun initState(): Boolean = false

    override fun loadData() {
        viewModelScope.launch {
            // A reload keeps the shown news; Loading appears only before a first Success.
            if (response.value !is Response.Success) emit(Response.Loading)
            try {
                // Set before the fetch so the comments flow handed to mapper already follows this
                // topic; the same id on a reload keeps the existing pager.
                setCommentParams(contentId)
                emit(Response.Success(Network.topics.getNews(contentId).mapper(comments)))
            } catch (e: Exception) {
                emit(Response.Error(e))
            }
        }
    }

    override fun onEvent(event: ContentDetailEvent) {
        super.onEvent(event)
        // super runs first so OpenLink still reaches openLink; `!this` flips the flag through the
        // receiver form of updateState.
        if (event == ContentDetailEvent.ShowComments) updateState { !this }
    }
}
