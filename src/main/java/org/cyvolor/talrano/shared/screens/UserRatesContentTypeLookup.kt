package org.cyvolor.talrano.shared.screens

private class UserRatesContentTypeLookup(
    private val contentType: kotlin.jvm.functions.Function1<Any?, Any?>,
    private val items: List<Any?>,
) : kotlin.jvm.functions.Function1<Int, Any?> {
    /**
     * Turns a list position into its item's content type; the index must lie within items.
     */
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
