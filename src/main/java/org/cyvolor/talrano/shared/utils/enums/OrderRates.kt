/*
 * Sort orders for rate lists, each with a title and an optional manga title.
 */
package org.cyvolor.talrano.shared.utils.enums

import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.*

enum class OrderRates(val title: StringResource, val titleManga: StringResource? = null) {
    // Only EPISODES sets titleManga, which gives the chapters title for manga. The other entries
    // leave it null and use title.
    TITLE(Res.string.order_name),
    SCORE(Res.string.order_ranked),
    EPISODES(Res.string.order_episodes, Res.string.order_chapters),
    KIND(Res.string.order_kind),
    CREATED_AT(Res.string.order_created_at),
    UPDATED_AT(Res.string.order_updated_at)
}
