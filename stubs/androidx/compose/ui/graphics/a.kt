@file:Suppress("ClassName")

package androidx.compose.ui.graphics

import unnamed.UiModifier
import unnamed.ui

import androidx.compose.ui.Modifier

/** Stand-in for the R8 name `a` of ui's GraphicsLayerModifierKt, which the screens call. */
class a private constructor() {
    companion object {
        /** graphicsLayer(block) */
        @JvmStatic fun a(modifier: Modifier, block: Function1<GraphicsLayerScope, *>): UiModifier =
            modifier.graphicsLayer { block.invoke(this) }.ui()
    }
}
