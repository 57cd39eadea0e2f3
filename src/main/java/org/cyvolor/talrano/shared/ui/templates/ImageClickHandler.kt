package org.cyvolor.talrano.shared.ui.templates

import org.cyvolor.talrano.shared.utils.ui.CommentContent

/**
 * Adapts a single-image click into the gallery callback, which needs the full list and a position.
 */
internal class ImageClickHandler(
    private val images: List<CommentContent.ImageContent>,
    private val onImageClick: (List<CommentContent.ImageContent>, Int) -> Unit
) : (CommentContent.ImageContent) -> Unit {
    override fun invoke(clickedImage: CommentContent.ImageContent) {
        // Yields -1 if the clicked image is not in the list; equal items resolve to the first
        // match.
        val index = images.indexOf(clickedImage)
        onImageClick(images, index)
    }
}
