/*
 * Keeps ten values for a Material composable call and, when invoked with a composer, passes them
 * in a fixed order to androidx.compose.material.a.a, returning Unit.
 */
package unnamed;

public final class MaterialComposableLambda extends LambdaBase implements ComposeLambda2 {
    public final StyleSpec style;
    public final boolean enabled;
    public final long endColor;
    public final ToneSpec tone;
    public final long accentColor;
    public final float elevation;
    public final ShapeSpec shape;
    public final ClickableModifier modifier;
    public final ComposeLambda2 content;
    public final long startColor;

    public MaterialComposableLambda(ToneSpec tone, ClickableModifier modifier, ShapeSpec shape, boolean enabled, StyleSpec style, float elevation, long startColor, long endColor, long accentColor, ComposeLambda2 content, int unused) {
        // The 2 matches the two parameters that invoke takes.
        super(2);
        this.tone = tone;
        this.modifier = modifier;
        this.shape = shape;
        this.enabled = enabled;
        this.style = style;
        this.elevation = elevation;
        this.startColor = startColor;
        this.endColor = endColor;
        this.accentColor = accentColor;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number)changed).intValue();
        // The flags passed on are built from the fixed constant by ChangedFlags.update, so they
        // are the same on every call.
        androidx.compose.material.a.a(this.tone, this.modifier, this.shape, this.enabled, this.style, this.elevation, this.startColor, this.endColor, this.accentColor, this.content, ((ComposeScope)composer), ChangedFlags.update(805506567));
        return Unit.INSTANCE;
    }
}
