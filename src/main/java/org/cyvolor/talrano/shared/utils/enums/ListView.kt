/*
 * List layouts, column or grid, stored by name. COLUMN is the preference default.
 */
package org.cyvolor.talrano.shared.utils.enums

import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.*

enum class ListView(val title: StringResource) {
    COLUMN(Res.string.preference_list_view_column),
    GRID(Res.string.preference_list_view_grid)
}
