/*
 * Singleton that builds row and column child modifiers: a vertical alignment element, and a weight
 * element appended to an existing modifier.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;

public final class LayoutModifierFactory implements LayoutModifierProvider {

    public static final LayoutModifierFactory INSTANCE = new LayoutModifierFactory();

    @Override
    public final ClickableModifier createVerticalAlign() {
        return new VerticalAlignElement();
    }

    @Override
    public final ClickableModifier weight(ClickableModifier clickableModifier, float modifierNode, boolean z) {
        // The negated comparison rejects NaN as well as zero and negative weights.
        if (!(modifierNode > 0.0d)) {
            Preconditions.fail("invalid weight; must be greater than zero");
        }
        // Only positive infinity exceeds this bound, so an infinite weight is stored as
        // Float.MAX_VALUE; a weight of 2.5 passes through unchanged.
        if (modifierNode > 3.4028235E38f) {
            modifierNode = Float.MAX_VALUE;
        }
        return clickableModifier.then(new LayoutWeightElement(modifierNode, z));
    }
}
