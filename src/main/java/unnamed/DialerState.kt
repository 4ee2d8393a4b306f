/*
 * Holds one immutable snapshot of the dialer: the typed number, caller ID, cached SIP account,
 * search, lookup and call-history paging. The @JvmField values in the body are plain aliases
 * computed from constructor parameters. Two extensions post error messages to a MutableSharedFlow,
 * one without waiting and one that suspends.
 */
package unnamed

import com.teldaren.app.data.models.CallLog
import com.teldaren.app.data.models.ResolveNumberResponse
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * What the dialer shows: the typed number, the caller ID (outbound) it calls from, the cached SIP
 * account, the contact search, and the number lookup in progress or done.
 */
data class DialerState(
    val number: String = "",
    val ownNumber: String = "",
    val outbound: String? = null,
    val sipUsername: String? = null,
    val sipPassword: String? = null,
    val sipDomain: String = DialerSettings.SIP_DOMAIN,
    val searchQuery: String = "",
    val isResolving: Boolean = false,
    val resolved: ResolveNumberResponse? = null,
    val connecting: Boolean = false,
    val showGeneratedNumberPrompt: Boolean = false,
    val connectError: ResolveNumberResponse? = null,
    @JvmField val pendingNumber: String? = null,
    /** The call history the Calls tab lists (CallRepository's call logs), and whether a load is running. */
    @JvmField val entries: List<CallLog> = emptyList(),
    @JvmField val loading: Boolean = false,
    /** The history's type filter ("missed", "voicemail"; null lists all) and line (an owned number's id), as the filter panel sets them. */
    val filter: String? = null,
    val lineId: String? = null,
    /** Whether the history's server holds a further page (the list pages it near its end). */
    @JvmField val hasMore: Boolean = false,
) {
    /** The number-choice prompt as AppRoot reads it (the tree's DialerResolveState is this state). */
    @JvmField val showResolveDialog: Boolean = showGeneratedNumberPrompt
    /**
     * These aliases are set when each instance is built, so copy() recomputes them and they always
     * match their sources. Because they are declared in the body, they take no part in equals,
     * hashCode or toString.
     */
    @JvmField val response: ResolveNumberResponse? = connectError
    /** The number lookup's result under the name the dial callbacks read it. */
    @JvmField val resolvedNumber: ResolveNumberResponse? = resolved
    /** The dialed number as the dial pad's handlers read it. */
    @JvmField val input: String = number
    /** The chosen own number (outbound) as the dialer's number effect reads it. */
    @JvmField val selectedNumber: String? = outbound
}

/** The dialer's error messages go out through its error flow (dropped when nobody listens). */
fun MutableSharedFlow<String>.post(message: String) {
    // The Boolean result is ignored. When the flow cannot take the message without suspending,
    // tryEmit returns false and the message is dropped with no notice to the caller.
    tryEmit(message)
}

/** The same post where a fragment waits its turn (emit suspends while a collector is busy). */
suspend fun MutableSharedFlow<String>.send(message: String) = emit(message)
