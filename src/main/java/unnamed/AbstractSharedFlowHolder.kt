/*
 * Manages a pointer-input node that creates a child subscription on the first input event while
 * enabled, and tracks one current ResourceHolder that it publishes to the optional source.
 * suspendAndSet emits a new holder and calls onStart. emitEvent and clearResource emit a wrapper
 * or release for the held holder, clear it and call onUpdate. update reconfigures the fields:
 * disabling releases the holder and drops the subscription, and input is reset when the enabled
 * state, dispatcher or forceUpdate calls for it. Subclasses supply isReady, onStart, onUpdate and
 * merge.
 */
package unnamed

public abstract class AbstractSharedFlowHolder(
    callback: ((PointerInfoCallback) -> Unit)?,
    enabled: Boolean,
    source: ExpiryDateCallbacks?,
    dispatcher: Dispatcher)
: ModifierNodeBase(), PointerModifier {
    public var callback: ((PointerInfoCallback) -> Unit)? = callback
    public var enabled: Boolean = enabled
    public var dispatcher: Dispatcher
    public var source: ExpiryDateCallbacks?
    public var scope: BackAnimationController? = null
    public var paused: Boolean = false
    /**
     * At most one holder is outstanding at a time, and each path that replaces or clears it first
     * emits a release or wrapper for the old one to source when source is non-null.
     */
    private var currentSink: ResourceHolder? = null
    private var subscription: Subscription? = null

    init {
        this@AbstractSharedFlowHolder.dispatcher = dispatcher
        this@AbstractSharedFlowHolder.source = source
    }

    /**
     * releaseCurrentSink is not a suspend function, so it uses tryEmit rather than emit and can
     * run from this non-suspending callback.
     */
    final override fun onRelease() {
        paused = false
        releaseCurrentSink()
    }

    final override fun onCancel() {
        subscription?.onCancel()
    }

    override fun onInputEvent(event: TouchEvent, phase: TouchPass, timestamp: Long) {
        // The input handler is created lazily on the first event while enabled
        if (enabled && subscription == null) {
            // The child is registered through addChild, which is why update must call removeChild
            // when disabling.
            subscription = SubscriptionFactory.create(StateCallback(this, 2)).also(::addChild)
        }
        subscription?.onInputEvent(event, phase, timestamp)
    }

    public fun releaseCurrentSink() {
        val resource = currentSink
        if (resource != null) {
            source?.tryEmit(ResourceRelease(resource))
            currentSink = null
        }
    }

   protected fun update(callback: ((PointerInfoCallback) -> Unit)?, enabled: Boolean, source: ExpiryDateCallbacks?, dispatcher: Dispatcher, forceUpdate: Boolean) {
        this.callback = callback
        var shouldUpdate = forceUpdate
        if (this.enabled != enabled) {
            this.enabled = enabled
            // Disabling releases the holder and detaches the subscription; re-enabling leaves it
            // null until the next input event recreates it in onInputEvent.
            if (!enabled) {
                releaseCurrentSink()
                subscription?.let(::removeChild)
                subscription = null
            }
            shouldUpdate = true
        }
        // releaseCurrentSink still sees the old source here, so the old holder's release goes to
        // the source that received it before the swap.
        if (this.source != source) {
            releaseCurrentSink()
            this.source = source
        }
        if (this.dispatcher != dispatcher) {
            this.dispatcher = dispatcher
            shouldUpdate = true
        }
        if (shouldUpdate) {
            subscription?.resetInput()
        }
    }

    protected abstract fun isReady(): Boolean

    protected abstract fun onStart(timestamp: Long)

    protected abstract fun onUpdate(timestamp: Long)

    protected abstract fun merge(first: Event, second: Event): Event

    internal suspend fun emitEvent(event: ErrorEvent) {
        val resource = currentSink
        if (resource != null) {
            source?.emit(EventWrapper(resource))
            currentSink = null
        }
        onUpdate(event.value)
    }

    internal suspend fun suspendAndSet(event: ValueEvent) {
        val resource = currentSink
        if (resource != null) {
            source?.emit(ResourceRelease(resource))
        }

        val newResource = ResourceHolder()
        source?.emit(newResource)
        currentSink = newResource
        onStart(event.value)
    }

    internal suspend fun clearResource() {
        val resource = currentSink
        if (resource != null) {
            source?.emit(ResourceRelease(resource))
            currentSink = null
        }
        // Clearing passes zero to onUpdate instead of an event timestamp.
        onUpdate(0)
    }
}
