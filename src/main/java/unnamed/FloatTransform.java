/*
 * Gives Compose's Easing a second method name: transform defers to passThrough and passThrough
 * defers to transform, so overriding either one supplies both.
 */
package unnamed;

import androidx.compose.animation.core.Easing;

/**
 * Written: Compose's Easing under the tree's name (the files implementing it are identity easings, copies of
 * LinearEasing). The tree names its one method transform (DispatchAdapter) and passThrough
 * (IdentityFloatConverter), so each hands on to the other and an implementer overrides one of them.
 */
public interface FloatTransform extends Easing {
    @Override
    default float transform(float fraction) {
        return passThrough(fraction);
    }

    /**
     * For example, with only passThrough overridden to square its input, transform(0.5f) returns
     * 0.25f.
     */
    default float passThrough(float value) {
        return transform(value);
    }
}
