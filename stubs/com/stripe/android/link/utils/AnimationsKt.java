// Stand-in for Stripe's link AnimationsKt (the Stripe SDK is not served here): its size-transition lambda under its R8 name a, which a merged switch class hands on to. No Link screen runs here, so it yields Unit.
package com.stripe.android.link.utils;

public class AnimationsKt {
    public static Object a(Object initialSize, Object targetSize) {
        return kotlin.Unit.INSTANCE;
    }
}
