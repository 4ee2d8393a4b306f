/*
 * When invoked, either launches an IndexedLoadCoroutine for the stored index on the stored scope
 * with the stored b51, or calls the next action. Which path runs depends on how the index compares
 * with the value e30.z returns for OnboardingContent.pages. All four fields are set once in the
 * constructor and are read again on every call.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ConditionalAction implements iw1 {

    public final int index;
    public final CoroutineScope scope;
    public final iw1 next;
    public final b51 dispatcher;

    public ConditionalAction(final int index, final CoroutineScope scope, final iw1 next, final b51 dispatcher) {
        this.index = index;
        this.scope = scope;
        this.next = next;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke() {
        final int lastIndex = e30.z(OnboardingContent.pages);
        // An index equal to or above that value, including any index past the end, goes to next
        // instead of launching.
        final int index = this.index;

        // Launches the step for this index while more pages follow, otherwise hands over to next.
        if (index < lastIndex)
            CoroutineLauncher.launch(scope, null, new IndexedLoadCoroutine(dispatcher, index, null, 1), 3);
        else
            next.invoke();

        return Unit.INSTANCE;
    }
}
