package org.cyvolor.talrano.shared.screens

private class UserRatesKeyLookup(
    private val key: kotlin.jvm.functions.Function1<Any?, Any?>,
    private val items: List<Any?>,
) : kotlin.jvm.functions.Function1<Int, Any?> {
    /**
     * Turns a list position into its item's key; an index outside items throws.
     */
    override fun invoke(p1: Int): Any? = key(items[p1])
}
