/*
 * A suspend dispatcher that runs one of several small tasks chosen by taskId. It casts its two
 * untyped parameters to what that task needs and returns Unit for ids 0 to 4. Task 3 is the emit
 * step that MultiModeCollector wraps around a downstream collector.
 */
package unnamed

import android.view.View
import com.callnow.me.R
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun runTask(taskId: Int, param1: Any?, param2: Any?): Any? {
    return when (taskId) {
        0 -> {
            (param1 as AnimatedHolder).animator.animateWith(0f, param2 as MotionSpec)
            Unit
        }
        1 -> {
            (param1 as StepTask).awaitStep()
            (param2 as FinishTask).finish()
            Unit
        }
        2 -> {
            // The callback runs whether awaiting completes, throws or is cancelled.
            try {
                (param1 as ChangeTracker).awaitChanges()
            } finally {
                (param2 as () -> Unit).invoke()
            }
            Unit
        }
        3 -> {
            (param2 as FlowCollector<Any?>).emit(param1)
            Unit
        }
        4 -> {
            val host = param1 as CompositionHost
            val view = param2 as View
            try {
                // Suspends until the host's state flow yields a value matching the predicate; the
                // cleanup below runs even on cancellation.
                BackIcons.firstMatching(host.stateFlow, StatePredicate(2, null, 2))
            } finally {
                // Clear the view's composition context only if it still points at this host
                if (ViewCompositionTags.compositionOwner(view) === host) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
            }
            Unit
        }
        else -> {
            // Collecting never completes normally
            (param1 as EventStream).collect(ForwardingCollector(param2 as ValueSink, 10))
        }
    }
}
