/*
 * Lists the appearance choices the user can pick, each with the string resource shown for it among
 * the preferences.
 */
package org.cyvolor.talrano.shared.utils.enums

import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.*

enum class Theme(val title: StringResource) {
    // SYSTEM is the first entry, with ordinal 0. DARK_AMOLED is a separate choice from DARK and
    // has its own label.
    SYSTEM(Res.string.preference_theme_system),
    LIGHT(Res.string.preference_theme_light),
    DARK(Res.string.preference_theme_dark),
    DARK_AMOLED(Res.string.preference_theme_dark_amoled)
}
