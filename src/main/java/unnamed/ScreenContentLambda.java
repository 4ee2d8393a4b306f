/*
 * Captures every argument of one ScreenContents.render call so the call can be replayed with a
 * composer. invoke casts its first argument to ComposeScope and unboxes the second without using
 * it. It then calls render again with the stored fields. The three change masks go through
 * RecomposeFlags.updateChangedFlags first, while defaultFlags is passed as stored.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScreenContentLambda extends AbstractLambda implements SuspendFunction2 {
    public final String title;

    public final Function1 onValueChange;

    public final ClickableModifier modifier;

    public final boolean enabled;

    public final boolean readOnly;

    public final FieldTextStyle textStyle;

    public final SuspendFunction2 leadingContent;

    public final SuspendFunction2 trailingContent;

    public final SuspendFunction2 placeholder;

    public final SuspendFunction2 label;

    public final FieldFilter filter;

    public final FieldColors colors;

    public final FieldPadding padding;

    public final boolean singleLine;

    public final int maxLines;

    public final int minLines;

    public final ExpiryDateCallbacks callbacks;

    public final FieldInteraction interaction;

    public final FieldSource source;

    /**
     * changed, changed1 and changed2 are the render call's change masks, in the order render takes
     * them.
     */
    public final int changed;

    public final int changed1;

    public final int changed2;

    public final int defaultFlags;

    public ScreenContentLambda(String string, Function1 function1, ClickableModifier clickableModifier, boolean z, boolean z2, FieldTextStyle fieldTextStyle, SuspendFunction2 suspendFunction2, SuspendFunction2 suspendFunction22, SuspendFunction2 suspendFunction23, SuspendFunction2 suspendFunction24, FieldFilter fieldFilter, FieldColors fieldColors, FieldPadding fieldPadding, boolean z3, int i, int i2, ExpiryDateCallbacks expiryDateCallbacks, FieldInteraction fieldInteraction, FieldSource fieldSource, int i3, int i4, int i5, int i6) {
        // The 2 passed up is the lambda's argument count, matching invoke's two parameters.
        super(2);

        this.title = string;
        this.onValueChange = function1;
        this.modifier = clickableModifier;
        this.enabled = z;
        this.readOnly = z2;
        this.textStyle = fieldTextStyle;
        this.leadingContent = suspendFunction2;
        this.trailingContent = suspendFunction22;
        this.placeholder = suspendFunction23;
        this.label = suspendFunction24;
        this.filter = fieldFilter;
        this.colors = fieldColors;
        this.padding = fieldPadding;
        this.singleLine = z3;
        this.maxLines = i;
        this.minLines = i2;
        this.callbacks = expiryDateCallbacks;
        this.interaction = fieldInteraction;
        this.source = fieldSource;
        this.changed = i3;
        this.changed1 = i4;
        this.changed2 = i5;
        this.defaultFlags = i6;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeScope composer = (ComposeScope) composerArg;
        ((Number) changedArg).intValue();
        // OR-ing 1 sets the lowest bit of the first mask before the update; for example, 4 becomes
        // 5. The other two masks are updated as they are.
        int i = RecomposeFlags.updateChangedFlags(changed | 1);
        int i2 = RecomposeFlags.updateChangedFlags(changed1);
        int i3 = RecomposeFlags.updateChangedFlags(changed2);
        int defaultFlags = this.defaultFlags;
        ScreenContents.render(title, onValueChange, modifier, enabled, readOnly, textStyle, leadingContent, trailingContent, placeholder, label, filter, colors, padding, singleLine, maxLines, minLines, callbacks, interaction, source, composer, i, i2, i3, defaultFlags);
        return UnitValue.INSTANCE;
    }
}
