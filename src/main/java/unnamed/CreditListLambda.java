/*
 * Supplies the content for each item of a list, given an item scope, an index, a composer and a
 * change mask. Kind 0 draws a selectable country row and any other kind draws a transaction row,
 * both taken from the shared items list. Each branch folds the scope and index into a dirty mask
 * and then either skips through composer.R() or builds the row. Click handlers are cached in the
 * composer and rebuilt only when their inputs report a change or nothing is cached yet.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.teldaren.app.data.models.TransactionItem;
import com.teldaren.app.ui.credit.CreditViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class CreditListLambda extends hl2 implements ax1 {
    /**
     * 0 runs the country branch; every other value runs the transaction branch, so action and
     * selection must be built to match.
     */
    public final int kind;
    public final List items;
    /**
     * A Function1 for kind 0 and a CreditViewModel otherwise; a mismatch fails with
     * ClassCastException at the cast in invoke.
     */
    public final Object action;
    /**
     * Kind 0 hands it to CountryTrailingLambda as a Country2; other kinds cast it to da3 for the
     * pending-transaction click.
     */
    public final Object selection;

    public CreditListLambda(List items, Object action, Object selection, int kind) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.action = action;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        // Compared by identity with the composer's stored slot to tell that no click lambda has
        // been cached yet.
        Object empty = on0.a;
        switch (this.kind) {
            case 0: {
                bo2 itemScope = (bo2) obj;
                int index = ((Number) obj2).intValue();
                pn0 composeScope = (pn0) obj3;
                int changed = ((Number) obj4).intValue();
                Function1 onSelected = (Function1) this.action;
                int dirty;
                // The scope state goes in bits 1-2 and the index state in bits 4-5, but only when
                // the caller left those bits clear; otherwise the caller's bits are kept.
                if ((changed & 6) == 0) {
                    dirty = changed | (((wn0) composeScope).f(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= ((wn0) composeScope).d(index) ? 32 : 16;
                }
                wn0 composer = (wn0) composeScope;
                // Skips the row only when the masked bits equal 146: for example, scope flagged 2
                // and index flagged 16 with bit 0 clear give 18, which fails the test and goes to
                // R().
                if (composer.O(dirty & 1, (dirty & 147) != 146)) {
                    // The index comes from the caller and is not range-checked here, so it must
                    // lie inside items.
                    Country2 country2 = (Country2) this.items.get(index);
                    composer.X(-722422010);
                    // Uses | rather than || so that both f checks always run, even when the first
                    // one already reports a change.
                    boolean invalid = composer.f(onSelected) | composer.f(country2);
                    Object onClick = composer.L();
                    if (invalid || onClick == empty) {
                        onClick = new CountryClickLambda(onSelected, country2, 0);
                        composer.i0(onClick);
                    }
                    b73 modifier = androidx.compose.foundation.a.f(y63.a, false, null, (iw1) onClick, 7);
                    fz1.d(dj2.h0(1931831565, new CreditItemAction1(country2), composer), modifier,
                            dj2.h0(-102583064, new CountryTrailingLambda(1, country2, (Country2) this.selection), composer),
                            null, composer, 196614);
                    composer.o(false);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                bo2 itemScope = (bo2) obj;
                int index = ((Number) obj2).intValue();
                pn0 composeScope = (pn0) obj3;
                int changed = ((Number) obj4).intValue();
                CreditViewModel model = (CreditViewModel) this.action;
                String title = "Number Purchase";
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (((wn0) composeScope).f(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= ((wn0) composeScope).d(index) ? 32 : 16;
                }
                wn0 composer = (wn0) composeScope;
                if (composer.O(dirty & 1, (dirty & 147) != 146)) {
                    TransactionItem item = (TransactionItem) this.items.get(index);
                    composer.X(436564574);
                    // Status checks pass true as the third argument; pending and failed drive the
                    // row style and pick the click handler.
                    boolean pending = su4.c0(item.getStatus(), "pending", true);
                    if (!su4.c0(item.getStatus(), "completed", true)) {
                        su4.c0(item.getStatus(), "success", true);
                    }
                    boolean failed = su4.c0(item.getStatus(), "failed", true) || su4.c0(item.getStatus(), "canceled", true)
                            || su4.c0(item.getStatus(), "cancelled", true);
                    // Only number_purchase rows with a description are parsed as JSON; every other
                    // row shows its description, or its type when the description is null.
                    if (Intrinsics.areEqual(item.getType(), "number_purchase") && item.getDescription() != null) {
                        // number purchases carry the bought number as JSON in the description
                        try {
                            // optString gives an empty string when phoneNumber is missing, so the
                            // length test then leaves the plain "Number Purchase" title.
                            String phoneNumber = new JSONObject(item.getDescription()).optString("phoneNumber");
                            if (phoneNumber.length() > 0) {
                                title = "Number Purchase ".concat(phoneNumber);
                            }
                        } catch (Exception e) {
                        }
                    } else {
                        title = item.getDescription();
                        if (title == null) {
                            title = item.getType();
                        }
                    }
                    // The status and a value built by lu4.T0 from createdAt are joined with a
                    // bullet separator.
                    String subtitle = wg0.z(item.getStatus(), " \u2022 ", lu4.T0(10, item.getCreatedAt()));
                    int amount = item.getAmount();
                    iw1 onClick;
                    // Each branch opens its own group with a separate key and closes it before the
                    // row is emitted, so the two cached lambdas do not share a slot.
                    if (pending) {
                        composer.X(438257390);
                        boolean invalid = composer.f(item);
                        Object cached = composer.L();
                        if (invalid || cached == empty) {
                            cached = new TransactionClickLambda(4, item, (da3) this.selection);
                            composer.i0(cached);
                        }
                        onClick = (iw1) cached;
                        composer.o(false);
                    } else {
                        composer.X(438368401);
                        // The handler that is not pending is rebuilt when either model (checked
                        // with h) or item reports a change.
                        boolean invalid = composer.h(model) | composer.f(item);
                        Object cached = composer.L();
                        if (invalid || cached == empty) {
                            cached = new TransactionClickLambda(5, model, item);
                            composer.i0(cached);
                        }
                        onClick = (iw1) cached;
                        composer.o(false);
                    }
                    TransactionRowKt.TransactionRow(title, subtitle, amount, pending, failed, onClick, composer, 0, 0);
                    composer.o(false);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
