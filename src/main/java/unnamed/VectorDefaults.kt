/*
 * One shared fillType constant, always zero, exposed to Java as a static field.
 */
@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

object VectorDefaults {
    @JvmField val fillType = 0
}
