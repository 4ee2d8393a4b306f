/*
 * Two-argument callback that calls SharedFunctions.renderText with ten captured values, the scope
 * passed in and adjusted change flags. The second argument is only unboxed, and the unit value is
 * returned.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ComposeLambdaWrapper extends LambdaBase implements ComposeLambda2 {
    public final int $$changed;
    public final SearchTextStyle $buttonSize;
    public final Map $clickState;
    public final ColorSource $colors;
    public final Function1 $content;
    public final boolean $enabled;
    public final int $horizontalPadding;
    public final int $iconGap;
    public final TextInput $modifier;
    public final ClickableModifier $shape;
    public final int $width;

    public ComposeLambdaWrapper(TextInput modifier, ClickableModifier shape, SearchTextStyle searchTextStyle, Function1 function1, int width, boolean enabled, int horizontalPadding, int iconGap, Map map, ColorSource colors, int changed) {
        // Arity 2 matches invoke's two parameters.
        super(2);
        this.$modifier = modifier;
        this.$shape = shape;
        this.$buttonSize = searchTextStyle;
        this.$content = function1;
        this.$width = width;
        this.$enabled = enabled;
        this.$horizontalPadding = horizontalPadding;
        this.$iconGap = iconGap;
        this.$clickState = map;
        this.$colors = colors;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = (ComposeScope) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the captured flags before they pass through updateChangedFlags.
        int changed = IntegerBoxes.updateChangedFlags(this.$$changed | 1);
        // Captured values go in constructor order, followed by the scope and the adjusted flags.
        SharedFunctions.renderText(this.$modifier, this.$shape, this.$buttonSize, this.$content, this.$width, this.$enabled, this.$horizontalPadding, this.$iconGap, this.$clickState, this.$colors, composeScope, changed);
        return UnitValue.INSTANCE;
    }
}
