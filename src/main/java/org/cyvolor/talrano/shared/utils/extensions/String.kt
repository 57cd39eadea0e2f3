/*
 * Wraps a string as a plain-text clip, using the text as both label and content.
 */
package org.cyvolor.talrano.shared.utils.extensions

import android.content.ClipData

import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.toClipEntry

fun String.toClipEntry(): ClipEntry {
    val clipData = ClipData.newPlainText(this, this)
    return clipData.toClipEntry()
}
