/*
 * Holds an IntentSender with an optional fill-in Intent and two flag integers, and writes them to
 * a Parcel so the request can cross process or state boundaries; CREATOR rebuilds it.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {
    /**
     * Rebuilds instances from a Parcel; its reads must follow the write order in writeToParcel.
     */
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new ParcelableCreator(11);
    public final Intent intent;
    public final int flagsMask;
    public final int flagsValues;
    public final IntentSender sender;

    /**
     * Takes flagsValues before flagsMask, the reverse of the field declaration order, so callers
     * should pass arguments by this signature.
     */
    public IntentSenderRequest(IntentSender intentSender, Intent intent, int flagsValues, int flagsMask) {
        this.sender = intentSender;
        this.intent = intent;
        this.flagsValues = flagsValues;
        this.flagsMask = flagsMask;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Throws NullPointerException at once for a null parcel before any field is written.
        parcel.getClass();
        // Writes sender, intent, flagsValues, then flagsMask; changing this order breaks reading
        // unless CREATOR changes with it.
        parcel.writeParcelable(this.sender, i);
        parcel.writeParcelable(this.intent, i);
        parcel.writeInt(this.flagsValues);
        parcel.writeInt(this.flagsMask);
    }
}
