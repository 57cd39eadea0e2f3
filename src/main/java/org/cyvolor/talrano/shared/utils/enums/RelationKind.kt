/*
 * Defines the kinds of relation between titles of a franchise. Each kind has a label and a sort
 * key, order, that does not depend on where the entry is declared.
 */
package org.cyvolor.talrano.shared.utils.enums

import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.*

/** Franchise relations; OTHER comes first as the fallback, [order] is the order they are shown in. */
enum class RelationKind(val title: StringResource, val order: Int) {
    // OTHER is declared first, so entries.first() and ordinal 0 give it. Its order of 11 is the
    // largest, so sorting by order puts it after the other eleven kinds, from PREQUEL at 0 to
    // CHARACTER at 10. The orders 0 to 11 are each used once, so that sort has no ties.
    OTHER(Res.string.relation_kind_other, 11),
    PREQUEL(Res.string.relation_kind_prequel, 0),
    SEQUEL(Res.string.relation_kind_sequel, 1),
    SIDE_STORY(Res.string.relation_kind_side_story, 2),
    PARENT_STORY(Res.string.relation_kind_parent_story, 3),
    SUMMARY(Res.string.relation_kind_summary, 4),
    FULL_STORY(Res.string.relation_kind_full_story, 5),
    SPIN_OFF(Res.string.relation_kind_spin_off, 6),
    ADAPTATION(Res.string.relation_kind_adaptation, 7),
    ALTERNATIVE_SETTING(Res.string.relation_kind_alternative_setting, 8),
    ALTERNATIVE_VERSION(Res.string.relation_kind_alternative_version, 9),
    CHARACTER(Res.string.relation_kind_character, 10)
}
