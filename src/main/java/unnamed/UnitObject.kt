/*
 * Lets Java code return kotlin.Unit as UnitObject.INSTANCE.
 */
package unnamed

/** kotlin.Unit as the screens' lambdas return it (the value is not read). */
object UnitObject {
    @JvmField val INSTANCE: Unit = Unit
}
