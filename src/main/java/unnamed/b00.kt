/*
 * Runs Compose's BasicTextField inside the given composer for the contact form's number field. The
 * value, the change callback, the modifier, the text style, the keyboard options, single-line mode
 * and the cursor colour reach the field. The style and options are unwrapped from their holder
 * types, and the cursor brush is a solid colour rebuilt from er4's packed colour.
 */
package unnamed

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * BasicTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions,
 * singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox)
 * under its R8 name; the contact form's number field sets the style, keyboard, single line and cursor brush.
 */
object b00 {
    @JvmStatic fun b(
        value: String, onValueChange: Function1<Any?, Any?>, modifier: Modifier, enabled: Boolean, readOnly: Boolean, textStyle: v35,
        keyboardOptions: ik2, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, visualTransformation: Any?,
        onTextLayout: Any?, interactionSource: Any?, cursorBrush: er4, decorationBox: Any?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = composeWith(composer) {
        // The field's String callback is wrapped so that onValueChange, typed on Any?, receives
        // each new text as it is typed; its return value is discarded.
        BasicTextField(value, { onValueChange.invoke(it) }, modifier, textStyle = textStyle.style, keyboardOptions = keyboardOptions.options,
            singleLine = singleLine, cursorBrush = androidx.compose.ui.graphics.SolidColor(color(cursorBrush.color)))
    }
}
