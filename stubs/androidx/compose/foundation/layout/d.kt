@file:Suppress("ClassName")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Stand-in for the R8 name `d` of foundation's size modifiers (SizeKt), which the screens call:
 * each member hands on to the public call that does that work.
 */
class d private constructor() {
    companion object {
        /** fillMaxSize() */
        @JvmField val c: unnamed.FillElement = unnamed.FillElement(Modifier.fillMaxSize())

        /** fillMaxWidth(fraction) */
        @JvmStatic fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

        /** height(h) */
        @JvmStatic fun g(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

        /** size(s) */
        @JvmStatic fun o(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

        /** size(width, height) */
        @JvmStatic fun p(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

        /** width(w) */
        @JvmStatic fun s(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

        /** wrapContentHeight() */
        @JvmStatic fun u(modifier: Modifier): Modifier = modifier.wrapContentHeight()
    }
}
