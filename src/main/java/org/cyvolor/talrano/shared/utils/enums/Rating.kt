/*
 * Lists the age ratings a title can have, each paired with the string resource used as its label.
 */
package org.cyvolor.talrano.shared.utils.enums

import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.*

enum class Rating(val title: StringResource) {
    // NONE is a rating of its own with its own label, not a null value.
    NONE(Res.string.rating_none),
    G(Res.string.rating_g),
    PG(Res.string.rating_pg),
    PG_13(Res.string.rating_pg_13),
    R(Res.string.rating_r),
    R_PLUS(Res.string.rating_r_plus),
    RX(Res.string.rating_rx)
}
