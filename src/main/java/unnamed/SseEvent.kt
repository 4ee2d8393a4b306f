package unnamed

/**
 * One event of the backend's server-sent-events stream (see RecordingRepository). Abstract rather
 * than sealed because the ringing event, CallRingingState, is a Java class.
 */
abstract class SseEvent {

    /** The user's SIP credentials changed (number bought or released, password changed). */
    data class CredentialsUpdated(val sipUser: String?, val reason: String?) : SseEvent()

    /** The contacts changed on the server (another device, an import, a sync). */
    data class ContactsUpdated(val reason: String?, val syncToken: String?) : SseEvent()

    /** An incoming call was answered, possibly on another device of the user. */
    data class CallAnswered(val callControlId: String, val callerNumber: String?, val answeredBy: String?) : SseEvent()

    /** One clause of the live transcript of a call. */
    data class Transcript(val callControlId: String, val text: String) : SseEvent()
}

/** The running call's credit lasts about [secondsLeft] more seconds. */
data class BalanceWarning(val callControlId: String, val secondsLeft: Int, val message: String) : SseEvent()

/** The credit ran out; the backend ends the call. */
data class BalanceExhausted(val callControlId: String, val message: String) : SseEvent()
