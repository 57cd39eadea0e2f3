package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_try_again

/**
 * One shared lambda for every retry button, so screens need not rebuild it. RowScope matches the
 * content slot of Material buttons.
 */
@JvmField
val tryAgainButtonText: @Composable RowScope.() -> Unit = @Composable { Text(text = stringResource(Res.string.text_try_again)) }
