/*
 * Defines the immutable states of the numbers, voicemail, settings, recordings, porting, referral,
 * contacts, call-history and messages screens, plus the one-off messages that screens show. A
 * change is a new instance made with copy. The hand-written copy functions take a field under both
 * of its names, with the second name defaulting to the first. Derived fields such as aliases and
 * outcome flags are computed in the constructor, so every copy recomputes them from the new
 * primary values.
 */
package unnamed

import com.teldaren.app.data.models.AIReceptionistConfig
import com.teldaren.app.data.models.AvailableNumber
import com.teldaren.app.data.models.BlockedNumber
import com.teldaren.app.data.models.CallLog
import com.teldaren.app.data.models.Contact
import com.teldaren.app.data.models.Conversation
import com.teldaren.app.data.models.IVRConfig
import com.teldaren.app.data.models.Message
import com.teldaren.app.data.models.PhoneNumber
import com.teldaren.app.data.models.RateCountry
import com.teldaren.app.data.models.Recording
import com.teldaren.app.data.models.ResolveNumberResponse

// The screens' states as the view models and their coroutine fragments read and copy them.
// Where the fragments name one field two ways (items/numbers, error/errorMessage), copy takes
// both names for the one field.

/** My numbers, the search results and the purchase steps. */
class NumbersState(
    @JvmField val numbers: List<PhoneNumber> = emptyList(),
    @JvmField val availableNumbers: List<AvailableNumber> = emptyList(),
    val isLoading: Boolean = false,
    @JvmField val isSearching: Boolean = false,
    val error: String? = null,
    val message: String? = null,
    val confirming: Boolean = false,
    val confirmed: Boolean = false,
    val processingStage: String? = null,
    val isProvisioning: Boolean = false,
    val gatewayRequired: PhoneLookupResult.GatewayRequired? = null,
    val isPending: Boolean = false,
    val isIdle: Boolean = false,
) : NumbersUiState(numbers) {
    /**
     * items, results, errorMessage and successMessage are read on each access, while ownedNumbers
     * and the fields below are computed once at construction. Both stay in step because every
     * property is a val.
     */
    val items get() = numbers
    @JvmField val ownedNumbers = numbers
    @JvmName("isSearching") fun searching() = isSearching
    val results get() = availableNumbers
    val errorMessage get() = error
    val successMessage get() = message
    /** The purchase screen's outcome: a message and whether it tells of success; a purchase left unpaid (pending) as false. */
    @JvmField val statusMessage = message ?: error
    /**
     * Success outranks failure here and in statusMessage: with message "Done" and error "Timeout",
     * statusSuccess is true and statusMessage is "Done". An error alone gives false, and neither
     * gives null.
     */
    @JvmField val statusSuccess: Boolean? = if (message != null) true else if (error != null) false else null
    /**
     * Only a pending purchase sets this, and it sets it to false; no state built here yields true.
     */
    @JvmField val purchaseResult: Boolean? = if (isPending) false else null
    @JvmField val paymentRequest = gatewayRequired
    /** The numbers body's names: a purchase running (the plan step's button waits), a search running (the state step's spinner). */
    @JvmField val confirmEnabled = isProvisioning
    @JvmField val selectionEnabled = isSearching

    /**
     * Of each pair, the second name is the one used. copy(error = "x") sets the error to "x",
     * because errorMessage defaults to it, but copy(error = "x", errorMessage = null) clears it.
     * The same holds for items over numbers and successMessage over message. The list is cast to
     * List<PhoneNumber> without a check, so a wrong element type only shows up when an element is
     * read.
     */
    fun copy(
        numbers: List<*> = this.numbers, items: List<*> = numbers,
        availableNumbers: List<AvailableNumber> = this.availableNumbers,
        isLoading: Boolean = this.isLoading, isSearching: Boolean = this.isSearching,
        error: String? = this.error, errorMessage: String? = error,
        message: String? = this.message, successMessage: String? = message,
        confirming: Boolean = this.confirming, confirmed: Boolean = this.confirmed,
        processingStage: String? = this.processingStage, isProvisioning: Boolean = this.isProvisioning,
        gatewayRequired: PhoneLookupResult.GatewayRequired? = this.gatewayRequired,
        isPending: Boolean = this.isPending, isIdle: Boolean = this.isIdle,
    ) = NumbersState(@Suppress("UNCHECKED_CAST") (items as List<PhoneNumber>), availableNumbers, isLoading, isSearching, errorMessage, successMessage, confirming,
        confirmed, processingStage, isProvisioning, gatewayRequired, isPending, isIdle)
}

