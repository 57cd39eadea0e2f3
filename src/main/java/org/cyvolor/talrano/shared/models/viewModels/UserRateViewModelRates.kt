package org.cyvolor.talrano.shared.models.viewModels

import org.cyvolor.talrano.shared.models.states.SortingState
import org.cyvolor.talrano.shared.models.ui.UserRate
import org.cyvolor.talrano.shared.network.response.RatesResponse
import org.cyvolor.talrano.shared.utils.enums.OrderDirection
import org.cyvolor.talrano.shared.utils.enums.OrderRates
import org.cyvolor.talrano.shared.utils.enums.WatchStatus

internal fun filterAndGroupRates(
    response: RatesResponse,
    state: SortingState,
    query: String
): Map<WatchStatus, List<UserRate>> {
    // Any response other than Success yields an empty map, not an error.
    return when (response) {
        is RatesResponse.Success -> {
            // A blank query keeps every rate; otherwise the title match ignores case.
            val filtered = response.rates.filter { rate ->
                query.isBlank() || rate.title.contains(query, true)
            }

            val comparator = when (state.order) {
                OrderRates.TITLE -> compareBy<UserRate> { it.title }
                OrderRates.SCORE -> compareBy<UserRate> { it.score }
                OrderRates.EPISODES -> compareBy<UserRate> { it.episodesSorting }
                OrderRates.KIND -> compareBy<UserRate> { it.kindEnum.ordinal }
                OrderRates.CREATED_AT -> compareBy<UserRate> { it.createdAt }
                OrderRates.UPDATED_AT -> compareBy<UserRate> { it.updatedAt }
            }.let { comparator ->
                when (state.direction) {
                    // Title breaks ties, so rates with equal keys keep a stable order between
                    // reloads.
                    OrderDirection.ASCENDING -> comparator.thenBy { it.title }
                    // Descending reverses the whole chain, so titles with equal keys also come out
                    // Z to A.
                    OrderDirection.DESCENDING -> comparator.thenBy { it.title }.reversed()
                }
            }

            // A status that matches no entry by name, ignoring case, falls into the first
            // WatchStatus group.
            filtered.groupBy { rate ->
                WatchStatus.entries.find {
                    it.name.equals(
                        rate.status,
                        ignoreCase = true
                    )
                }
                    ?: WatchStatus.entries.first()
            }.mapValues { (_, ratesGroup) ->
                ratesGroup.sortedWith(comparator)
            }
        }

        else -> emptyMap()
    }
}
