package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.pager.PagerState
import org.cyvolor.talrano.shared.utils.enums.WatchStatus

/**
 * Page order must match the WatchStatus declaration order, since the ordinal is used as the page
 * index.
 */
private suspend fun animateToStatusPage(
    pagerState: PagerState,
    status: WatchStatus,
) {
    pagerState.animateScrollToPage(status.ordinal)
}
