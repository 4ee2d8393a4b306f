/*
 * Chains a weight element onto the given modifier so a column child shares leftover height by
 * weight, with fill always on.
 */
package unnamed.calls;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

/** ColumnScope.weight(modifier, weight): a filling weight (Kotlin can't name the served element, Java can). */
public final class ColumnScopeWeight {
    private ColumnScopeWeight() {}

    public static Modifier weight(Object scope, Modifier modifier, float weight) {
        return modifier.then(new LayoutWeightElement(weight, true));
    }
}
