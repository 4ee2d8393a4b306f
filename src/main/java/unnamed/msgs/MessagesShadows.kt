@file:Suppress("UNCHECKED_CAST", "unused", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed.msgs

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.contentColorFor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Email
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import unnamed.*

// The messages screens' (MessageScreens, ConversationRowContent) names that other files of package
// unnamed already hold with other members. Each screen file points at these with a single-type
// import; every member hands on to the served Compose or to the project's own helper.
// Still here: ColorPalette (a class of boxed colours; unnamed's is an object of colour values) and ComposeMarker
// (reads it), ComposeUtilKt (its twin, ComposeUtilKt.kt, is not built yet), SearchState/SearchStateKey (unnamed's
// are another type), Surfaces, Texts and BoxPolicies (same member names with other parameter or result types).




/** A packed Compose colour (the Color value class boxed). */
class ColorPalette(@JvmField val value: Long) {
    companion object {
        @JvmField val TRANSPARENT = packed(Color.Transparent)
        @JvmField val WHITE = packed(Color.White)
        @JvmField val BLACK = packed(Color.Black)
        @JvmField val white = WHITE
        @JvmField val black = BLACK
        @JvmStatic fun withAlpha(value: Long, alpha: Float): Long = ColorValue.withAlpha(value, alpha)
        @JvmField val UNSPECIFIED = packed(Color.Unspecified)
    }
}


object ComposeMarker {
    @JvmStatic fun gradient(colors: List<*>): GradientBrush =
        GradientBrush(Brush.verticalGradient(colors.map { color((it as ColorPalette).value) }) as ShaderBrush)
}

object ComposeUtilKt {
    @JvmStatic fun asListOrEmpty(items: Array<*>?): List<Any?> = items?.asList() ?: emptyList()
}



/** The typography the messages screens read (MaterialTheme.typography, under their names). */
class SearchState(
    @JvmField val headline: SearchTextStyle, @JvmField val title: SearchTextStyle, @JvmField val body: SearchTextStyle,
    @JvmField val label: SearchTextStyle,
) {
    @JvmField val titleStyle = title
    @JvmField val bodyStyle = body
    @JvmField val labelStyle = label
}

object SearchStateKey {
    @JvmField val LOCAL = ResultFactory { composer ->
        var typography: SearchState? = null
        composeWith(composer) {
            val t = MaterialTheme.typography
            typography = SearchState(SearchTextStyle(t.headlineSmall), SearchTextStyle(t.titleMedium), SearchTextStyle(t.bodyMedium),
                SearchTextStyle(t.labelSmall))
        }
        typography
    }
    @JvmField val local = CompositionKey { composer -> LOCAL.read(composer) }
}










object Surfaces {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content); mask 1 leaves the modifier. */
    @JvmStatic fun surface(
        modifier: Modifier?, shape: androidx.compose.ui.graphics.Shape, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: androidx.compose.foundation.BorderStroke?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        val background = color(color)
        Surface(
            modifier = modifier ?: Modifier, shape = shape, color = background,
            contentColor = if (mask and 8 != 0) contentColorFor(background) else color(contentColor),
            tonalElevation = tonalElevation.dp, shadowElevation = shadowElevation.dp, border = border,
            content = { Slots.run(content, currentComposer) },
        )
    }
}

object Texts {
    /** Text with the arguments in the screens' order, the 15th being the style; [mask] marks the defaults as in Text. */
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: SearchTextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = composeWith(composer) {
        fun d(bit: Int) = mask and (1 shl bit) != 0
        Text(
            text = text, modifier = modifier ?: Modifier,
            color = if (d(2)) Color.Unspecified else color(color),
            fontSize = if (d(3) || fontSize == 0L) androidx.compose.ui.unit.TextUnit.Unspecified else TextUnitBits.unit(fontSize),
            fontWeight = if (d(5)) null else (fontWeight as? unnamed.FontWeights)?.weight,
            letterSpacing = if (d(7) || letterSpacing == 0L) androidx.compose.ui.unit.TextUnit.Unspecified else TextUnitBits.unit(letterSpacing),
            maxLines = if (d(13) || maxLines == 0) Int.MAX_VALUE else maxLines,
            overflow = if (d(11)) androidx.compose.ui.text.style.TextOverflow.Clip else TextOverflowValues.of(overflow),
            style = style?.style ?: androidx.compose.material3.LocalTextStyle.current,
        )
    }
}






object BoxPolicies {
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): BoxMeasurePolicy =
        BoxMeasurePolicyValue(Layouts.boxMeasure(alignment, propagateMinConstraints))
}

