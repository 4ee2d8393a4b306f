/*
 * Exposes the crop content scale as a plain static field for callers.
 */
package unnamed

import androidx.compose.ui.layout.ContentScale

/** ContentScale.Companion (R8 name): a Crop. */
object pt0 {
    @JvmField val a: ContentScale = ContentScale.Crop
}
