/*
 * Writes a callback's argument into a remembered state; for kind 7, any non-String argument is
 * replaced by true.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/**
 * Sets a remembered state to the value handed in; kind 7 is also an image's error callback, whose error
 * state it records as true (as a text field's setter, ChatAttachmentComposable's, it takes the text).
 */
class StateSetter(private val state: androidx.compose.runtime.MutableState<Any?>, private val kind: Int) : Function1<Any?, Unit> {
    /**
     * With kind 7, an error object stores true while "hi" stores "hi".
     */
    override fun invoke(value: Any?) { state.value = if (kind == 7 && value !is String) true else value }
}
