package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingData

import io.ktor.client.plugins.ClientRequestException

import kotlinx.coroutines.flow.FlowCollector

import org.cyvolor.talrano.shared.models.ui.list.BasicContent

/**
 * Retries on any ClientRequestException regardless of attempt count; other errors retry while
 * attempt is 3 or less.
 */
internal suspend inline fun FlowCollector<PagingData<BasicContent>>.shouldRetryAnimes(
    e:Throwable,
    attempt:Long,
): Boolean = e is ClientRequestException || attempt <= 3
