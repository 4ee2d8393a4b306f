/*
 * Exposes six Compose alignments as static fields, each wrapped once, at first access, in the
 * holder type its call sites take.
 */
package unnamed

import androidx.compose.ui.Alignment

/** Alignment.Companion (R8 name) as the contact form reads it. */
object kf1 {
    @JvmField val f = u00(Alignment.TopStart)
    @JvmField val j = u00(Alignment.Center)
    @JvmField val n = u00(Alignment.BottomEnd)
    @JvmField val p = t00(Alignment.CenterVertically)
    @JvmField val r = s00(Alignment.Start)
    @JvmField val s = s00(Alignment.CenterHorizontally)
}
