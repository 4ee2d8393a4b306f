@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ShaderBrush

object ActionHolder {
    /** Brush.verticalGradient of packed colours. */
    @JvmStatic fun gradient(colors: List<*>): GradientBrush =
        GradientBrush(Brush.verticalGradient(colors.map { color((it as ColorValue).value) }) as ShaderBrush)
}
