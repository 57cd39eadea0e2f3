package org.cyvolor.talrano.shared.models.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/** A news topic; [mainLink] is its first link, [sideLinks] the others and [imageLinks] its images. */
data class NewsDetail(
    val title: String,
    val body: AnnotatedString,
    val userId: Long,
    val userNick: String,
    val userAvatar: String,
    val mainLink: String?,
    val sideLinks: List<String>,
    val imageLinks: List<String>,
    val date: String,
    val commentsCount: Int,
    val comments: Flow<PagingData<Comment>>,
)
