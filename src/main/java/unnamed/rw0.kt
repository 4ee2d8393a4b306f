package unnamed

/** A path begun with moveTo(x, y) (R8 name), as ScreenContent starts one. */
object rw0 {
    @JvmStatic fun d(x: Float, y: Float): nq3 = nq3(0, false).apply { k(x, y) }
}
