package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ImagesDialogKeyHandler(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val images: List<String>,
) : (KeyEvent) -> Boolean {
    /**
     * Only key-down events are handled, so holding a key is not counted twice through the matching
     * key-up.
     */
    override fun invoke(event: KeyEvent): Boolean {
        return if (event.type == KeyEventType.KeyDown) {
            when (event.key) {
                Key.DirectionRight -> {
                    // The page bounds are checked inside the coroutine, so the check uses the
                    // current page at the moment the scroll starts.
                    scope.launch {
                        if (pagerState.currentPage < images.size - 1) {
                            pagerState.animateScrollToPage(pagerState.currentPage + 1)
                        }
                    }
                    // Arrow keys report the event as consumed even at the first or last page,
                    // where no scroll happens.
                    true
                }

                Key.DirectionLeft -> {
                    scope.launch {
                        if (pagerState.currentPage > 0) {
                            pagerState.animateScrollToPage(pagerState.currentPage - 1)
                        }
                    }
                    true
                }

                else -> false
            }
        } else false
    }
}
