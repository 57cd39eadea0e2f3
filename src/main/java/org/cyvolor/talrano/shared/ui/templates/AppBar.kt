/*
 * Renders a search app bar whose text lives in local field state and is reported upward through
 * onSearch. The parent's search string seeds the field once. Afterwards, only an empty search
 * flows back in, and it clears the field. Typed text flows out through a snapshot-backed effect.
 * The clear button shows while the parent's search is non-empty and by default calls onSearch with
 * an empty string.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AppBarWithSearch
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSearchBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import org.cyvolor.talrano.shared.utils.extensions.pairwise

@Composable
fun SearchAppBar(
    search: String,
    onSearch: (String) -> Unit,
    onClear: () -> Unit = {
        onSearch("")
    },
    navigationIcon: @Composable () -> Unit,
    actions: @Composable (RowScope.() -> Unit)
) {
    val searchBarState = rememberSearchBarState()
    // The search argument is used only as the initial text, so later non-empty values of search
    // never overwrite what is in the field.
    val textFieldState = rememberTextFieldState(search)
    // Read through updated state so the effect below, keyed only on the field state, always calls
    // the newest callback without being restarted.
    val currentOnSearch by rememberUpdatedState(onSearch)
    // Report only actual text changes, skipping the initial value
    LaunchedEffect(textFieldState) {
        // collectLatest cancels a still-running callback when the next pair arrives; for a field
        // starting empty, typing a then b reports a and then ab.
        snapshotFlow { textFieldState.text.toString() }
            .pairwise()
            .collectLatest { (old, new) ->
                if (old != new) currentOnSearch(new)
            }
    }
    // Keyed on search, so it runs whenever the parent's value changes; after the default onClear
    // sets search to an empty string, the field is emptied here, and that emptied text reaches the
    // collector above.
    LaunchedEffect(search) {
        if (search.isEmpty())
            textFieldState.clearText()
    }
    AppBarWithSearch(
        state = searchBarState,
        inputField = {
            SearchBarDefaults.InputField(
                textFieldState = textFieldState,
                searchBarState = searchBarState,
                onSearch = onSearch,
                placeholder = {
                    Text("Search")
                },
                leadingIcon = {
                    Icon(
                        Icons.Default.Search,
                        null
                    )
                },
                trailingIcon = {
                    if (search.isNotEmpty())
                        IconButton(
                            onClick = onClear,
                            content = {
                                Icon(
                                    Icons.Default.Close,
                                    null
                                )
                            }
                        )
                }
            )
        },
        navigationIcon = navigationIcon,
        actions = actions
    )
}
