/*
 * Makes a tap on rendered text open the link annotated at the tapped character.
 */
package org.cyvolor.talrano.shared.utils.extensions

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

@Composable
fun Modifier.clickableUrl(
    string: AnnotatedString,
    onLayout: () -> TextLayoutResult?,
): Modifier {
    val uriHandler = LocalUriHandler.current
    // The handler is rebuilt only when the callback, the text or the URI handler changes, so
    // pointerInput restarts gesture detection only then.
    val pointerInputHandler = remember(onLayout, string, uriHandler) {
        PointerInputEventHandler {
            detectTapGestures { tap ->
                onLayout()?.also { layoutResult ->
                    val offset = layoutResult.getOffsetForPosition(tap)
                    // Only annotations tagged URL that cover the tapped character offset count,
                    // and the item of the first one is opened as a URI.
                    string.getStringAnnotations("URL", offset, offset)
                        .firstOrNull()
                        ?.also { annotation -> uriHandler.openUri(annotation.item) }
                }
            }
        }
    }

    return this.pointerInput(string, pointerInputHandler)
}
