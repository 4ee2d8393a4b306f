/*
 * Runs thirty coroutine bodies, kinds 0 to 28 plus a fallback, from one suspend-lambda class. The
 * kind field is set once by a constructor, and create, invoke and invokeSuspend each switch on it.
 * A call goes through invoke, then create, which returns a fresh copy with label 0 and the right
 * receiver, then invokeSuspend with Unit. Later resumptions re-enter invokeSuspend on that copy
 * with the value the awaited call produced. invokeSuspend works as a label-driven state machine:
 * before each call that may return COROUTINE_SUSPENDED a branch stores the next label, and on
 * re-entry it jumps past that call. The receiver field also holds saved state: kinds 17, 18 and 26
 * keep a job, scope or block in it across a suspension, and kinds 20 and 24 clear it before
 * suspending.
 */
package unnamed

import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.accessibility.AccessibilityManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.consumePurchase
import com.teldaren.app.data.api.ApiClient
import com.teldaren.app.data.models.ApiResponse
import com.teldaren.app.data.models.PreCallActiveResponse
import com.teldaren.app.data.models.VerifyIAPRequest
import com.teldaren.app.service.ActiveCallInfo
import com.teldaren.app.ui.dialer.DialerViewModel
import com.teldaren.app.ui.dialer.IncomingCallActivity
import com.teldaren.app.ui.messages.MessagesViewModel
import com.teldaren.app.ui.numbers.NumbersViewModel
import com.teldaren.app.ui.settings.RecordingsViewModel
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import retrofit2.Response

/**
 * Several suspend lambda bodies sharing one class; [kind] selects which body runs.
 * [captured] holds the value captured by the lambda, [receiver] its receiver or saved state.
 */
class ViewModelCoroutine : bx4, xw1 {
    /**
     * Resume position inside the selected branch. 0 means the body has not started yet. Kind 1
     * uses labels 1 to 3, kinds 18, 22 and 26 use 1 and 2, and every other kind uses only 1. Any
     * other value sends the branch to the "call to 'resume' before 'invoke'" path.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed for the life of the instance and copied unchanged by create. It must agree with the
     * types of captured and receiver, because every branch casts them to kind-specific types.
     */
    @JvmField
    val kind: Int

    /**
     * Set only by a constructor and passed on unchanged by create, so every copy of a lambda
     * shares the same captured object.
     */
    @JvmField
    val captured: Any?

    @JvmField
    var receiver: Any? = null

    /**
     * Used by kinds whose receiver is known when the lambda is built. For these kinds create
     * copies this.receiver into the new instance and drops the argument it was given.
     */
    constructor(receiver: Any?, captured: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.captured = captured
    }

