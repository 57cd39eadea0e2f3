/*
 * Exposes news items as a paged stream for the UI. Pages are loaded from the network and each
 * data-layer record is converted to the UI News model.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import io.ktor.client.plugins.ClientRequestException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen
import org.cyvolor.talrano.shared.models.ui.list.News
import org.cyvolor.talrano.shared.models.ui.mappers.mapper
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.network.paging.CommonPaging

class NewsViewModel : ViewModel() {
    /**
     * Pages hold 10 items with no placeholders. The first cachedIn keeps the raw pages in
     * viewModelScope, and the second lets later collectors share the already mapped pages.
     * Failures other than ClientRequestException restart the flow; attempt counts from 0, so
     * attempt <= 3 allows up to four retries.
     */
    val newsList: Flow<PagingData<News>> = Pager(PagingConfig(pageSize = 10, enablePlaceholders = false)) {
        // Items are keyed by the data model's id, and each page number is requested with the
        // pager's loadSize.
        CommonPaging(org.cyvolor.talrano.shared.models.data.News::id) { page, params ->
            Network.topics.getNewsList(page, params.loadSize)
        }
    }.flow.cachedIn(viewModelScope).map { pagingData ->
        pagingData.map {
            // Runs on Dispatchers.Default through the flowOn that follows.
            it.mapper()
        }
    }.flowOn(Dispatchers.Default).cachedIn(viewModelScope).retryWhen { cause, attempt ->
        cause !is ClientRequestException && attempt <= 3
    }
}
