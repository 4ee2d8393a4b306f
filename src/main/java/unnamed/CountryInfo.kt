package unnamed

/** A country as the call card's country chip reads it: region code ("US") and dial code ("+1"); [Country] is one. */
open class CountryInfo(@JvmField val regionCode: String, @JvmField val dialCode: String, label: String) : RegionInfo(label)
