/*
 * Forwards changed flags to the Compose runtime's internal updateChangedFlags, reached by
 * suppressing its visibility checks.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

/** The runtime's updateChangedFlags, as a restart lambda passes its changed flags on. */
object RecomposeFlags {
    @JvmStatic fun update(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
    @JvmStatic fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
