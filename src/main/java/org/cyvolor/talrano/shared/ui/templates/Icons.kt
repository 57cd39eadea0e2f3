/*
 * Draws the app's comment, back-navigation and plain vector icons with Material 3 icon buttons.
 * IconComment reads a loading flag and a comment count from a callback, then shows a pulsing icon
 * while loading, or else a badged or disabled comments button. All icons are drawn through
 * VectorIcon.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.vector_arrow_back
import talrano.composeapp.generated.resources.vector_comments

/**
 * A collection of common icons used within the application.
 */
internal object CommonIcons {
    val commentsIcon: @Composable () -> Unit = {
        VectorIcon(vector = Res.drawable.vector_comments)
    }

    /**
     * Uses the default disabled content color of icon buttons, so the icon matches the look of a
     * disabled IconButton.
     */
    val disabledCommentsIcon: @Composable () -> Unit = {
        val disabledColor = IconButtonDefaults.iconButtonColors().disabledContentColor
        VectorIcon(vector = Res.drawable.vector_comments, tint = disabledColor)
    }

    val arrowBackIcon: @Composable () -> Unit = {
        VectorIcon(vector = Res.drawable.vector_arrow_back)
    }
}

@Composable
fun IconComment(
    onLoadState: () -> Pair<Boolean, Int>,
    onEvent: () -> Unit,
) {
    // The first value is the loading flag and the second is the comment count. Both are read again
    // on every recomposition.
    val (isLoading, commentCounter) = onLoadState()
    val isCounterEnabled = commentCounter > 0
    // The transition is set up before the loading check, so it exists whether or not the pulsing
    // icon is shown.
    val infinityTransition = rememberInfiniteTransition()
    // Alpha goes linearly from 0.4 to 1 over 1000 ms and then back again, so one full pulse takes
    // 2000 ms.
    val alpha by infinityTransition.animateFloat(
        initialValue = 0.4f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )
    if (isLoading) {
        // The button stays enabled, but tapping it does nothing while loading.
        IconButton(onClick = {}) {
            VectorIcon(vector = Res.drawable.vector_comments, tint = LocalContentColor.current.copy(alpha = alpha))
        }
        // Returns early so the counter branches are skipped while loading.
        return
    }

    // Only a positive counter makes the button call onEvent, marked with a badge; zero or a
    // negative count leaves it disabled.
    if (isCounterEnabled) {
        IconButton(onClick = onEvent) {
            BadgedBox(
                badge = {

                    Badge { }

                }) {
                CommonIcons.commentsIcon()

            }
        }
    } else {
        IconButton(onClick = {}, enabled = false, content = CommonIcons.disabledCommentsIcon)
    }
}

@Composable
fun NavigationIcon(onClick: () -> Unit) {
    IconButton(onClick = onClick, content = CommonIcons.arrowBackIcon)
}


@Composable
fun VectorIcon(
    vector: DrawableResource,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    val painter = painterResource(vector)
    // The null contentDescription gives accessibility services no label for this icon.
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = modifier,
        tint = tint
    )
}
