/*
 * Returns the classifier of the first element of the stored list, cast to oi2, each time it is
 * invoked. Both switch branches do the same thing, so the result does not depend on mode.
 */
package unnamed;

import java.util.List;

public final class FirstClassifierAction implements iw1 {

    public final int mode;
    public final List items;

    /**
     * The arguments come list first and mode second, which is the reverse of the field order.
     */
    public FirstClassifierAction(List list, int i) {
        this.mode = i;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        // The list must hold at least one oi2. An empty list makes get(0) throw, and an element of
        // another type throws ClassCastException.
        List list = this.items;
        switch (i) {
            case 0:
                return ((oi2) list.get(0)).getClassifier();
            default:
                return ((oi2) list.get(0)).getClassifier();
        }
    }
}
