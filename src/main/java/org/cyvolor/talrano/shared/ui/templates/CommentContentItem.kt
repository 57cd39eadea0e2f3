package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import org.cyvolor.talrano.shared.utils.ui.CommentContent

@Composable
internal fun BoxWithConstraintsScope.CommentContentItem(
    content: CommentContent,
    images: List<CommentContent.ImageContent>,
    onImageClick: (List<CommentContent.ImageContent>, Int) -> Unit
) {
    // Read from the enclosing constraints scope so the content can size itself to the available
    // width.
    val maxWidth = maxWidth
    // Keyed on both inputs so a new image list or callback builds a fresh handler instead of
    // reusing a stale one.
    val handler = remember(images, onImageClick) {
        ImageClickHandler(images, onImageClick)
    }
    RenderContent(content, maxWidth, handler)
}
