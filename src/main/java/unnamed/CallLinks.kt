package unnamed

import com.teldaren.app.data.models.CallLog
import com.teldaren.app.data.models.Contact
import com.teldaren.app.data.models.Recording
import com.teldaren.app.data.models.Voicemail

// Read at each use, so that the setting can point the links at this machine's backend while the app runs.
private val baseUrl get() = AppModule.setting("callnow.mediaUrl", "CALLNOW_MEDIA_URL", "https://media.example")

/**
 * Find contact by phone number
 */
fun findContactByPhone(contacts: List<Contact>, phoneNumber: String?): Contact? {
    // Null or blank numbers never match, not even a contact whose phone is blank.
    if (phoneNumber.isNullOrBlank()) return null

    // Matching is exact string equality. The first contact in list order wins, and its main phone
    // is checked before its other numbers.
    for (contact in contacts) {
        // Check main phone
        if (contact.phoneNumber == phoneNumber) {
            return contact
        }
        // Check all phone numbers
        if (contact.phoneNumbers.any { it.phoneNumber == phoneNumber }) {
            return contact
        }
    }
    return null
}

/**
 * Generate recording URL
 */
fun recordingUrl(recording: Recording, token: String): String? {
    // Prefer playUrl (relative), then recordingUrl (full)
    val playUrl = recording.playUrl
        ?.takeIf { it.isNotBlank() }
        ?.let { "$baseUrl$it?token=$token" }

    val recordingUrl = recording.recordingUrl
        ?.takeIf { it.isNotBlank() }

    // A non-blank relative playUrl gets the base URL and token and wins. Otherwise a non-blank
    // full recordingUrl is returned without a token.
    val result = playUrl ?: recordingUrl

    if (result == null) return null
    return result
}

/**
 * Generate voicemail URL
 */
fun voicemailUrl(voicemail: Voicemail, token: String): String? {
    val playUrl = voicemail.playUrl
        ?.takeIf { it.isNotBlank() }
        ?.let { "$baseUrl$it?token=$token" }

    val recordingUrl = voicemail.recordingUrl
        ?.takeIf { it.isNotBlank() }

    val result = playUrl ?: recordingUrl
    return result
}

/**
 * Generate call log recording URL, if present, otherwise generate from the first recording
 */
fun callLogUrl(callLog: CallLog, token: String): String? {
    val recordings = callLog.recordings
    // A null or empty list yields null instead of an index error.
    val firstRec = if (recordings.isNullOrEmpty()) null else recordings[0]

    val topLevelRecUrl = callLog.recordingUrl
        ?.takeIf { it.isNotBlank() }

    // A non-blank top-level URL wins and carries no token. Otherwise only the first recording is
    // consulted.
    if (topLevelRecUrl != null) {
        return topLevelRecUrl
    }

    if (firstRec != null) {
        return recordingUrl(firstRec, token)
    }
    return null
}
