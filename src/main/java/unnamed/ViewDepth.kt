/*
 * Forwards to ViewCompat.getZ, which is the view's elevation plus its translationZ.
 */
package unnamed

import android.view.View
import androidx.core.view.ViewCompat

/** ViewCompat.getZ under SortComparator's name (kind 9: higher Z first). */
object ViewDepth {
    @JvmStatic fun getZ(view: View): Float = ViewCompat.getZ(view)
}
