/*
 * Collects helpers that the screens call statically: a FlowRow adapter, fixed button labels, a
 * dialog title, and launch. launch starts block in a new coroutine of the given scope through
 * runTask. A null context falls back to EmptyCoroutineContext, so the scope's own context applies,
 * and the mask is not read.
 */
package unnamed

import androidx.compose.ui.unit.dp
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The coroutine launch the screens' handlers call under this name. */
object EditTextHelperBase {
    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, ..., content), as the number row's badges call it. */
    @OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
    @JvmStatic fun flowRow(
        modifier: androidx.compose.ui.Modifier?, horizontal: SpacedArrangement, vertical: SpacedArrangement, unused: Any?, maxItems: Int, maxLines: Int,
        content: Any, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        // Only the modifier and the two spacings are passed on, so maxItems and maxLines keep
        // FlowRow's defaults. A space of 8 becomes an 8.dp gap, and a null modifier becomes the
        // empty Modifier.
        androidx.compose.foundation.layout.FlowRow(
            modifier = modifier ?: androidx.compose.ui.Modifier,
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(horizontal.space.dp),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(vertical.space.dp),
        ) { Slots.run(content, this, androidx.compose.runtime.currentComposer) }
    }

    /** The number activation panel's button label (PricingLambda 0) and the failed purchase panel's (PricingLambda 1). */
    @JvmField val activatedButtonContent: Any = TextSlot("Done")
    /**
     * Both labels are built once with the object and shared by every panel that shows them.
     */
    @JvmField val failedButtonContent: Any = TextSlot("Try again")

    /** The new-message dialog's title. */
    @JvmField val dialogTitle: ComposeLambda2 = object : ComposeLambda2 {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            // The composer argument must be a Composer or the cast throws. The title always
            // returns Unit.
            composeWith(composer as androidx.compose.runtime.Composer) {
                androidx.compose.material3.Text("New message", style = androidx.compose.material3.MaterialTheme.typography.titleLarge)
            }
            return kotlin.Unit
        }
    }
    /**
     * launch$default(scope, context, block, mask): [block] is a suspend lambda of the scope (a
     * two-argument function of scope and continuation); mask 3 leaves context and start at their defaults.
     */
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext) { runTask(block, this) }
}
