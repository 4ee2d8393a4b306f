/*
 * Places one or two measured children inside a box of the captured width and height, then returns
 * the unit value. When both are present, each is centred horizontally and they are stacked upward
 * from the bottom, using gaps converted to pixels through the captured density. When only one is
 * present, it goes at the left edge, centred vertically.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CenteredPairDrawAction extends LambdaBase implements Function1 {
    public final Integer $alignment1;
    public final Integer $alignment2;
    public final DensityProvider $density;
    public final int $height;
    public final IntOffsetHolder $placeable1;
    public final IntOffsetHolder $placeable2;
    public final int $width;

    public CenteredPairDrawAction(IntOffsetHolder placeable1, IntOffsetHolder placeable2, DensityProvider density, int width, int height, Integer alignment1, Integer alignment2) {
        super(1);
        this.$placeable1 = placeable1;
        this.$placeable2 = placeable2;
        this.$density = density;
        this.$width = width;
        this.$height = height;
        this.$alignment1 = alignment1;
        this.$alignment2 = alignment2;
    }

    @Override
    public final Object invoke(Object obj) {
        float f;
        PlacementReceiver placementScope = (PlacementReceiver) obj;
        IntOffsetHolder placeable1 = this.$placeable1;
        IntOffsetHolder placeable2 = this.$placeable2;
        int textBottom = this.$height;
        // The alignment values are unboxed only on this path, so they must be non-null whenever
        // both children are present.
        if (placeable1 != null && placeable2 != null) {
            int alignment1 = this.$alignment1.intValue();
            int alignment2 = this.$alignment2.intValue();
            // Equal alignment values select sameAlignmentGap, and any difference selects
            // differentAlignmentGap.
            if (alignment1 == alignment2) {
                f = PairSpacing.sameAlignmentGap;
            } else {
                f = PairSpacing.differentAlignmentGap;
            }
            DensityConverter density = this.$density;
            int gapPx = density.roundToPx(f);
            float spacing = LayoutSpacing.spacing;
            int bottomY = density.roundToPx(3.0F) + gapPx;
            int textHeight2 = density.toRoundedPx(PairSpacing.labelGap) + placeable2.height - alignment1;
            int x1 = (this.$width - placeable1.width) / 2;
            int bitmapUpperY = textBottom;
            // The first child's top is height minus alignment2 minus bottomY; for example, height
            // 100, alignment2 20 and bottomY 10 give 70. The second child sits textHeight2 pixels
            // above that.
            int bitmapLowerY = (bitmapUpperY - alignment2) - bottomY;
            PlacementReceiver.place(placementScope, placeable1, x1, bitmapLowerY);
            PlacementReceiver.place(placementScope, placeable2, (this.$width - placeable2.width) / 2, bitmapLowerY - textHeight2);
        } else if (placeable1 != null) {
            float a2 = PairSpacing.baseSpacing;
            // A lone child gets x 0 and y (height - child height) / 2, so a 40-pixel child in a
            // 100-pixel box lands at y 30.
            PlacementReceiver.place(placementScope, placeable1, 0, (textBottom - placeable1.height) / 2);
        } else if (placeable2 != null) {
            float a3 = PairSpacing.baseSpacing;
            PlacementReceiver.place(placementScope, placeable2, 0, (textBottom - placeable2.height) / 2);
        }
        return UnitValue.INSTANCE;
    }
}
