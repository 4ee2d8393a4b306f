/*
 * Suspending contract that animates within a scroll scope from one Float to another, taking an
 * update callback and an explicit continuation.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;

import kotlin.jvm.functions.Function1;

public interface SliderAnimator {
    Object animate(ScrollScope scope, Float from, Float to, Function1 onUpdate, AnimationContinuation continuation);
}
