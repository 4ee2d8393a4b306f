/*
 * Declares the backend's HTTP API as a Retrofit service interface; Retrofit builds the
 * implementation at runtime and turns each suspend call into one request against the configured
 * base URL. Every method returns retrofit2.Response, so non-2xx statuses come back as values the
 * caller must check with isSuccessful, while transport failures still throw. Most payloads sit
 * inside the ApiResponse envelope. A few return a different root type, an untyped body or a raw
 * stream, and the upload call sends multipart form data. The interface holds no state, and at this
 * layer no call requires another to run before it.
 */
package com.teldaren.app.data.api

import com.teldaren.app.data.models.AIReceptionistConfig
import com.teldaren.app.data.models.AIReceptionistRequest
import com.teldaren.app.data.models.ActiveCallIdResponse
import com.teldaren.app.data.models.AddCreditRequest
import com.teldaren.app.data.models.AirwallexIntentResponse
import com.teldaren.app.data.models.AnswerIncomingRequest
import com.teldaren.app.data.models.AnswerIncomingResponse
import com.teldaren.app.data.models.ApiResponse
import com.teldaren.app.data.models.AuthResponse
import com.teldaren.app.data.models.AvailableNumber
import com.teldaren.app.data.models.BalanceCheckData
import com.teldaren.app.data.models.BalanceResponse
import com.teldaren.app.data.models.BlockCheckData
import com.teldaren.app.data.models.BlockNumberRequest
import com.teldaren.app.data.models.BlockedNumber
import com.teldaren.app.data.models.CallForwardingRequest
import com.teldaren.app.data.models.CallLog
import com.teldaren.app.data.models.ChangePasswordRequest
import com.teldaren.app.data.models.ConferenceAddRequest
import com.teldaren.app.data.models.ConferenceCreateRequest
import com.teldaren.app.data.models.ConferenceData
import com.teldaren.app.data.models.Contact
import com.teldaren.app.data.models.ContactImportRequest
import com.teldaren.app.data.models.ContactSyncRequest
import com.teldaren.app.data.models.ContactSyncResponseData
import com.teldaren.app.data.models.ContactsRootResponse
import com.teldaren.app.data.models.Conversation
import com.teldaren.app.data.models.ConversationAction
import com.teldaren.app.data.models.DashboardData
import com.teldaren.app.data.models.DeleteAccountRequest
import com.teldaren.app.data.models.DeleteCallByNumberRequest
import com.teldaren.app.data.models.DeviceTokenRequest
import com.teldaren.app.data.models.DndRequest
import com.teldaren.app.data.models.ForceHangupRequest
import com.teldaren.app.data.models.ForgotPasswordRequest
import com.teldaren.app.data.models.GlobalDndRequest
import com.teldaren.app.data.models.IAPVerifyResponse
import com.teldaren.app.data.models.IVRConfig
import com.teldaren.app.data.models.IVRRequest
import com.teldaren.app.data.models.LoginRequest
import com.teldaren.app.data.models.LoginSession
import com.teldaren.app.data.models.Message
import com.teldaren.app.data.models.MessageLog
import com.teldaren.app.data.models.NumberPricing
import com.teldaren.app.data.models.NumberRenewResult
import com.teldaren.app.data.models.PaymentConfigResponse
import com.teldaren.app.data.models.PaymentIntentRequest
import com.teldaren.app.data.models.PhoneNumber
import com.teldaren.app.data.models.PortingCheckRequest
import com.teldaren.app.data.models.PortingCheckResult
import com.teldaren.app.data.models.PortingCreateRequest
import com.teldaren.app.data.models.PreCallActiveResponse
import com.teldaren.app.data.models.PreCallRequest
import com.teldaren.app.data.models.PresenceResponse
import com.teldaren.app.data.models.PurchaseConfirmRequest
import com.teldaren.app.data.models.PurchaseRequest
import com.teldaren.app.data.models.RateForNumber
import com.teldaren.app.data.models.RatesResponse
import com.teldaren.app.data.models.Recording
import com.teldaren.app.data.models.ReferralData
import com.teldaren.app.data.models.RegisterRequest
import com.teldaren.app.data.models.RenameNumberRequest
import com.teldaren.app.data.models.RenewRequest
import com.teldaren.app.data.models.ResolveNumberResponse
import com.teldaren.app.data.models.ResumeTransactionResponse
import com.teldaren.app.data.models.SendMessageRequest
import com.teldaren.app.data.models.SipCredentials
import com.teldaren.app.data.models.SipUserProfile
import com.teldaren.app.data.models.SmsForwardingRequest
import com.teldaren.app.data.models.SmsMobileForwardingRequest
import com.teldaren.app.data.models.SseTicketResponse
import com.teldaren.app.data.models.StripeIntentResponse
import com.teldaren.app.data.models.SupportMessageRequest
import com.teldaren.app.data.models.TokenResponse
import com.teldaren.app.data.models.TransactionItem
import com.teldaren.app.data.models.UpdateContactRequest
import com.teldaren.app.data.models.UpdateProfileRequest
import com.teldaren.app.data.models.UploadResponse
import com.teldaren.app.data.models.UsageLogItem
import com.teldaren.app.data.models.User
import com.teldaren.app.data.models.VerifyIAPRequest
import com.teldaren.app.data.models.Voicemail
import com.teldaren.app.data.models.VoicemailSettingsRequest

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * No path has a leading slash, so Retrofit resolves each one relative to the base URL and keeps
 * any path segments that base ends with. A leading slash would resolve from the host root and drop
 * those segments.
 */
