package unnamed

/** PhoneNumbers' country entry; the same thing as [Country] (the screens cast to either name). */
class Country2(code: String, flag: String, name: String, dialCode: String) : Country(code, flag, name, dialCode)
