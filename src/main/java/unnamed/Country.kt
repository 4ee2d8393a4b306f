package unnamed

/** A country of the dial-code tables: ISO code, flag, name and dial code ("+44"). */
open class Country(@JvmField val code: String, @JvmField val flag: String, @JvmField val name: String, dialCode: String) : CountryInfo(code, dialCode, name)
