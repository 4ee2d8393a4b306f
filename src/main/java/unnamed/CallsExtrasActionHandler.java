/*
 * Callback that takes a String and launches a CallsExtrasRefreshLambda in the held coroutine
 * scope, passing it the view model, that string and a variant number chosen by mode. Mode 0
 * selects variant 0 and every other mode selects variant 1, so a handler's behaviour is fixed when
 * it is constructed.
 */
package unnamed;

import com.teldaren.app.ui.calls.CallsExtrasViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Action handler interface implementation
 */
public final class CallsExtrasActionHandler implements Function1 {
    public final int mode;
    public final CoroutineScope scope;
    public final CallsExtrasViewModel viewModel;

    public CallsExtrasActionHandler(CoroutineScope scope, CallsExtrasViewModel viewModel, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int invocationMode = this.mode;
        Unit result = Unit.INSTANCE;
        CallsExtrasViewModel viewModel = this.viewModel;
        CoroutineScope scope = this.scope;
        switch (invocationMode) {
            case 0: {
                String value = (String) obj;
                // getClass() throws a NullPointerException for a null argument before any
                // coroutine is launched.
                value.getClass();
                EditTextHelperBase.launch(scope, null, new CallsExtrasRefreshLambda(viewModel, value, null, 0), 3);
                return result;
            }
            // Any mode other than 0, including negative values, lands here and passes variant 1.
            default: {
                String value = (String) obj;
                value.getClass();
                EditTextHelperBase.launch(scope, null, new CallsExtrasRefreshLambda(viewModel, value, null, 1), 3);
                return result;
            }
        }
    }
}
