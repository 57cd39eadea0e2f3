package org.cyvolor.talrano.shared.screens

private class UserRateIncrementer(
    receiver: Any?,
) : kotlin.jvm.internal.FunctionReferenceImpl(
    1,
    receiver,
    org.cyvolor.talrano.shared.models.viewModels.UserRateViewModel::class.java,
    "increment",
    "increment(J)V",
    0,
), kotlin.jvm.functions.Function1<Long, Unit> {
    /**
     * Passes the Long unchanged to increment on the bound view model; a receiver of another type
     * fails the cast here.
     */
    override fun invoke(p1: Long) {
        (receiver as org.cyvolor.talrano.shared.models.viewModels.UserRateViewModel).increment(
            p1,
        )
    }
}
