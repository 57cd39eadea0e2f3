package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.vector_arrow_back
import talrano.composeapp.generated.resources.vector_comments

/**
 * A collection of common icons used within the application.
 */
internal object ComposableSingletonsIcons {
    val commentsIcon: @Composable () -> Unit = {
        VectorIcon(vector = Res.drawable.vector_comments)
    }

    /**
     * The disabled colour is read from the Material theme during composition, so it follows the
     * active theme, not a fixed value.
     */
    val disabledCommentsIcon: @Composable () -> Unit = {
        val disabledColor = IconButtonDefaults.iconButtonColors().disabledContentColor
        VectorIcon(vector = Res.drawable.vector_comments, tint = disabledColor)
    }

    val arrowBackIcon: @Composable () -> Unit = {
        VectorIcon(vector = Res.drawable.vector_arrow_back)
    }
}
