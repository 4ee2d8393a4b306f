/*
 * Backs the image viewer with function objects that either count or clear the image list held in
 * shared state.
 */
package unnamed.settings.help

import unnamed.settings.MutableValueState
import unnamed.settings.NoArgFunction

/**
 * ComposeLambda's StateLambda (another merged class than the settings screens' StateLambda of the same
 * name): the image viewer's kind 11, the page count of the images in [images], and kind 12, its close
 * button, which empties them.
 */
class StateLambda(private val images: MutableValueState, private val kind: Int) : NoArgFunction {
    /**
     * Every kind other than 11 takes the clearing branch, and for kind 11 a value that is not a
     * List, null included, makes the cast throw.
     */
    override fun invoke(): Any? = if (kind == 11) (images.value as List<*>).size else { images.value = emptyList<Any?>(); Unit }
}
