/*
 * Inset provider that passes through another provider's value only for the sides selected in a bit
 * mask and returns 0 for the rest. Top and bottom use the fixed bits 0x10 and 0x20. Left and right
 * check different bits depending on layout direction, so one mask can select a side in one
 * direction and not in the other.
 */
package unnamed;

public final class SidedWindowInsets implements InsetsProvider {
    public final InsetsProvider inset;
    public final int sides;

    @Override
    public final int getLeft(Density density, LayoutDirection layoutDirection) {
        // Left checks bit 8 in left-to-right layouts and bit 2 otherwise. Example: sides 0x8
        // returns the inner left inset in Ltr but 0 in the other direction.
        return (((layoutDirection == LayoutDirection.Ltr ? 8 : 2) & this.sides) != 0) ? this.inset.getLeft(density, layoutDirection) : 0;
    }

    @Override
    public final int getRight(Density density, LayoutDirection layoutDirection) {
        // Right checks bit 4 in Ltr and bit 1 otherwise, so sides 0x1 yields the right inset only
        // when the direction is not Ltr.
        return (((layoutDirection == LayoutDirection.Ltr ? 4 : 1) & this.sides) != 0) ? this.inset.getRight(density, layoutDirection) : 0;
    }

    public SidedWindowInsets(InsetsProvider windowInsets, int n) {
        this.inset = windowInsets;
        this.sides = n;
    }

    @Override
    public final int getBottom(Density density) {
        return (this.sides & 0x20) != 0 ? this.inset.getBottom(density) : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SidedWindowInsets)) {
            return false;
        }
        SidedWindowInsets windowInsets = (SidedWindowInsets) obj;
        InsetsProvider inset = windowInsets.inset;
        // Two instances are equal only when they wrap equal providers and use the identical mask.
        return UntypedValueDecoder.objectsEqual(this.inset, inset) && this.sides == windowInsets.sides;
    }

    @Override
    public final int getTop(Density density) {
        return (this.sides & 0x10) != 0 ? this.inset.getTop(density) : 0;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.sides) + (this.inset.hashCode() * 31);
    }

    /**
     * Prints as "(inner only WindowInsetsSides(...))", adding side names in the order Start, Left,
     * Top, End, Right, Bottom. Each test requires every bit of that side's constant to be set.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('(').append(this.inset).append(" only ");
        sb.append("WindowInsetsSides(");
        StringBuilder stringBuilder = new StringBuilder();
        int i = this.sides;
        if ((i & SidesConstants.START) == SidesConstants.START) {
            SidesConstants.appendSide("Start", stringBuilder);
        }
        if ((i & SidesConstants.LEFT) == SidesConstants.LEFT) {
            SidesConstants.appendSide("Left", stringBuilder);
        }
        if ((i & 0x10) == 16) {
            SidesConstants.appendSide("Top", stringBuilder);
        }
        if ((i & SidesConstants.END) == SidesConstants.END) {
            SidesConstants.appendSide("End", stringBuilder);
        }
        if ((i & SidesConstants.RIGHT) == SidesConstants.RIGHT) {
            SidesConstants.appendSide("Right", stringBuilder);
        }
        if ((i & 0x20) == 32) {
            SidesConstants.appendSide("Bottom", stringBuilder);
        }
        sb.append(stringBuilder.toString() + ')');
        sb.append(')');
        return sb.toString();
    }
}
