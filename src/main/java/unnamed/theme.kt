/*
 * Shares three fixed Compose alignments, wrapped in the screens' alignment types and created once
 * when the object is first used.
 */
@file:Suppress("ClassName")

package unnamed

import androidx.compose.ui.Alignment

/** Alignments under another of the screens' names. */
object theme {
    @JvmField val center = BoxAlignment(Alignment.Center)
    @JvmField val centerVertically = VerticalAlignment(Alignment.CenterVertically)
    @JvmField val startAlignment = HorizontalAlignment(Alignment.Start)
}
