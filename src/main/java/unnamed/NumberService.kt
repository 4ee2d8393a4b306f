/*
 * Wraps the backend calls made around a live call: resolving the call-control id, generic feature
 * actions, conference creation, and the pre-call presence check, wake, cancel and caller lookup.
 * Each method suspends on exactly one ApiClient call and nothing is cached between calls. The
 * first three go through safeApiCall and return the Result named in their signatures, with a
 * nullable payload. The last four go through apiCall or apiAction and return kotlin.Result.
 */
package unnamed

import com.teldaren.app.data.api.ApiClient
import com.teldaren.app.data.models.ActiveCallIdResponse
import com.teldaren.app.data.models.ConferenceCreateRequest
import com.teldaren.app.data.models.ConferenceData
import com.teldaren.app.data.models.PreCallRequest
import com.teldaren.app.data.models.PresenceResponse

/** The dialer and the incoming-call screen know the same repository under this name. */
typealias CallFeaturesRepository = NumberService

/**
 * In-call features of the backend (hold, record, transcribe, conference) and the app-to-app
 * pre-call wake-up: presence of the callee, wake, cancel, and the name lookup of a SIP caller.
 */
class NumberService(val apiClient: ApiClient) {

    /** The backend's call_control_id ("v3:...") of the call the SDK knows as [webrtcCallId]. */
    suspend fun getActiveCallId(webrtcCallId: String?): Result<ActiveCallIdResponse?> =
        safeApiCall { apiClient.getActiveCallId(webrtcCallId) }

    /** Posts to api/features/[endpoint], e.g. "calls/{id}/hold" or "conference/{id}/add". */
    suspend fun executeCallAction(endpoint: String, body: Map<String, Any> = emptyMap()): Result<Any?> =
        safeApiCall { apiClient.callFeatureAction(endpoint, body) }

    /**
     * Opens a conference under the given name. A null call-control id is sent as an empty string,
     * so the request body is always built.
     */
    suspend fun createConference(name: String, callControlId: String?): Result<ConferenceData?> =
        safeApiCall { apiClient.createConference(ConferenceCreateRequest(name, callControlId.orEmpty())) }

    /** Whether the callee has a live connection or a mobile device that can be woken. */
    suspend fun getPresence(sipUsername: String): kotlin.Result<PresenceResponse> =
        apiCall { apiClient.checkPresence(sipUsername) }

    /** Wakes the callee's devices by push before the call is placed. */
    suspend fun triggerPreCall(sipUsername: String): kotlin.Result<Any?> =
        apiAction { apiClient.preCallWake(PreCallRequest(sipUsername)) }

    /**
     * Sends the same PreCallRequest body as triggerPreCall to the cancel endpoint, so the SIP
     * username is the only key linking a wake to its cancel.
     */
    suspend fun cancelPreCall(sipUsername: String): kotlin.Result<Any?> =
        apiAction { apiClient.preCallCancel(PreCallRequest(sipUsername)) }

    /** The profile (name, avatar) of the SIP user calling in. */
    suspend fun resolve(sipUsername: String): kotlin.Result<com.teldaren.app.data.models.SipUserProfile> =
        apiCall { apiClient.lookupSipUser(sipUsername) }
}
