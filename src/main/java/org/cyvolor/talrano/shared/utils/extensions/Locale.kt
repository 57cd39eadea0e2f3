/*
 * Gives a locale's display name in that locale's own language, with its first letter capitalized.
 */
package org.cyvolor.talrano.shared.utils.extensions

import java.util.Locale

val Locale.displayRegionName get() = getDisplayName(this).replaceFirstChar { it.uppercase() }
