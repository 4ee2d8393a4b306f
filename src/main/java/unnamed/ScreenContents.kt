/*
 * Turns a long positional argument list into a Material3 OutlinedTextField composed into the given
 * composer. Each nullable wrapper falls back to the field's own default: no modifier gives
 * Modifier, no style gives the current LocalTextStyle, and no filter gives no visual
 * transformation. Missing keyboard options, actions and colours fall back to the library defaults.
 * The wrappers hand their inner Compose values to the field: style, options, actions and colors.
 */
package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Written (absent from the tree; only its restart block, ScreenContentLambda, is there): a text field, from that block's
 * arguments: Material3 OutlinedTextField with the value, its callback, modifier, enabled / read-only, text style, the
 * leading, trailing, placeholder and label slots, visual transformation, colours, single line and line counts,
 * interaction source, keyboard options and actions; the content padding has no place on OutlinedTextField.
 */
object ScreenContents {
    @JvmStatic fun render(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: FieldTextStyle?,
        leading: SuspendFunction2?, trailing: SuspendFunction2?, placeholder: SuspendFunction2?, label: SuspendFunction2?,
        filter: FieldFilter?, colors: FieldColors?, padding: FieldPadding?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: ExpiryDateCallbacks?, keyboard: FieldInteraction?, actions: FieldSource?, composer: Composer,
        changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) = composeWith(composer) {
        // Each untyped slot lambda becomes a composable slot that runs it through Slots.run with
        // the composer current at that point. A null lambda gives a null slot, so the field then
        // draws no label, placeholder or icon in that place.
        fun slot(lambda: Any?): (@Composable () -> Unit)? = lambda?.let { { Slots.run(it, currentComposer) } }
        // The unchecked cast lets the field's String callback reach the untyped Function1. A
        // maxLines of 0 or less means no limit (Int.MAX_VALUE) and a minLines of 0 or less means
        // 1, so a caller passing 0 for both gets an unbounded field that starts one line tall.
        @Suppress("UNCHECKED_CAST")
        OutlinedTextField(
            value, { (onValueChange as Function1<Any?, Any?>).invoke(it) }, modifier ?: Modifier, enabled, readOnly,
            textStyle?.style ?: LocalTextStyle.current, label = slot(label), placeholder = slot(placeholder),
            leadingIcon = slot(leading), trailingIcon = slot(trailing),
            visualTransformation = filter ?: VisualTransformation.None,
            keyboardOptions = keyboard?.options ?: KeyboardOptions.Default, keyboardActions = actions?.actions ?: KeyboardActions.Default,
            singleLine = singleLine, maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE, minLines = if (minLines > 0) minLines else 1,
            interactionSource = interactionSource, colors = colors?.colors ?: OutlinedTextFieldDefaults.colors(),
        )
    }
}
