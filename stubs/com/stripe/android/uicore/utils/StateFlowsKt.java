// Stand-in for Stripe's StateFlowsKt (the Stripe SDK is not served here): the state-flow helpers, here the combining lambda under its R8 name b. Payments are not available here, so it yields nothing.
package com.stripe.android.uicore.utils;

public final class StateFlowsKt {
    private StateFlowsKt() {
    }

    public static Object b(kotlin.jvm.functions.Function2 transform, kotlinx.coroutines.flow.StateFlow first, kotlinx.coroutines.flow.StateFlow second) {
        return kotlin.Unit.INSTANCE;
    }
}
