/*
 * Neutral element for modifier chains: every fold returns its initial value untouched, then()
 * returns the other modifier, all() is true and any() is false because there are no elements. For
 * example, EMPTY.then(m) is m itself.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Modifier that adds nothing, so it can be used as the first modifier in a chain.
 */
public final class EmptyModifier implements ClickableModifier {
    public static final EmptyModifier EMPTY = new EmptyModifier();
    /**
     * This alias and the next both refer to EMPTY, so all three names denote one object.
     */
    public static final EmptyModifier INSTANCE = EMPTY;
    public static final EmptyModifier instance = EMPTY;

    @Override
    public boolean all(Function1 predicate) {
        return true;
    }

    @Override
    public Object foldIn(Object initial, ComposeLambda2 operation) {
        return initial;
    }

    @Override
    public ClickableModifier then(ClickableModifier other) {
        return other;
    }

    @Override
    public Object foldIn(Object initial, kotlin.jvm.functions.Function2 operation) {
        return initial;
    }

    @Override
    public Object foldOut(Object initial, kotlin.jvm.functions.Function2 operation) {
        return initial;
    }

    @Override
    public boolean any(Function1 predicate) {
        return false;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
