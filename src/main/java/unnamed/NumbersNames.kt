package unnamed

// Names only the phone-number and settings files use.

/** A US state: postal code and name. */
class UsState(@JvmField val code: String, @JvmField val name: String)
