package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageContent
import coil3.compose.SubcomposeAsyncImageScope

import org.cyvolor.talrano.shared.ui.templates.VectorIcon
import org.jetbrains.compose.resources.stringResource

import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_about_me
import talrano.composeapp.generated.resources.text_confirm
import talrano.composeapp.generated.resources.text_dismiss
import talrano.composeapp.generated.resources.text_enter_message
import talrano.composeapp.generated.resources.text_mail
import talrano.composeapp.generated.resources.text_pay_attention
import talrano.composeapp.generated.resources.text_sure_to_delete_all_notifications
import talrano.composeapp.generated.resources.vector_check
import talrano.composeapp.generated.resources.vector_exit_app
import talrano.composeapp.generated.resources.vector_mail
import talrano.composeapp.generated.resources.vector_send
import talrano.composeapp.generated.resources.vector_settings
import talrano.composeapp.generated.resources.vector_trash

/**
 * These lambdas are top-level vals, so one instance is shared by every call site and never rebuilt
 * on recomposition. The RowScope receiver matches the content slot of a Row-based button.
 */
internal val dismissText3: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(Res.string.text_dismiss),
    )
}
internal val dismissText1: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(Res.string.text_dismiss),
    )
}
internal val confirmText1: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(Res.string.text_confirm),
    )
}
internal val settingsIcon: @Composable () -> Unit = {
    VectorIcon(Res.drawable.vector_settings)
}
internal val enterMessageText: @Composable () -> Unit = {
    Text(
        text = stringResource(Res.string.text_enter_message),
    )
}
/**
 * Sized for a LazyColumn item: full width with centered content keeps the indicator in the middle
 * of the list.
 */
internal val loadingRow: @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
    ) {
        // The 16.dp padding gives the loading item height and space around the indicator, so it
        // does not sit flush against the neighbouring rows.
        CircularProgressIndicator(Modifier.padding(16.dp))
    }
}
internal val trashIcon2: @Composable () -> Unit = {
    VectorIcon(Res.drawable.vector_trash)
}
// Shows the loaded image, or a progress indicator until loading succeeds
internal val imageContent: @Composable SubcomposeAsyncImageScope.() -> Unit = {
    val state = this.painter.state.collectAsStateWithLifecycle()

    if (state.value is AsyncImagePainter.State.Success) {
        // SubcomposeAsyncImageContent draws the painter's result, so it is shown only in the
        // Success state; in Empty, Loading and Error the spinner stays up.
        SubcomposeAsyncImageContent()
    } else {
        // An Error state also lands here, so a failed load keeps the progress indicator instead of
        // a fallback image.
        CircularProgressIndicator()
    }
}
internal val checkIcon: @Composable () -> Unit = {
    VectorIcon(Res.drawable.vector_check)
}
internal val trashIcon1: @Composable () -> Unit = {
    VectorIcon(Res.drawable.vector_trash)
}
internal val mailText: @Composable () -> Unit = {
    Text(
        text = stringResource(Res.string.text_mail),
    )
}
internal val mailIcon: @Composable () -> Unit = {
    VectorIcon(Res.drawable.vector_mail)
}
/**
 * A list item that opens the about-me section: a divider, then a bold title, spaced 16.dp apart.
 */
internal val aboutMeHeader: @Composable LazyItemScope.() -> Unit = {
    Column(
        verticalArrangement = Arrangement.spacedBy(space = 16.dp),
    ) {
        // Bottom padding is 0 because the Column's 16.dp spacing already separates the divider
        // from the title.
        HorizontalDivider(
            modifier = Modifier.padding(
                start = 4.dp,
                top = 8.dp,
                end = 4.dp,
                bottom = 0.dp,
            ),
        )

        // Copies titleMedium and changes only the weight, so the theme's size and colour still
        // apply.
        Text(
            text = stringResource(Res.string.text_about_me),
            style = MaterialTheme.typography.titleMedium.copy(
                fontWeight = FontWeight.Bold,
            ),
        )
    }
}
internal val dismissText2: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(Res.string.text_dismiss),
    )
}
internal val confirmText2: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(Res.string.text_confirm),
    )
}
internal val confirmText3: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(Res.string.text_confirm),
    )
}
internal val deleteAllNotificationsText: @Composable () -> Unit = {
    Text(
        text = stringResource(Res.string.text_sure_to_delete_all_notifications),
        style = MaterialTheme.typography.bodyLarge,
    )
}
internal val payAttentionText: @Composable () -> Unit = {
    Text(
        text = stringResource(Res.string.text_pay_attention),
    )
}
/**
 * The BoxScope receiver matches a badge's content slot, so this mail icon can be placed inside a
 * BadgedBox.
 */
internal val mailBadgeIcon: @Composable BoxScope.() -> Unit = {
    VectorIcon(Res.drawable.vector_mail)
}
internal val sendIcon: @Composable () -> Unit = {
    VectorIcon(Res.drawable.vector_send)
}
internal val exitAppIcon: @Composable () -> Unit = {
    VectorIcon(Res.drawable.vector_exit_app)
}
