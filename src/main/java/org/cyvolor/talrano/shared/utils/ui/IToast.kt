/*
 * Declares a single operation: showing a message given as a string resource.
 */
package org.cyvolor.talrano.shared.utils.ui

import org.jetbrains.compose.resources.StringResource

interface IToast {
    fun show(message: StringResource)
}
