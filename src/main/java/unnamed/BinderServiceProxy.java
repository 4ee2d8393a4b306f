/*
 * Exposes an IBinder as the service interface; asBinder hands back exactly the binder passed to
 * the constructor, with no wrapping or checks.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

// Binder-backed implementation of the service interface
public final class BinderServiceProxy implements AidlInterface, IInterface {
    public final IBinder delegate;

    public BinderServiceProxy(IBinder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final IBinder asBinder() {
        return delegate;
    }
}
