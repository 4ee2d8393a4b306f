/*
 * One shared ImageLoaderRef, created when ImageLocals is first accessed.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

object ImageLocals {
    @JvmField val loader = ImageLoaderRef()
}