/** One number's settings screen. */
data class NumberDetailUiState(
    val number: PhoneNumber? = null,
    val aiConfig: AIReceptionistConfig? = null,
    val aiConfigLoaded: Boolean = false,
    val ivrConfig: IVRConfig? = null,
    val ivrConfigLoaded: Boolean = false,
    val saving: Boolean = false,
    val error: String? = null,
) : NumberDetailState(ivrConfigLoaded, ivrConfig), DetailState

/** The voicemail list, paged by 20. */
class VoicemailUiState(
    val items: List<VoicemailDto> = emptyList(),
    @JvmField val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    @JvmField val hasMore: Boolean = true,
    val currentPage: Int = 1,
    val search: String = "",
    val filter: String? = null,
    val error: String? = null,
) {
    // The names VoicemailListContent reads as fields.
    @JvmField val voicemails = items
    @JvmField val searchQuery = search
    @JvmField val loading = isLoading

    /**
     * voicemails defaults to items and is what the new state receives, so passing voicemails
     * overrides items.
     */
    fun copy(
        items: List<VoicemailDto> = this.items, voicemails: List<VoicemailDto> = items,
        isLoading: Boolean = this.isLoading, isLoadingMore: Boolean = this.isLoadingMore,
        hasMore: Boolean = this.hasMore, currentPage: Int = this.currentPage,
        search: String = this.search, filter: String? = this.filter, error: String? = this.error,
    ) = VoicemailUiState(voicemails, isLoading, isLoadingMore, hasMore, currentPage, search, filter, error)

    /**
     * Only filter is applied, and a null filter clears it. Every other argument, mask included, is
     * ignored, so the result is the given state with just its filter replaced.
     */
    companion object {
        /** copy$default as the voicemail filter's effect calls it: mask 127 keeps all but the filter. */
        @JvmStatic fun copy(state: VoicemailUiState, items: List<*>?, isLoading: Boolean, isLoadingMore: Boolean, currentPage: Int, hasMore: Boolean, search: String?, error: String?, filter: String?, mask: Int) =
            state.copy(filter = filter)
    }
}

/** The settings screens: the user's settings, blocked numbers and rates. */
data class SettingsUiState(
    val user: com.teldaren.app.data.models.User? = null,
    val blockedNumbers: List<BlockedNumber> = emptyList(),
    val blockedNumberIdentifiers: List<String> = emptyList(),
    val paymentRates: List<RateCountry> = emptyList(),
    val blockedCalls: List<com.teldaren.app.data.models.CallLog> = emptyList(),
    val blockedMessages: List<com.teldaren.app.data.models.MessageLog> = emptyList(),
)

/**
 * Recordings screen state: by default an empty, idle list with no error.
 */
data class RecordingsUiState(
    val recordings: List<Recording> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null,
)

/**
 * isPortable stays null until it is set, so null means there is no answer yet, which is distinct
 * from false. checkError holds the check's own failure, separate from error.
 */
data class PortingUiState(
    val isChecking: Boolean = false,
    val isPortable: Boolean? = null,
    val checkError: String? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
    val successMessage: String? = null,
)

/**
 * Referral summary. Earnings are whole cents in an Int, and an empty referralCode is the default.
 */