interface ApiClient {

    // ── Auth ──────────────────────────────────────────────────────────────────

    @POST("api/auth/register")
    suspend fun register(@Body request: RegisterRequest): Response<ApiResponse<AuthResponse>>

    /**
     * Returns the same AuthResponse shape as register, so both calls can feed one session-handling
     * path.
     */
    @POST("api/auth/login")
    suspend fun login(@Body request: LoginRequest): Response<ApiResponse<AuthResponse>>

    @POST("api/auth/google")
    suspend fun googleLogin(@Body body: Map<String, @JvmSuppressWildcards Any>): Response<ApiResponse<AuthResponse>>

    /**
     * Same map-shaped body and wildcard suppression as the Google sign-in call; only the path
     * differs.
     */
    @POST("api/auth/apple")
    suspend fun appleLogin(@Body body: Map<String, @JvmSuppressWildcards Any>): Response<ApiResponse<AuthResponse>>

    /**
     * No user id is sent, so which profile comes back depends only on whatever credentials the
     * HTTP client attaches to the request.
     */
    @GET("api/auth/me")
    suspend fun getProfile(): Response<ApiResponse<User>>

    @PUT("api/auth/profile")
    suspend fun updateProfile(@Body request: UpdateProfileRequest): Response<ApiResponse<User>>

    @POST("api/auth/device-token")
    suspend fun updateDeviceToken(@Body request: DeviceTokenRequest): Response<ApiResponse<Any>>

    @POST("api/auth/verify-email")
    suspend fun verifyEmail(@Body body: Map<String, String>): Response<ApiResponse<Any>>

    @POST("api/auth/resend-verification")
    suspend fun resendVerification(): Response<ApiResponse<Any>>

    @POST("api/auth/change-password")
    suspend fun changePassword(@Body request: ChangePasswordRequest): Response<ApiResponse<Any>>

    @POST("api/auth/forgot-password")
    suspend fun forgotPassword(@Body request: ForgotPasswordRequest): Response<ApiResponse<Any>>

    @GET("api/auth/notification-prefs")
    suspend fun getNotificationPrefs(): Response<ApiResponse<Map<String, Boolean>>>

