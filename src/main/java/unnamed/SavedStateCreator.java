/*
 * Rebuilds saved state from a Parcel by the kind number fixed at construction. Kind 5 yields a
 * BundleHolder read with the given class loader, and every other kind throws
 * IllegalStateException; the loader-less overload passes a null loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Written: the saved-state creator, by kind; kind 5 reads a BundleHolder back (written as BundleHolder writes it). */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        if (kind == 5) {
            return new BundleHolder(parcel, loader);
        }
        throw new IllegalStateException("no saved state of kind " + kind);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        // Arrays are always typed BundleHolder whatever the kind, because kind 5 is the only kind
        // that createFromParcel can build.
        return new BundleHolder[size];
    }
}
