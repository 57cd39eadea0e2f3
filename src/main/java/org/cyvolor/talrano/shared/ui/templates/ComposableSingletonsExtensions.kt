package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_empty

/**
 * Each lambda is built once with the object and shared by all callers, so list items reuse one
 * instance instead of allocating per recomposition.
 */
internal object ComposableSingletonsExtensions {
    val loadingScreenItem: @Composable LazyItemScope.() -> Unit = {
        LoadingScreen()
    }

    /**
     * Same content as loadingScreenItem, but a separate instance.
     */
    val loadingScreenItemTwo: @Composable LazyItemScope.() -> Unit = {
        LoadingScreen()
    }

    val emptyTextItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.fillMaxSize()
        ) {
            Text(stringResource(Res.string.text_empty))
        }
    }
}
