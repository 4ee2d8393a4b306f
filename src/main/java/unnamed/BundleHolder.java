/*
 * Wraps one Bundle so it can be passed through a Parcel: the constructor reads the Bundle back,
 * and writeToParcel writes that same Bundle out.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleHolder implements Parcelable {
   public static final Parcelable.Creator<BundleHolder> CREATOR = new SavedStateCreator(5);
   public final Bundle bundle;

   public BundleHolder(Parcel parcel, ClassLoader loader) {
      Bundle state = parcel.readBundle();
      this.bundle = state;
      // The loader is attached only when both it and the read Bundle exist, so that later
      // unparcelling of the Bundle's values uses it.
      if (loader != null && state != null) {
         state.setClassLoader(loader);
      }

   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeBundle(this.bundle);
   }
}
