package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingData

import io.ktor.client.plugins.ClientRequestException

import kotlinx.coroutines.flow.FlowCollector

import org.cyvolor.talrano.shared.models.ui.list.BasicContent

/**
 * Retries without limit on ClientRequestException; other failures retry only while attempt stays
 * at most 3.
 */
internal suspend inline fun FlowCollector<PagingData<BasicContent>>.shouldRetryClubs(
    e:Throwable,
    attempt:Long,
): Boolean = e is ClientRequestException || attempt <= 3
