/*
 * Builds list item keys by looking up the item at an index and passing both to keyOf; it also
 * offers a helper that turns packed colours into a vertical gradient brush.
 */
@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ShaderBrush

/** A list's item key by index (variant 18, ContactsListBuilder): [keyOf] applied to the index and the item at it. */
class ActionHolder(private val variant: Int, private val keyOf: Function2<Any?, Any?, Any?>, private val items: List<*>) : Function1<Any?, Any?> {
    /**
     * An index outside the list throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Any?): Any? = keyOf.invoke(index, items[index as Int])

    companion object {
        /** Brush.verticalGradient of packed colours. */
        @JvmStatic fun gradient(colors: List<*>): GradientBrush =
            GradientBrush(Brush.verticalGradient(colors.map { color((it as ColorValue).value) }) as ShaderBrush)
    }
}
