/*
 * Forwards restart cases' changed flags to RecomposeFlags unchanged.
 */
package unnamed

/** The runtime's updateChangedFlags under the name SwitchLambda's restart cases call. */
object ComposeFlags {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = RecomposeFlags.updateChangedFlags(flags)
}
