/*
 * Renders a parsed comment body as a column of styled text, image previews, tinted quotes and
 * foldable spoilers, and opens a full-screen pager when an image is tapped. CommentBody collects
 * the body's images once and passes them, with a click callback, to each CommentContentItem. That
 * item wraps them in an ImageClickHandler, so RenderContent only has to report the single image
 * that was tapped. The handler turns that image into an index into the shared list, and
 * CommentBody stores it in `open`, which drives DialogImages. Quotes and spoilers render their
 * children by calling RenderContent again with the same width bound and handler.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.SubcomposeAsyncImage
import org.cyvolor.talrano.shared.utils.ui.CommentContent
import org.cyvolor.talrano.shared.utils.ui.images
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.vector_refresh

/**
 * Held as one lambda value, which every failed preview in CommentImage draws centred on its dark
 * overlay.
 */
internal object CommentImageIcons {
    val refreshIcon: @Composable () -> Unit = {
        VectorIcon(
            vector = Res.drawable.vector_refresh,
            modifier = Modifier.padding(14.dp),
            tint = Color.White
        )
    }
}

/**
 * A parsed body; a tapped image opens every image of the body in [DialogImages].
 */
@Composable
internal fun CommentBody(body: List<CommentContent>, modifier: Modifier = Modifier) {
    // Recomputed only when body changes, and this same list is the one ImageClickHandler searches,
    // so the index it reports matches the url list handed to DialogImages.
    val images = remember(body) { body.images }
    // Null means the viewer is hidden; a non-null value is both the page to open at and the
    // visibility flag used below.
    var open by remember { mutableStateOf<Int?>(null) }
    // Remembered without keys, so the lambda stays the same instance and the handler remembered in
    // CommentContentItem is not rebuilt on every recomposition; the list argument is ignored, and
    // an index of -1 from a failed lookup becomes page 0.
    val onImageClick = remember { { _: List<CommentContent.ImageContent>, index: Int -> open = index.coerceAtLeast(0) } }
    // Supplies maxWidth, the bound every image preview in the body is measured against.
    BoxWithConstraints(modifier) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // The explicit receiver is needed to call the BoxWithConstraintsScope extension from
            // inside Column's scope.
            body.forEach { this@BoxWithConstraints.CommentContentItem(it, images, onImageClick) }
        }
    }
    // Dismissing the dialog sets open back to null, which hides it; the url list is rebuilt only
    // when images changes.
    DialogImages(remember(images) { images.map { it.url } }, open, open != null) { open = null }
}

@Composable
internal fun BoxWithConstraintsScope.CommentContentItem(
    content: CommentContent,
    images: List<CommentContent.ImageContent>,
    onImageClick: (List<CommentContent.ImageContent>, Int) -> Unit
) {
    // A new handler is made only when the image list or the callback changes.
    val handler = remember(images, onImageClick) {
        ImageClickHandler(images, onImageClick)
    }
    RenderContent(content, maxWidth, handler)
}

/**
 * Text as styled text, images as previews no wider than [maxWidth], quotes indented on a tinted
 * surface, and spoilers folded under their title.
 */
@Composable
fun RenderContent(content: CommentContent, maxWidth: Dp, onImageClick: (CommentContent.ImageContent) -> Unit) {
    when (content) {
        is CommentContent.TextContent -> Text(content.text, style = MaterialTheme.typography.bodyMedium)
        is CommentContent.ImageContent -> CommentImage(content, maxWidth, onImageClick)
        is CommentContent.QuoteContent -> Surface(
            color = MaterialTheme.colorScheme.surfaceVariant,
            shape = MaterialTheme.shapes.small
        ) {
            Column(Modifier.padding(8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // Children lose 16.dp, the 8.dp padding on each side, so images fit inside the
                // quote; each nesting level takes another 16.dp, e.g. 300.dp, then 284.dp, then
                // 268.dp.
                content.content.forEach { RenderContent(it, maxWidth - 16.dp, onImageClick) }
            }
        }
        is CommentContent.SpoilerContent -> {
            // Each spoiler keeps its own open flag, which survives recreation through saved state.
            var isOpen by rememberSaveable { mutableStateOf(false) }
            Column {
                TextButton(onClick = { isOpen = !isOpen }) { Text(content.title) }
                AnimatedVisibility(isOpen) {
                    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        // Spoilers add no padding, so their children keep the full maxWidth.
                        content.content.forEach { RenderContent(it, maxWidth, onImageClick) }
                    }
                }
            }
        }
    }
}

/**
 * A failed preview shows the refresh icon; tapping it loads the image again.
 */
@Composable
private fun CommentImage(content: CommentContent.ImageContent, maxWidth: Dp, onImageClick: (CommentContent.ImageContent) -> Unit) {
    // Bumped by the error overlay's click handler to request another load.
    var attempt by remember { mutableIntStateOf(0) }
    // A new attempt value makes Compose drop and recreate the image, which starts a fresh request
    // instead of keeping the failed state.
    key(attempt) {
        SubcomposeAsyncImage(
            model = content.previewUrl,
            contentDescription = null,
            modifier = Modifier
                .widthIn(max = maxWidth)
                .heightIn(max = 240.dp)
                .clip(MaterialTheme.shapes.small)
                .clickable { onImageClick(content) },
            loading = { Box(Modifier.size(96.dp).background(MaterialTheme.colorScheme.surfaceVariant)) },
            error = {
                Box(
                    Modifier.background(Color.Black.copy(alpha = 0.5f)).clickable { attempt++ },
                    contentAlignment = Alignment.Center,
                    content = { CommentImageIcons.refreshIcon() }
                )
            }
        )
    }
}

/**
 * Adapts the two-argument callback to the one-argument form RenderContent takes, by finding the
 * tapped image's position in the shared list.
 */
internal class ImageClickHandler(
    private val images: List<CommentContent.ImageContent>,
    private val onImageClick: (List<CommentContent.ImageContent>, Int) -> Unit
) : (CommentContent.ImageContent) -> Unit {
    override fun invoke(clickedImage: CommentContent.ImageContent) {
        // indexOf compares by equality and returns the first match, so two equal images both open
        // at the first one's page, and an image not in the list gives -1.
        val index = images.indexOf(clickedImage)
        onImageClick(images, index)
    }
}
