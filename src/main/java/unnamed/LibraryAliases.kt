package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// R8 names of library types and functions (non-Compose) as the decompiled view models call them,
// mapped to the served libraries.

/** androidx.lifecycle.ViewModel */
typealias uj5 = ScreenModel

/** kotlinx.coroutines MutableStateFlow(value) */
object va5 {
    @JvmStatic fun <T> e(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}

/** androidx.lifecycle viewModelScope */
object dj2 {
    @JvmStatic fun f0(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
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
