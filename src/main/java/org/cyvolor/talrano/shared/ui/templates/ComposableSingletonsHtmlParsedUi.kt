package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.vector_refresh

internal object ComposableSingletonsHtmlParsedUi {
    /**
     * Padding and white tint are fixed here; a caller needing other values needs its own lambda.
     */
    val refreshIcon: @Composable () -> Unit = {
        VectorIcon(
            vector = Res.drawable.vector_refresh,
            modifier = Modifier.padding(14.dp),
            tint = Color.White
        )
    }
}
