/*
 * Turns Java-style calls into Material3 text fields, their colours, leading icons and text. Each
 * call passes raw arguments, a Composer and a bitmask. A set mask bit makes a wrapper use
 * Material3's default (or Color.Unspecified for colours) instead of the caller's argument. Colour
 * arguments arrive as Longs that color() turns into Colors. Every composable call runs inside
 * composeWith(composer). Where a value must come back out, as the field colours do, it is caught
 * in a local variable and unwrapped after composeWith returns, so composeWith must run its block
 * before returning. FieldStyles feeds FieldColorDefaults, whose FieldColors then go to
 * OutlinedFields.field.
 */
@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons as MaterialIcons

// The auth forms' text-field names (ForgotPasswordContent): the outlined field with the screens'
// argument order, its colours, and the fields' leading icons. Each hands on to Material3.

/** Material3's TextFieldColors under the screens' name. */
class FieldColors(@JvmField val colors: TextFieldColors)

/**
 * Only fourteen of Material3's colour parameters are taken. The bit numbers left out (2, 3, 7, 9,
 * 10 and so on) belong to parameters this wrapper never sets, so those always keep Material3's own
 * defaults.
 */
object FieldColorDefaults {
    /**
     * OutlinedTextFieldDefaults.colors with the screens' fourteen colours, in Material3's order:
     * focused/unfocused text, focused/unfocused container, disabled container, cursor,
     * focused/unfocused border, focused/unfocused leading icon, focused/unfocused label,
     * focused/unfocused placeholder. A set bit of [mask] (numbered as Material3's parameters)
     * leaves that colour at its default.
     */
    @JvmStatic fun colors(
        focusedText: Long, unfocusedText: Long, focusedContainer: Long, unfocusedContainer: Long, disabledContainer: Long,
        cursor: Long, focusedBorder: Long, unfocusedBorder: Long, focusedLeadingIcon: Long, unfocusedLeadingIcon: Long,
        focusedLabel: Long, unfocusedLabel: Long, focusedPlaceholder: Long, unfocusedPlaceholder: Long,
        composer: Composer, mask: Int,
    ): FieldColors {
        // A set bit swaps the colour for Color.Unspecified. For example, mask 48 (bits 4 and 5)
        // leaves both container colours unset while the other twelve use their arguments.
        fun c(bit: Int, value: Long) = if (mask and (1 shl bit) != 0) Color.Unspecified else color(value)
        // Stays null until the block below runs, because OutlinedTextFieldDefaults.colors is
        // composable and must be called inside composeWith; the !! on return throws
        // NullPointerException if the block never ran.
        var result: TextFieldColors? = null
        composeWith(composer) {
            result = OutlinedTextFieldDefaults.colors(
                focusedTextColor = c(0, focusedText), unfocusedTextColor = c(1, unfocusedText),
                focusedContainerColor = c(4, focusedContainer), unfocusedContainerColor = c(5, unfocusedContainer),
                disabledContainerColor = c(6, disabledContainer), cursorColor = c(8, cursor),
                focusedBorderColor = c(11, focusedBorder), unfocusedBorderColor = c(12, unfocusedBorder),
                focusedLeadingIconColor = c(15, focusedLeadingIcon), unfocusedLeadingIconColor = c(16, unfocusedLeadingIcon),
                focusedLabelColor = c(23, focusedLabel), unfocusedLabelColor = c(24, unfocusedLabel),
                focusedPlaceholderColor = c(27, focusedPlaceholder), unfocusedPlaceholderColor = c(28, unfocusedPlaceholder),
            )
        }
        return FieldColors(result!!)
    }

    /**
     * Passes every argument unchanged to colors, so both names give identical FieldColors.
     */
    @JvmStatic fun textFieldColors(
        focusedText: Long, unfocusedText: Long, focusedContainer: Long, unfocusedContainer: Long, disabledContainer: Long,
        cursor: Long, focusedBorder: Long, unfocusedBorder: Long, focusedLeadingIcon: Long, unfocusedLeadingIcon: Long,
        focusedLabel: Long, unfocusedLabel: Long, focusedPlaceholder: Long, unfocusedPlaceholder: Long,
        composer: Composer, mask: Int,
    ) = colors(
        focusedText, unfocusedText, focusedContainer, unfocusedContainer, disabledContainer, cursor, focusedBorder,
        unfocusedBorder, focusedLeadingIcon, unfocusedLeadingIcon, focusedLabel, unfocusedLabel, focusedPlaceholder,
        unfocusedPlaceholder, composer, mask,
    )
}

/**
 * fieldColors fills colors' fourteen slots as follows: primary text for both text colours,
 * containerColor for both containers, and textColor for the cursor, focused border and focused
 * leading icon. Hint text goes to the unfocused border, secondary text to the unfocused icon and
 * both placeholders, and 0L to the disabled container and both labels. The fixed mask then decides
 * which of these reach Material3.
 */
object FieldStyles {
    /** The register form's field colours: the same as the reset form's email field. */
    @JvmStatic fun fieldColors(colors: CallSettingsColors, textColor: Long, containerColor: Long, composer: Composer) =
        FieldColorDefaults.colors(
            colors.primaryText, colors.primaryText, containerColor, containerColor, 0L, textColor, textColor, colors.hintText,
            textColor, colors.secondaryText, 0L, 0L, colors.secondaryText, colors.secondaryText, composer, 1744725708,
        )
}

/**
 * Each argument of field falls back on its own: a set mask bit, or a null for nullable objects,
 * selects Material3's default.
 */
