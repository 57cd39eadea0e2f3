/*
 * Drives a manga detail screen: it takes the numeric id from the navigation route, loads raw manga
 * data through the inherited source flow, and enriches it with franchise, similar titles and
 * favourite status before mapping it to the UI model. Those three extra requests run in parallel
 * and all finish before mapping. Most events flip one flag in MangaState through updateState. The
 * favourite and rate events first re-emit the current Success response with the affected field set
 * to Loading, then start the toggle or the reload. Every event is passed to the parent onEvent
 * before it is handled here.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.events.ContentDetailEvent.Media
import org.cyvolor.talrano.shared.models.states.MangaState
import org.cyvolor.talrano.shared.models.ui.Manga
import org.cyvolor.talrano.shared.models.ui.MangaT
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.network.response.Response
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.navigation.Screen

class MangaViewModel(
    saved: SavedStateHandle
) : CachedDetailViewModel<MangaT, Manga, MangaState>() {
    override fun initState(): MangaState = MangaState()

    // Only the digits of the route id are kept
    override val contentId: String = saved.toRoute<Screen.Manga>()
        .id.filter(Char::isDigit)

    /**
     * The id is passed to the repository as its string form.
     */
    override fun getSourceFlow(id: Any): Flow<MangaT> =
        Network.mangaRepository.getMangaRawData(id.toString())

    /**
     * These three helpers read contentId, not the id given to getSourceFlow.
     */
    private suspend fun franchise() = Network.mangaRepository.getFranchise(contentId)
    private suspend fun similar() = Network.mangaRepository.getSimilar(contentId)
    private suspend fun favoured() = Network.content.isFavoured(contentId, LinkedType.MANGA)

    override suspend fun transformData(data: MangaT): Manga {
        // The three requests run concurrently inside coroutineScope. If one fails, the scope
        // cancels the others and the exception leaves transformData.
        val (franchise, similar, favoured) = coroutineScope {
            val franchiseD = async { franchise() }
            val similarD = async { similar() }
            val favouredD = async { favoured() }

            Triple(
                first = franchiseD.await(),
                second = similarD.await(),
                third = favouredD.await(),
            )
        }
        // This runs after all three requests complete and before mapping, which also receives the
        // inherited comments.
        setCommentParams(data.topicId)
        return Network.mangaRepository.mapToManga(
            data = data,
            franchise = franchise,
            similar = similar,
            favoured = favoured,
            comments = comments,
        )
    }

    /**
     * The parent handles every event first. Each branch here then returns, so no event is handled
     * twice in this method.
     */
    override fun onEvent(event: ContentDetailEvent) {
        super.onEvent(event)
        when (event) {

            ContentDetailEvent.ShowComments -> {
                updateState { it.copy(showComments = !it.showComments) }
                return
            }

            ContentDetailEvent.ShowSheet -> {
                updateState { it.copy(showSheet = !it.showSheet) }
                return
            }

            is Media.Manga.ToggleFavourite -> {
                // This acts only when the current response is Success and favoured already holds a
                // value; otherwise the event is ignored. favState is read before Loading replaces
                // it, and that old state is what toggleFavourite receives.
                response.value.let { resp ->
                    if (resp is Response.Success) {
                        resp.data.favoured.value?.let { favState ->
                            val data = resp.data.copy(
                                favoured = AsyncData.Loading
                            )
                            tryEmit(Response.Success(
                                data = data
                            ))
                            // Falls back to MANGA when the event has no type or that type has no
                            // linkedType.
                            val type = event.type?.linkedType ?: LinkedType.MANGA
                            toggleFavourite(
                                id = contentId,
                                type = type,
                                favState = favState
                            )
                        }
                    }
                }
                return
            }

            is ContentDetailEvent.Media -> {
                // ToggleFavourite is matched above, so it never reaches this branch. Media events
                // with no case below fall to else and do nothing.
                when (event){

                    Media.ChangeRate -> {
                        // Only acts once data has loaded. userRate is set to Loading and
                        // emitted before loadData, so the old rates are not shown while they
                        // reload.
                        response.value.let { resp ->
                            if (resp is Response.Success){
                                val data = resp.data.copy(
                                    userRate = AsyncData.Loading,
                                )
                                // Here the rate flag flips only when data has loaded. ShowRate
                                // below flips it in every case and does not reload.
                                updateState { it.copy(showRate = !it.showRate) }
                                tryEmit(Response.Success(
                                    data = data
                                ))
                               loadData()
                            }
                        }
                        return
                    }

                    Media.ShowPoster -> {
                        updateState { it.copy(showPoster = !it.showPoster) }
                        return
                    }

                    Media.ShowAuthors -> {
                        updateState { it.copy(showAuthors = !it.showAuthors) }
                        return
                    }

                    Media.ShowCharacters -> {
                        updateState { it.copy(showCharacters = !it.showCharacters) }
                        return
                    }

                    Media.ShowRelated -> {
                        updateState { it.copy(showRelated = !it.showRelated) }
                        return
                    }

                    Media.ShowSimilar -> {
                        updateState { it.copy(showSimilar = !it.showSimilar) }
                        return
                    }

                    Media.ShowStats -> {
                        updateState { it.copy(showStats = !it.showStats) }
                        return
                    }

                    Media.ShowLinks ->{
                        // Flips both flags together, so the links view and the sheet stay in step
                        // as long as they start with the same value.
                        updateState { it.copy(showLinks = !it.showLinks, showSheet = !it.showSheet) }
                        return
                    }


                    Media.ShowRate -> {
                        updateState { it.copy(showRate = !it.showRate) }
                        return
                    }

                    else -> return
                }
            }

            else -> return
        }
    }
}
