/*
 * Rebuilds parcelled objects by the kind fixed at construction. Only kind 11 is handled: it yields
 * an IntentSenderRequest, and any other kind throws IllegalStateException.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

/** Written: the parcel creator, by kind; kind 11 reads an IntentSenderRequest back in the order it is written. */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 11) {
            // These reads must match the writer's order exactly: sender, intent, then two ints
            // passed to the constructor in the order read. Swapping any read misaligns every later
            // one.
            IntentSender sender = parcel.readParcelable(IntentSender.class.getClassLoader());
            Intent intent = parcel.readParcelable(Intent.class.getClassLoader());
            int flagsValues = parcel.readInt();
            return new IntentSenderRequest(sender, intent, flagsValues, parcel.readInt());
        }
        throw new IllegalStateException("no parcel of kind " + kind);
    }

    @Override
    public Object[] newArray(int size) {
        return new IntentSenderRequest[size];
    }
}
