/*
 * Wraps the phone-number endpoints of ApiClient in suspend functions that return Result. Each
 * suspend method runs inside runCatching, so exceptions from apiClient and the exceptions thrown
 * here both become Result failures. Reads usually require an HTTP success, a true success flag and
 * non-null data; the AI receptionist and IVR reads instead fall back to default configs. Buying a
 * number takes two steps: purchaseNumber either returns the created number (201) or a
 * GatewayRequired carrying an intentId (202), and confirmPurchase takes that intentId. Both steps
 * decode the created number with parsePhoneNumber from an untyped map body. The only state held is
 * apiClient.
 */
package unnamed

import com.teldaren.app.data.api.ApiClient
import com.teldaren.app.data.models.AIReceptionistConfig
import com.teldaren.app.data.models.AIReceptionistRequest
import com.teldaren.app.data.models.AvailableNumber
import com.teldaren.app.data.models.CallForwardingRequest
import com.teldaren.app.data.models.DndRequest
import com.teldaren.app.data.models.IVRConfig
import com.teldaren.app.data.models.IVRRequest
import com.teldaren.app.data.models.NumberPricing
import com.teldaren.app.data.models.NumberRenewResult
import com.teldaren.app.data.models.PhoneNumber
import com.teldaren.app.data.models.PurchaseConfirmRequest
import com.teldaren.app.data.models.PurchaseRequest
import com.teldaren.app.data.models.RenameNumberRequest
import com.teldaren.app.data.models.RenewRequest
import com.teldaren.app.data.models.SmsForwardingRequest
import com.teldaren.app.data.models.SmsMobileForwardingRequest
import com.teldaren.app.data.models.VoicemailSettingsRequest
import kotlin.Result
import org.json.JSONObject

/**
 * Of the methods shown, only updateSmsForwarding is marked override, so the rest are reachable
 * only through this concrete type.
 */
