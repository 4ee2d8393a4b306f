/*
 * Caches one built icon in a field that stays null until a caller stores it.
 */
package unnamed

/** An icon holder (R8 name): a caches the Upload icon ScreenContent builds. */
object xe5 {
    @JvmField var a: v62? = null
}
