/*
 * Holds one shared Intent with the express integrity service bind action, limited to a single
 * package through setPackage.
 */
package unnamed;

import android.content.Intent;

public abstract class ExpressIntegrityIntents {
    public static final Intent bindIntent = new Intent("com.google.android.play.core.expressintegrityservice.BIND_EXPRESS_INTEGRITY_SERVICE").setPackage("com.android.vending");
}
