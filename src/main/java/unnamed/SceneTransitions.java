/*
 * Starts delayed transitions on a scene root. beginDelayedTransition records the root in
 * pendingScenes and clones either the requested transition or the default one. It then pauses
 * transitions already running on that root, captures start values into the clone, clears the
 * root's current-scene tag, and hands the clone to a SceneAttachListener registered for
 * attach-state and pre-draw callbacks. Running transitions are looked up per thread through
 * getRunningTransitions.
 */
package unnamed;

import android.view.ViewGroup;

import com.callnow.me.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class SceneTransitions {

   public static final ArrayList pendingScenes;
   public static final ThreadLocal sceneRunningTransitions;
   public static final TransitionSet defaultTransition;

   static {
      TransitionSet transitionSet = new TransitionSet();
      // The default set holds a fade built with 2, a bounds change and a fade built with 1, and
      // has playTogether cleared.
      transitionSet.playTogether = false;
      transitionSet.addTransition(new FadeTransition(2));
      transitionSet.addTransition(new ChangeBoundsTransition());
      transitionSet.addTransition(new FadeTransition(1));
      defaultTransition = transitionSet;
      sceneRunningTransitions = new ThreadLocal();
      pendingScenes = new ArrayList();
   }

    public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
      // A root that is already pending, or not yet laid out, is skipped, so a repeat call does
      // nothing while the root stays in pendingScenes.
      if (!pendingScenes.contains(sceneRoot) && sceneRoot.isLaidOut()) {
         pendingScenes.add(sceneRoot);
         Transition source = transition != null ? transition : defaultTransition;
         // Captured values go into this clone, which keeps the shared defaultTransition and the
         // caller's transition free of this root's state.
         Transition transitionClone = source.clone();
          sceneChangeSetup(sceneRoot, transitionClone);
         sceneRoot.setTag(R.id.transition_current_scene, null);
         SceneAttachListener listener = new SceneAttachListener();
         listener.transition = transitionClone;
         listener.sceneRoot = sceneRoot;
         sceneRoot.addOnAttachStateChangeListener(listener);
         sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
      }

   }

   public static RunningTransitionMap getRunningTransitions() {
      ThreadLocal threadLocal = sceneRunningTransitions;
      RunningTransitionMap value = null;
      // The map sits behind a WeakReference in a ThreadLocal, so after it is collected the next
      // call creates a fresh empty map.
      WeakReference reference = (WeakReference) threadLocal.get();
      if (reference != null) {
         value = (RunningTransitionMap) reference.get();
      }

      if (value == null) {
         value = new RunningTransitionMap(0);
         threadLocal.set(new WeakReference(value));
      }

      return value;
   }

   public static void sceneChangeSetup(ViewGroup sceneRoot, Transition transition) {
      ArrayList running = (ArrayList) getRunningTransitions().get(sceneRoot);
      if (running != null && running.size() > 0) {
         for (Transition runningTransition : (ArrayList<Transition>) running) {
            runningTransition.pause(sceneRoot);
         }
      }

      if (transition != null) {
         transition.captureValues(sceneRoot, true);
      }

      if (sceneRoot.getTag(R.id.transition_current_scene) == null) {
         return;
      }
      NullCheckIntrinsics.fail();
   }
}
