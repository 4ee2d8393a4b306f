/*
 * Gathers helpers for remembered lambdas, state collection, effects, scrolling, paths and icons.
 * Each wraps a runtime or foundation call in the screens' own types.
 */
@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.filled.Phone
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState

object ComposeSupport {
    @JvmField var attachMoneyIcon: VectorImage? = null

    @JvmStatic fun rememberLambda(key: Int, body: Any, composer: Composer) =
        ComposableBlock(key, ComposableLambdas.lambda(key, body, composer), true)

    @JvmStatic fun collectAsState(flow: Any?, composer: Composer): ObservableState = ObservableState(ComposeUtils.collectAsState(flow, composer))

    /** LaunchedEffect(key) running [block]. */
    @JvmStatic fun launchedEffect(composer: Composer, block: SuspendBlock, key: Any?) =
        composeWith(composer) { LaunchedEffect(key) { block.invoke(this) } }

    @JvmStatic fun updateKeyHash(value: Int, composer: Composer, key: Int, setter: KeyHashSetter) =
        ComposeHelpers.updateCompositeKeyHash(value, composer, key, setter)
    /**
     * Each call makes a new path whose first command moves to (x, y).
     */
    @JvmStatic fun startPath(x: Float, y: Float): PathCommands = PathCommands(0, false).also { it.moveTo(x, y) }
    @JvmStatic fun phoneIcon() = VectorGraphic(androidx.compose.material.icons.Icons.Default.Phone)

    /**
     * rememberScrollState remembers the state at this call site. Each recomposition therefore gets
     * a new ScrollPosition around the same state.
     */
    @JvmStatic fun rememberScrollPosition(composer: Composer): ScrollPosition {
        var position: ScrollPosition? = null
        composeWith(composer) { position = ScrollPosition(androidx.compose.foundation.rememberScrollState()) }
        // If composeWith has not run its block by the time it returns, the !! throws
        // NullPointerException.
        return position!!
    }

    @JvmStatic fun verticalScroll(modifier: androidx.compose.ui.Modifier, position: ScrollPosition): UiModifier =
        modifier.verticalScroll(position.state).ui()

    /**
     * Builds the exception without throwing it; for key 42 the message reads Unexpected result
     * type in group 42.
     */
    @JvmStatic fun invalidBranch(key: Int, composer: Composer, flag: Boolean): IllegalStateException =
        IllegalStateException("Unexpected result type in group $key")
}