object OutlinedFields {
    /**
     * OutlinedTextField with the arguments in the screens' order (no prefix, suffix, supporting
     * text or error flag); a set bit of [mask] (numbered as Material3's parameters) leaves that
     * argument at its default.
     */
    @JvmStatic fun field(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?,
        visualTransformation: VisualTransformation?, keyboard: KeyboardConfig?, keyboardActions: Any?, singleLine: Boolean,
        maxLines: Int, minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?, colors: FieldColors?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, mask: Int,
    ) {
        // Tests one bit. With bit 2 set, mask and 4 is non-zero, so the modifier becomes plain
        // Modifier.
        fun d(bit: Int) = mask and (1 shl bit) != 0
        // Gives no slot when the bit is set or the lambda is null. Otherwise it gives a slot that
        // invokes the ComposableLambda with the current composer and changed flags 0. A value that
        // is not a ComposableLambda throws ClassCastException only when the slot is composed.
        fun slot(lambda: Any?, bit: Int): (@androidx.compose.runtime.Composable () -> Unit)? =
            if (d(bit) || lambda == null) null else { { (lambda as ComposableLambda).invoke(currentComposer, 0) } }
        composeWith(composer) {
            // A set bit forces enabled to true but readOnly and singleLine to false. maxLines is 1
            // whenever the singleLine argument is true, so singleLine true with maxLines 5 gives
            // 1. Otherwise it is Int.MAX_VALUE under bit 18, or the given value. A keyboardActions
            // that is not a KeyboardActions falls back to KeyboardActions.Default, and
            // onValueChange must accept a String.
            OutlinedTextField(
                value = value,
                onValueChange = onValueChange as (String) -> Unit,
                modifier = if (d(2) || modifier == null) Modifier else modifier,
                enabled = d(3) || enabled,
                readOnly = !d(4) && readOnly,
                textStyle = if (d(5) || textStyle == null) androidx.compose.material3.LocalTextStyle.current else textStyle,
                label = slot(label, 6),
                placeholder = slot(placeholder, 7),
                leadingIcon = slot(leadingIcon, 8),
                trailingIcon = slot(trailingIcon, 9),
                visualTransformation = if (d(14) || visualTransformation == null) VisualTransformation.None else visualTransformation,
                keyboardOptions = if (d(15) || keyboard == null) androidx.compose.foundation.text.KeyboardOptions.Default else keyboard.options,
                keyboardActions = if (d(16)) androidx.compose.foundation.text.KeyboardActions.Default else (keyboardActions as? androidx.compose.foundation.text.KeyboardActions) ?: androidx.compose.foundation.text.KeyboardActions.Default,
                singleLine = !d(17) && singleLine,
                maxLines = if (d(18) || singleLine) (if (singleLine) 1 else Int.MAX_VALUE) else maxLines,
                minLines = if (d(19)) 1 else minLines,
                interactionSource = if (d(20)) null else interactionSource,
                shape = if (d(21) || shape == null) OutlinedTextFieldDefaults.shape else shape,
                colors = if (d(22) || colors == null) OutlinedTextFieldDefaults.colors() else colors.colors,
            )
        }
    }
}

/**
 * The auth forms' leading field icons, tinted with the theme's secondary text colour: [kind] 9
 * the name field, 6 the password field, and otherwise (1, 5) an email field.
 */
class FieldTextContent(private val colors: CallSettingsColors, private val kind: Int) : ComposeLambda2 {
    /**
     * Uses the runtime's skip check: shouldExecute gets the lowest bit of changed and whether its
     * low two bits differ from 2. When it declines, skipToGroupEnd keeps the icon from the last
     * composition. changed must be an Int or the cast throws.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as ComposerImpl
        if (composer.shouldExecute((changed as Int) and 1, changed and 3 != 2)) {
            // Every kind other than 9 and 6 gets the email icon, not only 1 and 5.
            val image = when (kind) {
                9 -> MaterialIcons.Default.Person
                6 -> MaterialIcons.Default.Lock
                else -> MaterialIcons.Default.Email
            }
            // Drawn at 20 dp with no content description.
            composeWith(composer) { Icon(image, null, Modifier.size(20.dp), color(colors.secondaryText)) }
        } else {
            composer.skipToGroupEnd()
        }
        return VoidResult.INSTANCE
    }
}

/** Text under another of the screens' names (CallScreenContent); the style argument is left to the theme. */
object XmlResources {
    /**
     * Passes all nineteen arguments, including composer and flags, unchanged and in the same order
     * to Texts.text.
     */
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeights?,
        fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long, textAlign: TextAlignment?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Composer,
        changed: Int, changed1: Int, mask: Int,
    ) = Texts.text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, changed, changed1, mask,
    )
}

/** The text styles a search field's placeholder reads (textStyle). */
class SearchState(@JvmField val textStyle: TextStyle)

class SearchStateKey private constructor() {
    companion object {
        /**
         * Readers with no provider above them get a SearchState holding TextStyle.Default. Because
         * this uses compositionLocalOf, readers recompose when a provided value changes.
         */
        @JvmField val INSTANCE = compositionLocalOf { SearchState(TextStyle.Default) }
        /**
         * The same CompositionLocal object as INSTANCE, so providing either reaches readers of
         * both.
         */
        @JvmField val local = INSTANCE
    }
}

/** The Material icons the screens' R8-named icon getters return. */
internal object FormIcons {
    /**
     * Each call wraps the Material icon in a new VectorImage. The arrows are the auto-mirrored
     * kind, which flip in right-to-left layouts.
     */
    fun back() = VectorImage(MaterialIcons.AutoMirrored.Filled.ArrowBack)
    fun arrowRight() = VectorImage(MaterialIcons.AutoMirrored.Filled.KeyboardArrowRight)
    fun delete() = VectorImage(MaterialIcons.Default.Delete)
    fun search() = VectorImage(MaterialIcons.Default.Search)
}
