/*
 * Draws the floating buttons of a content detail screen, but only for a user with a stored token.
 * When a rating state is given, a rate button sits in an always-open menu with a small favourite
 * button beside it; with no rating state, only a full-size favourite button is shown. Both layouts
 * slide in and out with isVisible, anchored bottom-end. While an AsyncData value is Loading its
 * button shows a spinner, and favourite taps are ignored until the favourite state has loaded.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonMenu
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.animateFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.ui.UserRate
import org.cyvolor.talrano.shared.network.response.AsyncData

import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.vector_bookmark
import talrano.composeapp.generated.resources.vector_edit
import talrano.composeapp.generated.resources.vector_favorite

@Composable
fun FloatingActionButtonContent(
    userRate: AsyncData<UserRate?>?,
    isFavoured: AsyncData<Boolean>,
    isVisible: Boolean,
    onToggleFavourite: () -> Unit,
    onEvent: (ContentDetailEvent) -> Unit
) {
    // With a null token nothing is composed, so signed-out users see no buttons at all.
    if (preferences.token != null) {
        // A non-null userRate, even while Loading, chooses the menu layout; null chooses the
        // single favourite button below.
        if (userRate != null) {
            // expanded is fixed at true, so the favourite button is always shown next to the rate
            // button rather than opened by a tap.
            FloatingActionButtonMenu(
                expanded = true,
                button = {
                    FloatingActionButton(
                        onClick = remember(onEvent) { { onEvent(ContentDetailEvent.Media.ShowRate) } }
                    ) {
                        // A Success holding null data means the user has no rate yet and shows the
                        // bookmark icon; any existing rate shows the edit icon.
                        when (userRate) {
                            AsyncData.Loading -> CircularProgressIndicator(
                                modifier = Modifier.size(24.dp)
                            )

                            is AsyncData.Success -> VectorIcon(
                                vector = if (userRate.data == null) Res.drawable.vector_bookmark else Res.drawable.vector_edit
                            )
                        }
                    }
                },
                modifier = Modifier
                    .absoluteOffset(16.dp, 16.dp)
                    .animateFloatingActionButton(
                        visible = isVisible,
                        alignment = Alignment.BottomEnd
                    )
            ) {
                // Keying remember on isFavoured rebuilds the click lambda when the state changes,
                // so a tap made during Loading does not toggle.
                SmallFloatingActionButton(
                    onClick = remember(isFavoured, onToggleFavourite) {
                        { if (isFavoured is AsyncData.Success) onToggleFavourite() }
                    }
                ) {
                    // A favourite is tinted red; otherwise the icon takes the ambient content
                    // colour.
                    when (isFavoured) {
                        AsyncData.Loading -> CircularProgressIndicator(modifier = Modifier.size(24.dp))
                        is AsyncData.Success<Boolean> -> VectorIcon(
                            vector = Res.drawable.vector_favorite,
                            tint = if (isFavoured.data) Color.Red else LocalContentColor.current
                        )
                    }
                }
            }
        } else {
            // Same favourite behaviour as the small menu button, but full size and with no extra
            // offset.
            FloatingActionButton(
                onClick = remember(isFavoured, onToggleFavourite) {
                    { if (isFavoured is AsyncData.Success) onToggleFavourite() }
                },
                modifier = Modifier.animateFloatingActionButton(
                    visible = isVisible,
                    alignment = Alignment.BottomEnd
                )
            ) {
                when (isFavoured) {
                    AsyncData.Loading -> CircularProgressIndicator(modifier = Modifier.size(24.dp))
                    is AsyncData.Success<Boolean> -> VectorIcon(
                        vector = Res.drawable.vector_favorite,
                        tint = if (isFavoured.data) Color.Red else LocalContentColor.current
                    )
                }
            }
        }
    }
}
