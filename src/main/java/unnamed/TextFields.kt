/*
 * Maps the attachment bar's positional call onto Compose's BasicTextField with named arguments.
 * Each defaulted argument is settled from one bit of mask, and edits and decoration are handed to
 * the caller's lambdas.
 */
package unnamed

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor

/**
 * Foundation's BasicTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, ..., singleLine,
 * maxLines, minLines, ..., cursorBrush, decorationBox) as the attachment bar calls it; the [mask] bits mark the
 * arguments left at their defaults (3 enabled, 4 readOnly, 8 singleLine, 10 minLines).
 */
object TextFields {
    /**
     * A null modifier becomes the plain Modifier and a null style becomes TextStyle.Default, so
     * BasicTextField always receives concrete values.
     */
    @JvmStatic fun basicTextField(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, style: SearchTextStyle?,
        keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, visualTransformation: Any?,
        onTextLayout: Any?, interactionSource: Any?, cursorBrush: SolidBrush?, decorationBox: Any?, composer: Composer,
        changed: Int, changed1: Int, mask: Int,
    ) = composeWith(composer) {
        // Tests one default bit. For example, mask 0x108 has bits 3 and 8 set, so enabled becomes
        // true and singleLine becomes false whatever values were passed.
        fun d(bit: Int) = mask and (1 shl bit) != 0
        // The unchecked cast lets the caller's untyped onValueChange take each new String. With
        // bit 10 set, minLines falls back to 1, while maxLines is always used as passed. A null
        // cursorBrush gives a black cursor. A null decorationBox draws the bare inner field;
        // otherwise that ComposableLambda gets inner, the current composer and flags 0.
        @Suppress("UNCHECKED_CAST")
        BasicTextField(
            value = value,
            onValueChange = { (onValueChange as Function1<Any?, Any?>).invoke(it) },
            modifier = modifier ?: Modifier,
            enabled = d(3) || enabled,
            readOnly = !d(4) && readOnly,
            textStyle = style?.style ?: androidx.compose.ui.text.TextStyle.Default,
            singleLine = !d(8) && singleLine,
            maxLines = maxLines,
            minLines = if (d(10)) 1 else minLines,
            cursorBrush = SolidColor(color(cursorBrush?.color ?: packed(androidx.compose.ui.graphics.Color.Black))),
            decorationBox = { inner ->
                if (decorationBox == null) inner() else (decorationBox as ComposableLambda).invoke(inner, currentComposer, 0)
            },
        )
    }
}
