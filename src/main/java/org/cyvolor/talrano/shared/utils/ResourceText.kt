package org.cyvolor.talrano.shared.utils

import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.resources.StringResource as Resource

/** A text that is either plain or a string resource (with its format arguments) resolved when shown. */
sealed class ResourceText {
    data class StaticString(val value: String) : ResourceText()
    /**
     * args are spread as the format arguments, in list order.
     */
    data class StringResource(val value: Resource, val args: List<Any> = emptyList()) : ResourceText()

    @Composable
    fun asComposableString(): String = when (this) {
        is StaticString -> value
        is StringResource -> stringResource(value, *args.toTypedArray())
    }
}