    /**
     * Sends the whole preference map and receives a map back, so a caller can replace its local
     * copy with the returned one.
     */
    @PUT("api/auth/notification-prefs")
    suspend fun updateNotificationPrefs(@Body prefs: Map<String, Boolean>): Response<ApiResponse<Map<String, Boolean>>>

    @GET("api/auth/referral")
    suspend fun getReferral(): Response<ApiResponse<ReferralData>>

    @POST("api/auth/delete-account")
    suspend fun deleteAccount(@Body request: DeleteAccountRequest): Response<ApiResponse<Any>>

    @GET("api/auth/sessions")
    suspend fun getSessions(): Response<ApiResponse<List<LoginSession>>>

    /**
     * The session id is percent-encoded into a single path segment.
     */
    @DELETE("api/auth/sessions/{id}")
    suspend fun endSession(@Path("id") sessionId: String): Response<ApiResponse<Any>>

    // ── Profile ───────────────────────────────────────────────────────────────

    @GET("api/user/blocked")
    suspend fun getBlockedNumbers(): Response<ApiResponse<List<BlockedNumber?>>>

    /**
     * Path values are percent-encoded by default, including '/' and '%', so a number containing
     * those characters stays one segment instead of splitting the path.
     */
    @DELETE("api/user/blocked/{phoneNumber}")
    suspend fun unblockNumber(@Path("phoneNumber") phoneNumber: String): Response<ApiResponse<Any>>

    /**
     * Blocking posts to the collection path with a body, while unblocking puts the number in the
     * URL. The two calls therefore encode the number differently.
     */
    @POST("api/user/blocked")
    suspend fun blockNumber(@Body request: BlockNumberRequest): Response<ApiResponse<Any>>

    // ── Profile: DND & Support ────────────────────────────────────────────────

    @PUT("api/user/dnd")
    suspend fun setGlobalDnd(@Body request: GlobalDndRequest): Response<ApiResponse<User>>

    @POST("api/user/support")
    suspend fun sendSupportMessage(@Body request: SupportMessageRequest): Response<ApiResponse<Any>>

    /**
     * The number goes in the query string, so it is encoded as a query component rather than as a
     * path segment as in unblockNumber.
     */
    @GET("api/user/blocked/check")
    suspend fun checkBlockStatus(@Query("number") number: String): Response<ApiResponse<BlockCheckData>>

    // ── Contacts ──────────────────────────────────────────────────────────────

    @GET("api/user/contacts")
    suspend fun getContacts(
        @Query("page")   page: Int = 1,
        @Query("limit")  limit: Int = 50,
        @Query("search") search: String? = null,
    ): Response<ContactsRootResponse>

    /**
     * Unlike the contact list call above, which returns ContactsRootResponse instead of the
     * ApiResponse envelope, single-contact writes use the envelope. Create and update share
     * UpdateContactRequest, so they differ only by method and by the id in the path.
     */
    @POST("api/user/contacts")
    suspend fun createContact(@Body request: UpdateContactRequest): Response<ApiResponse<Contact>>

    @PUT("api/user/contacts/{id}")
    suspend fun updateContact(@Path("id") id: String, @Body request: UpdateContactRequest): Response<ApiResponse<Contact>>

    /**
     * A contact whose id were the literal string all would produce the same request as
     * deleteAllContacts.
     */
    @DELETE("api/user/contacts/{id}")
    suspend fun deleteContact(@Path("id") id: String): Response<ApiResponse<Any>>

    @POST("api/user/contacts/import")
    suspend fun importContacts(@Body request: ContactImportRequest): Response<ApiResponse<Any>>

    /**
     * The literal all segment has the same shape as the {id} delete above; only the constant text
     * tells the two apart.
     */
    @DELETE("api/user/contacts/all")
    suspend fun deleteAllContacts(): Response<ApiResponse<Any>>

