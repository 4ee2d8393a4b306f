/*
 * Holds one mutable static slot, null until an icon is first stored in it.
 */
package unnamed

/** An icon holder (R8 name): o caches the AddComment icon ScreenContent builds. */
object ec2 {
    @JvmField var o: v62? = null
}
