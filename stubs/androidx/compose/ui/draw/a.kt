@file:Suppress("ClassName")

package androidx.compose.ui.draw

import unnamed.UiModifier
import unnamed.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Stand-in for the R8 name `a` of ui's DrawModifierKt, which the screens call. */
class a private constructor() {
    companion object {
        /** drawBehind(onDraw) */
        @JvmStatic fun a(modifier: Modifier, onDraw: Function1<DrawScope, *>): UiModifier = modifier.drawBehind { onDraw.invoke(this) }.ui()
    }
}
