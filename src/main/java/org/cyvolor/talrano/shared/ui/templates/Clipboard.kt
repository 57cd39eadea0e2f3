package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.ui.platform.Clipboard
import org.cyvolor.talrano.shared.utils.extensions.toClipEntry

suspend fun copyToClipboard(clipboard: Clipboard, text: String) {
    clipboard.setClipEntry(text.toClipEntry())
}