    @POST("api/user/contacts/sync")
    suspend fun syncContacts(@Body request: ContactSyncRequest): Response<ApiResponse<ContactSyncResponseData>>

    // ── SIP lookup & Voicemails ───────────────────────────────────────────────

    @GET("api/user/resolve-sip")
    suspend fun resolveSipUser(@Query("sipUsername") sipUsername: String): Response<ApiResponse<SipUserProfile>>

    /**
     * Returns the same SipUserProfile as resolveSipUser, but takes the username as a path segment
     * under the calls routes rather than as a query parameter under the user routes.
     */
    @GET("api/calls/lookup-sip-user/{username}")
    suspend fun lookupSipUser(@Path("username") username: String): Response<ApiResponse<SipUserProfile>>

    /**
     * The phone value travels as a query parameter.
     */
    @GET("api/calls/resolve-number")
    suspend fun resolveNumber(@Query("phone") phone: String): Response<ApiResponse<ResolveNumberResponse>>

    /**
     * Null search and profileId are left out of the query string entirely. Kotlin fills in the
     * defaults before Retrofit sees the call, so getVoicemails(page = 2) sends page=2&limit=20 and
     * nothing else.
     */
    @GET("api/voicemails")
    suspend fun getVoicemails(
        @Query("page")      page: Int    = 1,
        @Query("limit")     limit: Int   = 20,
        @Query("search")    search: String? = null,
        @Query("profileId") profileId: String? = null,
    ): Response<ApiResponse<List<Voicemail>>>

    @DELETE("api/voicemails/{id}")
    suspend fun deleteVoicemail(@Path("id") id: String): Response<ApiResponse<Any>>

    /**
     * A PUT with no body parameter, so Retrofit sends an empty request body.
     */
    @PUT("api/voicemails/{id}/read")
    suspend fun markVoicemailRead(@Path("id") id: String): Response<ApiResponse<Any>>

    /**
     * Shares its path with the list call and differs only by HTTP method.
     */
    @DELETE("api/voicemails")
    suspend fun deleteAllVoicemails(): Response<ApiResponse<Any>>

    // ── Numbers ───────────────────────────────────────────────────────────────

    @GET("api/numbers")
    suspend fun getMyNumbers(): Response<ApiResponse<List<PhoneNumber>>>

    /**
     * The id is percent-encoded as one path segment.
     */
    @GET("api/numbers/{id}")
    suspend fun getNumberDetail(@Path("id") id: String): Response<ApiResponse<PhoneNumber>>

    /**
     * The query name area_code is snake_case while the Kotlin parameter is camelCase; the
     * annotation string, not the parameter name, decides what goes on the wire. For example,
     * searchNumbers(areaCode = "415") sends country=US&area_code=415&limit=20, with state, city
     * and contains omitted because they are null.
     */
    @GET("api/numbers/search")
    suspend fun searchNumbers(
        @Query("country") country: String = "US",
        @Query("area_code") areaCode: String? = null,
        @Query("state") state: String? = null,
        @Query("city") city: String? = null,
        @Query("contains") contains: String? = null,
        @Query("limit") limit: Int = 20,
    ): Response<ApiResponse<List<AvailableNumber>>>

    /**
     * Returns Response<Any> with no envelope type, so the converter turns the body into a generic
     * structure and callers must read fields by key.
     */
    @POST("api/numbers/purchase")
    suspend fun purchaseNumber(@Body request: PurchaseRequest): Response<Any>

    /**
     * Same untyped response as purchaseNumber; any link between the two requests is carried in the
     * request objects.
     */
    @POST("api/numbers/purchase/confirm")
    suspend fun purchaseConfirm(@Body request: PurchaseConfirmRequest): Response<Any>

    /**
     * Renaming is a PUT on the number resource itself and returns the updated PhoneNumber.
     */
    @PUT("api/numbers/{id}")
    suspend fun renameNumber(@Path("id") id: String, @Body request: RenameNumberRequest): Response<ApiResponse<PhoneNumber>>

