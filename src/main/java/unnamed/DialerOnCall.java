/*
 * Adapts DialerViewModel's static dialWithDefaults to the one-argument DetailAction that a detail
 * sheet invokes with a number, and always returns Unit.
 */
package unnamed;

import com.teldaren.app.ui.dialer.DialerViewModel;

import kotlin.Unit;

/**
 * Written (the tree lacks it): the call-log detail's call-back, kind 4, as VoicemailScreen makes it: dials the number
 * with the dialer's defaults (DialerCallback's last branch, without a resolved SIP name).
 */
public final class DialerOnCall implements DetailAction {
    public final int kind;
    public final DialerViewModel viewModel;

    public DialerOnCall(DialerViewModel dialerViewModel, int kind) {
        this.kind = kind;
        this.viewModel = dialerViewModel;
    }

    @Override
    public Object invoke(Object number) {
        // A null number passes the String cast, but any other type throws. The two nulls and 30
        // are the same on every tap, so only the number varies.
        DialerViewModel.dialWithDefaults(this.viewModel, (String) number, null, null, 30);
        return Unit.INSTANCE;
    }
}
