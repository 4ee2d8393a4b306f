package unnamed

/** kotlin.text under its R8 name: T0 is take(n). */
object lu4 {
    @JvmStatic fun T0(n: Int, text: String): String = text.take(n)
}