    /**
     * Shares its path with getNumberDetail and renameNumber; only the HTTP method selects release.
     */
    @DELETE("api/numbers/{id}")
    suspend fun releaseNumber(@Path("id") id: String): Response<ApiResponse<Any>>

    @PUT("api/numbers/{id}/voicemail")
    suspend fun updateVoicemail(@Path("id") id: String, @Body request: VoicemailSettingsRequest): Response<ApiResponse<Any>>

    /**
     * Unlike the neighbouring settings calls, which return ApiResponse<Any>, this one returns the
     * updated PhoneNumber.
     */
    @PUT("api/numbers/{id}/dnd")
    suspend fun setDnd(@Path("id") id: String, @Body request: DndRequest): Response<ApiResponse<PhoneNumber>>

    /**
     * Each per-number setting has its own sub-path under the number id, so changing one setting
     * sends only that setting's request object.
     */
    @PUT("api/numbers/{id}/forwarding")
    suspend fun updateCallForwarding(@Path("id") id: String, @Body request: CallForwardingRequest): Response<ApiResponse<Any>>

    @PUT("api/numbers/{id}/sms-forwarding")
    suspend fun updateSmsForwarding(@Path("id") id: String, @Body request: SmsForwardingRequest): Response<ApiResponse<Any>>

    /**
     * Distinct from the sms-forwarding sub-path above, and it takes its own request type.
     */
    @PUT("api/numbers/{id}/sms-mobile-forwarding")
    suspend fun updateSmsToMobileForwarding(@Path("id") id: String, @Body request: SmsMobileForwardingRequest): Response<ApiResponse<Any>>

    /**
     * Renewal is a POST with a body and returns a typed NumberRenewResult rather than Any.
     */
    @POST("api/numbers/{id}/renew")
    suspend fun renewNumber(@Path("id") id: String, @Body request: RenewRequest): Response<ApiResponse<NumberRenewResult>>

    // ── Calls ─────────────────────────────────────────────────────────────────

    @POST("api/calls/token")
    suspend fun getCallToken(): Response<ApiResponse<TokenResponse>>

    /**
     * Takes no parameters, so the credentials returned depend only on the caller's identity.
     */
    @GET("api/calls/sip-credentials")
    suspend fun getSipCredentials(): Response<ApiResponse<SipCredentials>>

    @GET("api/calls/sip-balance-check")
    suspend fun checkSipBalance(): Response<ApiResponse<BalanceCheckData>>

    /**
     * The SIP username is percent-encoded into the path.
     */
    @GET("api/calls/check-presence/{sipUsername}")
    suspend fun checkPresence(@Path("sipUsername") sipUsername: String): Response<ApiResponse<PresenceResponse>>

    /**
     * With a null webrtcCallId the query parameter is omitted and the request goes to the bare
     * path.
     */
    @GET("api/calls/active-call-id")
    suspend fun getActiveCallId(@Query("webrtcCallId") webrtcCallId: String? = null): Response<ApiResponse<ActiveCallIdResponse>>

    /**
     * The wake, cancel and missed calls all send PreCallRequest and differ only by path.
     */
    @POST("api/calls/pre-call-wake")
    suspend fun preCallWake(@Body request: PreCallRequest): Response<ApiResponse<Any>>

    @POST("api/calls/pre-call-cancel")
    suspend fun preCallCancel(@Body request: PreCallRequest): Response<ApiResponse<Any>>

    /**
     * The result is untyped ApiResponse<Any>, so callers read its data by key.
     */
    @GET("api/calls/lookup/{phoneNumber}")
    suspend fun lookupPhoneNumber(@Path("phoneNumber") phoneNumber: String): Response<ApiResponse<Any>>

