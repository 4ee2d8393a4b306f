/*
 * heightIn ignores mask bit 1, so min is always passed and never left at the library default
 * Dp.Unspecified; only bit 2 resets max.
 */
@file:Suppress("ClassName")

package androidx.compose.foundation.layout

import unnamed.UiModifier
import unnamed.ui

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
        @JvmStatic fun e(modifier: Modifier, fraction: Float): UiModifier = modifier.fillMaxWidth(fraction).ui()

        /** fillMaxHeight(fraction) */
        @JvmStatic fun c(modifier: Modifier, fraction: Float): UiModifier = modifier.fillMaxHeight(fraction).ui()

        /** height(h) */
        @JvmStatic fun g(modifier: Modifier, height: Float): UiModifier = modifier.height(height.dp).ui()

        /** size(s) */
        @JvmStatic fun o(modifier: Modifier, size: Float): UiModifier = modifier.size(size.dp).ui()

        /** size(width, height) */
        @JvmStatic fun p(modifier: Modifier, width: Float, height: Float): UiModifier = modifier.size(width.dp, height.dp).ui()

        /** width(w) */
        @JvmStatic fun s(modifier: Modifier, width: Float): UiModifier = modifier.width(width.dp).ui()

        /** heightIn(min, max); mask 2 leaves max at its default (unspecified). */
        @JvmStatic fun i(modifier: Modifier, min: Float, max: Float, mask: Int): UiModifier =
            modifier.heightIn(min.dp, if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else max.dp).ui()

        /** wrapContentHeight() */
        @JvmStatic fun u(modifier: Modifier): UiModifier = modifier.wrapContentHeight().ui()
    }
}