    /**
     * Leaves receiver null. create then fills it with its argument for kinds 0, 3, 6, 9, 17, 18,
     * 20, 24, 25 and the fallback, and leaves it null for kind 26.
     */
    constructor(captured: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Dedicated to kind 14: captured holds the state whose field a receives the value, and
     * receiver holds the value itself.
     */
    constructor(state: hv2?, value: Any?, completion: Continuation<*>?) : super(2, completion) {
        this.kind = 14
        this.captured = state
        this.receiver = value
    }

    /**
     * Builds the instance that actually runs, with label 0, so repeated invocations never share a
     * resume position. Kinds built from one value take the create argument as their receiver; for
     * example, kind 0 created with collector c yields a copy whose receiver is c. Kinds built from
     * two values ignore the argument.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val kind = this.kind
        val captured = this.captured
        when (kind) {
            0 -> {
                val coroutine = ViewModelCoroutine(captured as List<*>?, completion, 0)
                coroutine.receiver = value
                return coroutine
            }
            // this.receiver is passed in rather than value, so the lambda's own receiver survives
            // the copy.
            1 -> return ViewModelCoroutine(receiver as j21?, captured as s33?, completion, 1)
            2 -> return ViewModelCoroutine(receiver as xw1?, captured as l11?, completion, 2)
            3 -> {
                val coroutine = ViewModelCoroutine(captured as j21?, completion, 3)
                coroutine.receiver = value
                return coroutine
            }
            4 -> return ViewModelCoroutine(receiver as b61?, captured as s65?, completion, 4)
            5 -> return ViewModelCoroutine(receiver as DialerViewModel?, captured as ActiveCallInfo?, completion, 5)
            6 -> {
                val coroutine = ViewModelCoroutine(captured as sa1?, completion, 6)
                coroutine.receiver = value
                return coroutine
            }
            7 -> return ViewModelCoroutine(receiver as to1?, captured as qo1?, completion, 7)
            8 -> return ViewModelCoroutine(receiver as to1?, captured as cb2?, completion, 8)
            9 -> {
                val coroutine = ViewModelCoroutine(captured as ea3?, completion, 9)
                coroutine.receiver = value
                return coroutine
            }
            10 -> return ViewModelCoroutine(receiver as db2?, captured as da3?, completion, 10)
            11 -> return ViewModelCoroutine(receiver as IncomingCallActivity?, captured as String?, completion, 11)
            12 -> return ViewModelCoroutine(receiver as aw3?, captured as uo3?, completion, 12)
            13 -> return ViewModelCoroutine(receiver as pq2?, captured as sg?, completion, 13)
            // The stored value is carried over through the kind 14 constructor, which fixes kind
            // at 14.
            14 -> return ViewModelCoroutine(captured as hv2?, this.receiver, completion)
            15 -> return ViewModelCoroutine(receiver as w13?, captured as Uri?, completion, 15)
            16 -> return ViewModelCoroutine(receiver as MessagesViewModel?, captured as Boolean?, completion, 16)
            17 -> {
                val coroutine = ViewModelCoroutine(captured as a50?, completion, 17)
                coroutine.receiver = value
                return coroutine
            }
            18 -> {
                val coroutine = ViewModelCoroutine(captured as b81?, completion, 18)
                coroutine.receiver = value
                return coroutine
            }
            19 -> return ViewModelCoroutine(receiver as ai4?, captured as xw1?, completion, 19)
            20 -> {
                val coroutine = ViewModelCoroutine(captured as NumbersViewModel?, completion, 20)
                coroutine.receiver = value
                return coroutine
            }
            21 -> return ViewModelCoroutine(receiver as xw1?, captured as gq3?, completion, 21)
            22 -> return ViewModelCoroutine(receiver as BillingManager?, captured as Purchase?, completion, 22)
            23 -> return ViewModelCoroutine(receiver as o44?, captured as q62?, completion, 23)
            24 -> {
                val coroutine = ViewModelCoroutine(captured as RecordingsViewModel?, completion, 24)
                coroutine.receiver = value
                return coroutine
            }
            25 -> {
                val coroutine = ViewModelCoroutine(captured as di?, completion, 25)
                coroutine.receiver = value
                return coroutine
            }
            // Kind 26 needs no receiver at start; its body uses the field only to keep the block
            // across its first suspension.
            26 -> return ViewModelCoroutine(captured as hh0?, completion, 26)
            27 -> return ViewModelCoroutine(receiver as ip4?, captured as w1?, completion, 27)
            28 -> return ViewModelCoroutine(receiver as vj?, captured as d95?, completion, 28)
            else -> {
                // Any kind outside 0 to 28 produces an instance whose kind is exactly 29, and 29
                // also falls to the else branch everywhere.
                val coroutine = ViewModelCoroutine(captured as uv4?, completion, 29)
                coroutine.receiver = value
                return coroutine
            }
        }
    }

    /**
     * Entry point of the two-argument lambda. The first argument is cast to the type the kind
     * expects: v11, s33, aw3, gv2, String or ap1 for kinds 0, 3, 6, 9, 20 and the fallback, and
     * fx0 for all others. The body then starts on a fresh copy with Unit as the initial result.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val kind = this.kind
        val suspended = gx0.COROUTINE_SUSPENDED
        val unit = Unit
        when (kind) {
            // The value from invokeSuspend is returned unchanged, whether it is the final result
            // or the suspended marker.
            0 -> return (create(value as v11?, completion as Continuation<*>?) as ViewModelCoroutine).invokeSuspend(unit)
            1 -> return (create(value as fx0?, completion as Continuation<*>?) as ViewModelCoroutine).invokeSuspend(unit)
            2 -> return (create(value as fx0?, completion as Continuation<*>?) as ViewModelCoroutine).invokeSuspend(unit)
            3 -> return (create(value as s33?, completion as Continuation<*>?) as ViewModelCoroutine).invokeSuspend(unit)
            4 -> return (create(value as fx0?, completion as Continuation<*>?) as ViewModelCoroutine).invokeSuspend(unit)
            5 -> return (create(value as fx0?, completion as Continuation<*>?) as ViewModelCoroutine).invokeSuspend(unit)
            6 -> return (create(value as aw3?, completion as Continuation<*>?) as ViewModelCoroutine).invokeSuspend(unit)
            7 -> return (create(value as fx0?, completion as Continuation<*>?) as ViewModelCoroutine).invokeSuspend(unit)
            8 -> return (create(value as fx0?, completion as Continuation<*>?) as ViewModelCoroutine).invokeSuspend(unit)
            9 -> return (create(value as gv2?, completion as Continuation<*>?) as ViewModelCoroutine).invokeSuspend(unit)
            10 -> return (create(value as fx0?, completion as Continuation<*>?) as ViewModelCoroutine).invokeSuspend(unit)
            11 -> return (create(value as fx0?, completion as Continuation<*>?) as ViewModelCoroutine).invokeSuspend(unit)
            12 -> return (create(value as fx0?, completion as Continuation<*>?) as ViewModelCoroutine).invokeSuspend(unit)
            // The result of invokeSuspend is discarded here, and the caller receives the suspended
            // marker instead.
            13 -> {
                (create(value as fx0?, completion as Continuation<*>?) as ViewModelCoroutine).invokeSuspend(unit)
                return suspended
            }
            14 -> return (create(value as fx0?, completion as Continuation<*>?) as ViewModelCoroutine).invokeSuspend(unit)
            15 -> return (create(value as fx0?, completion as Continuation<*>?) as ViewModelCoroutine).invokeSuspend(unit)
            16 -> return (create(value as fx0?, completion as Continuation<*>?) as ViewModelCoroutine).invokeSuspend(unit)
            17 -> return (create(value as fx0?, completion as Continuation<*>?) as ViewModelCoroutine).invokeSuspend(unit)
            18 -> return (create(value as fx0?, completion as Continuation<*>?) as ViewModelCoroutine).invokeSuspend(unit)
            19 -> return (create(value as fx0?, completion as Continuation<*>?) as ViewModelCoroutine).invokeSuspend(unit)
            20 -> return (create(value as String?, completion as Continuation<*>?) as ViewModelCoroutine).invokeSuspend(unit)
            21 -> return (create(value as fx0?, completion as Continuation<*>?) as ViewModelCoroutine).invokeSuspend(unit)
            22 -> return (create(value as fx0?, completion as Continuation<*>?) as ViewModelCoroutine).invokeSuspend(unit)
            23 -> return (create(value as fx0?, completion as Continuation<*>?) as ViewModelCoroutine).invokeSuspend(unit)
            24 -> return (create(value as fx0?, completion as Continuation<*>?) as ViewModelCoroutine).invokeSuspend(unit)
            25 -> return (create(value as fx0?, completion as Continuation<*>?) as ViewModelCoroutine).invokeSuspend(unit)
            26 -> return (create(value as fx0?, completion as Continuation<*>?) as ViewModelCoroutine).invokeSuspend(unit)
            27 -> return (create(value as fx0?, completion as Continuation<*>?) as ViewModelCoroutine).invokeSuspend(unit)
            28 -> return (create(value as fx0?, completion as Continuation<*>?) as ViewModelCoroutine).invokeSuspend(unit)
            else -> {
                (create(value as ap1?, completion as Continuation<*>?) as ViewModelCoroutine).invokeSuspend(unit)
                // As with kind 13, the caller receives the suspended marker whatever the body
                // returned.
                return suspended
            }
        }
    }

    /**
     * Each branch follows one pattern. On label 0 it passes the incoming result to px1.P, sets the
     * label and makes its call; if that call returns the suspended marker, the branch returns the
     * marker. On a matching label it passes the resumed result to px1.P and finishes. Any other
     * label passes a message to k.j and returns null.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        // Default return value meaning the branch finished without a value of its own; branches
        // replace it with the marker or with null.
        var outcome: Any? = Unit
        val captured = this.captured
        // A var because kinds 13, 17, 20 and the fallback reuse it to hold their final return
        // value, such as null after kind 13 resumes.
        var suspended: Any? = gx0.COROUTINE_SUSPENDED
        // Read only by kind 11, where a null response counts as still active, so the activity is
        // not finished.
        val defaultActive = true
        // Used by kind 1 for the result of store.d().b, and as the null returned on its error
        // paths.
        var value: Any? = null
        when (kind) {
            // Hands the captured list and the receiver to dq5.i's g, and completes with Unit once
            // g finishes.
            0 -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        px1.P(result)
                    } else {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    px1.P(result)
                    val collector = receiver as v11?
                    val target: ot0 = dq5.i
                    val list = captured as List<*>?
                    this.label = 1
                    // Only the marker is propagated; any other result of g is dropped and Unit is
                    // returned.
                    if (target.g(list, collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Chooses a path based on the current state read from store.h, and returns the result
            // of running iv through store.d().b.
            1 -> {
                val message = captured as s33
                val store = receiver as j21
                val state = this.label
                // Label 1 and label 3 return the resumed result directly. Label 2 falls through to
                // the step that sets label 3.
                if (state != 0) {
                    if (state == 1) {
                        px1.P(result)
                        return result
                    }
                    if (state != 2) {
                        if (state != 3) {
                            k.j("call to 'resume' before 'invoke' with coroutine")
                            return value
                        }
                        px1.P(result)
                        return result
                    }
                    px1.P(result)
                } else {
                    px1.P(result)
                    // Read once per start, so the type checks below all see the same snapshot.
                    val current = store.h.b()
                    // The l11 state goes straight to the label 1 call, with no store.g step first.
                    if (current is l11) {
                        val transform = message.a
                        val callerContext = message.d
                        this.label = 1
                        // The iv block is built from the store, the message's d and a fields, null
                        // and flag 2, and its result becomes the branch result.
                        value = store.d().b(iv(store, callerContext, transform, null, 2), this)
                        if (value === suspended) {
                            return suspended
                        }
                        return value
                    }
                    // Types other than x34 and bd5 end the branch: hn1 rethrows its b, pe3 passes
                    // the DataStore message to k.j, and anything else goes to k.e.
                    if (current !is x34 && current !is bd5) {
                        if (current is hn1) {
                            throw current.b
                        }
                        if (current is pe3) {
                            k.j("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                            return value
                        }
                        k.e()
                        return value
                    }
                    // Only the identical object held in message.c gets past this check; any other
                    // x34 state has its b thrown.
                    if (current !== message.c) {
                        throw (current as x34).b
                    }
                    // The store.g step comes before the final call; when resumed at label 2,
                    // execution continues at the next block.
                    this.label = 2
                    if (store.g(this) === suspended) {
                        return suspended
                    }
                }
                // Shared by the x34/bd5 path, both on first pass and on resume from label 2. The
                // result is returned as is, marker or not.
                val transform = message.a
                val callerContext = message.d
                this.label = 3
                value = store.d().b(iv(store, callerContext, transform, null, 2), this)
                if (value !== suspended) {
                    return value
                }
                value = suspended
                return value
            }
            // Calls the receiver block with the b of the captured l11. The block's return value is
            // passed back directly, so no marker check is needed.
            2 -> {
                val state = this.label
                val next: Any?
                if (state != 0) {
                    if (state == 1) {
                        px1.P(result)
                        next = result
                    } else {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        next = null
                    }
                } else {
                    px1.P(result)
                    val block = receiver as xw1
                    val data = (captured as l11).b
                    this.label = 1
                    // The label is set to 1 before the call, so a resumption returns the block's
                    // eventual result through the label 1 path.
                    next = block.invoke(data, this)
                }
                return next
            }
            // Passes the receiver message to e of the captured j21, then completes with Unit.
            3 -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        px1.P(result)
                    } else {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    px1.P(result)
                    val message = receiver as s33?
                    val store = captured as j21
                    this.label = 1
                    if (store.e(message, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Builds an ra3 with na3.UserInput, the owner's c and b fields and a qc action over
            // the owner and captured value, then awaits fc2.c0 on it.
            4 -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        px1.P(result)
                    } else {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    px1.P(result)
                    val owner = receiver as b61
                    val target = owner.c
                    val options = owner.b
                    // The trailing 17 is a flag passed to qc unchanged.
                    val action = qc(owner, captured as s65?, null, 17)
                    this.label = 1
                    if (fc2.c0(ra3(na3.UserInput, target, action, options, null), this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Sends the caller number of the captured ActiveCallInfo through the view model's
            // callFeaturesRepository with flag 3.
            5 -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        px1.P(result)
                    } else {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    px1.P(result)
                    val callFeaturesRepository = (receiver as DialerViewModel).callFeaturesRepository
                    val callerNumber = (captured as ActiveCallInfo).callerNumber
                    this.label = 1
                    // Only suspension is checked; the request's result is discarded and the branch
                    // completes with Unit.
                    if (dm.a(CallFeaturesRequest(callFeaturesRepository, callerNumber, null, 3), this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Wraps the captured sa1 in dg with flag 1 and runs it through ht1.i with the receiver
            // scope.
            6 -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        px1.P(result)
                    } else {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    px1.P(result)
                    val scope = receiver as aw3?
                    val action = dg(captured as sa1?, null, 1)
                    this.label = 1
                    if (ht1.i(scope, action, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Writes fixed values 6, 6, 8 and 6 into fields a to d of the receiver, then awaits
            // its b.
            7 -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        px1.P(result)
                    } else {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    px1.P(result)
                    val elevation = receiver as to1
                    // The label is set before the field writes. This is harmless because the
                    // writes cannot suspend, and resumption skips them.
                    this.label = 1
                    elevation.a = 6.0f
                    elevation.b = 6.0f
                    elevation.c = 8.0f
                    elevation.d = 6.0f
                    val animated = elevation.b(this)
                    // A non-marker value leaves outcome as Unit; only the marker is propagated.
                    if ((if (animated !== suspended) outcome else animated) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Forwards the captured cb2 interaction to a of the receiver and completes with Unit.
            8 -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        px1.P(result)
                    } else {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    px1.P(result)
                    val elevation = receiver as to1
                    val interaction = captured as cb2?
                    this.label = 1
                    if (elevation.a(interaction, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Adapts the receiver collector with qg and flag 8, then collects the captured flow
            // into it as a qt4.
            9 -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        px1.P(result)
                    } else {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    px1.P(result)
                    val collector = receiver as gv2?
                    val flow = captured as ea3?
                    val action = qg(collector, 8)
                    this.label = 1
                    (flow as qt4).collect(action, this)
                    // The return value of collect is not examined, and this branch returns the
                    // marker on first entry.
                    outcome = suspended
                }
                return outcome
            }
            // Collects the flow from the receiver's a() into an ur action that holds a fresh list
            // and the captured da3.
            10 -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        px1.P(result)
                    } else {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    px1.P(result)
                    // A new list per run, so interactions from earlier runs do not carry over.
                    val interactions = ArrayList<Any?>()
                    val source = (receiver as db2).a()
                    val action = ur(interactions, captured as da3?)
                    this.label = 1
                    if (source.collect(action, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Asks the repository for the pre-call state of the captured number with flag 0, and
            // finishes the activity if the call is no longer active.
            11 -> {
                val activity = receiver as IncomingCallActivity
                val state = this.label
                val callResult: Any?
                if (state != 0) {
                    if (state != 1) {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    px1.P(result)
                    callResult = result
                } else {
                    px1.P(result)
                    val callFeaturesRepository = activity.callFeaturesRepository
                    val number = captured as String?
                    this.label = 1
                    // The result may arrive now or on resume at label 1; both paths reach the same
                    // check below.
                    callResult = dm.a(CallFeaturesRequest(callFeaturesRepository, number, null, 0), this)
                    if (callResult === suspended) {
                        return suspended
                    }
                }
                // A null response uses defaultActive (true), so the activity stays open. For
                // example, a response whose isActive() is false makes the condition true and the
                // activity is finished.
                val response = NetworkResults.dataOrNull(callResult as NetworkResult?) as PreCallActiveResponse?
                if (if (response != null) !response.isActive() else !defaultActive) {
                    Log.d("IncomingCall", "Pre-call no longer active \u2014 finishing")
                    activity.finish()
                }
                return outcome
            }
            // Like kind 6: wraps the captured uo3 in zo2 with flag 0 and runs it through ht1.i
            // with the receiver scope.
            12 -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        px1.P(result)
                    } else {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    px1.P(result)
                    val scope = receiver as aw3?
                    val action = zo2(captured as uo3?, null, 0)
                    this.label = 1
                    if (ht1.i(scope, action, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Starts fv3.a with the receiver and captured event. The first pass returns the marker
            // whatever fv3.a returns; a resume at label 1 calls sq0.b.
            13 -> {
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        px1.P(result)
                        sq0.b()
                    }
                    // After any resumption the branch returns null instead of Unit.
                    suspended = null
                } else {
                    px1.P(result)
                    val scope = receiver as pq2?
                    val event = captured as sg?
                    this.label = 1
                    // Called for its effect only; its return value is not checked.
                    fv3.a(scope, event, this)
                }
                return suspended
            }
            // Waits on b of the captured state's holder, then stores the value carried in receiver
            // into it.
            14 -> {
                val holder = (captured as hv2).a
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    px1.P(result)
                } else {
                    px1.P(result)
                    this.label = 1
                    // setValue runs only after b completes, either straight away or on resume at
                    // label 1.
                    if (holder.b(this) === suspended) {
                        return suspended
                    }
                }
                // The stored value comes from this.receiver, which create copied from the original
                // lambda.
                holder.setValue(this.receiver)
                return outcome
            }
            // Passes the captured Uri to U of the receiver's a field and completes with Unit.
            15 -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        px1.P(result)
                    } else {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    px1.P(result)
                    val target = (receiver as w13).a
                    val uri = captured as Uri?
                    this.label = 1
                    if (target.U(uri, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Awaits refresh on the receiver view model with the captured flag, which may be null.
            16 -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        px1.P(result)
                    } else {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    px1.P(result)
                    val viewModel = receiver as MessagesViewModel
                    val flag = captured as Boolean?
                    this.label = 1
                    if (viewModel.refresh(flag, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Launches a helper job, waits for one element from the captured channel, cancels or
            // ends the job through e(null), and returns the element as x73.
            17 -> {
                val state = this.label
                val job: ce2
                var received: Any? = null
                if (state != 0) {
                    if (state != 1) {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the job is read back from receiver, where it was stored before
                    // suspending.
                    job = receiver as ce2
                    try {
                        px1.P(result)
                        received = result
                    } catch (e: Throwable) {
                        job.e(null)
                        throw e
                    }
                } else {
                    px1.P(result)
                    // s21.H is called with the incoming scope, a cu(2, null) block and flag 3. Its
                    // result is kept so every exit below can call e(null) on it.
                    job = s21.H(receiver as fx0?, null, cu(2, null), 3)
                    try {
                        val channel = captured as a50
                        // The job replaces the scope in receiver because locals are lost across a
                        // suspension.
                        receiver = job
                        this.label = 1
                        received = channel.i(this)
                        if (received === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        job.e(null)
                        throw e
                    }
                }
                // The cast is inside a try so that even a failed cast calls e(null) before the
                // error leaves.
                val element = try {
                    received as x73?
                } catch (e: Throwable) {
                    job.e(null)
                    throw e
                }
                suspended = element
                // Reached only with a real element. Returning the marker earlier skips e(null),
                // leaving the job running until resume.
                job.e(null)
                return suspended
            }
            // Loops while px1.G is true for the scope's context. It takes each event from the
            // dragger's channel and awaits dragger.b with distances derived from 6.0f and 1.0f.
            18 -> {
                val dragger = captured as b81
                val state = this.label
                val scope: fx0?
                var received: Any? = null
                var step = 0
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            k.j("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // At label 2 the previous dragger.b call has finished, so step 0 goes back
                        // to waiting for the next event.
                        scope = receiver as fx0?
                        try {
                            px1.P(result)
                            step = 0
                        } catch (e: Throwable) {
                            dragger.g = null
                            throw e
                        }
                    } else {
                        scope = receiver as fx0?
                        try {
                            px1.P(result)
                            received = result
                            step = 1
                        } catch (e: Throwable) {
                            dragger.g = null
                            throw e
                        }
                    }
                } else {
                    px1.P(result)
                    scope = receiver as fx0?
                    step = 0
                }
                // Every exception raised in the loop clears dragger.g before being rethrown.
                try {
                    while (true) {
                        if (step == 0) {
                            // When this returns false, the loop exits with dragger.g cleared and
                            // Unit returned.
                            if (px1.G(scope!!.coroutineContext)) {
                                val channel = dragger.f as a50
                                // The scope is stored in receiver because it must be read back
                                // after the channel suspends.
                                receiver = scope
                                this.label = 1
                                received = channel.i(this)
                                if (received === suspended) {
                                    return suspended
                                }
                                step = 1
                                continue
                            }
                            // Normal exit; clearing dragger.g here matches the clearing done in
                            // the catch blocks.
                            dragger.g = null
                            return outcome
                        }
                        val event = received as x73?
                        val largeDistance = (dragger.e as f71).Y(6.0f)
                        val smallDistance = (dragger.e as f71).Y(1.0f)
                        val target = dragger.b as ai4?
                        receiver = scope
                        this.label = 2
                        // A non-marker result resets step to 0, so the next event is handled in
                        // the same pass without returning.
                        if (dragger.b(target, event, largeDistance, smallDistance, this) !== suspended) {
                            step = 0
                            continue
                        }
                        return suspended
                    }
                } catch (e: Throwable) {
                    // Covers suspension points at both labels, so dragger.g ends up null whenever
                    // the loop fails.
                    dragger.g = null
                    throw e
                }
            }
            // Calls f on the receiver with na3.UserInput and the captured block, then completes
            // with Unit.
            19 -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        px1.P(result)
                    } else {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    px1.P(result)
                    val target = receiver as ai4
                    val block = captured as xw1?
                    this.label = 1
                    if (target.f(na3.UserInput, block, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Fetches numbers for the query held in receiver and returns the result wrapped in
            // za4.
            20 -> {
                val query = receiver as String?
                val state = this.label
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    px1.P(result)
                    // On resume the result arrives as a za4, whose c is unwrapped here and
                    // rewrapped below, so both paths return the same shape.
                    loaded = (result as za4).c
                } else {
                    px1.P(result)
                    val numbersRepository = (captured as NumbersViewModel).numbersRepository
                    // The query is already in a local, so receiver is released before the call.
                    receiver = null
                    this.label = 1
                    loaded = numbersRepository.fetch(query, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // The wrapped value becomes the branch result in place of Unit.
                suspended = za4(loaded)
                return suspended
            }
            // Calls the receiver block with the captured gq3 and returns its value directly, as
            // kind 2 does.
            21 -> {
                val state = this.label
                val next: Any?
                if (state != 0) {
                    if (state == 1) {
                        px1.P(result)
                        next = result
                    } else {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        next = null
                    }
                } else {
                    px1.P(result)
                    val block = receiver as xw1
                    val scope = captured as gq3?
                    this.label = 1
                    next = block.invoke(scope, this)
                }
                return next
            }
            // Verifies the purchase with the server and consumes it when verification passes. It
            // then reports the outcome via processing.j and the purchase callback, and clears the
            // callback. Labels: 0 start, 1 after verifyIAP, 2 after the consume step.
            22 -> {
                val purchase = captured as Purchase
                val manager = receiver as BillingManager
                val processing = manager.isProcessing
                val state = this.label
                // Only label 0 passes its result to px1.P here; labels 1 and 2 do so inside the
                // try so that failures reach the catch.
                if (state == 0) {
                    px1.P(result)
                } else if (state != 1 && state != 2) {
                    k.j("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    // Stays true on resume at label 2, so a finished consume leads to the success
                    // report.
                    var verified = true
                    if (state != 2) {
                        val verifyResult: Any?
                        if (state == 1) {
                            px1.P(result)
                            verifyResult = result
                        } else {
                            val apiClient: ApiClient = manager.apiClient
                            // A null token throws here; the catch reports it through the callback
                            // with the exception message.
                            val token = Objects.requireNonNull(purchase.purchaseToken)
                            val products: List<String> = purchase.products
                            // The first product, from mi0.r0, is sent; if that gives null, an
                            // empty string is sent.
                            val request = VerifyIAPRequest("android", token, (mi0.r0(products) as String?) ?: "")
                            this.label = 1
                            verifyResult = apiClient.verifyIAP(request, this)
                            if (verifyResult === suspended) {
                                return suspended
                            }
                        }
                        val response = verifyResult as Response<*>
                        // A non-2xx response yields a null body. For example, a 500 reply takes
                        // the failure path with "Server verification failed".
                        val body = if (response.isSuccessful) response.body() as ApiResponse? else null
                        // Failure reports false to the callback and clears verified, so the
                        // success report below is skipped.
                        if (body == null || !body.isSuccess()) {
                            val failed = false
                            processing.j(null, failed)
                            val callback = manager.purchaseCallback
                            callback?.invoke(failed, "Server verification failed")
                            verified = false
                        } else {
                            // Set before starting the consume, so resumption continues at the
                            // label 2 branch.
                            this.label = 2
                            val billingClient: BillingClient? = manager.billingClient
                            var consumeResult: Any?
                            if (billingClient != null) {
                                val params = ConsumeParams.newBuilder()
                                    .setPurchaseToken(purchase.purchaseToken).build()
                                val consume: suspend () -> Any? = { billingClient.consumePurchase(params) }
                                // Runs consumePurchase with this coroutine as continuation, so a
                                // suspension later resumes this branch at label 2.
                                consumeResult = consume.startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
                                // Any direct result is reduced to Unit; the consume result itself
                                // is not examined.
                                if (consumeResult !== suspended) {
                                    consumeResult = outcome
                                }
                            } else {
                                consumeResult = outcome
                            }
                            if (consumeResult === suspended) {
                                return suspended
                            }
                        }
                    } else {
                        // Resumed after the consume step; control goes straight to the success
                        // report.
                        px1.P(result)
                    }
                    // Reached after a completed consume, or directly when billingClient is null.
                    if (verified) {
                        processing.j(null, false)
                        val callback = manager.purchaseCallback
                        callback?.invoke(true, null)
                    }
                } catch (e: Exception) {
                    // Any exception from verification or consumption is reported as a failure with
                    // its message.
                    val failed = false
                    processing.j(null, failed)
                    val callback = manager.purchaseCallback
                    callback?.invoke(failed, e.message)
                }
                // Runs after success, failure and caught exceptions alike; only suspension returns
                // skip it.
                manager.purchaseCallback = null
                return outcome
            }
            // Calls a on the receiver with the captured item and 1, and returns that call's value
            // directly.
            23 -> {
                val state = this.label
                val next: Any?
                if (state != 0) {
                    if (state == 1) {
                        px1.P(result)
                        next = result
                    } else {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        next = null
                    }
                } else {
                    px1.P(result)
                    val target = receiver as o44
                    val item = captured as q62?
                    this.label = 1
                    next = target.a(item, 1, this)
                }
                return next
            }
            // Refreshes the captured view model's recordings repository. An exception on the call
            // or on resume leaves the branch completing with Unit.
            24 -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        try {
                            px1.P(result)
                        } catch (e: Throwable) {
                            // a failed refresh is ignored
                        }
                    } else {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    px1.P(result)
                    val model = captured as RecordingsViewModel
                    try {
                        val recordingsRepository = model.recordingsRepository
                        // receiver is not used by this branch; it is cleared before suspending.
                        receiver = null
                        this.label = 1
                        if (recordingsRepository.refresh(this) === suspended) {
                            outcome = suspended
                        }
                    } catch (e: Throwable) {
                        // a failed refresh is ignored
                    }
                }
                return outcome
            }
            // Collects the flow from r.a() of the captured di into an ur action of kind 9, built
            // from the holder and the incoming scope.
            25 -> {
                val holder = captured as di
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        px1.P(result)
                    } else {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    px1.P(result)
                    val scope = receiver as fx0?
                    val source = holder.r.a()
                    // The receiver scope goes into the action, so the collector can use it.
                    val action = ur(9, holder, scope)
                    this.label = 1
                    if (source.collect(action, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Worker loop on the captured hh0: takes an element from channel f, runs block e on
            // it, and decrements the counter in g. It stops when the counter reaches zero. If
            // nothing else changes the counter, a start value of 3 handles three elements.
            26 -> {
                val worker = captured as hh0
                val state = this.label
                var block: xw1? = null
                var element: Any? = null
                var step: Int
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            k.j("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        px1.P(result)
                        step = 2
                    } else {
                        block = receiver as ViewModelCoroutine?
                        px1.P(result)
                        element = result
                        step = 1
                    }
                } else {
                    px1.P(result)
                    // The counter must be positive on entry; otherwise the message goes to k.j and
                    // null is returned.
                    if (((worker.g as c7).e as AtomicInteger).get() <= 0) {
                        k.j("Check failed.")
                        return null
                    }
                    step = 0
                }
                while (true) {
                    when (step) {
                        0 -> {
                            // Called on the worker scope's context at the start of each element.
                            px1.p((worker.c as fx0).coroutineContext)
                            block = worker.e as ViewModelCoroutine?
                            val channel = worker.f as a50
                            // The block is parked in receiver so the label 1 resume can read it
                            // back.
                            receiver = block
                            this.label = 1
                            element = channel.i(this)
                            if (element === suspended) {
                                return suspended
                            }
                            step = 1
                        }
                        1 -> {
                            // The block is already held in a local, so receiver is cleared before
                            // the block can suspend.
                            receiver = null
                            this.label = 2
                            if (block!!.invoke(element, this) === suspended) {
                                return suspended
                            }
                            step = 2
                        }
                        else -> {
                            // Each handled element decrements once; a non-zero result loops back
                            // to wait for the next element.
                            if (((worker.g as c7).e as AtomicInteger).decrementAndGet() == 0) {
                                return outcome
                            }
                            step = 0
                        }
                    }
                }
            }
            // Waits for a snackbar's display time, adjusted for accessibility when a w1 is
            // captured, then calls a on it. A null snackbar ends at once with Unit.
            27 -> {
                val snackbar = receiver as ip4?
                val state = this.label
                if (state == 0) {
                    px1.P(result)
                    // Returning here also keeps the snackbar!! after the delay from being reached
                    // with null.
                    if (snackbar == null) {
                        return outcome
                    }
                    val durationCode = snackbar.a.b
                    val accessibility = captured as w1?
                    val ordinal = rw0.B(durationCode)
                    // This starting value is what remains when the accessibility path gets
                    // Int.MAX_VALUE back.
                    var timeout = Long.MAX_VALUE
                    var delayMillis: Long
                    // Ordinal 0 waits 4000 ms, 1 waits 10000 ms, 2 waits indefinitely, and any
                    // other ordinal goes to k.e and returns null.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                k.e()
                                return null
                            }
                            delayMillis = Long.MAX_VALUE
                        } else {
                            delayMillis = 10000L
                        }
                    } else {
                        delayMillis = 4000L
                    }
                    if (accessibility != null) {
                        val accessibilityManager: AccessibilityManager = (accessibility as fd).a
                        // Long delays and SDK levels below 29 keep the delay unchanged. Otherwise
                        // zl.c gets the delay as an Int with flag 3; for example, a 4000 ms delay
                        // becomes 6000 if zl.c returns 6000.
                        if (delayMillis >= 2147483647L || Build.VERSION.SDK_INT < 29) {
                            timeout = delayMillis
                        } else {
                            val recommended = zl.c(accessibilityManager, delayMillis.toInt(), 3)
                            // An Int.MAX_VALUE result leaves timeout at Long.MAX_VALUE, so the
                            // wait becomes unbounded.
                            if (recommended != Int.MAX_VALUE) {
                                timeout = recommended.toLong()
                            }
                        }
                        delayMillis = timeout
                    }
                    this.label = 1
                    // After the wait, either directly or on resume at label 1, control reaches the
                    // call on the snackbar.
                    if (il3.y(delayMillis, this) === suspended) {
                        return suspended
                    }
                } else {
                    if (state != 1) {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    px1.P(result)
                }
                // Non-null here because the null case returned before any wait.
                snackbar!!.a()
                return outcome
            }
            // Calls vj.a on the receiver with target 1.0f, the captured spec, null and flag 12,
            // and completes with Unit.
            28 -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        px1.P(result)
                    } else {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    px1.P(result)
                    val animatable = receiver as vj?
                    val target = 1.0f
                    val spec = captured as d95?
                    this.label = 1
                    // Only the marker is propagated; any other result leaves outcome as Unit.
                    if (vj.a(animatable, target, spec, null, this, 12) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                // Fallback body: collects the captured uv4 into an ur action of kind 11 built from
                // a fresh e74 and the receiver collector. The first pass returns the marker; a
                // resume at label 1 calls sq0.b.
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        px1.P(result)
                        sq0.b()
                    }
                    // After resuming, the branch returns null instead of Unit, as kind 13 does.
                    suspended = null
                } else {
                    px1.P(result)
                    val collector = receiver as ap1?
                    val holder = e74()
                    val source: jn4 = captured as uv4
                    val action = ur(11, holder, collector)
                    this.label = 1
                    // The return value of collect is not checked; the marker is returned on first
                    // entry.
                    source.collect(action, this)
                }
                return suspended
            }
        }
    }
}
