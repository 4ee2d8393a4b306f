package unnamed

/** A US state (or DC): its code and name. */
class UsState(@JvmField val code: String, @JvmField val name: String)
