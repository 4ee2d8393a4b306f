/*
 * Bridges untyped dialog arguments to Compose's Dialog and Material's AlertDialog, running each
 * slot through Slots.run. It also holds small helpers for an info icon, an unchecked map cast and
 * a cast-failure exception.
 */
@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

import androidx.compose.material.icons.Icons as MaterialIcons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.Dialog

object DialogSupport {
    @JvmStatic fun infoIcon() = VectorImage(MaterialIcons.Filled.Info)

    /** Dialog(onDismissRequest, properties, content). */
    @JvmStatic fun dialog(onDismiss: Function0<*>, properties: Any?, content: ComposableBlock, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) { Dialog(onDismissRequest = { onDismiss.invoke() }, content = content.content()) }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor, ...). */
    @JvmStatic fun alertDialog(
        onDismiss: ClickAction, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, icon: Any?, title: Any?, text: Any?,
        shape: Shape, containerColor: Long, iconColor: Long, titleColor: Long, textColor: Long, properties: Any?,
        composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        // Only the dismiss action, the four slots, the shape and the container colour are passed
        // on; the modifier, icon, other colours and properties keep AlertDialog's defaults. A null
        // slot becomes a null lambda, so that part is not drawn.
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            confirmButton = { Slots.run(confirmButton, currentComposer) },
            dismissButton = dismissButton?.let { { Slots.run(it, currentComposer) } },
            title = title?.let { { Slots.run(it, currentComposer) } },
            text = text?.let { { Slots.run(it, currentComposer) } },
            shape = shape, containerColor = color(containerColor),
        )
    }

    /**
     * This is an unchecked cast, not a copy: writes go to the given map object itself.
     */
    @JvmStatic fun asMutableMap(map: Map<*, *>): MutableMap<Any?, Any?> = map as MutableMap<Any?, Any?>

    /**
     * Always throws. For value 5 and type "String" the message reads "java.lang.Integer cannot be
     * cast to String", and a null value gives "null cannot be cast to String".
     */
    @JvmStatic fun throwCastException(value: Any?, type: String): Nothing =
        throw ClassCastException("${value?.javaClass?.name} cannot be cast to $type")
}
