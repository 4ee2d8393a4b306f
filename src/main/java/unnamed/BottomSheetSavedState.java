/*
 * Snapshots five settings of a BottomSheetBehavior into an immutable Parcelable and rebuilds them
 * from a Parcel. The behavior constructor is used when saving. The Parcel constructor mirrors
 * writeToParcel when restoring, so both must handle the same five fields in the same order, after
 * the superclass data.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetSavedState extends SavedStateBase {

    public static final Parcelable.Creator<BottomSheetSavedState> CREATOR = new SavedStateCreator(2);

    public final int peekHeight;
    public final int state;
    public final boolean hideable;
    public final boolean skipCollapsed;

    public final boolean draggable;

    public BottomSheetSavedState(BottomSheetBehavior behavior) {
        // Starts from AbsSavedState.EMPTY_STATE, so no parent view state is placed in front of
        // these fields.
        super(AbsSavedState.EMPTY_STATE);
        peekHeight = behavior.L;
        state = behavior.e;
        hideable = behavior.b;
        skipCollapsed = behavior.I;
        draggable = behavior.J;
    }

    public BottomSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        peekHeight = parcel.readInt();
        state = parcel.readInt();
        // Booleans travel as ints, written as 1 or 0; any value read back other than 1 becomes
        // false.
        hideable = parcel.readInt() == 1;
        skipCollapsed = parcel.readInt() == 1;
        draggable = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(peekHeight);
        parcel.writeInt(state);
        parcel.writeInt(hideable ? 1 : 0);
        parcel.writeInt(skipCollapsed ? 1 : 0);
        parcel.writeInt(draggable ? 1 : 0);
    }
}
