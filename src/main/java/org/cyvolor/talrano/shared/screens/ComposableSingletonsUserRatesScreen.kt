package org.cyvolor.talrano.shared.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.cyvolor.talrano.shared.ui.templates.VectorIcon
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.vector_add
import talrano.composeapp.generated.resources.vector_anime
import talrano.composeapp.generated.resources.vector_keyboard_arrow_right
import talrano.composeapp.generated.resources.vector_manga
import talrano.composeapp.generated.resources.text_to_profile

/**
 * Each value is built once with this object, so every caller shares the same lambda instance
 * instead of allocating new content.
 */
internal object `ComposableSingletons$UserRatesScreenKt` {
  val `lambda$667695001`: @Composable () -> Unit = {
    VectorIcon(vector = Res.drawable.vector_anime)
  }

  val `lambda$-118587824`: @Composable () -> Unit = {
    VectorIcon(vector = Res.drawable.vector_manga)
  }

  /**
   * Needs a RowScope receiver, so it only fits Row-based slots; the label comes first and the
   * arrow after it.
   */
  val `lambda$1175140863`: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(Res.string.text_to_profile))
    VectorIcon(vector = Res.drawable.vector_keyboard_arrow_right)
  }

  val `lambda$-1936580583`: @Composable () -> Unit = {
    VectorIcon(vector = Res.drawable.vector_add)
  }

  // Dimmed full-screen loading overlay
  val `lambda$439218490`: @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(
      modifier = 
        Modifier
          .fillMaxSize()
          .background(color = MaterialTheme.colorScheme.scrim.copy(alpha = 0.3f))
          .clickable(enabled = false) {  },
      contentAlignment = Alignment.Center
    ) {
      // onPrimary is used against the 30% scrim rather than the default indicator color.
      CircularProgressIndicator(color = MaterialTheme.colorScheme.onPrimary)
    }
  }
}
