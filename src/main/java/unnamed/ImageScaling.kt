/*
 * Crop scales uniformly to fill the bounds and clips whatever overflows.
 */
package unnamed

import androidx.compose.ui.layout.ContentScale

/** ContentScale.Crop under the contact card's name. */
object ImageScaling {
    @JvmField val crop: ContentScale = ContentScale.Crop
}
