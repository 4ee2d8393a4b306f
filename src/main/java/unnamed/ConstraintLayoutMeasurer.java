/*
 * Measure policy that lays out its single child at the child's own size. It records the latest
 * incoming constraints in a state flow that starts at zero, and intrinsic size queries read that
 * flow instead of measuring.
 */
package unnamed;

public final class ConstraintLayoutMeasurer implements MeasurePolicy, IntrinsicMeasurePolicy {

    public final StateFlowImpl sizeState;

    public ConstraintLayoutMeasurer() {
        long j = IntSizes.Zero;
        this.sizeState = StateFlowKt.createStateFlow(new ConstraintSize(j));
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        // Publishes the incoming constraints before measuring.
        this.sizeState.updateState(null, new ConstraintSize(j));
        IntOffsetHolder placeable = measurable.measureWith(j);
        int i2 = placeable.width;
        int i3 = placeable.height;
        // The layout takes the child's measured width and height, with no alignment lines.
        return measureScope.layout(i2, i3, EmptyMap.INSTANCE, new PlacementBlock(placeable, 0));
    }

    @Override
    public final Object intrinsicSize(IntrinsicMeasureScope intrinsicMeasureScope) {
        StateFlowImpl stateFlowImpl = this.sizeState;
        // Intrinsic size is derived from the constraints flow written during measure, not from a
        // fresh measurement.
        return BackIcons.intrinsicSizeOf(new IntrinsicSizeBlock(stateFlowImpl, 0), intrinsicMeasureScope);
    }
}
