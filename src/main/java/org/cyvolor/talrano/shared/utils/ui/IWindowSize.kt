/*
 * Exposes the current WindowSize, and a separate isCompact flag, to code that adapts its layout.
 */
package org.cyvolor.talrano.shared.utils.ui

import org.cyvolor.talrano.shared.utils.enums.WindowSize

interface IWindowSize {
    val windowSize: WindowSize
    val isCompact: Boolean
}
