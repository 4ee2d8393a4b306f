package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Icon(imageVector, contentDescription, modifier, tint) under CallUiLambda's name; mask 4 and 8 leave the modifier and the tint at their defaults. */
object IconRenderer {
    @JvmStatic fun render(icon: ContentTarget, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) {
            androidx.compose.material3.Icon(
                icon.image, description, if (mask and 4 != 0 || modifier == null) Modifier else modifier,
                if (mask and 8 != 0) LocalContentColor.current else color(tint),
            )
        }
    @JvmStatic fun render(icon: VectorImage, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        render(ContentTarget(icon.image), description, modifier, tint, composer, changed, mask)
}
