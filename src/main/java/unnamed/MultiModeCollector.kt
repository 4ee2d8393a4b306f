/*
 * One FlowCollector whose three untyped slots are cast according to mode, so each mode needs a
 * specific set of objects in first, second and third. The secondary constructors fill the slots
 * for mode 5, which handles back events, and for mode 6, which re-emits in another context through
 * runTask task 3. A wrong slot type fails with ClassCastException at emit time, not at
 * construction.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Flow collector whose behaviour is chosen by [mode]. */
class MultiModeCollector(private val first: Any?, private val second: Any?, private val third: Any?, private val mode: Int) : FlowCollector<Any?> {

    /**
     * Slot order differs from parameter order: activeState goes to first, progressState to second
     * and itemsState to third, matching the casts in mode 5.
     */
    constructor(itemsState: MutableState<List<*>>, activeState: MutableState<Boolean>, progressState: FloatState) : this(activeState, progressState, itemsState, 5)

    /**
     * The value that CoreUtils.threadContextElements derives from emitContext is kept in second
     * for runUndispatched.
     */
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) : this(emitContext, CoreUtils.threadContextElements(emitContext), emitInto(downstream), 6)

    override suspend fun emit(value: Any?) {
        when (mode) {
            // A false value clears the flag; true sets it to the stored two-argument predicate
            // applied to the previous and latest values.
            0 -> {
                val enabled = value as Boolean
                val pair = second as StatePair
                (first as FlagState).value = if (enabled) {
                    ((third as MutableState<*>).value as (Any?, Any?) -> Boolean).invoke(pair.previous.read(), pair.latest.value)
                } else {
                    false
                }
            }
            // With 50 items in total, loading starts once the last visible index reaches 45; an
            // empty list counts as index -1, which triggers only when the total is 4 or fewer.
            1 -> {
                // Ask for more items once the last visible one is within five of the end
                val lastItem = (value as List<*>).lastOrNull() as ListItemInfo?
                if ((lastItem?.index ?: -1) >= (first as ListScrollState).layoutInfo.totalItemsCount - 5 && !(second as LoadingState).isLoading) {
                    (third as () -> Unit).invoke()
                }
            }
            2 -> {
                // Keep the interactions still in progress and animate towards the latest one
                val interaction = value as AnimationSpec
                val active = first as ArrayList<AnimationSpec>
                when (interaction) {
                    is SpringEffect -> active.add(interaction)
                    is AuthState -> active.remove(interaction.start)
                    is TweenEffect -> active.add(interaction)
                    is FcmToken1 -> active.remove(interaction.start)
                    is TimedDelay -> active.add(interaction)
                    is FcmToken2 -> active.remove(interaction.start)
                    is FcmToken3 -> active.remove(interaction.start)
                    else -> {}
                }
                val latest = active.lastOrNull()
                // The animation is launched, not awaited, so emit returns at once and later values
                // can start new animations.
                val controller = third as ItemSpringController
                (second as CoroutineScope).launch { controller.animateItemTo(latest) }
            }
            3 -> {
                // Drop values until the predicate first fails, then pass everything on
                val matched = first as BooleanHolder
                if (matched.value) {
                    (second as FlowCollector<Any?>).emit(value)
                } else if (!(third as suspend (Any?) -> Boolean).invoke(value)) {
                    matched.value = true
                    (second as FlowCollector<Any?>).emit(value)
                }
            }
            // Ignores the incoming value and emits the result of a transactional call on the
            // stored handle.
            4 -> (first as FlowCollector<Any?>).emit(UiHelpers.runTransactional(second as DatabaseHandle, true, false, third as ComposeLambda2))
            5 -> {
                val event = value as BackEvent2
                // With one list entry or none, back events change nothing.
                if ((third as MutableState<List<*>>).value.size > 1) {
                    (first as MutableState<Boolean>).value = true
                    (second as FloatMutableState).setFloat(event.progress)
                }
            }
            // Emits downstream in the given context without dispatching
            else -> BackIcons.runUndispatched(first as CoroutineContext, value, second, third as suspend (Any?) -> Unit)
        }
    }
}

private fun emitInto(downstream: FlowCollector<Any?>): suspend (Any?) -> Unit = { value -> runTask(3, value, downstream) }
