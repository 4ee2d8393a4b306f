/*
 * Wraps one call to CallLayouts.layoutCall as a two-argument composable lambda, and which
 * constructor built it decides how invoke behaves. The first constructor sets kind 1. That path
 * can skip work when composer.A says so; otherwise it calls layoutCall between X and o(false) with
 * zero changed flags. The second constructor sets kind 0, which calls layoutCall directly with
 * merged flags.
 */
package unnamed;

import kotlin.Unit;

public final class CallLayoutLambda extends LambdaBase implements ComposeLambda2 {

	/**
	 * Any value other than 0 takes the second path of invoke; only 0 and 1 are ever assigned.
	 */
	public final int kind;
	
	public CallLayoutLambda(ComposeLambda2 contentLambda, CallLayoutState layoutState, ComposeLambda2 overlayLambda, SearchTextStyle textStyle, long start, long end) {
        super(2);
        this.kind = 1;
        this.content = contentLambda;
        this.state = layoutState;
        this.overlay = overlayLambda;
        this.modifier = textStyle;
        this.startValue = start;
        this.endValue = end;
    }
	
	/**
	 * Fills the same fields as the other constructor, with the first two parameters swapped; the
	 * trailing int is not stored.
	 */
	public CallLayoutLambda(CallLayoutState layoutState, ComposeLambda2 contentLambda, ComposeLambda2 overlayLambda, SearchTextStyle textStyle, long start, long end, int unusedFlags) {
        super(2);
        this.kind = 0;
        this.state = layoutState;
        this.content = contentLambda;
        this.overlay = overlayLambda;
        this.modifier = textStyle;
        this.startValue = start;
        this.endValue = end;
    }

	public final long endValue;
	public final CallLayoutState state;
	public final long startValue;

	public final ComposeLambda2 content;
	public final SearchTextStyle modifier;
	public final ComposeLambda2 overlay;

	@Override
    public final Object invoke(Object scopeArg, Object changedArg) {
        switch (kind) {
            case 0 :
                final ComposeScope composeScope = (ComposeScope) scopeArg;
                ((Number) changedArg).intValue();
                CallLayoutState layoutState = state;
                ComposeLambda2 contentLambda = content;
                ComposeLambda2 overlayLambda = overlay;
                SearchTextStyle textStyle = modifier;
                long start = startValue;
                long end = endValue;
                // The flags come from the constant 1 rather than the incoming changed value, so
                // kind 0 always hands layoutCall the same flags.
                final int changedFlags = ComposeFlags.mergeChangedFlags(1);
                CallLayouts.layoutCall(layoutState, contentLambda, overlayLambda, textStyle, start, end, composeScope, changedFlags);
                return Unit.INSTANCE;
        }
        final ComposeScope composeScope = (ComposeScope) scopeArg;
        final int changed = ((Number) changedArg).intValue();
        // Skipping needs both the low two bits equal to 2 and composer.A returning true; for
        // example, changed = 2 with A false still lays out.
        if ((changed & 3) == 2) {
            final wn0 composer = (wn0) composeScope;
            if (composer.A()) {
                composer.R();
                return Unit.INSTANCE;
            }
        }

        final wn0 composer = (wn0) composeScope;
        // This X key pairs with the o(false) after layoutCall; the early return above leaves
        // before either runs.
        composer.X(-810701708);
        CallLayoutState layoutState = state;
        ComposeLambda2 contentLambda = content;
        ComposeLambda2 overlayLambda = overlay;
        SearchTextStyle textStyle = modifier;
        final int noChangedFlags = 0;
        long start = startValue;
        long end = endValue;
        CallLayouts.layoutCall(layoutState, contentLambda, overlayLambda, textStyle, start, end, composer, noChangedFlags);
        composer.o(false);
        return Unit.INSTANCE;
    }
}
