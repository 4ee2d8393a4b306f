package unnamed;

import com.teldaren.app.ui.dialer.DialerViewModel;

public final class DialerCallbackFunction extends BoundFunctionReference implements ClickAction {
    @Override
    public final Object invoke() {
        // receiver is the bound DialerViewModel. The call returns unit, not a result of the
        // refresh.
        DialerViewModel.refreshCallState((DialerViewModel) receiver);
        return UnitResult.INSTANCE;
    }

    public DialerCallbackFunction(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
