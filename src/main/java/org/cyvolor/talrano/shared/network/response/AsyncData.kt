package org.cyvolor.talrano.shared.network.response

/** A value that is either still loading or known; [value] is null while loading. */
sealed interface AsyncData<out T> {
    /**
     * A Success holding null also gives null here, so a null value alone does not mean loading.
     */
    val value: T?

    data object Loading : AsyncData<Nothing> {
        override val value: Nothing? get() = null
    }

    data class Success<out T>(val data: T) : AsyncData<T> {
        override val value: T get() = data
    }
}
