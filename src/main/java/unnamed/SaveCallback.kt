/*
 * As a fun interface, any lambda taking the five values can serve as the save handler that
 * SaveAction calls.
 */
package unnamed

/**
 * Written: the number screen's save, as NumberDetailContent's save button (SaveAction) calls it with its five
 * states' values: call forwarding on and its target, SMS to e-mail on and its address, voicemail on.
 */
fun interface SaveCallback {
    fun save(forwardCalls: Boolean, forwardTo: String, smsToEmail: Boolean, email: String, voicemail: Boolean)
}