    /**
     * Same body type as preCallWake and preCallCancel.
     */
    @POST("api/calls/pre-call-missed")
    suspend fun preCallMissed(@Body request: PreCallRequest): Response<ApiResponse<Any>>

    /**
     * Returns AnswerIncomingResponse directly, without the ApiResponse envelope.
     */
    @POST("api/calls/answer-incoming")
    suspend fun answerIncoming(@Body request: AnswerIncomingRequest): Response<AnswerIncomingResponse>

    /**
     * The caller's SIP username is percent-encoded as one path segment.
     */
    @GET("api/calls/check-pre-call-active/{callerSipUsername}")
    suspend fun checkPreCallActive(@Path("callerSipUsername") callerSipUsername: String): Response<ApiResponse<PreCallActiveResponse>>

    @POST("api/calls/force-hangup")
    suspend fun forceHangup(@Body request: ForceHangupRequest): Response<ApiResponse<Any>>

    /**
     * encoded = true inserts endpoint without percent-encoding, so a value such as
     * conference/create becomes two segments and reaches any route under api/features, including
     * ones declared separately below. Callers must escape reserved characters themselves. The map
     * body uses the same wildcard suppression as the sign-in calls.
     */
    @POST("api/features/{endpoint}")
    suspend fun callFeatureAction(
        @Path("endpoint", encoded = true) endpoint: String,
        @Body body: Map<String, @JvmSuppressWildcards Any>,
    ): Response<ApiResponse<Any>>

    /**
     * Each nullable filter is omitted when null, which differs from sending false. List elements
     * are nullable, so callers must skip null entries. For example, getCallLogs(isBlocked = true)
     * sends page=1&limit=50&isBlocked=true.
     */
    @GET("api/calls/logs")
    suspend fun getCallLogs(
        @Query("page")             page: Int = 1,
        @Query("limit")            limit: Int = 50,
        @Query("search")           search: String? = null,
        @Query("filter")           filter: String? = null,
        @Query("profileId")        profileId: String? = null,
        @Query("groupByNumber")    groupByNumber: Boolean? = null,
        @Query("includeVoicemails") includeVoicemails: Boolean? = null,
        @Query("isBlocked")        isBlocked: Boolean? = null,
    ): Response<ApiResponse<List<CallLog?>>>

    /**
     * remoteNumber is the only required parameter; the rest default or are omitted when null.
     */
    @GET("api/calls/logs/history")
    suspend fun getCallHistory(
        @Query("remoteNumber")      remoteNumber: String,
        @Query("page")              page: Int = 1,
        @Query("limit")             limit: Int = 20,
        @Query("includeVoicemails") includeVoicemails: Boolean? = null,
    ): Response<ApiResponse<List<CallLog?>>>

    @POST("api/calls/logs/delete-by-number")
    suspend fun deleteCallLogsByNumber(@Body request: DeleteCallByNumberRequest): Response<ApiResponse<Any>>

    /**
     * Same path as getCallLogs; only the DELETE method turns it into a bulk delete.
     */
    @DELETE("api/calls/logs")
    suspend fun deleteAllCallLogs(): Response<ApiResponse<Any>>

    // ── Messages ──────────────────────────────────────────────────────────────

    @GET("api/messages/conversations")
    suspend fun getConversations(
        @Query("phoneNumberId") phoneNumberId: String? = null,
        @Query("archived") archived: Boolean? = null,
    ): Response<ApiResponse<List<Conversation?>>>

    /**
     * The remote number is a percent-encoded path segment, while the optional phoneNumberId stays
     * in the query.
     */
    @GET("api/messages/conversations/{remoteNumber}")
    suspend fun getThread(
        @Path("remoteNumber") remoteNumber: String,
        @Query("phoneNumberId") phoneNumberId: String? = null,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 50,
    ): Response<ApiResponse<List<Message?>>>

    @POST("api/messages/send")
    suspend fun sendMessage(@Body request: SendMessageRequest): Response<ApiResponse<Message>>

