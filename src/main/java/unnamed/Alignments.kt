/*
 * Wraps Compose's alignment constants in the screens' vertical, horizontal and box alignment
 * types, each built once.
 */
package unnamed

import androidx.compose.ui.Alignment

/** Compose's Alignment values under the screens' name. */
object Alignments {
    /**
     * defaultAlignment and top both wrap Alignment.Top, and boxAlignment and topStart both wrap
     * TopStart, but each pair is two separate wrapper objects.
     */
    @JvmField val defaultAlignment = VerticalAlignment(Alignment.Top)
    @JvmField val boxAlignment = BoxAlignment(Alignment.TopStart)
    @JvmField val start = HorizontalAlignment(Alignment.Start)
    @JvmField val end = HorizontalAlignment(Alignment.End)
    @JvmField val centerVertically = VerticalAlignment(Alignment.CenterVertically)
    @JvmField val center = BoxAlignment(Alignment.Center)
    @JvmField val bottom = VerticalAlignment(Alignment.Bottom)
    @JvmField val centerHorizontally = HorizontalAlignment(Alignment.CenterHorizontally)
    @JvmField val topStart = BoxAlignment(Alignment.TopStart)
    @JvmField val bottomEnd = BoxAlignment(Alignment.BottomEnd)
    @JvmField val top = VerticalAlignment(Alignment.Top)
    /**
     * The upper-case names are the same instances as their lower-case fields.
     */
    @JvmField val START = start
    @JvmField val CENTER_VERTICALLY = centerVertically
    @JvmField val TOP_START = topStart
    @JvmField val CENTER = center
}
