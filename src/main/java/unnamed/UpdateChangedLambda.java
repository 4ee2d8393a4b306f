/*
 * Stores the arguments of a render call and, when invoked with a composer, passes them to
 * NodeUtils.render together with the stored changed and default bits.
 */
package unnamed;

public final class UpdateChangedLambda extends LambdaBase implements ComposeLambda2 {
    public final boolean enabled;
    public final int defaultBits;
    public final ClickAction content;
    public final ClickableModifier modifier;
    public final ComposeLambda2 block;
    public final int changedBits;

    public UpdateChangedLambda(ClickAction content, ClickableModifier modifier, boolean enabled, ComposeLambda2 block, int changedBits, int defaultBits) {
        super(2);
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.block = block;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number)changed).intValue();
        // OR with 1 sets the lowest bit: changedBits 4 is passed as 5, and 5 stays 5.
        NodeUtils.render(this.content, this.modifier, this.enabled, this.block, ((ComposeScope)composer), ChangedFlags.update(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
