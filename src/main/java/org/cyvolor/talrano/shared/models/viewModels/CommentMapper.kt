/*
 * Converts a data-layer Comment into the ui-layer Comment by handing it to the shared mapper
 * function.
 */
package org.cyvolor.talrano.shared.models.viewModels

import org.cyvolor.talrano.shared.models.data.Comment
import org.cyvolor.talrano.shared.models.ui.mappers.mapper

internal object CommentMapper {
    /**
     * Lets callers write CommentMapper(comment), with the body inlined at each call site.
     */
    suspend inline operator fun invoke(
        comment:Comment,
    ):org.cyvolor.talrano.shared.models.ui.Comment =
        mapper(
            comment
        )
}
