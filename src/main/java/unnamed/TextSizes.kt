/*
 * Forwards an Int to TextUnits.sp and returns its packed sp value.
 */
package unnamed

/** TextUnit sp(Int) as a packed long, under the name ComposeLambdaWrapper2 calls. */
object TextSizes {
    @JvmStatic fun sp(value: Int): Long = TextUnits.sp(value)
}
