@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

object StringConcat {
    @JvmStatic fun prefix(value: Int, prefix: String) = prefix + value
}
