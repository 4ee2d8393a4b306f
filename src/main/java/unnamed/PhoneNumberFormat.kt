/*
 * Normalises caller numbers; a SIP address is trimmed only after its user part is cut, and dots or
 * plus signs in plain numbers are kept.
 */
package unnamed

/**
 * A caller's number as the notifications show it: a SIP address gives its user part, a phone
 * number loses its spaces, dashes and parentheses ("+1 (555) 123-4567" → "+15551234567").
 * formatPhoneNumber and cleanNumber are the callers' other names for it.
 */
fun normalizePhoneNumber(number: String): String =
    if (number.startsWith("sip:")) number.removePrefix("sip:").substringBefore("@").trim()
    else number.replace(Regex("[\\s\\-()]"), "")

/**
 * Same output as normalizePhoneNumber, for example "sip:1001@host" gives "1001".
 */
fun formatPhoneNumber(number: String): String = normalizePhoneNumber(number)

fun String.cleanNumber(): String = normalizePhoneNumber(this)
