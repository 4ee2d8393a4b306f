@file:Suppress("ClassName", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.foundation.layout

import unnamed.UiModifier
import unnamed.ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Stand-in for the R8 name `b` of foundation's BoxScopeInstance, which the screens use: `b.a` is
 * the instance and its members hand on to BoxScope's.
 */
class b private constructor() {
    /** align(alignment) */
    fun a(modifier: Modifier, alignment: Alignment): UiModifier = with(BoxScopeInstance) { modifier.align(alignment) }.ui()

    /** matchParentSize() */
    fun b(modifier: Modifier): UiModifier = with(BoxScopeInstance) { modifier.matchParentSize() }.ui()

    /** Modifier.matchParentSize() */
    fun b(): UiModifier = b(Modifier)

    companion object {
        @JvmField val a: b = b()
    }
}