data class ReferralUiState(
    @JvmField val referralCode: String = "",
    val totalReferred: Int = 0,
    val totalEarnedCents: Int = 0,
    val isLoading: Boolean = false,
    val error: String? = null,
)

/** The contacts list with its search query. */
data class ContactsUiState(
    @JvmField val contacts: List<Contact> = emptyList(),
    @JvmField val isLoading: Boolean = false,
    @JvmField val error: String? = null,
    val query: String = "",
)

/** The call history with one number, paged by 20; blockedNumbers mirrors the user's blocked list. */
data class CallLogDetailUiState(
    val phone: String = "",
    val isLoading: Boolean = false,
    val items: List<CallLog> = emptyList(),
    val isLoadingMore: Boolean = false,
    val hasMore: Boolean = true,
    val currentPage: Int = 1,
    val error: String? = null,
    val blockedNumbers: Set<String> = emptySet(),
)

/**
 * CallLogDetailState is the same type, not a subtype, so values pass between the two names with no
 * conversion.
 */
typealias CallLogDetailState = CallLogDetailUiState

/**
 * Serves both the conversation list and an open thread: list fields, the thread's messages and
 * remote number, the rates, and the lookups. Data-class copy calls the constructor, so the derived
 * fields below always match the copied values.
 */
data class MessagesUiState(
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val conversations: List<Conversation> = emptyList(),
    val resolvedNumbers: Map<String, ResolveNumberResponse> = emptyMap(),
    val error: String? = null,
    val isSending: Boolean = false,
    val messages: List<Message> = emptyList(),
    @JvmField val callRate: Double? = null,
    @JvmField val smsRate: Double? = null,
    val internalCallRate: Double? = null,
    val internalSmsRate: Double? = null,
    val remoteNumber: String? = null,
    val isArchivedConversation: Boolean = false,
    val contactDetails: Any? = null,
    val carrierInfo: Any? = null,
    val callerLookup: ResolveNumberResponse? = null,
    /** The backend's block list (ContactRepository.userState), as the thread's Block / Unblock reads it. */
    val blockedNumbers: Set<String> = emptySet(),
) {
    /** The error as the conversations' toast effect reads it. */
    @JvmField val errorMessage: String? = error
    /** The app-to-app rates as the chat bar (CallRowContent) reads them. */
    @JvmField val appCallRate: Double? = internalCallRate
    /**
     * Null app rates stay null; nothing falls back to callRate or smsRate.
     */
    @JvmField val appSmsRate: Double? = internalSmsRate
}

/** The open conversation: its remote number and who that is. */
data class MessagesViewState(
    val remoteNumber: String? = null,
    val callerLookup: ResolveNumberResponse? = null,
)

/** A contact as the contact form edits it. */
data class ContactUiModel(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val phoneNumbers: List<com.teldaren.app.data.models.ContactPhoneNumber> = emptyList(),
    @JvmField val email: String? = null,
    @JvmField val notes: String? = null,
    @JvmField val avatarUrl: String? = null,
    // The contact card's fields: the contact's app account (address, SIP user) when it is an app user.
    @JvmField val accountAddress: String? = null,
    @JvmField val isAppUser: Boolean = false,
    @JvmField val sipUsername: String? = null,
) {
    /** The avatar under the card's name. */
    @JvmField val photoUrl: String? = avatarUrl
    /** The contact's app user (its SIP user name) when it is an app user; the contact sheet's action needs one. */
    @JvmField val user: String? = sipUsername.takeIf { isAppUser }
}

/** A one-off message a screen shows, with the flow it came from. */
sealed class UiMessage(@JvmField val text: String, @JvmField val source: String)
/**
 * The two concrete message kinds. Because the parent is sealed, a when over a UiMessage is
 * exhaustive with just these two.
 */
class SuccessMessage(text: String, source: String) : UiMessage(text, source)
class ErrorMessage(text: String, source: String) : UiMessage(text, source)
