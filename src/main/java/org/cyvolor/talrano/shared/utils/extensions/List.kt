/*
 * Picks up to eight random items of a list and keeps them in their original order.
 */
package org.cyvolor.talrano.shared.utils.extensions

import kotlin.math.min

val <T> List<T>.randomTrending: List<T>
    get() {
        val take = min(size, 8)
        val selected = (0..<size).toList().shuffled().take(take)

        return filterIndexed { index, _ -> selected.contains(index) }
    }
