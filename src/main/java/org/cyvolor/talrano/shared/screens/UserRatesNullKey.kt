package org.cyvolor.talrano.shared.screens

/**
 * Maps every item to null, for use when no key or content type is supplied.
 */
private object UserRatesNullKey : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = null
}
