/*
 * Provides the shared image composables: an async image that crossfades in over a placeholder and
 * shows an error icon on failure, a pinch-zoom wrapper around it, a clickable poster, and two
 * full-screen dialogs. One dialog shows a single poster; the other is a pager over a list of urls.
 * Zoom state lives inside each ZoomableAsyncImage, so every pager page zooms on its own.
 * DialogImages creates its pager state, coroutine scope and downloading flag inside the dialog. It
 * shares them with ImagesDialogKeyHandler, which turns arrow keys into page scrolls, and with
 * ImagesDialogDownloadAction, which passes them to download. Both callables are rebuilt through
 * remember whenever their inputs change.
 */
package org.cyvolor.talrano.shared.ui.templates

import android.Manifest
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil3.compose.AsyncImagePainter
import coil3.compose.LocalPlatformContext
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageContent
import coil3.compose.SubcomposeAsyncImageScope
import coil3.request.ImageRequest
import coil3.request.crossfade
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.cyvolor.talrano.shared.utils.data.DataManager
import org.cyvolor.talrano.shared.utils.permissions.PermissionState
import org.cyvolor.talrano.shared.utils.permissions.rememberPermissionState
import org.cyvolor.talrano.shared.utils.rememberToastState
import org.cyvolor.talrano.shared.utils.ui.IToast
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.vector_bad
import talrano.composeapp.generated.resources.vector_close
import talrano.composeapp.generated.resources.vector_download

/**
 * Draws the loaded painter as is; kept as a top-level value, so every AnimatedAsyncImage passes
 * the same lambda instance.
 */
private val successContent: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit) =
    {
        SubcomposeAsyncImageContent()
    }

/**
 * Fills the image's bounds with a tinted box and draws the bad-image icon at 75% of that size.
 */
private val errorContent: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit) =
    {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surfaceVariant),
            contentAlignment = Alignment.Center
        ) {
            VectorIcon(
                vector = Res.drawable.vector_bad,
                modifier = Modifier.fillMaxSize(0.75f),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }

/**
 * White, so it stands out on the black dialog background.
 */
private val closeIcon: @Composable (() -> Unit) =
    {
        VectorIcon(Res.drawable.vector_close, tint = Color.White)
    }

@Composable
fun AnimatedAsyncImage(
    model: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit
) {
    val context = LocalPlatformContext.current
    // The request, with crossfade enabled, is rebuilt only when the context or the model changes;
    // while loading, the bounds are filled with surfaceVariant.
    SubcomposeAsyncImage(
        model = remember(context, model) { ImageRequest.Builder(context).data(model).crossfade(true).build() },
        contentDescription = null,
        modifier = modifier,
        loading = { Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surfaceVariant)) },
        success = successContent,
        error = errorContent,
        contentScale = contentScale
    )
}

/**
 * Pinch zooms up to 5×; the image pans only while zoomed, so a pager around it keeps its swipes.
 */
