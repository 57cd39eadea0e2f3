/*
 * Loads an anime screen through the cached detail flow and toggles its panels. Each raw item is
 * combined with the franchise, similar titles and favourite status, which are fetched in parallel,
 * and then mapped to the screen model after the comment topic is set. Most events flip a flag in
 * the state. A rate change and a favourite toggle first put a loading placeholder into the current
 * content, then reload or call the shared toggle.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.events.ContentDetailEvent.Media
import org.cyvolor.talrano.shared.models.states.AnimeState
import org.cyvolor.talrano.shared.models.ui.Anime
import org.cyvolor.talrano.shared.models.ui.AnimeT
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.network.response.Response
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.navigation.Screen

class AnimeViewModel(saved: SavedStateHandle) : CachedDetailViewModel<AnimeT, Anime, AnimeState>() {
    override fun initState(): AnimeState = AnimeState()

    /**
     * Only the digits of the route id are kept, e.g. "z123" loads 123.
     */
    override val contentId: String = saved.toRoute<Screen.Anime>().id.filter(Char::isDigit)

    /**
     * The base class calls this with contentId.
     */
    override fun getSourceFlow(id: Any): Flow<AnimeT> = Network.animeRepository.getAnimeRawData(id.toString())

    /**
     * coroutineScope waits for all three requests; if any fails, the others are cancelled and the
     * error reaches the base flow's catch, which emits an error.
     */
    override suspend fun transformData(data: AnimeT): Anime = coroutineScope {
        val franchise = async { Network.animeRepository.getFranchise(contentId) }
        val similar = async { Network.animeRepository.getSimilar(contentId) }
        val favoured = async { Network.content.isFavoured(contentId, LinkedType.ANIME) }
        // Sets the comment topic from this item before comments is handed to the mapper.
        setCommentParams(data.topicId)
        Network.animeRepository.mapToAnime(data, franchise.await(), similar.await(), favoured.await(), comments)
    }

    /**
     * The base handler runs first; events not listed here are ignored by this class.
     */
    override fun onEvent(event: ContentDetailEvent) {
        super.onEvent(event)
        when (event) {
            ContentDetailEvent.ShowComments -> updateState { copy(showComments = !showComments) }
            ContentDetailEvent.ShowSheet -> updateState { copy(showSheet = !showSheet) }
            Media.ShowPoster -> updateState { copy(showPoster = !showPoster) }
            Media.ShowAuthors -> updateState { copy(showAuthors = !showAuthors) }
            Media.ShowCharacters -> updateState { copy(showCharacters = !showCharacters) }
            Media.ShowRelated -> updateState { copy(showRelated = !showRelated) }
            Media.ShowSimilar -> updateState { copy(showSimilar = !showSimilar) }
            Media.ShowStats -> updateState { copy(showStats = !showStats) }
            // Flips both flags, so with the sheet open and links closed, links open and the sheet
            // closes.
            Media.ShowLinks -> updateState { copy(showLinks = !showLinks, showSheet = !showSheet) }
            Media.ShowRate -> updateState { copy(showRate = !showRate) }
            Media.ShowFansubbers -> updateState { copy(showFansubbers = !showFansubbers) }
            Media.ShowFandubbers -> updateState { copy(showFandubbers = !showFandubbers) }
            is Media.ShowImage -> updateState { copy(screenshot = event.index, showScreenshot = event.index != null) }
            Media.Anime.ShowScreenshots -> updateState { copy(showScreenshots = !showScreenshots) }
            Media.Anime.ShowVideo -> updateState { copy(showVideo = !showVideo) }
            // Acts only on loaded content: it flips the rate panel, shows the user rate as loading
            // and reloads. Since the content is a Success, the base keeps it on screen instead of
            // emitting Loading.
            Media.ChangeRate -> ifSuccess { anime ->
                updateState { copy(showRate = !showRate) }
                tryEmit(Response.Success(anime.copy(userRate = AsyncData.Loading)))
                loadData()
            }
            // Ignored while the favourite state has no value; otherwise it shows Loading and
            // passes the current value to toggleFavourite.
            Media.Anime.ToggleFavourite -> ifSuccess { anime ->
                anime.favoured.value?.let {
                    tryEmit(Response.Success(anime.copy(favoured = AsyncData.Loading)))
                    toggleFavourite(contentId, LinkedType.ANIME, it)
                }
            }
            else -> Unit
        }
    }
}
