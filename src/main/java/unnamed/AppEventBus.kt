/*
 * Carries app-wide events through one shared flow that any code can emit to and screens collect
 * from, and holds the coroutine scope and dispatchers that longer work runs on. Publishers call
 * publish, a plain emit, on AppEventBus.events. CollectorAdapter filters a collected stream by a
 * mode number before passing events on. The many aliases are other names for the same bus and
 * events, so every one of them reaches the single flow.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** App-wide events: the interceptor's forced logout, server pushes that ask screens to refresh. */
sealed interface AppEvent {
    object SessionExpired : AppEvent
    object ContactsUpdated : AppEvent
    object CredentialsUpdated : AppEvent
    object Refresh : AppEvent
}

/** The one app event bus, under the names its callers use. */
object AppEventBus {
    /**
     * There is no replay, so a collector sees only events emitted after it subscribes, and with no
     * collector an emitted event is dropped. The 16 extra slots let emit return without suspending
     * while collectors lag; once 16 events are buffered, emit suspends.
     */
    val events = MutableSharedFlow<AppEvent>(extraBufferCapacity = 16)
    val bus: AppEventBus get() = this
}
typealias AppEvents = AppEventBus
/** MainActivity's app-event collector (mode 9: ContactsUpdated syncs the contacts). */
typealias MainEventCollector = EventCollector
typealias FlowRegistry = AppEventBus
typealias EventHub = AppEventBus
typealias LogoutSource = AppEvent.SessionExpired
typealias ContactsChanged = AppEvent.ContactsUpdated
typealias CredentialsChanged = AppEvent.CredentialsUpdated

suspend fun MutableSharedFlow<AppEvent>.publish(event: AppEvent) = emit(event)

/** Passes on to [downstream] the events of the kind [mode] names (5: the session-expired event). */
class CollectorAdapter(private val downstream: FlowCollector<Any?>, private val mode: Int) : FlowCollector<AppEvent> {
    override suspend fun emit(value: AppEvent) {
        // Any other mode, and any other event, is dropped here without reaching downstream.
        if (mode == 5 && value is AppEvent.SessionExpired) downstream.emit(value)
    }
}

/** Application-lifetime scope for work that outlives a request (the 401 logout). */
object AppCoroutineScope {
    /**
     * SupervisorJob keeps one failing child from cancelling the scope's other jobs.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}

object AppDispatchers {
    val io: CoroutineContext = Dispatchers.IO
}

object CoroutineLauncher {
    /**
     * Switches to the given context for the block and returns its result, then resumes the caller
     * in its own context.
     */
    suspend fun <T> runIn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
    /** launch$default(scope, context, block, mask) as the screens call it. */
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int) =
        scope.launch(context ?: EmptyCoroutineContext, block = block)
}

/** AuthInterceptor's lazy handle on the repository (dagger.Lazy breaks the OkHttp -> AuthRepository cycle). */
typealias TokenSupplier = dagger.Lazy<AuthRepository>