@Composable
fun ZoomableAsyncImage(model: String?, modifier: Modifier = Modifier) {
    // 1 means no zoom; offset is the translation applied while zoomed.
    var scale by remember { mutableFloatStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    // Each gesture multiplies the scale and clamps it to 1..5, e.g. 4 × 1.5 = 6 becomes 5; once
    // the scale is back to exactly 1 the offset resets, so the image recentres, otherwise the pan
    // is added without bounds.
    val state = rememberTransformableState { _, zoom, pan, _ ->
        scale = (scale * zoom).coerceIn(1f, 5f)
        offset = if (scale == 1f) Offset.Zero else offset + pan
    }
    // clipToBounds keeps the scaled image inside the box; with canPan false at scale 1,
    // single-finger drags are left to an enclosing pager.
    Box(modifier.clipToBounds().transformable(state, canPan = { scale > 1f }), contentAlignment = Alignment.Center) {
        AnimatedAsyncImage(
            model,
            Modifier.fillMaxSize().graphicsLayer {
                scaleX = scale
                scaleY = scale
                translationX = offset.x
                translationY = offset.y
            }
        )
    }
}

@Composable
fun Poster(
    url: String,
    modifier: Modifier = Modifier.width(120.dp).aspectRatio(2f / 3f),
    contentScale: ContentScale = ContentScale.Crop,
    onClick: () -> Unit
) {
    // The clip comes before clickable, so the press indication is also kept inside the rounded
    // shape.
    AnimatedAsyncImage(url, modifier.clip(MaterialTheme.shapes.medium).clickable(onClick = onClick), contentScale)
}

@Composable
fun DialogPoster(url: String, visible: Boolean, onVisible: () -> Unit) {
    // Turning off the platform width lets the dialog fill the screen; both dismissal and the close
    // button call onVisible.
    if (visible) Dialog(onDismissRequest = onVisible, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Box(Modifier.fillMaxSize().background(Color.Black)) {
            ZoomableAsyncImage(url, Modifier.fillMaxSize())
            IconButton(onClick = onVisible, modifier = Modifier.align(Alignment.TopEnd), content = closeIcon)
        }
    }
}

/**
 * Full-screen pager over [data], opened at [open]; arrow keys turn the pages and the download
 * button saves the current one.
 */
@Composable
fun DialogImages(data: List<String>, open: Int?, visible: Boolean, onVisible: () -> Unit) {
    if (visible) Dialog(onDismissRequest = onVisible, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        val scope = rememberCoroutineScope()
        // The start page is clamped into range, e.g. open 7 with 3 urls gives page 2, and an empty
        // list gives bounds 0..0 and page 0; a null open starts at the first page.
        val pagerState = rememberPagerState((open ?: 0).coerceIn(0, (data.size - 1).coerceAtLeast(0))) { data.size }
        // The same instance is passed to the download action, which sets it while a save runs; it
        // is not a remember key because it never changes.
        val isDownloading = remember { mutableStateOf(false) }
        val context = LocalContext.current
        // DataManager is built on the application context and recreated only when the context
        // changes.
        val dataManager = remember(context) { DataManager(context.applicationContext) }
        val permissionState = rememberPermissionState(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val toast = rememberToastState()
        val focusRequester = remember { FocusRequester() }
        // Rebuilt when the scope, pager or list changes, so key presses always act on the current
        // pager.
        val onKey = remember(scope, pagerState, data) { ImagesDialogKeyHandler(scope, pagerState, data) }
        val onDownload = remember(permissionState, scope, pagerState, data, dataManager, toast) {
            ImagesDialogDownloadAction(permissionState, scope, isDownloading, data, pagerState, dataManager, toast)
        }
        // Focus is requested once on entry, so the box receives key events without being tapped
        // first; focusRequester sits before focusable so it targets that focus node.
        LaunchedEffect(focusRequester) { focusRequester.requestFocus() }
        Box(
            Modifier
                .fillMaxSize()
                .background(Color.Black)
                .focusRequester(focusRequester)
                .onKeyEvent(onKey)
                .focusable()
        ) {
            // Each page gets its own ZoomableAsyncImage, so zoom does not carry over between
            // pages.
            HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
                ZoomableAsyncImage(data[page], Modifier.fillMaxSize())
            }
            Row(Modifier.align(Alignment.TopEnd)) {
                // Disabled while a download runs, so a second tap cannot start another one.
                IconButton(onClick = onDownload, enabled = !isDownloading.value) {
                    if (isDownloading.value) CircularProgressIndicator(Modifier.size(24.dp), color = Color.White)
                    else VectorIcon(Res.drawable.vector_download, tint = Color.White)
                }
                IconButton(onClick = onVisible, content = closeIcon)
            }
            // The page number is shown from 1, e.g. currentPage 0 of 3 images reads "1 / 3".
            Text(
                "${pagerState.currentPage + 1} / ${data.size}",
                modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp),
                color = Color.White
            )
        }
    }
}

class ImagesDialogKeyHandler(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val images: List<String>,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        // Only key-down events act; key-up and every other key return false, so they are left for
        // other handlers.
        return if (event.type == KeyEventType.KeyDown) {
            when (event.key) {
                Key.DirectionRight -> {
                    // The bounds check runs inside the coroutine against the current page; on the
                    // last page nothing scrolls, but the event is still reported as handled.
                    scope.launch {
                        if (pagerState.currentPage < images.size - 1) {
                            pagerState.animateScrollToPage(pagerState.currentPage + 1)
                        }
                    }
                    true
                }

                Key.DirectionLeft -> {
                    scope.launch {
                        if (pagerState.currentPage > 0) {
                            pagerState.animateScrollToPage(pagerState.currentPage - 1)
                        }
                    }
                    true
                }

                else -> false
            }
        } else false
    }
}

/**
 * Bundles the dialog's state into a no-argument callable for the download button; all of the work
 * is done by download with these same values.
 */
class ImagesDialogDownloadAction(
    private val permissionState: PermissionState,
    private val scope: CoroutineScope,
    private val isDownloading: MutableState<Boolean>,
    private val images: List<String>,
    private val pagerState: PagerState,
    private val dataManager: DataManager,
    private val toast: IToast,
) : () -> Unit {
    override fun invoke() {
        download(
            permissionState,
            scope,
            isDownloading,
            images,
            pagerState,
            dataManager,
            toast
        )
    }
}
