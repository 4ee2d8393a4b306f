/*
 * Continuation for a suspending call on SuspendingHost: invokeSuspend stores the resumed result,
 * flags the label and re-enters host.runSuspend with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SuspendContinuation3 extends ContinuationImpl {
    public final SuspendingHost host;
    public Object result;
    public SuspendingHost pendingHost;
    public Function1 block;

    public int stateLabel;

    public SuspendContinuation3(SuspendingHost suspendingHost, Continuation continuation) {
        super(continuation);
        this.host = suspendingHost;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resumption; the remaining bits keep the state.
        this.stateLabel |= Integer.MIN_VALUE;
        return host.runSuspend(this, null);
    }
}
