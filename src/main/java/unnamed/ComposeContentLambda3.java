/*
 * Captures every argument of a Surface call, so it can be called again later with only a composer.
 * invoke unpacks the composer and calls ContentLayouts.Surface with the stored modifier, content,
 * footer, shape, colours, alignment and flags.
 */
package unnamed;

public final class ComposeContentLambda3 extends LambdaBase implements ComposeLambda2 {
    public ComposeContentLambda3(ClickableModifier clickableModifier, ComposeLambda2 composeLambda2, ComposeLambda2 composeLambda22, Shape shape, long j, long j2, long j3, long j4, Alignment alignment, int i2, int i3) {
        super(2);
        this.modifier = clickableModifier;
        this.content = composeLambda2;
        this.footer = composeLambda22;
        this.shape = shape;
        this.color = j;
        this.contentColor = j2;
        this.borderWidth = j3;
        this.elevation = j4;
        this.alignment = alignment;
        this.flags = i2;
        this.extraFlags = i3;
    }

    public final ClickableModifier modifier;
    public final ComposeLambda2 content;
    public final ComposeLambda2 footer;
    public final Shape shape;
    public final long color;
    public final long contentColor;
    public final long borderWidth;
    public final long elevation;
    public final Alignment alignment;
    public final int flags;
    public final int extraFlags;

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeScope composeScope = (ComposeScope) composer;
        ((Number) changed).intValue();
        // Sets the lowest bit of the captured flags before passing them through
        // updateChangedFlags. extraFlags goes through unchanged.
        ContentLayouts.Surface(modifier, content, footer, shape, color, contentColor, borderWidth, elevation, alignment, composeScope, ChangedFlags.updateChangedFlags(flags | 1), extraFlags);
        return Unit.INSTANCE;
    }
}
