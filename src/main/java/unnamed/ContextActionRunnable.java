/*
 * Click action that, when invoked, calls ScreenActions.launch with the stored scope, context and
 * argument and returns UnitResult.INSTANCE.
 */
package unnamed;

import android.content.Context;

public final class ContextActionRunnable implements ClickAction {
    public final int caseIndex;
    public final String argument;
    public final TaskScope scope;
    public final Context context;

    public ContextActionRunnable(String argument, TaskScope scope, Context context, int caseIndex) {
        this.caseIndex = caseIndex;
        this.argument = argument;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Both branches make the identical launch call, so the result does not depend on
        // caseIndex.
        switch (caseIndex) {
            case 0:
                ScreenActions.launch(scope, context, argument);
                return UnitResult.INSTANCE;
            default:
                ScreenActions.launch(scope, context, argument);
                return UnitResult.INSTANCE;
        }
    }
}
