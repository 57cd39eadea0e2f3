package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowLeft
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.vector_comments

@Composable
fun IconComment(
    onLoadState: () -> Pair<Boolean, Int>,
    onEvent: () -> Unit,
) {
    // The state is read once per composition through the lambda, so a changed pair only shows
    // after the caller triggers recomposition.
    val (isLoaded, commentCounter) = onLoadState()
    val isCounterEnabled = commentCounter > 0
    // The transition is created even when the icon is not pulsing, so the composable keeps the
    // same call order in every state.
    val infinityTransition = rememberInfiniteTransition()
    // Alpha runs from 0.4 to 1 over 1000 ms and back, giving a 2 second pulse that never fully
    // hides the icon.
    val alpha by infinityTransition.animateFloat(
        initialValue = 0.4f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )
    // While loading, the button ignores clicks and only the pulsing tint is shown; the early
    // return skips the other branches.
    if (isLoaded) {
        IconButton(onClick = {}) {
            VectorIcon(resId = Res.drawable.vector_comments, tint = LocalContentColor.current.copy(alpha = alpha))
        }
        return
    }

    // Only a positive counter makes the button call onEvent; zero or a negative count leaves it
    // inert with an empty badge.
    if (isCounterEnabled) {
        IconButton(onClick = onEvent) {
            VectorIcon(Res.drawable.vector_comments)
        }
    } else {
        IconButton(onClick = {}) {
            BadgedBox(
                badge = {

                    Badge { }

                }) {
                VectorIcon(
                    Res.drawable.vector_comments, modifier = Modifier.padding(PaddingValues(horizontal = 0.dp))
                )

            }
        }
    }
}

@Composable
fun NavigationIcon(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(
            Icons.AutoMirrored.Outlined.KeyboardArrowLeft,
            contentDescription = null
        )
    }
}


/**
 * Tint defaults to the surrounding content colour, so callers only pass one to override it, as the
 * loading pulse does.
 */
@Composable
fun VectorIcon(
    resId: DrawableResource,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    val painter = painterResource(resId)
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = modifier,
        tint = tint
    )
}
