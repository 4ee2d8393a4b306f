/*
 * Delegates every alignment call to the wrapped alignment, so the shared instance positions
 * content exactly as Start does.
 */
package unnamed

import androidx.compose.ui.Alignment

/** A horizontal alignment under the attachment bar's name: [horizontal] is Alignment.Start. */
class ArrangementAligner(private val alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment {
    companion object {
        @JvmField val horizontal = ArrangementAligner(Alignment.Start)
    }
}
