/*
 * Provides the messages screens' colour constants, typography and box measure policy under names
 * of their own, each forwarding to Compose or to a helper in package unnamed. ColorPalette holds
 * packed colours as Long values. SearchStateKey builds a SearchState from MaterialTheme.typography
 * by running a composable block on the given composer. BoxPolicies wraps the layout helper's box
 * policy in BoxMeasurePolicyValue. Nothing is cached: every read rebuilds the typography, and
 * every policy call makes a new wrapper.
 */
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
// Still here: ColorPalette (a class of boxed colours; unnamed's is an object of colour values), SearchState/SearchStateKey (unnamed's
// are another type) and BoxPolicies (its result is the list's BoxMeasurePolicy, unnamed's another type). Surfaces,
// Texts and ComposeMarker are folded into unnamed's (a null modifier, a SearchTextStyle as the style, the gradient
// of ColorPalettes).




/** A packed Compose colour (the Color value class boxed). */
class ColorPalette(@JvmField val value: Long) {
    companion object {
        /**
         * Each constant is the colour's packed Long; white and black are lowercase aliases holding
         * the same values as WHITE and BLACK.
         */
        @JvmField val TRANSPARENT = packed(Color.Transparent)
        @JvmField val WHITE = packed(Color.White)
        @JvmField val BLACK = packed(Color.Black)
        @JvmField val white = WHITE
        @JvmField val black = BLACK
        /**
         * The packed value and alpha go straight to ColorValue.withAlpha, and its Long is
         * returned.
         */
        @JvmStatic fun withAlpha(value: Long, alpha: Float): Long = ColorValue.withAlpha(value, alpha)
        @JvmField val UNSPECIFIED = packed(Color.Unspecified)
    }
}






/** The typography the messages screens read (MaterialTheme.typography, under their names). */
class SearchState(
    @JvmField val headline: SearchTextStyle, @JvmField val title: SearchTextStyle, @JvmField val body: SearchTextStyle,
    @JvmField val label: SearchTextStyle,
) {
    /**
     * Aliases of title, body and label, so the same SearchTextStyle is reachable under both names.
     */
    @JvmField val titleStyle = title
    @JvmField val bodyStyle = body
    @JvmField val labelStyle = label
}

object SearchStateKey {
    /**
     * typography is set only inside the composeWith block, so the read yields null if that block
     * does not run; otherwise every read builds a new SearchState from headlineSmall, titleMedium,
     * bodyMedium and labelSmall.
     */
    @JvmField val LOCAL = ResultFactory { composer ->
        var typography: SearchState? = null
        composeWith(composer) {
            val t = MaterialTheme.typography
            typography = SearchState(SearchTextStyle(t.headlineSmall), SearchTextStyle(t.titleMedium), SearchTextStyle(t.bodyMedium),
                SearchTextStyle(t.labelSmall))
        }
        typography
    }
    /**
     * local only forwards to LOCAL, so both keys yield the same typography.
     */
    @JvmField val local = CompositionKey { composer -> LOCAL.read(composer) }
}










object BoxPolicies {
    /**
     * Every call wraps a new policy, and propagateMinConstraints is passed through untouched.
     */
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): BoxMeasurePolicy =
        BoxMeasurePolicyValue(Layouts.boxMeasure(alignment, propagateMinConstraints))
}

