/*
 * Holds an internal partner's resolved profile and its call and SMS outbound rates, all null until
 * filled. Extension properties expose a rate's cents under the names the fragments read.
 */
package unnamed

import com.teldaren.app.data.models.RateForNumber
import com.teldaren.app.data.models.ResolveNumberResponse

/** An internal conversation partner as the messages screen fills it in: the profile and its rates. */
data class ResolvingState(
    val resolved: ResolveNumberResponse? = null,
    val outboundRate: Double? = null,
    val smsOutboundRate: Double? = null,
)

/** The rate's outbound call and SMS cents under the names the messages fragments read. */
val RateForNumber.outboundCents: Double get() = callOutboundCents
val RateForNumber.smsOutbound: Double get() = smsOutboundCents
