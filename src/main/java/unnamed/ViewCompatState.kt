/*
 * One process-wide map from View to any value, with weakly held keys, so an entry disappears once
 * its view is garbage-collected.
 */
package unnamed

import android.view.View
import java.util.WeakHashMap

/** ViewCompat's per-view property map under SortComparator's name (read there before ViewCompat.getZ). */
object ViewCompatState {
    @JvmField val viewPropertyMap = WeakHashMap<View, Any?>()
}