    /**
     * The mark-read, archive, unarchive and delete actions all send ConversationAction and differ
     * only by path.
     */
    @POST("api/messages/mark-read")
    suspend fun markConversationRead(@Body request: ConversationAction): Response<ApiResponse<Any>>

    @POST("api/messages/archive")
    suspend fun archiveConversation(@Body request: ConversationAction): Response<ApiResponse<Any>>

    @POST("api/messages/unarchive")
    suspend fun unarchiveConversation(@Body request: ConversationAction): Response<ApiResponse<Any>>

    @POST("api/messages/delete-conversation")
    suspend fun deleteConversation(@Body request: ConversationAction): Response<ApiResponse<Any>>

    /**
     * isBlocked comes first here but last in getCallLogs, so positional arguments do not carry
     * over between the two calls; named arguments avoid the mismatch.
     */
    @GET("api/messages/logs")
    suspend fun getMessageLogs(
        @Query("isBlocked") isBlocked: Boolean? = null,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 50,
    ): Response<ApiResponse<List<MessageLog?>>>

    // ── Recordings ────────────────────────────────────────────────────────────

    @GET("api/features/recordings")
    suspend fun getRecordings(
        @Query("search") search: String? = null,
    ): Response<ApiResponse<List<Recording?>>>

    /**
     * The id is percent-encoded into the path.
     */
    @DELETE("api/features/recordings/{id}")
    suspend fun deleteRecording(@Path("id") id: String): Response<ApiResponse<Any>>

    /**
     * Same path as getRecordings; the DELETE method makes it a bulk delete.
     */
    @DELETE("api/features/recordings")
    suspend fun deleteAllRecordings(): Response<ApiResponse<Any>>

    // ── Billing ───────────────────────────────────────────────────────────────

    @GET("api/billing/rates")
    suspend fun getRates(): Response<ApiResponse<RatesResponse>>

    /**
     * The number travels as a query parameter, unlike the path-based lookups.
     */
    @GET("api/billing/rate-for-number")
    suspend fun getRateForNumber(
        @Query("phoneNumber") phoneNumber: String,
    ): Response<ApiResponse<RateForNumber>>

    /**
     * Only page is sent, so page size is left to the server.
     */
    @GET("api/billing/transactions")
    suspend fun getTransactions(
        @Query("page") page: Int = 1,
    ): Response<ApiResponse<List<TransactionItem?>>>

    @GET("api/billing/usage")
    suspend fun getUsage(
        @Query("page") page: Int = 1,
    ): Response<ApiResponse<List<UsageLogItem?>>>

    @GET("api/billing/balance")
    suspend fun getBalance(): Response<ApiResponse<BalanceResponse>>

    /**
     * Returns the resulting balance, so a caller can update its display without a separate
     * getBalance call.
     */
    @POST("api/billing/add-credit")
    suspend fun addCredit(@Body request: AddCreditRequest): Response<ApiResponse<BalanceResponse>>

    /**
     * ResponseBody skips the converter and hands back the raw stream. The caller must read or
     * close it to release the connection.
     */
    @GET("api/billing/invoices/{id}")
    suspend fun getInvoiceHtml(@Path("id") id: String): Response<ResponseBody>

    // ── Payments ──────────────────────────────────────────────────────────────

    @GET("api/payments/config")
    suspend fun getPaymentConfig(): Response<ApiResponse<PaymentConfigResponse>>

    /**
     * Shares PaymentIntentRequest with createStripeIntent; the two differ only in path and
     * response type.
     */
    @POST("api/payments/airwallex-intent")
    suspend fun createAirwallexIntent(@Body request: PaymentIntentRequest): Response<ApiResponse<AirwallexIntentResponse>>

    @POST("api/payments/create-intent")
    suspend fun createStripeIntent(@Body request: PaymentIntentRequest): Response<ApiResponse<StripeIntentResponse>>

