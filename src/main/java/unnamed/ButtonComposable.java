/*
 * Captures every argument of one button call so the call can be replayed later. invoke casts its
 * first argument to the ComposeScope, reads the second as an int without using it, and passes all
 * captured fields with adjusted flags to MediaTypeParser.button, returning VoidResult.INSTANCE.
 */
package unnamed;

public final class ButtonComposable extends LambdaBase implements ComposeLambda2 {
    public final ClickAction onClick;
    public final ClickableModifier modifier;
    public final boolean enabled;
    public final ShapeSpec shape;
    public final long containerColor;
    public final long contentColor;
    public final BorderSpec border;
    public final float elevation;
    public final PaddingSpec contentPadding;
    public final ContentBlock content;
    /**
     * Passed on unchanged except for the bit that invoke sets.
     */
    public final int changedFlags;

    public ButtonComposable(ClickAction onClick, ClickableModifier modifier, boolean enabled, ShapeSpec shape, long containerColor, long contentColor, BorderSpec border, float elevation, PaddingSpec contentPadding, ContentBlock content, int changedFlags) {
        // Arity 2, matching the two-argument invoke.
        super(2);
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.border = border;
        this.elevation = elevation;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = (ComposeScope) obj;
        ((Number) obj2).intValue();
        // Sets bit 1 in the captured flags before updateChangedFlags adjusts them; for example, a
        // captured 6 goes in as 7.
        int flags = IntegerBoxes.updateChangedFlags(this.changedFlags | 1);
        MediaTypeParser.button(this.onClick, this.modifier, this.enabled, this.shape, this.containerColor, this.contentColor, this.border, this.elevation, this.contentPadding, this.content, composeScope, flags);
        return VoidResult.INSTANCE;
    }
}
