/*
 * Builds strings by concatenation, printing null parts as null; prefix(5, "+") gives "+5".
 */
@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

object StringConcat {
    @JvmStatic fun prefix(value: Int, prefix: String) = prefix + value
    @JvmStatic fun concat(first: String?, second: String?, third: String?): String = "$first$second$third"
}
