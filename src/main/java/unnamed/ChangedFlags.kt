/*
 * Passes Compose restart flags to RecomposeFlags.update and returns its result.
 */
package unnamed

/** Compose's updateChangedFlags under the name SettingsSectionComposable's restart block calls (RecomposeFlags hands on). */
object ChangedFlags {
    @JvmStatic fun update(flags: Int): Int = RecomposeFlags.update(flags)
}
