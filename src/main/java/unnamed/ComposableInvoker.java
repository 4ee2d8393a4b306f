/*
 * Holds the arguments of one EditTextHelperBase.flowLayout call so that, when it is invoked with a
 * composer, it repeats that call with the same values and returns Unit.
 */
package unnamed;

public final class ComposableInvoker extends LambdaBase implements ComposeLambda2 {
    public final ClickableModifier modifier;
    public final Arrangement primary;
    public final VerticalArrangement secondary;
    public final VerticalAlignment alignment;
    public final int maxLines;
    public final int minLines;
    public final ComposableContent arrangement;
    /**
     * Change flags from the original call. invoke sets bit 0 on them and passes them through
     * IntegerBoxes.updateChangedFlags, while changed1 is passed on unchanged.
     */
    public final int changed;
    public final int changed1;

    public ComposableInvoker(ClickableModifier modifier, Arrangement arrangement, VerticalArrangement section, VerticalAlignment verticalArrangement, int maxLines, int minLines, ComposableContent arrangement2, int changed, int changed1) {
        super(2);
        this.modifier = modifier;
        this.primary = arrangement;
        this.secondary = section;
        this.alignment = verticalArrangement;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.arrangement = arrangement2;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composeScope, Object p2)
    {
        ComposeScope composeScope2 = (ComposeScope) composeScope;
        ((Number) p2).intValue();
        // The second invoke argument is unboxed and then ignored. The composer goes in just before
        // the two flag words, in the order flowLayout expects.
        EditTextHelperBase.flowLayout(this.modifier, this.primary, this.secondary, this.alignment, this.maxLines, this.minLines, this.arrangement, composeScope2, IntegerBoxes.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
