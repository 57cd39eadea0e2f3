package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.vector_bookmark
import talrano.composeapp.generated.resources.vector_check
import talrano.composeapp.generated.resources.vector_trash

// Shared composable lambdas for the message templates (action icons and loading list items).
internal object `ComposableSingletons$MessageKt` {

    internal val `lambda$120010046`: @Composable (() -> Unit) =
        {
            VectorIcon(Res.drawable.vector_trash)
        }

    /**
     * The LazyItemScope receiver lets this be used as a lazy list item that shows LoadingScreen.
     */
    internal val `lambda$2110725837`: @Composable (LazyItemScope.() -> Unit) =
        {
            LoadingScreen()
        }

    internal val `lambda$515562377`: @Composable (() -> Unit) =
        {
            VectorIcon(Res.drawable.vector_bookmark)
        }

    internal val `lambda$_485122670`: @Composable (() -> Unit) =
        {
            VectorIcon(Res.drawable.vector_check)
        }

    /**
     * Same icon as lambda$120010046 but a separate value, so changing one leaves the other as it
     * is.
     */
    internal val `lambda$425399104`: @Composable (() -> Unit) =
        {
            VectorIcon(Res.drawable.vector_trash)
        }

    /**
     * Same content as lambda$2110725837. Edit both to keep them alike.
     */
    internal val `lambda$_1598803309`: @Composable (LazyItemScope.() -> Unit) =
        {
            LoadingScreen()
        }
}
