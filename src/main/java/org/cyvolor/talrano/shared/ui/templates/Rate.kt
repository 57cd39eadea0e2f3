/*
 * Shows a dialog that creates, updates or deletes the user's rate of one title. Every edit goes
 * out as a RateEvent through onEvent, and the dialog shows only what the caller's NewRateState
 * holds, so a field changes on screen only after the caller updates that state. The LinkedType
 * decides which count fields appear. The rated flag decides which callback Save calls and whether
 * delete is offered. The three lambdas at the top are stored once at file level and passed in as
 * button content.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import org.cyvolor.talrano.shared.events.RateEvent
import org.cyvolor.talrano.shared.models.states.NewRateState
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.WatchStatus
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_comment
import talrano.composeapp.generated.resources.text_dismiss
import talrano.composeapp.generated.resources.text_episodes
import talrano.composeapp.generated.resources.text_rate_chapters
import talrano.composeapp.generated.resources.text_rewatches
import talrano.composeapp.generated.resources.text_save
import talrano.composeapp.generated.resources.text_score
import talrano.composeapp.generated.resources.text_volumes
import talrano.composeapp.generated.resources.vector_trash

/**
 * One lambda instance for the Save label, shared by every dialog instead of being built again on
 * each recomposition.
 */
@JvmField
val saveButtonText: @Composable RowScope.() -> Unit = @Composable { Text(text = stringResource(Res.string.text_save)) }

/**
 * Trash icon for the delete button. Its contentDescription is null, so accessibility services get
 * no label for it.
 */
@JvmField
val trashIcon: @Composable () -> Unit = @Composable { Icon(painter = painterResource(Res.drawable.vector_trash), contentDescription = null) }

@JvmField
val dismissButtonText: @Composable RowScope.() -> Unit = @Composable { Text(text = stringResource(Res.string.text_dismiss)) }

/**
 * Edits [state] through [onEvent]. Saving creates the rate, or updates it once [rated]; only a
 * rated title can be deleted.
 */
@Composable
fun DialogEditRate(
    state: NewRateState,
    type: LinkedType,
    rated: Boolean,
    onEvent: (RateEvent) -> Unit,
    onCreate: (LinkedType) -> Unit = {},
    onUpdate: () -> Unit,
    onDelete: () -> Unit,
    onDismiss: () -> Unit
) {
    // Save calls onUpdate when rated, else onCreate with the dialog's type. Neither path closes
    // the dialog here, so closing it is up to the caller.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { if (rated) onUpdate() else onCreate(type) }, content = saveButtonText)
        },
        dismissButton = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Delete appears only for a rated title, so an unrated title gets just the dismiss
                // button.
                if (rated) IconButton(onClick = onDelete, content = trashIcon)
                TextButton(onClick = onDismiss, content = dismissButtonText)
            }
        },
        text = {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // One chip per WatchStatus entry, in enum order. A chip is selected when its
                    // entry equals state.status, so if the status matches no entry, no chip is
                    // selected. Labels come from type: anime gets the anime wording and every
                    // other type gets the manga wording.
                    WatchStatus.entries.forEach {
                        FilterChip(
                            selected = state.status == it,
                            onClick = { onEvent(RateEvent.ChangeStatus(it)) },
                            label = { Text(stringResource(type.getWatchStatusTitle(it))) }
                        )
                    }
                }
                // The slider runs from 0 to 10 with 9 steps, which gives 11 stops 1 apart. A drag
                // released near 6.8 snaps to 7f, and toInt then sends ChangeScore(7).
                Text("${stringResource(Res.string.text_score)}: ${state.score}")
                Slider(
                    value = state.score.toFloat(),
                    onValueChange = { onEvent(RateEvent.ChangeScore(it.toInt())) },
                    valueRange = 0f..10f,
                    steps = 9
                )
                // Only ANIME gets an episodes field. Every other type, CHARACTER and PERSON
                // included, gets chapters and volumes.
                if (type == LinkedType.ANIME)
                    CountField(state.episodes, Res.string.text_episodes) { onEvent(RateEvent.ChangeEpisodes(it)) }
                else {
                    CountField(state.chapters, Res.string.text_rate_chapters) { onEvent(RateEvent.ChangeChapters(it)) }
                    CountField(state.volumes, Res.string.text_volumes) { onEvent(RateEvent.ChangeVolumes(it)) }
                }
                // Rewatches and the comment appear for every type. The comment text is passed on
                // unfiltered.
                CountField(state.rewatches, Res.string.text_rewatches) { onEvent(RateEvent.ChangeRewatches(it)) }
                OutlinedTextField(
                    value = state.text,
                    onValueChange = { onEvent(RateEvent.ChangeText(it)) },
                    label = { Text(stringResource(Res.string.text_comment)) }
                )
            }
        }
    )
}

/**
 * Edits a count as a digit string. Input with any non-digit character is dropped and the old value
 * stays, because the field shows only what value holds; typing "12a" after "12" leaves "12". An
 * empty string passes the check, so the field can be cleared. No length limit is applied here.
 */
@Composable
private fun CountField(value: String, label: StringResource, onChange: (String) -> Unit) {
    // The number keyboard is only a hint to the input method, so the digit check in onValueChange
    // is what actually keeps other characters out.
    OutlinedTextField(
        value = value,
        onValueChange = { if (it.all(Char::isDigit)) onChange(it) },
        label = { Text(stringResource(label)) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
    )
}
