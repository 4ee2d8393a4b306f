/*
 * Implements f71 by forwarding b() and U() directly to the wrapped ox2, adding no state or logic
 * of its own.
 */
package unnamed;

public final class DensityDelegate implements f71 {
    public final ox2 delegate;

    public DensityDelegate(ox2 delegate) {
        this.delegate = delegate;
    }

    public final float b() {
        return this.delegate.b();
    }

    public final float U() {
        return this.delegate.U();
    }
}
