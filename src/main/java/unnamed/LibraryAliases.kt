package unnamed

import androidx.compose.material.icons.filled.Edit
import androidx.compose.foundation.border

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.stateIn

// R8 names of library types and functions (non-Compose) as the decompiled view models call them,
// mapped to the served libraries.

/** androidx.lifecycle.ViewModel */
typealias uj5 = ScreenModel

/** kotlinx.coroutines MutableStateFlow(value) */
object va5 {
    @JvmStatic fun <T> e(value: T): MutableStateFlow<T> = MutableStateFlow(value)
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

/** androidx.lifecycle viewModelScope */
object dj2 {
    @JvmStatic fun f0(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
    /** rememberComposableLambda(key, body) under the same R8 class. */
    @JvmStatic fun h0(key: Int, body: Any, composer: androidx.compose.runtime.Composer): Any = ComposableLambdas.lambda(key, body, composer)
    /** The contact form's country picker under the same R8 class: CountryPickerDialog (written, see the file). */
    @JvmStatic fun H(current: Country2, onSelect: Function1<*, *>, onDismiss: iw1, composer: androidx.compose.runtime.Composer, changed: Int) =
        CountryPickerDialog.show(current, onSelect, onDismiss, composer)
}

/** kotlinx.coroutines launch$default(scope, context, block, mask): mask 3 = default context and start. */
object s21 {
    @JvmStatic fun H(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)
}

/**
 * kotlinx.coroutines ReadonlyStateFlow (asStateFlow). The decompiled fragments write through the public
 * name (`authState.value = ...`), so the state flow itself is handed on.
 */
fun <T> c44(flow: MutableStateFlow<T>): MutableStateFlow<T> = flow

/** StateFlowImpl.setValue as the fragments call it. */
fun <T> MutableStateFlow<T>.set(value: T) { this.value = value }

/** StateFlowImpl.updateState(expected, new); the fragments pass no expected value (null). */
fun <T> MutableStateFlow<T>.updateState(expected: Any?, value: T) {
    if (expected == null) this.value = value else compareAndSet(expected as T, value)
}

/** androidx.room.RoomDatabase */
typealias fc4 = androidx.room.RoomDatabase

/** kotlinx.coroutines StateFlow, as the view models type their shared states. */
typealias c44 = kotlinx.coroutines.flow.StateFlow<Any?>

/** kotlinx.coroutines Flow */
typealias yo1 = kotlinx.coroutines.flow.Flow<*>

/** kotlinx.coroutines stateIn(scope, started, initialValue) */
object dq5 {
    @JvmStatic fun <T> C(flow: kotlinx.coroutines.flow.Flow<T>, scope: CoroutineScope,
                         started: kotlinx.coroutines.flow.SharingStarted, initial: T): kotlinx.coroutines.flow.StateFlow<T> =
        flow.stateIn(scope, started, initial)
}

/** SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis) */
fun lt4(stopTimeoutMillis: Long, replayExpirationMillis: Long): kotlinx.coroutines.flow.SharingStarted =
    kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis)

/** combine(flow1, flow2, transform) */
fun <A, B, R> eq1(a: kotlinx.coroutines.flow.Flow<A>, b: kotlinx.coroutines.flow.Flow<B>, transform: suspend (A, B) -> R): kotlinx.coroutines.flow.Flow<R> =
    kotlinx.coroutines.flow.combine(a, b, transform)

/** combine(flows) { values -> }; the count R8 passed first is the array's size. */
fun <R> jp1(@Suppress("UNUSED_PARAMETER") count: Int, flows: Array<yo1>, transform: suspend (Array<Any?>) -> R): kotlinx.coroutines.flow.Flow<R> =
    kotlinx.coroutines.flow.combine(flows.map { @Suppress("UNCHECKED_CAST") (it as kotlinx.coroutines.flow.Flow<Any?>) }) { transform(it) }

/** kotlin.collections emptyList() */
object fh1 { @JvmField val c: List<Nothing> = emptyList() }

/** CoroutineScope(context) */
object fc2 {
    @JvmStatic fun O(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
    /** Intrinsics.areEqual under the same R8 class. */
    @JvmStatic fun S(first: Any?, second: Any?): Boolean = first == second
}

/** Dispatchers.IO */
object j41 { @JvmField val c: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO }

/** StateFlowImpl.updateState(expected, new) under its R8 name. */
fun <T> MutableStateFlow<T>.j(expected: Any?, value: T) = updateState(expected, value)

/** MutableSharedFlow.tryEmit under its R8 name. */
fun <T> kotlinx.coroutines.flow.MutableSharedFlow<T>.b(value: T): Boolean = tryEmit(value)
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

/** kotlin.Unit as the screens' lambdas return it (their return value is not read). */
class ld5 private constructor() {
    companion object {
        @JvmField val a = ld5()
    }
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
