package unnamed

/** Whether the call-log detail's number is blocked. */
class BlockState(@JvmField val blocked: Boolean)
