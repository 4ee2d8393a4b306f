package unnamed

/** Whether the call-log detail's number is blocked. */
open class BlockState(@JvmField val blocked: Boolean)
