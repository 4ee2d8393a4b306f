@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

object MapHelpers {
    @JvmStatic fun mapOf(pairs: Array<CodeName>): Map<Any?, Any?> = pairs.associate { it.first to it.second }
}
