package org.cyvolor.talrano.shared.screens

private class UserRateRateGetter(
    receiver: Any?,
) : kotlin.jvm.internal.AdaptedFunctionReference(
    1,
    receiver,
    org.cyvolor.talrano.shared.models.viewModels.UserRateViewModel::class.java,
    "getRate",
    "getRate(Lorg/cyvolor/talrano/shared/models/ui/UserRate;Lorg/cyvolor/talrano/shared/utils/enums/LinkedType;)V",
    0,
), kotlin.jvm.functions.Function1<org.cyvolor.talrano.shared.models.ui.UserRate, Unit> {
    /**
     * Bound to the receiver given at construction, which must be a UserRateViewModel. Arity is 1,
     * so only the UserRate is forwarded to getRate.
     */
    override fun invoke(p0: org.cyvolor.talrano.shared.models.ui.UserRate) {
        (receiver as org.cyvolor.talrano.shared.models.viewModels.UserRateViewModel).getRate(
            p0,
        )
    }
}
