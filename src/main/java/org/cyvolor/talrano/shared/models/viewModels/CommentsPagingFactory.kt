/*
 * Builds a new CommonPaging source on every call, pairing CommentIdProperty with a loader that
 * forwards each page and params to loadComments along with the stored id and type.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingSource

import org.cyvolor.talrano.shared.models.data.Comment
import org.cyvolor.talrano.shared.network.paging.CommonPaging

/**
 * Both id and type may be null and reach loadComments unchanged.
 */
internal class CommentsPagingFactory(
    private val id:Long?,
    private val type:String?
): () -> PagingSource<Int,Comment> {
    override fun invoke(): PagingSource<Int, Comment> = CommonPaging(
        CommentIdProperty,
        {
                page,
                params,
            ->
            loadComments(
                id = id,
                type = type,
                page = page,
                params = params,
            )
        }
    )
}