    // ── Dashboard ─────────────────────────────────────────────────────────────

    @GET("api/dashboard")
    suspend fun getDashboard(): Response<ApiResponse<DashboardData>>

    // ── AI Receptionist ───────────────────────────────────────────────────────

    @PUT("api/features/ai-receptionist/{phoneNumberId}")
    suspend fun updateAIReceptionist(
        @Path("phoneNumberId") phoneNumberId: String,
        @Body request: AIReceptionistRequest,
    ): Response<ApiResponse<Any>>

    /**
     * Shares its path with updateAIReceptionist; GET reads the config and PUT writes it.
     */
    @GET("api/features/ai-receptionist/{phoneNumberId}")
    suspend fun getAIReceptionist(
        @Path("phoneNumberId") phoneNumberId: String,
    ): Response<ApiResponse<AIReceptionistConfig>>

    // ── IVR ───────────────────────────────────────────────────────────────────

    @PUT("api/features/ivr/{phoneNumberId}")
    suspend fun updateIVR(
        @Path("phoneNumberId") phoneNumberId: String,
        @Body request: IVRRequest,
    ): Response<ApiResponse<Any>>

    /**
     * Same GET/PUT pairing on one path as the AI receptionist calls.
     */
    @GET("api/features/ivr/{phoneNumberId}")
    suspend fun getIVR(
        @Path("phoneNumberId") phoneNumberId: String,
    ): Response<ApiResponse<IVRConfig>>

    // ── SSE ───────────────────────────────────────────────────────────────────

    @GET("api/sse/ticket")
    suspend fun getSseTicket(): Response<ApiResponse<SseTicketResponse>>

    // ── File Upload ───────────────────────────────────────────────────────────

    @Multipart
    @POST("api/upload")
    suspend fun uploadFile(
        @Part file: MultipartBody.Part,
    ): Response<ApiResponse<UploadResponse>>

    // ── IAP ───────────────────────────────────────────────────────────────────

    @POST("api/payments/verify-iap")
    suspend fun verifyIAP(@Body request: VerifyIAPRequest): Response<ApiResponse<IAPVerifyResponse>>

    /**
     * The transaction id is a path segment, and the POST sends an empty body.
     */
    @POST("api/payments/transaction/{id}/resume")
    suspend fun resumeTransaction(@Path("id") id: String): Response<ApiResponse<ResumeTransactionResponse>>

    /**
     * Same empty-body POST shape as resumeTransaction, under the same transaction path.
     */
    @POST("api/payments/transaction/{id}/cancel")
    suspend fun cancelTransaction(@Path("id") id: String): Response<ApiResponse<Any>>

    /**
     * Lives under api/iap rather than api/payments like the other purchase calls.
     */
    @GET("api/iap/number-pricing")
    suspend fun getNumberPricing(
        @Query("phoneNumber") phoneNumber: String,
    ): Response<ApiResponse<NumberPricing>>

    // ── Porting ───────────────────────────────────────────────────────────────

    @POST("api/features/porting/check")
    suspend fun checkPortability(@Body body: PortingCheckRequest): Response<ApiResponse<PortingCheckResult>>

    /**
     * The result is untyped ApiResponse<Any>.
     */
    @POST("api/features/porting/create")
    suspend fun createPortingRequest(@Body body: PortingCreateRequest): Response<ApiResponse<Any>>

    // ── Conference ────────────────────────────────────────────────────────────

    @POST("api/features/conference/create")
    suspend fun createConference(@Body body: ConferenceCreateRequest): Response<ApiResponse<ConferenceData>>

    /**
     * The conference id in the path would typically be one returned by createConference, and the
     * participant details travel in the body.
     */
    @POST("api/features/conference/{id}/add")
    suspend fun addToConference(@Path("id") conferenceId: String, @Body body: ConferenceAddRequest): Response<ApiResponse<Any>>
}
