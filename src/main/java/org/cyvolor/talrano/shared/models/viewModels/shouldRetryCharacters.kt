package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingData

import io.ktor.client.plugins.ClientRequestException

import kotlinx.coroutines.flow.FlowCollector

import org.cyvolor.talrano.shared.models.ui.list.BasicContent

/**
 * A ClientRequestException always retries, with no limit; any other error retries only while
 * attempt is at most 3.
 */
internal suspend inline fun FlowCollector<PagingData<BasicContent>>.shouldRetryCharacters(
    e:Throwable,
    attempt:Long,
): Boolean = e is ClientRequestException || attempt <= 3