class PhoneNumberRepository(
    private val apiClient: ApiClient,
    @Suppress("UNUSED_PARAMETER") authRepository: AuthRepository,
) : NumbersRepo {
    /**
     * A missing body counts as failure because null != true; after that check the compiler treats
     * body as non-null, and null data yields an empty list.
     */
    suspend fun fetchMyNumbers(): Result<List<PhoneNumber>> = runCatching {
        val resp = apiClient.getMyNumbers()
        val body = resp.body()
        if (!resp.isSuccessful || body?.success != true) {
            throw Exception(body?.error ?: "Failed to load numbers")
        }
        val numbers = body.data ?: emptyList()
        // The profile is requested after the numbers; its failure fails the whole call.
        val profileResp = apiClient.getProfile()
        // A non-success profile status is ignored and the numbers are still returned.
        if (profileResp.isSuccessful) {
            profileResp.body()?.data?.numberLimit
        }
        numbers
    }

    /**
     * All three checks must pass; the message comes from the envelope's error field when present.
     */
    suspend fun fetchNumberPricing(id: String): Result<NumberPricing> = runCatching {
        val resp = apiClient.getNumberPricing(id)
        val body = resp.body()
        val data = body?.data
        if (!resp.isSuccessful || body?.success != true || data == null) {
            throw Exception(body?.error ?: "Failed to fetch pricing")
        }
        data
    }

    /**
     * Any non-success yields a default-constructed AIReceptionistConfig rather than a failure, so
     * only a thrown exception produces Result.failure.
     */
    suspend fun fetchAiReceptionist(id: String): Result<AIReceptionistConfig> = runCatching {
        val resp = apiClient.getAIReceptionist(id)
        val body = resp.body()
        val data = body?.data
        if (!resp.isSuccessful || body?.success != true || data == null) AIReceptionistConfig() else data
    }

    /**
     * Same fallback as the AI receptionist read: a rejected or empty response becomes a default
     * IVRConfig.
     */
    suspend fun fetchIvr(id: String): Result<IVRConfig> = runCatching {
        val resp = apiClient.getIVR(id)
        val body = resp.body()
        val data = body?.data
        if (!resp.isSuccessful || body?.success != true || data == null) IVRConfig() else data
    }

    /**
     * Any 2xx other than 201 is treated as a possible repeat confirmation; all other statuses are
     * errors carrying the HTTP code.
     */
    suspend fun confirmPurchase(intentId: String): Result<PhoneLookupResult> = runCatching {
        val resp = apiClient.purchaseConfirm(PurchaseConfirmRequest(intentId))
        when {
            resp.code() == 201 -> {
                val newNumber = parsePhoneNumber(resp.body()) ?: throw Exception("Confirm succeeded (201) but could not parse number from response")
                PhoneLookupResult.Success(newNumber)
            }
            resp.isSuccessful -> {
                // The status is read from body.data.status; for example, a 200 with
                // {"data":{"status":"already_completed"}} yields Idle, while a body that isn't a
                // map yields ErrorResult.
                val statusStr = ((resp.body() as? Map<*, *>)?.let { map ->
                    map["data"] as? Map<*, *>
                })?.get("status") as? String

                if (statusStr == "already_completed") {
                    PhoneLookupResult.Idle
                } else {
                    PhoneLookupResult.ErrorResult("Unexpected confirm response (HTTP ${resp.code()})", resp.code())
                }
            }
            else -> {
                // An error body that isn't JSON, or has no non-empty "error" field, falls back to
                // the generic text; for example, a 409 with "{}" gives "Confirm failed (HTTP
                // 409)".
                val errBody = resp.errorBody()?.string() ?: "{}"
                val errJson = runCatching { JSONObject(errBody) }.getOrNull()
                val msg = errJson?.optString("error", "") ?: ""
                val fallback = msg.ifEmpty { "Confirm failed (HTTP ${resp.code()})" }
                PhoneLookupResult.ErrorResult(fallback, resp.code())
            }
        }
    }

    /**
     * The purchase request always carries "direct" as its second argument; the optional parameters
     * are passed through as given.
     */
    suspend fun purchaseNumber(
        phoneNumber: String,
        forwardingNumber: String?,
        forwardingEmail: String?,
        durationMonths: Int?,
    ): Result<PhoneLookupResult> = runCatching {
        val resp = apiClient.purchaseNumber(
            PurchaseRequest(phoneNumber, "direct", forwardingNumber, forwardingEmail, durationMonths)
        )
        // Matching is on exact codes, so a 200 falls into the else branch and becomes an
        // ErrorResult.
        when (resp.code()) {
            201 -> {
                val newNumber = parsePhoneNumber(resp.body()) ?: throw Exception("Purchase succeeded (201) but could not parse number from response")
                PhoneLookupResult.Success(newNumber)
            }
            202 -> {
                // Payment fields are read from the nested "data" map when there is one, otherwise
                // from the top-level body.
                val b = resp.body() as? Map<*, *> ?: emptyMap<String, Any>()
                val acc = (b["data"] as? Map<*, *>) ?: b
                val gateway = acc["gateway"] as? String ?: "stripe"
                val clientSecret = acc["clientSecret"] as? String ?: ""
                val intentId = acc["intentId"] as? String ?: ""
                // amountCents is only accepted as a Double: 1999.0 becomes 1999, and any other
                // type becomes 0.
                val amountCents = (acc["amountCents"] as? Double)?.toInt() ?: 0
                val environment = acc["environment"] as? String ?: "live"
                val stripePublishableKey = (acc["stripePublishableKey"] as? String)?.ifEmpty { null }
                // The intentId is what confirmPurchase needs later, so a blank one fails here
                // instead of returning an unusable GatewayRequired.
                if (intentId.isBlank()) throw Exception("202 response missing intentId")
                PhoneLookupResult.GatewayRequired(gateway, clientSecret, intentId, amountCents, environment, stripePublishableKey)
            }
            // A 402 is reported as the Loading state, not as an error.
            402 -> PhoneLookupResult.Loading
            400 -> {
                val errBody = resp.errorBody()?.string() ?: "{}"
                // This parse is not wrapped in its own runCatching, so a 400 body that isn't JSON
                // makes the whole call fail.
                val msg = JSONObject(errBody).optString("error", "Bad request")
                PhoneLookupResult.ErrorResult(msg, 400)
            }
            // The message is fixed and the error body is not read.
            403 -> PhoneLookupResult.ErrorResult("Purchase not allowed in sandbox mode", 403)
            else -> {
                val errBody = resp.errorBody()?.string() ?: "{}"
                val errJson = runCatching { JSONObject(errBody) }.getOrNull()
                val msg = errJson?.optString("error", "") ?: ""
                val fallback = msg.ifEmpty { "Purchase failed (HTTP ${resp.code()})" }
                PhoneLookupResult.ErrorResult(fallback, resp.code())
            }
        }
    }

    /**
     * Only the HTTP status is checked; the body is ignored.
     */
    suspend fun releaseNumber(id: String): Result<Unit> = runCatching {
        val resp = apiClient.releaseNumber(id)
        if (!resp.isSuccessful) throw Exception("Failed to release number")
    }

    suspend fun renewNumber(id: String, months: Int): Result<NumberRenewResult> = runCatching {
        val resp = apiClient.renewNumber(id, RenewRequest(months))
        val body = resp.body()
        val data = body?.data
        if (!resp.isSuccessful || body?.success != true || data == null) {
            // Message priority is the "error" field of errorBody, then the envelope error, then
            // "Renew failed". For a 2xx with success false, Retrofit's errorBody is null, so "{}"
            // yields "" and the envelope error is used.
            val errBody = resp.errorBody()?.string() ?: "{}"
            val msg = runCatching { JSONObject(errBody).optString("error", "") }.getOrNull().orEmpty()
                .ifEmpty { body?.error ?: "Renew failed" }
            throw Exception(msg)
        }
        data
    }

    suspend fun renameNumber(id: String, friendlyName: String): Result<PhoneNumber> = runCatching {
        val resp = apiClient.renameNumber(id, RenameNumberRequest(friendlyName))
        val body = resp.body()
        val data = body?.data
        if (!resp.isSuccessful || body?.success != true || data == null) throw Exception(body?.error ?: "Rename failed")
        data
    }

    suspend fun searchNumbers(
        country: String,
        areaCode: String,
        state: String,
        city: String,
        type: String,
        limit: Int,
    ): Result<List<AvailableNumber>> = runCatching {
        val resp = apiClient.searchNumbers(country, areaCode, state, city, type, limit)
        val body = resp.body()
        // A successful search whose data is null returns an empty list, not a failure.
        if (!resp.isSuccessful || body?.success != true) throw Exception(body?.error ?: "Search failed")
        body.data ?: emptyList()
    }

    suspend fun setDnd(id: String, enabled: Boolean): Result<PhoneNumber> = runCatching {
        val resp = apiClient.setDnd(id, DndRequest(enabled))
        val body = resp.body()
        val data = body?.data
        if (!resp.isSuccessful || body?.success != true || data == null) throw Exception(body?.error ?: "DND update failed")
        data
    }

    /**
     * This and the other update methods check only the HTTP status, never the envelope's success
     * flag, and report a fixed message on failure.
     */
    suspend fun updateAiReceptionist(id: String, request: AIReceptionistRequest): Result<Unit> = runCatching {
        val resp = apiClient.updateAIReceptionist(id, request)
        if (!resp.isSuccessful) throw Exception("Failed to update AI Receptionist")
    }

    suspend fun updateCallForwarding(id: String, destination: String?, enabled: Boolean): Result<Unit> = runCatching {
        val resp = apiClient.updateCallForwarding(id, CallForwardingRequest(destination, enabled))
        if (!resp.isSuccessful) throw Exception("Failed to update call forwarding")
    }

    suspend fun updateIvr(id: String, request: IVRRequest): Result<Unit> = runCatching {
        val resp = apiClient.updateIVR(id, request)
        if (!resp.isSuccessful) throw Exception("Failed to update IVR")
    }

    /**
     * This is the one update that overrides a NumbersRepo member; it behaves like the other
     * status-only updates.
     */
    override suspend fun updateSmsForwarding(id: String, email: String?, enabled: Boolean): Result<Unit> = runCatching {
        val resp = apiClient.updateSmsForwarding(id, SmsForwardingRequest(email, enabled))
        if (!resp.isSuccessful) throw Exception("Failed to update SMS forwarding")
    }

    suspend fun updateSmsToMobileForwarding(id: String, phone: String?, enabled: Boolean): Result<Unit> = runCatching {
        val resp = apiClient.updateSmsToMobileForwarding(id, SmsMobileForwardingRequest(phone, enabled))
        if (!resp.isSuccessful) throw Exception("Failed to update SMS-to-mobile forwarding")
    }

    suspend fun updateVoicemail(id: String, enabled: Boolean): Result<Unit> = runCatching {
        val resp = apiClient.updateVoicemail(id, VoicemailSettingsRequest(enabled))
        if (!resp.isSuccessful) throw Exception("Failed to update voicemail")
    }

    companion object {
        /**
         * Returns null when the body isn't a map, has no "data" map, or lacks string id or
         * phoneNumber; the "?: return null" inside the constructor arguments exits the whole
         * function. Optional fields become null when absent or mistyped, and a monthlyCostCents of
         * 499.0 becomes 499.
         */
        fun parsePhoneNumber(body: Any?): PhoneNumber? {
            val m = body as? Map<*, *> ?: return null
            val data = m["data"] as? Map<*, *> ?: return null
            return PhoneNumber(
                id = data["id"] as? String ?: return null,
                phoneNumber = data["phoneNumber"] as? String ?: return null,
                friendlyName = data["friendlyName"] as? String,
                isActive = data["isActive"] as? Boolean,
                monthlyCostCents = (data["monthlyCostCents"] as? Double)?.toInt(),
            )
        }
    }
}
