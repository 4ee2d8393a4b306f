/*
 * Unlike the library's two-argument PaddingValues(horizontal, vertical), b takes one value and
 * sets one side: mask bit 1 puts it on vertical, otherwise on horizontal, so the other side is
 * always 0 and bit 2 is ignored.
 */
@file:Suppress("ClassName")

package androidx.compose.foundation.layout

import unnamed.UiModifier
import unnamed.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Stand-in for the R8 name `a` of foundation's padding and offset modifiers (PaddingKt, OffsetKt),
 * which the screens call: each member hands on to the public call. A trailing int is the mask of
 * arguments left at their defaults (bit 1 for the first, 2 for the second, ...).
 */
class a private constructor() {
    companion object {
        /** offset(x, y) */
        @JvmStatic fun j(modifier: Modifier, x: Float, y: Float): UiModifier = modifier.offset(x.dp, y.dp).ui()

        /** padding(paddingValues) */
        @JvmStatic fun k(modifier: Modifier, padding: PaddingValues): UiModifier = modifier.padding(padding).ui()

        /** PaddingValues(horizontal, vertical) with the default (0) for the arguments in mask */
        @JvmStatic fun b(value: Float, mask: Int): PaddingValues =
            if (mask and 1 != 0) PaddingValues(vertical = value.dp) else PaddingValues(horizontal = value.dp)

        /** PaddingValues(0) */
        @JvmStatic fun a(): unnamed.ContentPadding = unnamed.ContentPadding(PaddingValues(0.dp))

        /** padding(all) */
        @JvmStatic fun l(modifier: Modifier, all: Float): UiModifier = modifier.padding(all.dp).ui()

        /** padding(horizontal, vertical) */
        @JvmStatic fun m(modifier: Modifier, horizontal: Float, vertical: Float): UiModifier =
            modifier.padding(horizontal.dp, vertical.dp).ui()

        /** padding(horizontal, vertical) with defaults (0) for the arguments in mask */
        @JvmStatic fun n(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): UiModifier =
            modifier.padding(
                if (mask and 1 != 0) 0f.dp else horizontal.dp,
                if (mask and 2 != 0) 0f.dp else vertical.dp,
            ).ui()

        /** PaddingValues(start, top, end, bottom) with defaults (0) for the arguments in mask */
        @JvmStatic fun c(start: Float, top: Float, end: Float, bottom: Float, mask: Int): unnamed.ContentPadding =
            unnamed.ContentPadding(
                PaddingValues(
                    if (mask and 1 != 0) 0f.dp else start.dp,
                    if (mask and 2 != 0) 0f.dp else top.dp,
                    if (mask and 4 != 0) 0f.dp else end.dp,
                    if (mask and 8 != 0) 0f.dp else bottom.dp,
                )
            )

        /** padding(start, top, end, bottom) */
        @JvmStatic fun o(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): UiModifier =
            modifier.padding(start.dp, top.dp, end.dp, bottom.dp).ui()

        /** padding(start, top, end, bottom) with defaults (0) for the arguments in mask */
        @JvmStatic fun p(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): UiModifier =
            modifier.padding(
                if (mask and 1 != 0) 0f.dp else start.dp,
                if (mask and 2 != 0) 0f.dp else top.dp,
                if (mask and 4 != 0) 0f.dp else end.dp,
                if (mask and 8 != 0) 0f.dp else bottom.dp,
            ).ui()
    }
}
