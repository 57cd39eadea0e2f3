package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.pager.PagerState
import kotlin.Pair
import org.cyvolor.talrano.shared.utils.enums.LinkedType

/**
 * Returns to the first page when the type differs from the previous one; a null previous type also
 * counts as a change.
 */
private fun scrollPagerOnTypeChange(
    pagerState: PagerState,
    typeWithPrevious: Pair<LinkedType, LinkedType?>,
) {
    val (type, previousType) = typeWithPrevious

    if (previousType != type)
        pagerState.requestScrollToPage(0)
}
