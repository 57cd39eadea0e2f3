package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_dismiss
import talrano.composeapp.generated.resources.text_save
import talrano.composeapp.generated.resources.vector_trash

/**
 * Held in a top-level val so every dialog reuses one lambda instance instead of allocating a new
 * one per recomposition. The RowScope receiver lets it go straight into a button's content slot.
 */
@JvmField
val saveButtonText: @Composable RowScope.() -> Unit = @Composable { Text(text = stringResource(Res.string.text_save)) }

/**
 * The icon sits beside text that already names the action, so a null contentDescription keeps
 * screen readers from announcing it twice.
 */
@JvmField
val trashIcon: @Composable () -> Unit = @Composable { Icon(painter = painterResource(Res.drawable.vector_trash), contentDescription = null) }

@JvmField
val dismissButtonText: @Composable RowScope.() -> Unit = @Composable { Text(text = stringResource(Res.string.text_dismiss)) }
