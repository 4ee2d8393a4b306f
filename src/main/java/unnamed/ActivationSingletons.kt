/*
 * Holds one composable that draws the Done label, created once with the object, so every use
 * shares the same instance.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

object ActivationSingletons {
    /** The Done button's label. */
    @JvmField val doneLabel: Function3<Any?, Any?, Any?, Any?> = object : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            composeWith(composer as androidx.compose.runtime.Composer) { androidx.compose.material3.Text("Done") }
            return Unit
        }
    }
}
