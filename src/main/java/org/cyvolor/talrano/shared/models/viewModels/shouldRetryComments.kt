package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingData

import io.ktor.client.plugins.ClientRequestException

import kotlinx.coroutines.flow.FlowCollector

import org.cyvolor.talrano.shared.models.ui.Comment

/**
 * ClientRequestException always triggers a retry, without limit; any other error retries only
 * while attempt is at most 3.
 */
internal suspend inline fun FlowCollector<PagingData<Comment>>.shouldRetryComments(
    e:Throwable,
    attempt:Long,
): Boolean = e is ClientRequestException || attempt <= 3
