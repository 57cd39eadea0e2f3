package org.cyvolor.talrano.shared.screens

/**
 * Property reference to OrderRates.name; get casts its receiver, so a receiver of any other type
 * throws ClassCastException.
 */
private object SortOrderNameGetter : kotlin.jvm.internal.PropertyReference1Impl(
    org.cyvolor.talrano.shared.utils.enums.OrderRates::class.java,
    "name",
    "name()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any {
        return (receiver as org.cyvolor.talrano.shared.utils.enums.OrderRates).name
    }
}
