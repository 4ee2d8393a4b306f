/*
 * Turns an InsetsProvider into PaddingValues: each calculate method asks the provider for one
 * side's size using the stored Density, then converts that value to Dp with the same Density.
 * Nothing is cached, so every call reflects whatever the provider currently reports. Equality and
 * hashing depend on both the provider and the density.
 */
package unnamed;

public final class InsetsPaddingValues implements PaddingValues {

    public final InsetsProvider insets;
    public final Density density;

    public InsetsPaddingValues(InsetsProvider insets, Density density) {
        this.insets = insets;
        this.density = density;
    }

    @Override
    public final float calculateBottomPadding() {
        InsetsProvider insets = this.insets;
        Density density = this.density;
        return density.toDp(insets.getBottom(density));
    }

    @Override
    public final float calculateLeftPadding(LayoutDirection layoutDirection) {
        InsetsProvider insets = this.insets;
        Density density = this.density;
        // Left and right also pass layoutDirection on to the provider; top and bottom take only
        // the density.
        return density.toDp(insets.getLeft(density, layoutDirection));
    }

    @Override
    public final float calculateRightPadding(LayoutDirection layoutDirection) {
        InsetsProvider insets = this.insets;
        Density density = this.density;
        return density.toDp(insets.getRight(density, layoutDirection));
    }

    @Override
    public final float calculateTopPadding() {
        InsetsProvider insets = this.insets;
        Density density = this.density;
        return density.toDp(insets.getTop(density));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof InsetsPaddingValues)) {
            return false;
        } else {
            InsetsPaddingValues other = (InsetsPaddingValues) o;
            return UntypedValueDecoder.objectsEqual(this.insets, other.insets) && UntypedValueDecoder.objectsEqual(this.density, other.density);
        }
    }

    @Override
    public final int hashCode() {
        // Computes insets hash * 31 + density hash, covering the same two fields that equals
        // compares; both fields must be non-null here, because hashCode is called on each.
        int hash = this.insets.hashCode();
        return hash * 31 + this.density.hashCode();
    }

    @Override
    public final String toString() {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ')';
    }
}
