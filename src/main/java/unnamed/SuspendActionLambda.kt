/*
 * Runs one of seventeen unrelated suspending actions from a single class, chosen by caseId: calls,
 * contacts, avatar upload, text input, drag, back navigation, pricing, image loading,
 * recomposition, seekable transitions, settings saving and pointer gestures. Callers use invoke,
 * which calls create to build a fresh instance with the same captured values and caseId, then runs
 * invokeSuspend on that copy. invokeSuspend is a resumable state machine: label 0 means the first
 * run, and each higher label marks the suspension point the body resumes from. The fields target,
 * source and extra are mutable because several cases store locals in them before suspending and
 * read them back on resume.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.widget.Toast
import com.teldaren.app.data.models.ContactPhoneNumber
import com.teldaren.app.data.models.NumberPricing
import com.teldaren.app.data.models.PricingOption
import com.teldaren.app.data.models.UploadResponse
import com.teldaren.app.service.ActiveCallInfo
import com.teldaren.app.ui.calls.ContactsViewModel
import com.teldaren.app.ui.settings.SettingsViewModel
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

/**
 * Takes two arguments through TwoArgFunction and forwards completion to BaseSuspendLambda. The
 * five captured slots have no fixed types, and each case casts them to what it needs. holder and
 * owner never change after construction. target, source and extra may be overwritten, either by
 * create with the first argument or by invokeSuspend to keep state across a suspension.
 */
