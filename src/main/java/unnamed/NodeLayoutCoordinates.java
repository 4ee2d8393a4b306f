/*
 * Exposes a node's layout position through the nl2 interface. Most calls are handed to the node's
 * coordinator in node.o. Position conversions are combined with rootOffset(), which is worked out
 * from the node's root found through qt1.z. localPositionOf chooses a path depending on whether
 * the other coordinates belong to this class and whether the two nodes share a coordinator.
 */
package unnamed;

public final class NodeLayoutCoordinates implements nl2 {
    public final qx2 node;

    public NodeLayoutCoordinates(qx2 node) {
        this.node = node;
    }

    /**
     * Recomputed on every call from the root's coordinates, so it follows any movement of the
     * root.
     */
    public final long rootOffset() {
        qx2 node = this.node;
        qx2 root = qt1.z(node);
        return wj3.g(localPositionOf(root.r, 0L), node.o.h1(root.o, 0L));
    }

    @Override
    public final nl2 C() {
        qx2 delegate;
        // s82.b is called when k() is false, and the lookup below still runs afterwards.
        if (!k()) {
            s82.b("LayoutCoordinate operations are only valid when isAttached is true");
        }
        ye3 parent = this.node.o.o.I.c.q;
        // A missing parent, or a parent whose W0() gives null, makes the result null.
        if (parent == null || (delegate = parent.W0()) == null) {
            delegate = null;
        }
        if (delegate != null) {
            return delegate.r;
        }
        return null;
    }

    @Override
    public final long L(nl2 coordinates, long j) {
        return localPositionOf(coordinates, j);
    }

    @Override
    public final long M(long j) {
        // The result is combined with rootOffset() after the delegate call; T and d apply
        // rootOffset() before it instead.
        return wj3.h(this.node.o.M(j), rootOffset());
    }

    @Override
    public final b64 O(nl2 coordinates, boolean z) {
        return this.node.o.O(coordinates, z);
    }

    @Override
    public final long T(long j) {
        return this.node.o.T(wj3.h(j, rootOffset()));
    }

    @Override
    public final long d(long j) {
        return this.node.o.d(wj3.h(j, rootOffset()));
    }

    @Override
    public final nl2 h() {
        qx2 delegate;
        if (!k()) {
            s82.b("LayoutCoordinate operations are only valid when isAttached is true");
        }
        ye3 parent = this.node.o.q;
        if (parent == null || (delegate = parent.W0()) == null) {
            delegate = null;
        }
        if (delegate != null) {
            return delegate.r;
        }
        return null;
    }

    @Override
    public final boolean k() {
        return this.node.o.Y0().q;
    }

    @Override
    public final void m(float[] matrix) {
        this.node.o.m(matrix);
    }

    @Override
    public final void n(nl2 coordinates, float[] matrix) {
        this.node.o.n(coordinates, matrix);
    }

    @Override
    public final long o() {
        ju3 placeable = this.node;
        // Packs c into the high 32 bits and e into the low 32; for example c=100 and e=50 give
        // (100L<<32)|50, and the mask stops a negative e from spilling into the high half.
        return (long) placeable.c << 32 | placeable.e & 0xffffffffL;
    }

    public final long localPositionOf(nl2 coordinates, long j) {
        boolean z = coordinates instanceof NodeLayoutCoordinates;
        qx2 node = this.node;
        // Coordinates of another class are handled through this node's root: the local position is
        // shifted by root.p and then related to the root coordinator's parent.
        if (!z) {
            qx2 root = qt1.z(node);
            ye3 rootCoordinator = root.o;
            long localPosition = localPositionOf(root.r, j);
            long rootPosition = root.p;
            long xBits = Float.floatToRawIntBits((int) (rootPosition >> 32));
            long shifted = wj3.g(localPosition, 0xffffffffL & Float.floatToRawIntBits((int) (rootPosition & 0xffffffffL)) | xBits << 32);
            nl2 parentCoordinates = rootCoordinator.h();
            if (parentCoordinates == null) {
                parentCoordinates = rootCoordinator;
            }
            return wj3.h(shifted, ((ye3) parentCoordinates).h1(coordinates, 0L));
        }
        qx2 other = ((NodeLayoutCoordinates) coordinates).node;
        ye3 otherCoordinator = other.o;
        // Must run before T0 looks for the coordinator shared with otherCoordinator.
        otherCoordinator.j1();
        qx2 common = node.o.T0(otherCoordinator).W0();
        // With a shared coordinator, both nodes are measured against it and the offsets combined
        // with j.
        if (common != null) {
            long offset = ka2.c(ka2.d(other.O0(common, false), fz1.d0(j)), node.O0(common, false));
            return (long) Float.floatToRawIntBits((int) (offset >> 32)) << 32
                    | Float.floatToRawIntBits((int) (offset & 0xffffffffL)) & 0xffffffffL;
        }
        // With no shared coordinator, each side is measured to its own root plus root.p, and the
        // roots' parent coordinators convert the result.
        qx2 otherRoot = qt1.z(other);
        long otherOffset = ka2.d(ka2.d(other.O0(otherRoot, false), otherRoot.p), fz1.d0(j));
        qx2 root = qt1.z(node);
        long offset = ka2.c(otherOffset, ka2.d(node.O0(root, false), root.p));
        long xBits = Float.floatToRawIntBits((int) (offset >> 32));
        long position = Float.floatToRawIntBits((int) (offset & 0xffffffffL)) & 0xffffffffL | xBits << 32;
        ye3 rootParent = root.o.q;
        ye3 otherRootParent = otherRoot.o.q;
        return rootParent.h1(otherRootParent, position);
    }

    @Override
    public final long y(long j) {
        return wj3.h(this.node.o.y(j), rootOffset());
    }
}
