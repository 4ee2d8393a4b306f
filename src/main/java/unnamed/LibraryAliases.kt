package unnamed

import androidx.compose.material.icons.filled.Edit
import androidx.compose.foundation.border

import kotlinx.coroutines.flow.MutableStateFlow

// R8 names of library types and functions (non-Compose) as the decompiled view models call them,
// mapped to the served libraries.

/** An R8 class of Compose icons and helpers, as the contact form calls it. */
object va5 {
    /** Icons.Default.Delete (the same R8 class holds it) */
    @JvmStatic fun B() = FormIcons.delete()
    /** Icons.Default.Edit (the same R8 class holds it) */
    @JvmStatic fun C() = v62(androidx.compose.material.icons.Icons.Default.Edit)
    /** The contact form's avatar colours for a name (AvatarPalette's): c background, e text. */
    @JvmStatic fun A(name: String): ep3 = AvatarPalette.colorsFor(name).let { ep3(si0(it.first.value), si0(it.second.value)) }
    /** Modifier.border(width, color, shape) under the same R8 class. */
    @JvmStatic fun o(modifier: androidx.compose.ui.Modifier, width: Float, color: Long, shape: androidx.compose.ui.graphics.Shape): UiModifier =
        modifier.border(androidx.compose.ui.unit.Dp(width), color(color), shape).ui()
}

/** An R8 class of Compose helpers, as the screens call it. */
object dj2 {
    /** rememberComposableLambda(key, body) under the same R8 class. */
    @JvmStatic fun h0(key: Int, body: Any, composer: androidx.compose.runtime.Composer): Any = ComposableLambdas.lambda(key, body, composer)
    /** The contact form's country picker under the same R8 class: CountryPickerDialog (written, see the file). */
    @JvmStatic fun H(current: Country2, onSelect: Function1<*, *>, onDismiss: iw1, composer: androidx.compose.runtime.Composer, changed: Int) =
        CountryPickerDialog.show(current, onSelect, onDismiss, composer)
}

/** StateFlowImpl.setValue as the fragments call it. */
fun <T> MutableStateFlow<T>.set(value: T) { this.value = value }

/** StateFlowImpl.updateState(expected, new); the fragments pass no expected value (null). */
fun <T> MutableStateFlow<T>.updateState(expected: Any?, value: T) {
    if (expected == null) this.value = value else compareAndSet(expected as T, value)
}

/**
 * The runtime's ComposerImpl as the screens' lambdas cast to it: O is shouldExecute, R
 * skipToGroupEnd, j consume. A class in the composer line (ComposerNames.kt), so the one wrapper
 * class is also a wn0.
 */
abstract class wn0(served: androidx.compose.runtime.Composer) : ComposerState(served) {
    fun O(parametersChanged: Int, flags: Boolean): Boolean = shouldExecute(parametersChanged, flags)
    fun R() = skipToGroupEnd()
    fun <T> j(local: androidx.compose.runtime.CompositionLocal<T>): T = consume(local)
    // The route bodies' calls: L rememberedValue, i0 updateRememberedValue, Y startReplaceGroup,
    // o end (of a group, or of a node), h changedInstance, f changed.
    fun L(): Any? = rememberedValue()
    fun i0(value: Any?) = updateRememberedValue(value)
    fun Y(key: Int) = startReplaceGroup(key)
    fun X(key: Int) = startReplaceGroup(key)
    fun o(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
    fun h(value: Any?): Boolean = changedInstance(value)
    fun f(value: Any?): Boolean = changed(value)
    fun d(value: Int): Boolean = changed(value)
    // The node calls: l the composition locals, b0 startNode, k createNode (the contact form hands an xl2,
    // the settings screens a NodeConstructor), l0 useNode; j of ue1.
    fun l(): ft3 = ft3(served.currentCompositionLocalMap)
    fun b0() = startNode()
    fun k(factory: xl2) = createNode(factory.factory)
    fun k(factory: NodeConstructor) = createNode(factory as () -> Any?)
    fun l0() = useNode()
    fun j(local: ue1): Any? = consume(local.local)
    // ComposeContentLambda2's calls: nextSlot the remembered value (the empty marker as ComposerSlots.empty),
    // updateSlot, shouldCompose, skipRest.
    fun nextSlot(): Any? = rememberedValue().let { if (it === androidx.compose.runtime.Composer.Empty) ComposerSlots.empty else it }
    fun updateSlot(value: Any?) = updateRememberedValue(value)
    fun shouldCompose(parametersChanged: Int, flags: Boolean): Boolean = shouldExecute(parametersChanged, flags)
    fun skipRest() = skipToGroupEnd()
}

/** TextUnit sp(Int) as a packed long. */
object lx1 {
    @JvmStatic fun M(value: Int): Long = TextUnits.sp(value)
}

/** Material3 Icon(imageVector, contentDescription, modifier, tint); mask 4 leaves the modifier, 8 the tint at default. */
object j62 {
    @JvmStatic fun a(image: VectorImage, description: String?, modifier: androidx.compose.ui.Modifier?, tint: Long,
                     composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) =
        composeWith(composer) {
            androidx.compose.material3.Icon(
                image.image, description,
                if (mask and 4 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier,
                if (mask and 8 != 0) androidx.compose.material3.LocalContentColor.current else color(tint),
            )
        }
}

/** Icons.Default.Search */
object nt1 {
    @JvmStatic fun I() = FormIcons.search()
}

/** stringResource(id) */
object ey1 {
    @JvmStatic fun Q(composer: androidx.compose.runtime.Composer, id: Int): String = StringResources.getString(composer, id)
}