class SuspendActionLambda(
    @JvmField var target: Any?,
    @JvmField var source: Any?,
    @JvmField var extra: Any?,
    @JvmField val holder: Any?,
    @JvmField val owner: Any?,
    completion: Continuation<*>?,
    @JvmField val caseId: Int
) : BaseSuspendLambda(2, completion), TwoArgFunction {

    /**
     * Resume point for the state machine: 0 before the first run, then the number of the last
     * suspension point reached. A label that a case does not expect is rejected through
     * CoroutineErrors.fail.
     */
    @JvmField
    var label = 0

    /**
     * Settings-save action. It fixes caseId to 15, leaves target and source null, and stores the
     * name in extra.
     */
    constructor(
        holder: SettingsViewModel,
        extra: String,
        owner: ResultCallback,
        completion: Continuation<*>?
    ) : this(null, null, extra, holder, owner, completion, 15)

    /**
     * Maps its arguments to the primary slots with target left null. create uses it for cases 3
     * and 10.
     */
    constructor(
        source: Any?,
        holder: MutableValue,
        extra: Any?,
        owner: MutableValue,
        completion: Continuation<*>?,
        caseId: Int
    ) : this(null, source, extra, holder, owner, completion, caseId)

    /**
     * Passes every slot through in the same roles, reordered only to match the primary
     * constructor. create uses it for case 2.
     */
    constructor(
        target: Any?,
        holder: MutableValue,
        source: Any?,
        extra: Any?,
        owner: Any?,
        completion: Continuation<*>?,
        caseId: Int
    ) : this(target, source, extra, holder, owner, completion, caseId)

    /**
     * General form with target null. create uses it for cases 0, 1, 5, 6, 7 and 12; cases 1 and 5
     * then fill target from create's argument.
     */
    constructor(
        source: Any?,
        extra: Any?,
        holder: Any?,
        owner: Any?,
        completion: Continuation<*>?,
        caseId: Int
    ) : this(null, source, extra, holder, owner, completion, caseId)

    /**
     * Leaves target and source null. create uses it for case 13, which later fills source, and for
     * case 14.
     */
    constructor(
        extra: Any?,
        holder: Any?,
        owner: Any?,
        completion: Continuation<*>?,
        caseId: Int
    ) : this(null, null, extra, holder, owner, completion, caseId)

    /**
     * Used by cases 9 and 11. The string goes to extra and the third MutableValue or IntHolder
     * goes to source.
     */
    constructor(
        target: Any?,
        extra: String,
        holder: MutableValue,
        owner: MutableValue,
        source: MutableValue,
        completion: Continuation<*>?,
        caseId: Int
    ) : this(target, source, extra, holder, owner, completion, caseId)

    /**
     * Fixes caseId to 8. The list goes to holder and the ArrayList to owner; create then puts its
     * argument into extra.
     */
    constructor(
        holder: List<*>,
        owner: ArrayList<*>,
        completion: Continuation<*>?
    ) : this(null, null, null, holder, owner, completion, 8)

    /**
     * Contact-deletion action, with caseId fixed to 4. The callback is stored as owner and the
     * loading flag as holder.
     */
    constructor(
        target: ContactsViewModel,
        source: ContactDetails,
        extra: Context,
        owner: ZeroArgFunction,
        holder: MutableValue,
        completion: Continuation<*>?
    ) : this(target, source, extra, holder, owner, completion, 4)

    /**
     * Builds a fresh instance for one run, casting each captured slot back to the type its case
     * expects. Cases 1, 5, 10 and the default put `value` into target, case 8 puts it into extra,
     * and case 13 puts it into source. All other cases ignore `value`.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val caseId = this.caseId
        val holder = this.holder
        val owner = this.owner
        when (caseId) {
            // The call action keeps its callback in target, the active call in source and the
            // reason text in extra.
            0 -> return SuspendActionLambda(
                target as FourArgFunction, source as ActiveCallInfo, extra as String,
                holder as MutableValue, owner as MutableValue, completion, 0
            )
            1 -> {
                val lambda = SuspendActionLambda(
                    source as TextInputHost, extra as ((Any?) -> Any?)?, holder as InputSessionHolder,
                    owner as RequestFactory, completion, 1
                )
                // The incoming scope becomes target, which invokeSuspend reads as ScopeHandle on
                // the first run.
                lambda.target = value
                return lambda
            }
            2 -> return SuspendActionLambda(
                target as Context, holder as MutableValue, source as Uri,
                extra as ContactsViewModel, owner as MutableValue, completion, 2
            )
            3 -> return SuspendActionLambda(
                source as ContactDetails, holder as MutableValue, extra as ContactsViewModel,
                owner as MutableValue, completion, 3
            )
            // This constructor sets caseId 4 itself, so no caseId argument is passed.
            4 -> return SuspendActionLambda(
                target as ContactsViewModel, source as ContactDetails, extra as Context,
                owner as ZeroArgFunction, holder as MutableValue, completion
            )
            5 -> {
                val lambda = SuspendActionLambda(
                    source as DragSession, extra as DragNode, holder as DragStart,
                    owner as JobHandle, completion, 5
                )
                lambda.target = value
                return lambda
            }
            6 -> return SuspendActionLambda(
                target as TextFieldController, holder as MutableValue, source as FieldValueHolder,
                extra as InputServiceRef, owner as OptionsRef, completion, 6
            )
            7 -> return SuspendActionLambda(
                target as BringIntoViewTarget, source as FieldValue, extra as TextFieldController,
                holder as LayoutResultHolder, owner as OffsetMapping, completion, 7
            )
            8 -> {
                // This constructor fixes caseId 8. Here the argument goes into extra, and label 0
                // returns it when the list is empty.
                val lambda = SuspendActionLambda(holder as List<*>, owner as ArrayList<*>, completion)
                lambda.extra = value
                return lambda
            }
            9 -> return SuspendActionLambda(
                target as ListController, extra as String, holder as MutableValue,
                owner as MutableValue, source as MutableValue, completion, 9
            )
            10 -> {
                val lambda = SuspendActionLambda(
                    source as BackStackController, holder as MutableValue, extra as FloatHolder,
                    owner as MutableValue, completion, 10
                )
                lambda.target = value
                return lambda
            }
            11 -> return SuspendActionLambda(
                target as TwoArgFunction, extra as String, holder as MutableValue,
                owner as MutableValue, source as IntHolder, completion, 11
            )
            12 -> return SuspendActionLambda(
                target as ImageRequestData, source as ImageLoaderImpl, extra as TargetSize,
                holder as RequestListener, owner as Bitmap?, completion, 12
            )
            13 -> {
                val lambda = SuspendActionLambda(
                    extra as RecomposeRunner, holder as RecomposeBlock, owner as FrameClock, completion, 13
                )
                lambda.source = value
                return lambda
            }
            14 -> {
                // Goes through the five-argument constructor: state lands in extra, holder is kept
                // as the target value, and transition lands in owner.
                val state = extra as SeekableState
                val transition = owner as TransitionRef
                return SuspendActionLambda(state, this.holder, transition, completion, 14)
            }
            15 -> return SuspendActionLambda(
                holder as SettingsViewModel, extra as String, owner as ResultCallback, completion
            )
            else -> {
                // Every unmatched caseId maps to caseId 16, so re-creating a default-case instance
                // always yields 16.
                val lambda = SuspendActionLambda(
                    source as PointerArea, extra as ThreeArgFunction, holder as (Any?) -> Any?,
                    owner as PointerTracker, completion, 16
                )
                lambda.target = value
                return lambda
            }
        }
    }

    /**
     * Always runs on a new copy from create, so repeated calls never share label or scratch
     * fields. The Unit value is passed in as the initial result.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val caseId = this.caseId
        val done = UnitValue.INSTANCE
        when (caseId) {
            1 -> {
                // This body never completes normally, so the call always reports suspension.
                (create(value, completion as Continuation<*>) as SuspendActionLambda).invokeSuspend(done)
                return SuspendMarker.COROUTINE_SUSPENDED
            }
            else -> return (create(value, completion as Continuation<*>) as SuspendActionLambda).invokeSuspend(done)
        }
    }

    /**
     * Each branch follows the same pattern. With label 0 it checks the incoming result, sets label
     * before a suspending call, and returns COROUTINE_SUSPENDED if that call suspends. On resume
     * it checks the result again and continues after that call.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        val caseId = this.caseId
        when (caseId) {
            // Call action: calls the captured four-argument function with the caller number, the
            // current text and the reason. On true it closes the dialog and clears the text.
            0 -> {
                val state = holder as MutableValue
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelpers.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultHelpers.throwOnFailure(result)
                    val action = target as FourArgFunction
                    val currentCall = source as ActiveCallInfo
                    val path = currentCall.callerNumber
                    // Reads the text at the start of the run. Edits made while the call is
                    // suspended do not change what was sent.
                    val snapshot = state.value as String
                    val reason = extra as String
                    label = 1
                    outcome = action.invoke(path, snapshot, reason, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // A false or suspended-then-false result leaves both the dialog flag and the text
                // untouched.
                if (outcome as Boolean) {
                    val dialog = owner as MutableValue
                    dialog.value = false
                    state.value = ""
                }
                return UnitValue.INSTANCE
            }
            // Text-input session: builds an InputRequest for the host's view, publishes it in
            // sessionHolder, then hands control to host.startSession until the session ends.
            1 -> {
                val sessionHolder = holder as InputSessionHolder
                val host = source as TextInputHost
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val failure: Throwable
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultHelpers.throwOnFailure(result)
                        // A resumed session always ends in an exception here: either the one
                        // carried by the result or NothingValueException.
                        throw NothingValueException()
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultHelpers.throwOnFailure(result)
                    val scope = target as ScopeHandle
                    InputManagers.factory
                    val view = host.view
                    val manager = ViewInputManager(view)
                    val request = InputRequest(host.view, RequestAdapter(owner as RequestFactory), manager)
                    // The extra input job is launched in the captured scope only when
                    // InputFeatures.enabled is set.
                    if (InputFeatures.enabled) {
                        CoroutineBuilders.launch(scope, null, InputLambda(sessionHolder, manager, null, 4), 3)
                    }
                    val onRequest = extra as ((Any?) -> Any?)?
                    onRequest?.invoke(request)
                    // Stored before startSession so other code can reach the live request while
                    // the session runs.
                    sessionHolder.activeRequest = request
                    try {
                        label = 1
                        host.startSession(request, this)
                        return suspended
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Cleared on every exit path, whether startSession threw immediately or the
                // session later ended, and then the cause is rethrown.
                sessionHolder.activeRequest = null
                throw failure
            }
            // Avatar upload: sets the loading flag, runs UploadLambda on IoDispatcher through
            // withContext, stores the returned avatar URL in owner, and reports failures with
            // toasts.
            2 -> {
                val loading = holder as MutableValue
                val context = target as Context
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                // failure collects an exception from either the upload call or from reading its
                // result, so one toast path handles both.
                var failure: Exception? = null
                var outcome: Any? = null
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultHelpers.throwOnFailure(result)
                        outcome = result
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    ResultHelpers.throwOnFailure(result)
                    loading.value = true
                    try {
                        DispatcherProvider.instance
                        val dispatcher = IoDispatcher.INSTANCE
                        val upload = UploadLambda(context, source as Uri, extra as ContactsViewModel, null, 9)
                        label = 1
                        outcome = CoroutineBuilders.withContext(dispatcher, upload, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                if (failure == null) {
                    try {
                        val value = (outcome as ResultBox).value
                        // A ResultFailure shows the fixed toast. A success with a null response or
                        // URL sets the avatar value to null.
                        if (value !is ResultFailure) {
                            val avatar = owner as MutableValue
                            val response = (if (value is ResultFailure) null else value) as UploadResponse?
                            avatar.value = response?.avatarUrl()
                        } else {
                            Toast.makeText(context, "Failed to upload avatar", Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                // Only exceptions reach this toast, with their message appended; a ResultFailure
                // is reported only by the earlier toast.
                if (failure != null) {
                    Toast.makeText(context, "Failed to upload: " + failure.message, Toast.LENGTH_SHORT).show()
                }
                // Reached on success, ResultFailure and caught exception alike, so the loading
                // flag is always cleared unless the resume label is invalid.
                loading.value = false
                return UnitValue.INSTANCE
            }
            // Number lookup for one contact: collects its numbers, runs NumberLookupLambda in a
            // scope to fill a shared map, then publishes the map.
            3 -> {
                val contact = source as ContactDetails
                val loading = holder as MutableValue
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                // A LinkedHashMap keeps entries in insertion order.
                val results: LinkedHashMap<Any?, Any?>
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    results = target as LinkedHashMap<Any?, Any?>
                    ResultHelpers.throwOnFailure(result)
                } else {
                    ResultHelpers.throwOnFailure(result)
                    loading.value = true
                    results = LinkedHashMap()
                    val numbers = ArrayList<Any?>()
                    // When includeInternal is set, a fixed internal SIP address is added first,
                    // ahead of the contact's own numbers.
                    if (contact.includeInternal) {
                        numbers.add("sip:internal@sip.telnyx.com")
                    }
                    for (number in contact.phoneNumbers as List<ContactPhoneNumber>) {
                        numbers.add(number.phoneNumber())
                    }
                    val lookup = NumberLookupLambda(numbers, extra as ContactsViewModel, results, null, 0)
                    // The map is parked in target so the resumed run publishes the same instance
                    // the lookup filled.
                    target = results
                    label = 1
                    if (CommonHelpers.runScoped(lookup, this) === suspended) {
                        return suspended
                    }
                }
                (owner as MutableValue).value = results
                loading.value = false
                return UnitValue.INSTANCE
            }
            // Contact deletion: sets the loading flag, awaits deleteContact with the contact id,
            // clears the flag, then reports with a toast.
            4 -> {
                val loading = holder as MutableValue
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelpers.throwOnFailure(result)
                    // On resume the boxed result is unwrapped. A direct return is used as is, and
                    // both forms are then tested for ResultFailure.
                    outcome = (result as ResultBox).value
                } else {
                    ResultHelpers.throwOnFailure(result)
                    loading.value = true
                    val viewModel = target as ContactsViewModel
                    val contactId = (source as ContactDetails).id
                    label = 1
                    outcome = viewModel.deleteContact(contactId, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                loading.value = false
                val failed = outcome is ResultFailure
                val context = extra as Context
                // The success callback runs only after a non-failure result, and after the toast
                // is shown.
                if (!failed) {
                    Toast.makeText(context, "Contact deleted", Toast.LENGTH_SHORT).show()
                    (owner as ZeroArgFunction).invoke()
                } else {
                    Toast.makeText(context, "Failed to delete contact", Toast.LENGTH_SHORT).show()
                }
                return UnitValue.INSTANCE
            }
            // Drag: records the start position resolved by the node, then runs the session with a
            // drag handler and an end handler until the gesture finishes.
            5 -> {
                val start = holder as DragStart
                val node = extra as DragNode
                val session = source as DragSession
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelpers.throwOnFailure(result)
                } else {
                    ResultHelpers.throwOnFailure(result)
                    val scope = target as PointerScope
                    // startPosition is set before session.run so both handlers see the position
                    // where the drag began.
                    session.startPosition = node.positionOf(start)
                    val onDrag = DragLambda(node, owner as JobHandle, scope, 6)
                    val onEnd = DragEndLambda(node, session, start, 2)
                    label = 1
                    if (session.run(onDrag, onEnd, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Collects a snapshot flow of the holder state into CollectorLambda, which gets the
            // controller, the field value holder, the input service and the options.
            6 -> {
                val controller = target as TextFieldController
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultHelpers.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultHelpers.throwOnFailure(result)
                    try {
                        // snapshotFlow emits whenever the state read by StateReaderLambda changes,
                        // so collection continues until cancellation or an error.
                        val flow = FlowBuilders.snapshotFlow(StateReaderLambda(holder as MutableValue, 1))
                        val collector = CollectorLambda(
                            controller, source as FieldValueHolder, extra as InputServiceRef, owner as OptionsRef, 1
                        )
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Released on both completion and failure.
                LayoutHelpers.release(controller)
                // Any failure from the collection is rethrown only after the controller has been
                // released.
                if (failure != null) {
                    throw failure
                }
                return UnitValue.INSTANCE
            }
            // Scrolls the text cursor into view: maps the selection end into transformed offsets,
            // picks a cursor rectangle, and asks the requester to bring it into view.
            7 -> {
                val done = UnitValue.INSTANCE
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelpers.throwOnFailure(result)
                } else {
                    ResultHelpers.throwOnFailure(result)
                    val requester = target as BringIntoViewTarget
                    val fieldValue = source as FieldValue
                    val delegate = (extra as TextFieldController).delegate
                    val layout = (holder as LayoutResultHolder).layout
                    val mapping = owner as OffsetMapping
                    label = 1
                    val offset = mapping.originalToTransformed(RangeHelpers.end(fieldValue.selection))
                    val bounds: Bounds
                    // Example: with text length 5, an end offset of 2 uses cursorRect(2) and an
                    // offset of 5 uses cursorRect(4). Only offset 0 on empty text falls to the
                    // default box.
                    if (offset < layout.input.text.content.length) {
                        bounds = layout.cursorRect(offset)
                    } else if (offset != 0) {
                        bounds = layout.cursorRect(offset - 1)
                    } else {
                        val size = TextMeasureHelpers.defaultSize(
                            delegate.style as TextStyleData,
                            delegate.density as DensityData,
                            delegate.fontResolver as FontResolver
                        )
                        // The default box is 1 wide. Its bottom is the low 32 bits of the packed
                        // size from defaultSize, taken as an integer and turned into a float.
                        bounds = Bounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    val outcome = (requester as BringIntoViewTargetImpl).bringIntoView(bounds, this)
                    // Any result other than the suspension marker counts as completion, so done is
                    // returned rather than the requester's value.
                    if ((if (outcome !== suspended) done else outcome) === suspended) {
                        return suspended
                    }
                }
                return done
            }
            8 -> {
                val items: MutableList<Any?>
                val iterator: Iterator<*>
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        iterator = target as Iterator<*>
                        items = extra as MutableList<Any?>
                        ResultHelpers.throwOnFailure(result)
                        outcome = result
                    } else {
                        outcome = source
                        iterator = target as Iterator<*>
                        items = extra as MutableList<Any?>
                        ResultHelpers.throwOnFailure(result)
                        if (result as Boolean) {
                            items.add(PendingItem(1, null))
                            extra = items
                            target = iterator
                            source = null
                            label = 2
                            throw NullPointerException()
                        }
                    }
                } else {
                    ResultHelpers.throwOnFailure(result)
                    outcome = extra
                    val entries = holder as List<*>
                    items = owner as ArrayList<Any?>
                    iterator = entries.iterator()
                }
                // With an empty list the value that create placed in extra is returned unchanged.
                if (!iterator.hasNext()) {
                    return outcome
                }
                if (iterator.next() == null) {
                    extra = items
                    target = iterator
                    source = outcome
                    label = 1
                    throw NullPointerException()
                }
                Unreachable.raise()
                return null
            }
            // Collects a snapshot flow that reads the list controller, handing each emission to a
            // collector built from the string and the three mutable values.
            9 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelpers.throwOnFailure(result)
                } else {
                    ResultHelpers.throwOnFailure(result)
                    val controller = target as ListController
                    val flow = FlowBuilders.snapshotFlow(ControllerReaderLambda(controller, 1))
                    val collector = CollectorLambda(
                        extra as String, holder as MutableValue, owner as MutableValue, source as MutableValue, 3
                    )
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Back-gesture handling: prepares a transition between the top two back-stack entries,
            // collects back events into BackProgressCollector, then either finishes or abandons
            // the transition.
            10 -> {
                val progress = extra as FloatHolder
                val inTransition = owner as MutableValue
                val backStack = source as BackStackController
                val entries = holder as MutableValue
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                var cancelled = false
                val entry: BackStackEntry?
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    entry = target as BackStackEntry?
                    try {
                        ResultHelpers.throwOnFailure(result)
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                } else {
                    ResultHelpers.throwOnFailure(result)
                    val events = target as BackEventFlow
                    // A transition is prepared only with at least two entries. Example: with
                    // entries [A, B, C], progress is reset to 0 and transitions are started for C
                    // and then B.
                    if ((entries.value as List<*>).size > 1) {
                        (progress as MutableFloatValue).setFloatValue(0.0f)
                        entry = CollectionHelpers.last(entries.value as List<*>) as BackStackEntry
                        backStack.startTransition(entry)
                        backStack.startTransition(
                            (entries.value as List<*>)[(entries.value as List<*>).size - 2] as BackStackEntry
                        )
                    } else {
                        entry = null
                    }
                    try {
                        val collector = BackProgressCollector(entries, inTransition, progress)
                        // The top entry is parked in target so the resumed run can finish the same
                        // entry.
                        target = entry
                        label = 1
                        if (events.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                }
                // After a normal end, finishTransition is called with false for the top entry, as
                // long as more than one entry remains.
                if (!cancelled) {
                    try {
                        if ((entries.value as List<*>).size > 1) {
                            inTransition.value = false
                            backStack.finishTransition(entry!!, false)
                        }
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                }
                // On cancellation the in-transition flag is cleared without finishing, and only
                // while more than one entry remains.
                if (cancelled) {
                    if ((entries.value as List<*>).size > 1) {
                        inTransition.value = false
                    }
                }
                return UnitValue.INSTANCE
            }
            // Pricing load: sets the loading flag, awaits the captured loader with the number id,
            // stores the pricing, and selects a default option.
            11 -> {
                val loading = holder as MutableValue
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelpers.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultHelpers.throwOnFailure(result)
                    PurchaseConstants.defaults
                    loading.value = true
                    val loadPricing = target as TwoArgFunction
                    val numberId = extra as String
                    label = 1
                    outcome = loadPricing.invoke(numberId, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val value = (outcome as ResultBox).value
                val pricingState = owner as MutableValue
                val selectedOption = source as IntHolder
                if (value !is ResultFailure) {
                    val pricing = value as NumberPricing
                    PurchaseConstants.defaults
                    pricingState.value = pricing
                    val option = CollectionHelpers.firstOrNull(pricing.options()) as PricingOption?
                    val optionId = option?.optionId() ?: 3
                    (selectedOption as MutableIntValue).setIntValue(optionId)
                }
                // A failed load leaves the pricing and selection unchanged and is only logged. The
                // loading flag is cleared in either case.
                val error = ResultBox.exceptionOf(value)
                if (error != null) {
                    Log.e("NumberPurchase", "Pricing load failed: " + error.message)
                }
                PurchaseConstants.defaults
                loading.value = false
                return UnitValue.INSTANCE
            }
            // Image request: builds an interceptor chain starting at index 0 over the loader's
            // interceptors and proceeds with the request.
            12 -> {
                var outcome: Any? = SuspendMarker.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        ResultHelpers.throwOnFailure(result)
                        outcome = result
                    } else {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultHelpers.throwOnFailure(result)
                    val request = target as ImageRequestData
                    // The last argument is true only when a bitmap was captured in owner.
                    val chain = InterceptorChain(
                        request, (source as ImageLoaderImpl).interceptors, 0, request,
                        extra as TargetSize, holder as RequestListener, (owner as Bitmap?) != null
                    )
                    label = 1
                    val proceeded = chain.proceed(request, this)
                    if (proceeded !== outcome) {
                        outcome = proceeded
                    }
                }
                // The chain's value is returned directly, including the suspension marker, so
                // callers see either the final result or suspension.
                return outcome
            }
            // Recomposer run loop: registers this job as the runner's job, installs a snapshot
            // apply observer, records the runner as running, invalidates all compositions, then
            // runs RecomposeLambda until it ends. Cleanup undoes each registration.
            13 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val runner = extra as RecomposeRunner
                val job: JobHandle
                val disposeHandle: DisposeHandle
                var failure: Throwable? = null
                if (label == 0) {
                    ResultHelpers.throwOnFailure(result)
                    job = ResultHelpers.jobOf((source as ScopeHandle).coroutineContext)
                    RecomposeRunner.runningInfos
                    // Three checks run under stateLock before claiming the runner. A stored close
                    // cause is rethrown, a state at or below ShuttingDown is rejected, and a
                    // second concurrent runner is rejected.
                    synchronized(runner.stateLock) {
                        val cause = runner.closeCause
                        if (cause != null) {
                            throw cause
                        }
                        if ((runner.runState.value as RunState).compareTo(RunState.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (runner.runnerJob != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        runner.runnerJob = job
                        runner.updateStateLocked()
                    }
                    val observer = ApplyObserverLambda(runner, 19)
                    SnapshotRegistry.current
                    SnapshotRegistry.advanceGlobal(SnapshotActions.NO_OP)
                    // The observer list is replaced with a new collection holding the old
                    // observers plus this one, under SnapshotRegistry.lock.
                    synchronized(SnapshotRegistry.lock) {
                        SnapshotRegistry.applyObservers =
                            CollectionHelpers.plus(SnapshotRegistry.applyObservers as Collection<*>, observer)
                    }
                    disposeHandle = DisposeHandle(observer, 15)
                    val info = runner.runnerInfo
                    // Appends this runner's info to the shared ordered set with a compare-and-set retry.
                    do {
                        val running = RecomposeRunner.runningInfos
                        val current = running.value as OrderedSet
                        val end = ChainEnd.MARKER
                        val links = current.links
                        val updated: OrderedSet
                        // Example: for an empty set, info links to the end marker on both sides
                        // and becomes both first and last. If last is K, K's next becomes info,
                        // info points back to K, and info becomes last. An info already present
                        // leaves the set unchanged, which ends the loop.
                        if (links.containsKey(info)) {
                            updated = current
                        } else if (current.isEmpty()) {
                            val added = links.put(info, Link(end, end))
                            updated = OrderedSet(info, info, added)
                        } else {
                            val lastKey = current.lastKey
                            val lastLink = links.get(lastKey) as Link
                            val relinked = links.put(lastKey, Link(lastLink.previous, info)).put(info, Link(lastKey, end))
                            updated = OrderedSet(current.firstKey, info, relinked)
                        }
                    } while (current !== updated && !running.compareAndSet(current, updated))
                    try {
                        val compositions = synchronized(runner.stateLock) {
                            runner.compositionsLocked()
                        }
                        val count = (compositions as Collection<*>).size
                        // Every composition is invalidated so it recomposes under this run loop.
                        for (index in 0 until count) {
                            (compositions[index] as CompositionHandle).invalidateAll()
                        }
                        val block = RecomposeLambda(holder as RecomposeBlock, owner as FrameClock, null, 0)
                        // The job and the dispose handle are parked in source and target because
                        // cleanup needs them after resuming.
                        source = job
                        target = disposeHandle
                        label = 1
                        if (CommonHelpers.runScoped(block, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    if (label != 1) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    disposeHandle = target as DisposeHandle
                    job = source as JobHandle
                    try {
                        ResultHelpers.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Cleanup runs after normal completion and after a caught failure alike. The
                // runner job is cleared only if it is still this run's job.
                disposeHandle.dispose()
                synchronized(runner.stateLock) {
                    if (runner.runnerJob === job) {
                        runner.runnerJob = null
                    }
                    runner.updateStateLocked()
                }
                RecomposeRunner.runningInfos
                RuntimeHelpers.removeRunningInfo(runner.runnerInfo)
                // The failure is rethrown only after the observer is disposed and the running info
                // is removed.
                if (failure != null) {
                    throw failure
                }
                return UnitValue.INSTANCE
            }
            // Seekable transition to holder's value: resets state if the target changed, reads the
            // pending target under the mutex, waits for a frame or running animations, prepares a
            // frame, animates the fraction to the end, applies the target, and waits for
            // composition.
            14 -> {
                val fullVector = SeekableState.fullVector
                val done = UnitValue.INSTANCE
                val transition = owner as TransitionRef
                var velocity = SeekableState.zeroVector
                val targetValue = holder
                val state = extra as SeekableState
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                lateinit var lock: LockHandle
                lateinit var lockedState: SeekableState
                // 0: lock held, 1: frame awaited, 2: frame prepared, 3: animation finished
                var stage = 0
                // Each resume label maps onto a stage: 1 resumes with the lock held, 2 after the
                // frame wait, 3 after prepareFrame, 4 after animateToEnd, and 5 after
                // awaitComposition, which resets the fraction and returns.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                if (label != 4) {
                                    if (label == 5) {
                                        ResultHelpers.throwOnFailure(result)
                                        state.setFraction(0.0f)
                                        return done
                                    }
                                    CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                ResultHelpers.throwOnFailure(result)
                                stage = 3
                            } else {
                                ResultHelpers.throwOnFailure(result)
                                stage = 2
                            }
                        } else {
                            ResultHelpers.throwOnFailure(result)
                            stage = 1
                        }
                    } else {
                        lockedState = source as SeekableState
                        lock = target as AsyncLock
                        ResultHelpers.throwOnFailure(result)
                    }
                } else {
                    ResultHelpers.throwOnFailure(result)
                    val current = state.currentState.value
                    // A new target first ends running animations, zeroes the fraction, retargets
                    // the transition at play time 0, and reapplies the old current state before
                    // recording the new one.
                    if (targetValue != current) {
                        state.endAnimations()
                        state.setFraction(0.0f)
                        transition.setTargetState(targetValue)
                        transition.setPlayTimeNanos(0L)
                        state.applyState(current)
                        state.currentState.value = targetValue
                    }
                    val mutex = state.mutex
                    // The mutex and state are parked in target and source so the resumed run can
                    // read them and unlock.
                    target = mutex
                    source = state
                    label = 1
                    if (mutex.lock(this) === suspended) {
                        return suspended
                    }
                    lock = mutex
                    lockedState = state
                }
                if (stage == 0) {
                    val pending: Any?
                    try {
                        pending = lockedState.pendingTarget
                    } finally {
                        // Unlocked in finally so a failing pendingTarget read does not leave the
                        // mutex held.
                        lock.unlock(null)
                    }
                    // If the pending target already matches, the frame wait and prepareFrame are
                    // skipped.
                    if (targetValue == pending) {
                        stage = 2
                    } else {
                        target = null
                        source = null
                        label = 2
                        var waited: Any?
                        if (state.lastFrameNanos == Long.MIN_VALUE) {
                            val callback = state.frameCallback
                            waited = FrameClocks.clockOf(context).awaitFrame(this, callback)
                            if (waited !== suspended) {
                                waited = done
                            }
                        } else {
                            waited = state.runAnimations(this)
                            if (waited !== suspended) {
                                waited = done
                            }
                        }
                        if (waited === suspended) {
                            return suspended
                        }
                        stage = 1
                    }
                }
                if (stage == 1) {
                    label = 3
                    if (state.prepareFrame(this) === suspended) {
                        return suspended
                    }
                    stage = 2
                }
                if (stage == 2) {
                    val targetHolder = state.targetState
                    val fraction = state.fraction
                    // If the target state already equals the requested value, the run returns
                    // without animating or applying state.
                    if (CommonHelpers.areEqual(targetHolder.value, targetValue)) {
                        return done
                    }
                    if (fraction.floatValue() < 1.0f) {
                        var animation = state.animation
                        // An animation with no spec is left as is. A missing animation, or one
                        // with a spec, is replaced by a linear run from the current fraction.
                        if (animation == null || !CommonHelpers.areEqual(null, animation.spec)) {
                            val spec: VectorSpec?
                            if (animation != null) {
                                spec = animation.spec
                            } else {
                                spec = null
                            }
                            if (spec != null) {
                                val playTime = animation!!.progressNanos
                                val initialVector = animation.startVector
                                var initialVelocity = animation.velocity
                                if (initialVelocity == null) {
                                    initialVelocity = velocity
                                }
                                // The new animation's initial velocity comes from the old spec at
                                // its current play time, with the zero vector used when the old
                                // animation had none.
                                velocity = spec.velocityAt(playTime, initialVector, fullVector, initialVelocity) as FloatVector
                            } else if (animation != null && animation.progressNanos != 0L) {
                                val duration = animation.durationNanos
                                val seconds = (if (duration == Long.MIN_VALUE) state.totalDurationNanos else duration) / 1.0E9f
                                if (!(seconds <= 0.0f)) {
                                    velocity = FloatVector(1.0f / seconds)
                                }
                            }
                            if (animation == null) {
                                animation = SeekAnimation()
                            }
                            val startVector = animation.startVector
                            animation.spec = null
                            animation.isComplete = false
                            animation.startValue = fraction.floatValue()
                            startVector.set(fraction.floatValue(), 0)
                            val totalNanos = state.totalDurationNanos
                            animation.durationNanos = totalNanos
                            animation.progressNanos = 0L
                            animation.velocity = velocity
                            // Remaining time is proportional to the distance left. Example:
                            // fraction 0.25 with a total of 400,000,000 ns gives 300,000,000 ns.
                            animation.remainingNanos = MathHelpers.roundToLong((1.0 - fraction.floatValue()) * totalNanos)
                            state.animation = animation
                        }
                    }
                    target = null
                    source = null
                    label = 4
                    if (state.animateToEnd(this) === suspended) {
                        return suspended
                    }
                }
                // The target is applied only after the fraction has animated to the end, and the
                // fraction is reset to 0 only after composition.
                state.applyState(targetValue)
                label = 5
                if (state.awaitComposition(this) === suspended) {
                    return suspended
                }
                state.setFraction(0.0f)
                return done
            }
            // Settings save: marks the UI state, saves the name through the repository, triggers a
            // refresh on success and reports through the callback. On failure it writes the error
            // message into the UI state.
            15 -> {
                val onDone = owner as ResultCallback
                val viewModel = holder as SettingsViewModel
                val uiState = viewModel.uiState
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val outcome: Any?
                var refreshed = false
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            // Resuming after the refresh send reports true with the callback
                            // parked in source. refreshed then stops a second send.
                            val callback = source as ResultCallback
                            outcome = target
                            ResultHelpers.throwOnFailure(result)
                            callback.invoke(true)
                            refreshed = true
                        } else {
                            CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    } else {
                        ResultHelpers.throwOnFailure(result)
                        // After resuming from the save, the boxed result is unwrapped before the
                        // failure check.
                        outcome = (result as ResultBox).value
                    }
                } else {
                    ResultHelpers.throwOnFailure(result)
                    // Publishes a copy of the current state built by copyWith. The failure copy
                    // later passes false in that same position, along with the error message.
                    val savingState = SettingsUiState.copyWith(
                        uiState.value as SettingsUiState, null, null, null, null, null, false, null, null,
                        true, null, null, null, 2815
                    )
                    uiState.updateState(null, savingState)
                    val repository = viewModel.repository
                    val name = extra as String
                    label = 1
                    outcome = repository.save(name, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Refresh and success callback run only for a non-failure result. outcome and
                // onDone are parked so the resumed run can finish.
                if (!refreshed && outcome !is ResultFailure) {
                    val refresher = viewModel.refresher
                    target = outcome
                    source = onDone
                    label = 2
                    if (refresher.send(this) === suspended) {
                        return suspended
                    }
                    onDone.invoke(true)
                }
                // exceptionOf returns an error only for a failure, so a successful save never
                // reaches the failed-state update.
                val error = ResultBox.exceptionOf(outcome)
                if (error != null) {
                    val failedState = SettingsUiState.copyWith(
                        uiState.value as SettingsUiState, null, null, null, null, null, false, null, null,
                        false, null, error.message, null, 2815
                    )
                    uiState.updateState(null, failedState)
                    onDone.invoke(false)
                }
                return UnitValue.INSTANCE
            }
            else -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelpers.throwOnFailure(result)
                } else {
                    ResultHelpers.throwOnFailure(result)
                    val scope = target as ScopeHandle
                    val area = source as PointerArea
                    val gesture = GestureLambda(
                        scope, extra as ThreeArgFunction, holder as (Any?) -> Any?, owner as PointerTracker, null
                    )
                    label = 1
                    if (RuntimeHelpers.runWithin(area, gesture, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
        }
    }
}
