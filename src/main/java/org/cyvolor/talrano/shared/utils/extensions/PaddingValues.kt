package org.cyvolor.talrano.shared.utils.extensions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Calculates PaddingValues for content.
 * This function takes the top padding from the receiver,
 * adds a fixed horizontal padding and no bottom padding.
 *
 * @receiver PaddingValues whose top padding is kept
 * @return PaddingValues for the main content area, with the receiver's top padding and 8.dp on the sides
 */
fun PaddingValues.toContent(): PaddingValues {
    // Only the top inset is kept, so content sits below the app bar but can run behind a bottom
    // bar; left and right insets are replaced by a fixed 8.dp.
    return PaddingValues(
        start = 8.dp,
        top = this.calculateTopPadding(),
        end = 8.dp,
        bottom = 0.dp,
    )
}
