/*
 * Supplies the status dot's border stroke through Strokes, and a shared empty composable whose
 * invoke ignores its composer and change flags and returns Unit.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

object BorderDefaults {
    @JvmStatic fun stroke(color: Long, width: Float) = Strokes.stroke(color, width)
    /** An empty content (the status dot draws nothing inside). */
    @JvmField val DEFAULT: androidx.compose.runtime.internal.ComposableLambda =
        androidx.compose.runtime.internal.composableLambdaInstance(0, false, object : Function2<Any?, Any?, Any?> {
            override fun invoke(composer: Any?, changed: Any?): Any? = Unit
        })
}
