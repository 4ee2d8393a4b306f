/*
 * Base class for binding, creating and releasing recycled items; each instance owns an
 * InstancePool built with the argument 15.
 */
package unnamed;

public abstract class ViewHolderBinder {
    public final InstancePool pool;

    public ViewHolderBinder() {
        this.pool = new InstancePool(15);
    }

    public abstract void bind(RecycledItem item);

    public abstract CreatedHolder create();

    public abstract void release(RecycledItem item);
}
