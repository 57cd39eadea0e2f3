package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageContent
import coil3.compose.SubcomposeAsyncImageScope
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.vector_bad
import talrano.composeapp.generated.resources.vector_close

// Shared composable lambdas for the image templates (success content, error placeholder, close icon).
internal object `ComposableSingletons$ImagesKt` {
    /**
     * Success slot draws the loaded image itself through SubcomposeAsyncImageContent, with nothing
     * drawn around it.
     */
    internal val `lambda$1301924381`: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit) =
        {
            SubcomposeAsyncImageContent()
        }

    /**
     * Error slot fills all the space it is given with surfaceVariant, so a failed load still takes
     * up the image's bounds.
     */
    internal val `lambda$_798378107`: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit) =
        {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.surfaceVariant),
                contentAlignment = Alignment.Center
            ) {
                // The icon takes 75% of the box in each direction, leaving a margin. The
                // onSurfaceVariant tint contrasts with the box background.
                VectorIcon(
                    icon = Res.drawable.vector_bad,
                    modifier = Modifier.fillMaxSize(0.75f),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }

    /**
     * Tint is fixed to white, so it does not follow the theme's color scheme.
     */
    internal val `lambda$_1989234061`: @Composable (() -> Unit) =
        {
            VectorIcon(Res.drawable.vector_close, tint = Color.White)
        }
}
