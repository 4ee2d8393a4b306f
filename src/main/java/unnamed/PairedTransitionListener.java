/*
 * Transition listener that, when a transition ends, uses the TransitionManager to apply saved
 * start values to one transition and end values to a second. Either transition may be null, and it
 * is then skipped.
 */
package unnamed;

import java.util.ArrayList;

public final class PairedTransitionListener extends TransitionListenerAdapter {
    public final TransitionManager manager;
    public final ArrayList endValues;
    public final Object nextTransition;
    public final ArrayList startValues;
    public final Object transition;

    public PairedTransitionListener(TransitionManager manager, Object transition, ArrayList startValues, Object nextTransition, ArrayList endValues) {
        this.manager = manager;
        this.transition = transition;
        this.startValues = startValues;
        this.nextTransition = nextTransition;
        this.endValues = endValues;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        // Passes this listener to the starting transition's accept method.
        transition.accept(this);
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        Object obj = this.transition;
        if (obj != null) {
            // Start values pair with transition and end values with nextTransition, both with a
            // null third argument.
            this.manager.applyValues(obj, this.startValues, null);
        }
        Object obj2 = this.nextTransition;
        if (obj2 != null) {
            this.manager.applyValues(obj2, this.endValues, null);
        }
    }
}
