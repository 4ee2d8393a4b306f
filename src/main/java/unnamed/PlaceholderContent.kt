/*
 * Acts as a text field's decoration box, stacking a hint and the field's inner text field in one
 * Box.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * Written (the tree holds the name only at its call, ChatAttachmentComposable, kind 0): the message field's
 * decoration: a "Message" hint while [text] is empty, under the field itself.
 */
class PlaceholderContent(private val text: ReadableValue, private val kind: Int) : ComposableFunction0 {
    override fun invoke(innerTextField: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer) {
            Box {
                // The bound value must be a String. The hint disappears at the first typed
                // character and returns when the field is cleared.
                if ((text.value as String).isEmpty()) Text("Message")
                // The inner field must be called exactly once here or no editable text appears. It
                // gets the current composer and zero change flags.
                @Suppress("UNCHECKED_CAST")
                (innerTextField as Function2<Composer, Int, Unit>).invoke(currentComposer, 0)
            }
        }
        return Unit
    }
}
