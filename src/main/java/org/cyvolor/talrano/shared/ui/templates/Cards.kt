package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.cyvolor.talrano.shared.utils.ResourceText
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.vector_star

@Composable
fun BasicContentItem(title: String, poster: String, modifier: Modifier = Modifier) {
    ListItem(
        modifier = modifier,
        leadingContent = {
            AnimatedAsyncImage(poster, Modifier.size(48.dp).clip(CircleShape), ContentScale.Crop)
        }
    ) {
        Text(title, maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
}

/**
 * A poster over its title; the kind, score and season lines are left out when null.
 */
@Composable
fun CatalogGridItem(
    title: String,
    poster: String,
    kind: StringResource?,
    score: String?,
    season: ResourceText?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Card(onClick = onClick, modifier = modifier) {
        Box {
            AnimatedAsyncImage(poster, Modifier.fillMaxWidth().aspectRatio(2f / 3f), ContentScale.Crop)
            score?.let { Score(it, Modifier.align(Alignment.TopStart)) }
        }
        Column(Modifier.padding(8.dp)) {
            Text(title, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.labelLarge)
            val details = listOfNotNull(kind?.let { stringResource(it) }, season?.asComposableString())
            if (details.isNotEmpty()) Text(
                details.joinToString(" · "),
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}

@Composable
fun CalendarOngoingCard(title: String, imageUrl: String, score: String?, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = Modifier.width(120.dp)) {
        Box {
            AnimatedAsyncImage(imageUrl, Modifier.fillMaxWidth().aspectRatio(2f / 3f), ContentScale.Crop)
            score?.let { Score(it, Modifier.align(Alignment.TopStart)) }
        }
        Text(
            title,
            modifier = Modifier.padding(8.dp),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.labelLarge
        )
    }
}

@Composable
private fun Score(score: String, modifier: Modifier) {
    Row(
        modifier = modifier
            .padding(4.dp)
            .background(Color.Black.copy(alpha = 0.6f), MaterialTheme.shapes.small)
            .padding(horizontal = 4.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        VectorIcon(Res.drawable.vector_star, Modifier.size(12.dp), Color(0xFFFFC319))
        Text(score, color = Color.White, style = MaterialTheme.typography.labelSmall)
    }
}
