/*
 * Composable lambda that forwards a fixed set of captured values to
 * `NumberDetailScreen.NumberDetail`. The constructor stores the phone number, the view model, the
 * flags, the strings, the detail state and the handlers. Fields keep the names they have, so the
 * `onCall` argument lives in `predicate`. On `invoke`, the incoming change value is only cast and
 * null-checked. The flags passed on come from `RecomposeFlags.update(1)` rather than from that
 * argument.
 */
package unnamed;

import com.teldaren.app.data.models.PhoneNumber;
import com.teldaren.app.ui.numbers.NumberDetailViewModel;

import kotlin.jvm.functions.Function1;

public final class NumberDetailLambda implements SuspendFunction2 {
    public final PhoneNumber asyncloadstate;
    public final boolean diagnosticsvisible;
    public final String effectopener;
    public final NumberDetailViewModel onedit;
    public final ClickHandler onhelper;
    public final Function1 ontab;
    public final Function1 onuncompress;
    public final Function1 predicate;
    public final ClickHandler retryAttempt;
    public final DetailState retryhandler;
    public final String hasgroupitems;

    public NumberDetailLambda(PhoneNumber asyncloadstate, NumberDetailViewModel onEdit, boolean diagnosticsVisible, String hasGroupItems, String effectOpener, DetailState retryHandler, ClickHandler onHelper, Function1 onCall, Function1 onTab, Function1 onUncompress, ClickHandler retryAttempt, int changed) {
        this.asyncloadstate = asyncloadstate;
        this.onedit = onEdit;
        this.diagnosticsvisible = diagnosticsVisible;
        this.hasgroupitems = hasGroupItems;
        this.effectopener = effectOpener;
        this.retryhandler = retryHandler;
        this.onhelper = onHelper;
        this.predicate = onCall;
        this.ontab = onTab;
        this.onuncompress = onUncompress;
        this.retryAttempt = retryAttempt;
    }

    @Override
    public final Object invoke(Object scope, Object changed) {
        ComposeScope composeScope = (ComposeScope) scope;
        ((Integer) changed).getClass();
        int flags = RecomposeFlags.update(1);
        NumberDetailScreen.NumberDetail(this.asyncloadstate, this.onedit, this.diagnosticsvisible, this.hasgroupitems, this.effectopener, this.retryhandler, this.onhelper, this.predicate, this.ontab, this.onuncompress, this.retryAttempt, composeScope, flags);
        return UnitObject.INSTANCE;
    }
}
