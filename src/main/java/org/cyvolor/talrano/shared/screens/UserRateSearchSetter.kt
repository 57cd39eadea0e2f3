package org.cyvolor.talrano.shared.screens

import kotlin.Unit
import org.cyvolor.talrano.shared.models.viewModels.UserRateViewModel

/**
 * A class rather than a lambda so the setter can be passed as a plain (String) -> Unit.
 */
private class UserRateSearchSetter(
    private val viewModel: UserRateViewModel,
) : (String) -> Unit {
    override fun invoke(search: String) =
        viewModel.setSearch(search)
}
