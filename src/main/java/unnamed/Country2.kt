package unnamed

/** A country of the phone-number pickers: ISO code, flag, name and dial code ("+1"). */
class Country2(
    @JvmField val code: String,
    @JvmField val flag: String,
    @JvmField val name: String,
    @JvmField val dialCode: String,
)
