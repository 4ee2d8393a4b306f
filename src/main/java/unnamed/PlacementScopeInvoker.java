/*
 * Places a layout node's coordinator at a fixed offset. The placement scope comes from the node's
 * own wrapped delegate when one is available, and from the density provider otherwise.
 */
package unnamed;

public final class PlacementScopeInvoker extends LambdaBase implements ClickAction {
    public final LayoutOwner owner;
    public final DensityProvider density;
    public final long offset;

    public PlacementScopeInvoker(LayoutOwner layoutOwner, DensityProvider density, long j) {
        super(0);
        this.owner = layoutOwner;
        this.density = density;
        this.offset = j;
    }

    @Override // unnamed.ClickAction
    public Object invoke() {
        LookaheadDelegate lookaheadDelegate2;
        NodeState nodeState = this.owner.state;
        boolean lookaheadRoot = IntegerBoxes.isLookaheadRoot(nodeState.value);
        PlacementScope placementScope = null;
        // A lookahead root or a set flag reads placementScope straight from wrapped. Otherwise the
        // lookahead delegate of wrapped is used. A null at either step leaves the scope null.
        if (lookaheadRoot || nodeState.flag) {
            LookaheadDelegate wrapped = nodeState.node().wrapped;
            if (wrapped != null) {
                placementScope = wrapped.placementScope;
            }
        } else {
            NodeCoordinatorBase nodeCoordinatorBase2 = nodeState.node().wrapped;
            if (nodeCoordinatorBase2 != null && (lookaheadDelegate2 = nodeCoordinatorBase2.lookaheadDelegate()) != null) {
                placementScope = lookaheadDelegate2.placementScope;
            }
        }
        // The fallback needs density to also be a PlacementScopeProvider; otherwise this cast
        // throws ClassCastException.
        PlacementScope placementScope2 = placementScope == null ? ((PlacementScopeProvider) this.density).getPlacementScope() : placementScope;
        NodeCoordinator coordinator = nodeState.node().coordinator();
        // getClass throws NullPointerException on a null coordinator before anything is placed.
        coordinator.getClass();
        PlacementScope.place(placementScope2, coordinator, this.offset);
        return Unit.INSTANCE;
    }
}
