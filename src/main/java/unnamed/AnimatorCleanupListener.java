/*
 * Animator listener that runs one of two cleanup modes, picked by which constructor built it. Mode
 * 0 keeps a transition's running-animator bookkeeping in step with the animator's start and end.
 * Mode 1 finishes an AnimationState on a view. The two Object fields are cast according to the
 * mode.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorCleanupListener extends AnimatorListenerAdapter {
    public final Object owner;
    public final Object target;
    /**
     * Set only by the constructors, to 0 or 1. Any value other than 0 takes the default branch in
     * both callbacks.
     */
    public final int animationType;

    public AnimatorCleanupListener(Transition transition, RunningTransitionMap runningAnimators) {
        this.animationType = 0;
        this.owner = transition;
        this.target = runningAnimators;
    }

    /**
     * The roles swap here: target holds the AnimationState and owner holds the view, the reverse
     * of mode 0's layout.
     */
    public AnimatorCleanupListener(AnimationState holder, View view) {
        this.animationType = 1;
        this.target = holder;
        this.owner = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int animationType = this.animationType;
        Object owner = this.owner;
        Object target = this.target;
        switch (animationType) {
            case 0: {
                ((RunningTransitionMap) target).remove(animator);
                ((Transition) owner).currentAnimators.remove(animator);
                break;
            }
            default: {
                AnimationState holder = (AnimationState) target;
                // The fraction is forced to 1.0 before the end is dispatched, so the dispatch sees
                // a completed animation.
                holder.progress.setFraction(1.0f);
                AnimationDispatcher.dispatchEnd(holder, (View) owner);
                break;
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (this.animationType) {
            case 0:
                ((Transition) this.owner).currentAnimators.add(animation);
                break;
            default:
                super.onAnimationStart(animation);
                break;
        }
    }
}
