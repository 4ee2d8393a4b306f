/*
 * Runs rememberVectorPainter inside composeWith on the given composer and returns the remembered
 * painter, wrapped as a VectorImagePainter.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.vector.rememberVectorPainter

/** rememberVectorPainter(image) under the contact card's name. */
object VectorPainters {
    @JvmStatic fun remember(image: VectorGraphic, composer: Composer): VectorImagePainter {
        var painter: VectorImagePainter? = null
        composeWith(composer) { painter = VectorImagePainter(rememberVectorPainter(image.image)) }
        // The !! throws if the block had not run by the time composeWith returned.
        return painter!!
    }
}
