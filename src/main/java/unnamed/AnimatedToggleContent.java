/*
 * Builds a drawing modifier for a toggle whose fill color and a float level animate while it is
 * checked. invoke reads the shared interaction source twice. One read picks among the color set's
 * four colors, and the other picks between the two float values. The results are wrapped in an
 * AnimatedBrush, drawn through BrushDraw on an empty modifier. When unchecked, neither value
 * animates: the unchecked color and the unchecked value are held as plain state.
 */
package unnamed;

public final class AnimatedToggleContent extends LambdaBase implements ComposableFunction0 {
    public final boolean checked;
    public final ToggleColorSet colors;
    public final float checkedValue;
    public final db2 interactionSource;
    public final boolean pressed;
    public final float uncheckedValue;


    /**
     * Arguments map in order to checked, pressed, interaction source, colors, checked value and
     * unchecked value; super(3) matches the three-argument invoke, whose third argument is read
     * and discarded.
     */
    public AnimatedToggleContent(boolean z, boolean z2, db2 messageSource, ToggleColorSet toggleColorSet, float f, float f2) {
        super(3);
        this.checked = z;
        this.pressed = z2;
        this.interactionSource = messageSource;
        this.colors = toggleColorSet;
        this.checkedValue = f;
        this.uncheckedValue = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ClickableModifier clickableModifier = (ClickableModifier) obj;
        ComposeScope composeScope = (ComposeScope) obj2;
        ((Number) obj3).intValue();
        wn0 composerImpl = (wn0) composeScope;
        composerImpl.X(1398930845);
        ReadableValue rememberBooleanState = UntypedValueDecoder.rememberBooleanState(this.interactionSource, composerImpl, 0);
        ToggleColors toggleColors = (ToggleColors) this.colors;
        toggleColors.getClass();
        composerImpl.X(998675979);
        ReadableValue rememberBooleanState2 = UntypedValueDecoder.rememberBooleanState(this.interactionSource, composerImpl, 0);
        boolean z = this.checked;
        long j;
        // Precedence example: checked and pressed gives pressedColor even when the source reports
        // true; checked, not pressed and source true gives hoveredColor; checked with neither
        // gives normalColor; any unchecked call gives uncheckedColor.
        if (!z) {
            j = toggleColors.uncheckedColor;
        } else if (this.pressed) {
            j = toggleColors.pressedColor;
        } else if (((Boolean) rememberBooleanState2.getValue()).booleanValue()) {
            j = toggleColors.hoveredColor;
        } else {
            j = toggleColors.normalColor;
        }
        ReadableValue animateColor;
        if (z) {
            composerImpl.X(1614254271);
            animateColor = ColorAnimator.animateColor(j, BackIcons.tween(150, 0, null, 6), null, composerImpl, 48, 12);
            composerImpl.o(false);
        } else {
            composerImpl.X(1614357129);
            animateColor = StateFactory.createState(new ColorPalette(j), composerImpl);
            composerImpl.o(false);
        }
        composerImpl.o(false);
        // The float target follows the first read of the source, so a checked toggle whose source
        // reads true moves toward checkedValue with the same tween(150, ...) as the color.
        float targetValue = ((Boolean) rememberBooleanState.getValue()).booleanValue() ? this.checkedValue : this.uncheckedValue;
        ReadableValue animateFloat;
        if (z) {
            composerImpl.X(773088894);
            animateFloat = FloatAnimator.animateFloat(targetValue, BackIcons.tween(150, 0, null, 6), null, composerImpl, 48, 12);
            composerImpl.o(false);
        } else {
            composerImpl.X(773193116);
            // Unchecked ignores targetValue and holds uncheckedValue, so checkedValue has no
            // effect until checked is true.
            animateFloat = StateFactory.createState(new Progress(this.uncheckedValue), composerImpl);
            composerImpl.o(false);
        }
        AnimatedBrush animatedBrush = (AnimatedBrush) StateFactory.createState(new AnimatedBrush(((Progress) animateFloat.getValue()).progress, new SolidBrush(((ColorPalette) animateColor.getValue()).color)), composerImpl).getValue();
        BrushDraw brushDraw = new BrushDraw(animatedBrush.alpha, animatedBrush, 2);
        ClickableModifier modifier = androidx.compose.ui.draw.a.c(EmptyModifier.EMPTY, brushDraw);
        composerImpl.o(false);
        return modifier;
    }
}
