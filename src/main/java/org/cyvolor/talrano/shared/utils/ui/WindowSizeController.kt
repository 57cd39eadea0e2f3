/*
 * Sorts the current window width into three size buckets and exposes the result as a remembered
 * IWindowSize.
 */
package org.cyvolor.talrano.shared.utils.ui

import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.window.core.layout.WindowSizeClass
import org.cyvolor.talrano.shared.utils.enums.WindowSize

@Composable
fun rememberWindowSize(): IWindowSize {
    val adaptiveInfo = currentWindowAdaptiveInfo()
    val sizeClass = adaptiveInfo.windowSizeClass
    // Checks from narrowest up: below the medium breakpoint is COMPACT, below the expanded
    // breakpoint MEDIUM, otherwise LARGE.
    val currentSize = when {
        !sizeClass.isWidthAtLeastBreakpoint(WindowSizeClass.WIDTH_DP_MEDIUM_LOWER_BOUND) -> WindowSize.COMPACT
        !sizeClass.isWidthAtLeastBreakpoint(WindowSizeClass.WIDTH_DP_EXPANDED_LOWER_BOUND) -> WindowSize.MEDIUM
        else -> WindowSize.LARGE
    }
    // Keyed on the bucket, not the size class, so resizes within one bucket keep the same object.
    return remember(currentSize.ordinal) {
        object : IWindowSize {
            override val windowSize: WindowSize = currentSize
            override val isCompact: Boolean = currentSize == WindowSize.COMPACT
        }
    }
}
