/*
 * Turns the backend's server-sent events into one shared Flow of SseEvent values. reconnecting
 * loops forever: it gets a ticket URL from streamUrl, collects open until that stream ends, then
 * waits and repeats. Every public flow filters that single shared stream instead of opening its
 * own connection.
 */
package unnamed

import com.teldaren.app.data.api.ApiClient
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.shareIn
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import org.json.JSONObject

/**
 * The backend's server-sent-events client (the services hold it as `sseRepository`). While anyone
 * collects, one stream is open: a one-time ticket from api/sse/ticket, then `GET api/sse/events
 * ?ticket=...` beside it. A stream that ends or fails is opened again with a new ticket after
 * [RETRY_MS]; while logged out none is opened.
 */
class RecordingRepository(
    httpClient: OkHttpClient,
    private val preferenceStore: PreferenceStore,
    private val apiClient: ApiClient,
) {
    /** The API client without its read timeout: the stream is quiet between events. */
    private val streamClient = httpClient.newBuilder().readTimeout(0, TimeUnit.MILLISECONDS).build()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Replay is 0, so a subscriber gets only the events that arrive after it joins.
     */
    private val shared: SharedFlow<SseEvent> = reconnecting().shareIn(scope, SharingStarted.WhileSubscribed(), 0)

    fun events(): Flow<SseEvent> = shared

    fun credentialEvents(): Flow<SseEvent.CredentialsUpdated> = shared.filterIsInstance()

    /**
     * streamTranscription builds on this flow: runningFold starts from an empty list and appends
     * each matching text, and drop(1) removes that empty seed. For example, "Hi" then "there" emit
     * [Hi] and then [Hi, there].
     */
    fun transcripts(): Flow<SseEvent.Transcript> = shared.filterIsInstance()

    /** The transcript of one call so far, clause by clause, as it grows. */
    fun streamTranscription(callControlId: String): Flow<List<String>> =
        transcripts().filter { it.callControlId == callControlId }
            .runningFold(emptyList<String>()) { clauses, t -> clauses + t.text }
            .drop(1)

    private fun reconnecting(): Flow<SseEvent> = flow {
        while (true) {
            // The token is checked before every attempt, and an exception or null from the ticket
            // request just falls through to the delay, so the next attempt comes 5 seconds later.
            if (preferenceStore.getAccessToken() != null) {
                val url = try { streamUrl() } catch (e: Exception) { null }
                if (url != null) open(url).collect { emit(it) }
            }
            delay(RETRY_MS)
        }
    }

    /** The events URL for a fresh ticket, resolved against the ticket endpoint's own URL. */
    private suspend fun streamUrl(): String? {
        val response = apiClient.getSseTicket()
        val ticket = response.body()?.data?.ticket ?: return null
        // newBuilder("events") resolves relative to the ticket request's own URL, so
        // .../sse/ticket becomes .../sse/events. query(null) drops any earlier query before ticket
        // is added.
        return response.raw().request.url.newBuilder("events")?.query(null)
            ?.addQueryParameter("ticket", ticket)?.build()?.toString()
    }

    /** One stream: its events until the server closes it or the connection fails. */
    private fun open(url: String): Flow<SseEvent> = callbackFlow {
        val listener = object : EventSourceListener() {
            override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
                parse(type, data)?.let { trySend(it) }
            }

            override fun onClosed(eventSource: EventSource) {
                // Closing the channel ends this flow normally and returns control to the reconnect
                // loop; onFailure does the same, so no exception reaches collectors.
                close()
            }

            override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                close()
            }
        }
        val source = EventSources.createFactory(streamClient)
            .newEventSource(Request.Builder().url(url).build(), listener)
        // When collection is cancelled or the channel closes, the event source is cancelled and
        // its connection released.
        awaitClose { source.cancel() }
    }

    companion object {
        const val RETRY_MS = 5_000L

        /** The event for an `event:` name and its `data:` JSON, or null for names the app ignores. */
        fun parse(name: String?, data: String): SseEvent? {
            // Data that is not a JSON object becomes an empty object, so fields read as null, or 0
            // for secondsLeft, instead of throwing.
            val json = try { JSONObject(data) } catch (e: Exception) { JSONObject() }
            fun str(key: String): String? = if (json.isNull(key)) null else json.optString(key)
            // The stream's event name wins; without one, the JSON's own type field picks the
            // event.
            return when (name ?: str("type")) {
                "credentials_updated" -> SseEvent.CredentialsUpdated(str("sipUser"), str("reason"))
                "contacts_updated" -> SseEvent.ContactsUpdated(str("reason"), str("syncToken"))
                "call_answered" -> SseEvent.CallAnswered(str("callControlId").orEmpty(), str("callerNumber"), str("answeredBy"))
                "ringing" -> CallRingingState(str("callControlId").orEmpty(), str("to") ?: str("calleeSipUsername").orEmpty())
                "balance_warning" -> BalanceWarning(str("callControlId").orEmpty(), json.optInt("secondsLeft"), str("message").orEmpty())
                "balance_exhausted" -> BalanceExhausted(str("callControlId").orEmpty(), str("message").orEmpty())
                "transcription" -> SseEvent.Transcript(str("callControlId").orEmpty(), str("text").orEmpty())
                else -> null
            }
        }
    }
}
