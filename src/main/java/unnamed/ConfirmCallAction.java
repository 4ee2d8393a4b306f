/*
 * Click handler that starts a call in the background. When invoked, it checks the shared
 * in-progress flag. If no call is marked as running, it launches a StartCallTask on the given
 * scope, passing the delay flag, both callbacks, the flag itself, the access token and the call
 * details.
 */
package unnamed;

import com.teldaren.app.service.ActiveCallInfo;

public final class ConfirmCallAction implements ClickAction {

    public final CoroutineScope scope;
    public final MutableState isCallInProgress;
    public final boolean shouldDelay;

    public final ComposeLambda2 onBackPressed;
    public final ComposeLambda2 showCallDialer;

    public final String accessToken;
    public final ActiveCallInfo callInfo;

    public ConfirmCallAction(CoroutineScope scope, MutableState isCallInProgress, boolean shouldDelay, ComposeLambda2 onBackPressed, ComposeLambda2 showCallDialer, String accessToken, ActiveCallInfo callInfo) {
        this.scope = scope;
        this.isCallInProgress = isCallInProgress;
        this.shouldDelay = shouldDelay;
        this.onBackPressed = onBackPressed;
        this.showCallDialer = showCallDialer;
        this.accessToken = accessToken;
        this.callInfo = callInfo;
    }

    @Override
    public final Object invoke() {

        // Guards against duplicate starts: a click while isCallInProgress holds true launches
        // nothing and just returns Unit.
        if (((Boolean) this.isCallInProgress.getValue())) {
            return Unit.a;
        }

        StartCallTask function2 = new StartCallTask(this.shouldDelay, this.onBackPressed, this.showCallDialer, this.isCallInProgress, this.accessToken, this.callInfo, null);

        // The launch is not awaited; invoke returns Unit at once while the task runs in the scope.
        EditTextHelperBase.launch(this.scope, null, function2, 3);
        return Unit.a;
    }
}
