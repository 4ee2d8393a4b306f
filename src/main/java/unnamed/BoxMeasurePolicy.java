/*
 * Measures a box-style container. Children are measured under the incoming constraints. The box
 * takes the largest child size but never less than the minimum constraints, and placement goes to
 * SingleChildPlacer or MultiChildPlacer. Children whose parent data is a BoxChildParams with
 * matchParentSize set are measured last, with fixed constraints taken from the size the other
 * children produced. Equality and hashing use both the alignment and propagateMinConstraints, so
 * two policies built from equal values compare equal.
 */
package unnamed;

import java.util.List;

public final class BoxMeasurePolicy implements MeasurePolicy {
    public final AlignmentSpec alignment;
    /**
     * When false, children are measured with the minimum size removed, so they may come out
     * smaller than the box.
     */
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(AlignmentSpec alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BoxMeasurePolicy) {
            BoxMeasurePolicy boxMeasurePolicy = (BoxMeasurePolicy) obj;
            if (UntypedValueDecoder.objectsEqual(this.alignment, boxMeasurePolicy.alignment) && this.propagateMinConstraints == boxMeasurePolicy.propagateMinConstraints) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.propagateMinConstraints) + (this.alignment.hashCode() * 31);
    }

    @Override
    public final LayoutResult measure_3p2s80s(LayoutScope scope, List list, long constraints) {
        // Every return path below reports no alignment lines.
        EmptyMap noAlignmentLines = EmptyMap.INSTANCE;
        // With no children the box is exactly the minimum width and height, and nothing is placed.
        if (list.isEmpty()) {
            return scope.layout(ConstraintsUtils.minWidth(constraints), ConstraintsUtils.minHeight(constraints), noAlignmentLines, LayoutLambdas.emptyPlacement);
        }
        long childConstraints;
        if (this.propagateMinConstraints) {
            childConstraints = constraints;
        } else {
            // Drop the minimum size bits, keeping only the maximum dimensions.
            childConstraints = constraints & ~0x1fffffffcL;
        }
        if (list.size() == 1) {
            MeasurableNode measurable = (MeasurableNode) list.get(0);
            Object parentData = measurable.parentData();
            BoxChildParams childParams = parentData instanceof BoxChildParams ? (BoxChildParams) parentData : null;
            IntOffsetHolder placeable;
            int boxWidth;
            int boxHeight;
            // Missing or foreign parent data counts as a normal child; only matchParentSize opts a
            // child out of content sizing.
            if (childParams != null ? !childParams.matchParentSize : true) {
                placeable = measurable.measure(childConstraints);
                boxWidth = Math.max(ConstraintsUtils.minWidth(constraints), placeable.width);
                boxHeight = Math.max(ConstraintsUtils.minHeight(constraints), placeable.height);
            } else {
                // A lone match-parent child cannot size the box. The box falls back to the minimum
                // size, and the child is forced to exactly that size, with min equal to max on
                // both axes.
                boxWidth = ConstraintsUtils.minWidth(constraints);
                boxHeight = ConstraintsUtils.minHeight(constraints);
                int width = ConstraintsUtils.minWidth(constraints);
                int height = ConstraintsUtils.minHeight(constraints);
                // Guards the fixed-size constraints against negative values before they are built
                // unchecked.
                if (!(width >= 0 & height >= 0)) {
                    Preconditions.throwIllegalArgument("width and height must be >= 0");
                }
                placeable = measurable.measure(ConstraintsFactory.createUnchecked(width, width, height, height));
            }
            return scope.layout(boxWidth, boxHeight, noAlignmentLines, new SingleChildPlacer(placeable, measurable, scope, boxWidth, boxHeight, this));
        }
        // Slots for match-parent children stay null after the first pass and are filled in the
        // second pass.
        IntOffsetHolder[] placeables = new IntOffsetHolder[list.size()];
        // Kept in IntRef holders because the same objects are handed to MultiChildPlacer.
        IntRef boxWidth = new IntRef();
        boxWidth.element = ConstraintsUtils.minWidth(constraints);
        IntRef boxHeight = new IntRef();
        boxHeight.element = ConstraintsUtils.minHeight(constraints);
        int size = list.size();
        boolean hasMatchParentChild = false;
        // First pass: measure only content-sized children and grow the box to the largest of them.
        // For example, a 0x0 minimum with children of 100x50 and 80x120 gives a 100x120 box.
        for (int i = 0; i < size; i++) {
            MeasurableNode measurable = (MeasurableNode) list.get(i);
            Object parentData = measurable.parentData();
            BoxChildParams childParams = parentData instanceof BoxChildParams ? (BoxChildParams) parentData : null;
            if (childParams != null ? !childParams.matchParentSize : true) {
                IntOffsetHolder placeable = measurable.measure(childConstraints);
                placeables[i] = placeable;
                boxWidth.element = Math.max(boxWidth.element, placeable.width);
                boxHeight.element = Math.max(boxHeight.element, placeable.height);
            } else {
                hasMatchParentChild = true;
            }
        }
        if (hasMatchParentChild) {
            int measuredWidth = boxWidth.element;
            // An unbounded Integer.MAX_VALUE size cannot serve as a minimum, so it yields a
            // minimum of 0 while the maximum stays unbounded; height is handled the same way. In
            // the example above, a match-parent child is measured at exactly 100x120.
            int minWidth = measuredWidth != Integer.MAX_VALUE ? measuredWidth : 0;
            int measuredHeight = boxHeight.element;
            long matchParentConstraints = ConstraintsFactory.create(minWidth, measuredWidth, measuredHeight != Integer.MAX_VALUE ? measuredHeight : 0, measuredHeight);
            int size2 = list.size();
            for (int i = 0; i < size2; i++) {
                MeasurableNode measurable = (MeasurableNode) list.get(i);
                Object parentData = measurable.parentData();
                BoxChildParams childParams = parentData instanceof BoxChildParams ? (BoxChildParams) parentData : null;
                if (childParams != null ? childParams.matchParentSize : false) {
                    placeables[i] = measurable.measure(matchParentConstraints);
                }
            }
        }
        // MultiChildPlacer receives the placeables in child order together with the shared width
        // and height holders.
        return scope.layout(boxWidth.element, boxHeight.element, noAlignmentLines, new MultiChildPlacer(placeables, list, scope, boxWidth, boxHeight, this, 0));
    }

    @Override
    public final String toString() {
        return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints=" + this.propagateMinConstraints + ')';
    }
}
