/*
 * Names the two profile sections that open full-screen, each with its label resource.
 */
package org.cyvolor.talrano.shared.utils.enums

import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.*

/** Full-screen sections of a profile. */
enum class UserMenu(val title: StringResource) {
    // The labels reuse the general text_ resources rather than resources made for this menu.
    FAVOURITES(Res.string.text_favourites),
    HISTORY(Res.string.text_history)
}
