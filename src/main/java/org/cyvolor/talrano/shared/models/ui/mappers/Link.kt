/*
 * Turns an API link into an external link titled by its kind's known name, or by the raw kind when
 * none is listed.
 */
package org.cyvolor.talrano.shared.models.ui.mappers

import org.cyvolor.talrano.generated.darkshiki.fragment.Link
import org.cyvolor.talrano.shared.models.ui.ExternalLink
import org.cyvolor.talrano.shared.utils.EXTERNAL_LINK_KINDS

fun Link.mapper(): ExternalLink = ExternalLink(
    url = url,
    kind = kind.rawValue,
    title = EXTERNAL_LINK_KINDS[kind.rawValue] ?: kind.rawValue
)
