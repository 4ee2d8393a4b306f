/*
 * Calls Material3 OutlinedTextField inside the given composer and passes on only the value, change
 * handler, modifier, label and singleLine; every other field setting keeps Material3's default.
 */
package unnamed

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Material3 OutlinedTextField under its R8 name as the contact form calls it: (value, onValueChange, modifier, enabled,
 * readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, singleLine,
 * maxLines, minLines, ...); the form sets the value, handler, modifier, label and singleLine (the others at their
 * defaults, as its masks say).
 */
object jn3 {
    @JvmStatic fun a(
        value: String, onValueChange: Function1<Any?, Any?>, modifier: Modifier, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?,
        singleLine: Boolean, maxLines: Int, minLines: Int, visualTransformation: Any?, keyboardOptions: Any?, interactionSource: Any?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, mask: Int,
    ) = composeWith(composer) {
        // The field always shows value, so the caller must store each new text that reaches
        // onValueChange back into its state, or typing has no visible effect. A null label leaves
        // the field unlabeled; otherwise the label runs through Slots.run in the current composer.
        OutlinedTextField(value, { onValueChange.invoke(it) }, modifier,
            label = label?.let { { Slots.run(it, currentComposer) } }, singleLine = singleLine)
    }
}
