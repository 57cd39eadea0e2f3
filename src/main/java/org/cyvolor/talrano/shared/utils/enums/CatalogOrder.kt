/*
 * Names the nine catalog sort orders, each with its display title.
 */
package org.cyvolor.talrano.shared.utils.enums

import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.*

/** Orders of the catalog; the API takes the lowercase name. */
enum class CatalogOrder(val title: StringResource) {
    // By the rule above, ID_DESC goes to the API as id_desc and AIRED_ON as aired_on.
    RANKED(Res.string.order_ranked),
    POPULARITY(Res.string.order_popularity),
    NAME(Res.string.order_name),
    AIRED_ON(Res.string.order_aired_on),
    KIND(Res.string.order_kind),
    STATUS(Res.string.order_status),
    RANDOM(Res.string.order_random),
    ID(Res.string.order_id),
    ID_DESC(Res.string.order_id_desc)
}
