/*
 * Runs one of many coroutine bodies chosen by variant, and stores its progress in resumeLabel so
 * that invokeSuspend can be entered again after a suspension and continue from the matching point.
 * invoke builds a fresh instance through create, which copies variant and both payload fields and,
 * for some variants, puts the invoke argument into primary; it then runs invokeSuspend on that
 * instance with Unit. Each body casts its inputs out of primary and secondary and sets resumeLabel
 * before every suspending call. When such a call suspends, the body returns the suspended marker,
 * and on the next entry the label picks the branch that continues the work.
 */
package unnamed

import android.content.Context
import com.teldaren.app.data.api.ApiClient
import com.teldaren.app.ui.auth.AuthViewModel
import com.teldaren.app.ui.calls.CallsExtrasViewModel
import com.teldaren.app.ui.credit.CreditViewModel
import com.teldaren.app.ui.dialer.ActiveCallViewModel
import com.teldaren.app.ui.dialer.DialerViewModel
import com.teldaren.app.ui.settings.ContactsViewModel
import androidx.room.RoomDatabase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Several suspend lambda bodies sharing one class; [variant] selects the body. */
class CoroutineStep : bx4, xw1 {
    /**
     * Resume point of the running body. It is 0 before the first run, and afterwards it holds the
     * value set just before the last suspending call. A label that a body does not handle goes to
     * k.j with the 'resume before invoke' message, and the body returns null.
     */
    @JvmField
    var resumeLabel: Int = 0

    /**
     * 0 to 28 pick the numbered bodies below. The constructor that takes RoomDatabase sets 29, and any
     * value outside 0 to 28 runs the final else body.
     */
    @JvmField
    val variant: Int

    /**
     * First payload. It is mutable because create puts the invoke argument here for variants 5, 6,
     * 11, 13, 16 and 17. Some bodies also store a value here that they must read again after
     * resuming: variant 11 swaps the request for the painter.
     */
    @JvmField
    var primary: Any?

    @JvmField
    val secondary: Any?

    constructor(primary: Any?, secondary: Any?, completion: Continuation<*>?, variant: Int) : super(2, completion) {
        // Keeps all three values as given; create uses this form for variants 0 to 28 whose body
        // does not take the invoke argument.
        this.variant = variant
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Leaves primary null. create uses this form for variants 5, 6, 11, 13, 16 and 17 and then
     * fills primary with the invoke argument.
     */
    constructor(secondary: Any?, completion: Continuation<*>?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.primary = null
        this.secondary = secondary
    }

    /**
     * Fixes variant at 29, which is outside 0 to 28, so the final else body runs with the database
     * in primary and the block in secondary. create rebuilds this form for any variant outside 0
     * to 28 by casting both fields back.
     */
    constructor(fc: RoomDatabase, completion: Continuation<*>?, block: Function1<*, *>) : super(2, completion) {
        this.variant = 29
        this.primary = fc
        this.secondary = block
    }

    /**
     * Returns a new instance with resumeLabel 0, so each invocation has its own resume state. For
     * example, variant 13 called with argument s yields a copy whose primary is s and whose
     * secondary is unchanged, while variant 3 copies both fields and ignores f entirely.
     */
    override fun create(f: Any?, value: Continuation<*>): Continuation<Any?> {
        return when (variant) {
            // these bodies receive the invoke argument in primary
            5, 6, 11, 13, 16, 17 -> {
                // The two-argument constructor leaves primary null, and the next line replaces it
                // with f.
                val step = CoroutineStep(secondary, value, variant)
                step.primary = f
                step
            }
            in 0..28 -> CoroutineStep(primary, secondary, value, variant)
            else -> CoroutineStep(primary as RoomDatabase, value, secondary as Function1<*, *>)
        }
    }

    /**
     * Casts p2 to the completion, builds a fresh step from p1 and runs its body once with Unit as
     * the resumed value; this instance's own resumeLabel is never touched.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = create(p1, p2 as Continuation<*>) as CoroutineStep
        return when (variant) {
            // the result of these bodies is discarded
            2, 5, 7, 9, 25, 28 -> {
                // The body's return value is dropped and the suspended marker is returned in its
                // place, so a caller sees these variants as suspended even when the body finished
                // at once.
                step.invokeSuspend(Unit)
                gx0.COROUTINE_SUSPENDED
            }
            else -> step.invokeSuspend(Unit)
        }
    }

    /**
     * On the first run resumeLabel is 0. On each resume it holds the label set before the last
     * suspension, and result carries the resumed value, which every branch passes to px1.P before
     * going on.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any? = Unit
        val suspended: Any? = gx0.COROUTINE_SUSPENDED
        // The label is read once here. A body that changes resumeLabel later in the same entry
        // still branches on this snapshot, as variant 28 does.
        val label = resumeLabel
        when (variant) {
            0 -> {
                // A label other than 0 or 1 is reported through k.j with the resume-before-invoke
                // message, and the body then returns null; every numbered body repeats this check.
                if (label != 0) {
                    if (label != 1) {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    px1.P(result)
                } else {
                    px1.P(result)
                    val source = primary as x83
                    val interaction = secondary as b42
                    resumeLabel = 1
                    // resumeLabel is set to 1 before the call, so if b suspends, the next entry
                    // takes the label 1 branch and ends with Unit.
                    if ((source as y83).b(interaction, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Same steps as variant 0, except that secondary is cast to c42 instead of b42.
            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    px1.P(result)
                } else {
                    px1.P(result)
                    val source = primary as x83
                    val interaction = secondary as c42
                    resumeLabel = 1
                    if ((source as y83).b(interaction, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Collects the view model's events with a ContextCollector of kind 0 over the Context
            // in secondary. A resume at label 1 ends through sq0.b() and null.
            2 -> {
                if (label != 0) {
                    if (label != 1) {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        px1.P(result)
                        sq0.b()
                    }
                    return null
                }
                px1.P(result)
                val events = (primary as ActiveCallViewModel).events
                val collector = ContextCollector(secondary as Context, 0)
                resumeLabel = 1
                // The return value of collect is not checked, so this entry always reports
                // suspension; invoke discards the value for variant 2 in any case.
                events.c.collect(collector, this)
                return suspended
            }
            // Passes the last index of the list in primary to cq2.f together with the state in
            // secondary; a list of 5 items gives index 4. An empty list skips the call and returns
            // Unit.
            3 -> {
                val items = primary as List<*>
                if (label != 0) {
                    if (label != 1) {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    px1.P(result)
                } else {
                    px1.P(result)
                    if (!items.isEmpty()) {
                        val state = secondary as cq2
                        val lastIndex = items.size - 1
                        resumeLabel = 1
                        if (cq2.f(state, lastIndex, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }
            // Runs in two stages. It first waits through zt1.u(context).k with a FrameCallback
            // over FrameLambda.AWAIT (label 1). Then, if i() on the tg in primary is not null, it
            // passes that value to jn4.j with a ForwardingCollector over the b92 in secondary
            // (label 2). A null i() ends the body with Unit after the first stage.
            4 -> {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            k.j("call to 'resume' before 'invoke' with coroutine")
                        } else {
                            px1.P(result)
                            sq0.b()
                        }
                        return null
                    }
                    px1.P(result)
                } else {
                    px1.P(result)
                    val callback = FrameLambda.AWAIT
                    resumeLabel = 1
                    if (zt1.u(context).k(this, FrameCallback(callback, 3)) === suspended) {
                        return suspended
                    }
                }
                // Reached both when the first stage completes without suspending and on a resume
                // at label 1.
                val state = (primary as tg).i() ?: return unit
                val collector = ForwardingCollector(secondary as b92, 0)
                resumeLabel = 2
                // The return value of jn4.j is not checked, so this entry always reports
                // suspension; a later resume at label 2 ends through sq0.b() and null.
                jn4.j(state as jn4, collector, this)
                return suspended
            }
            // Builds a cb0 around this step and calls b() on holder.a. It then stores a new u25
            // made from holder and that object in holder.b, and attaches a CancelHandler holding
            // the scope and the owner before asking the continuation whether to suspend.
            5 -> {
                if (label != 0) {
                    if (label != 1) {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    px1.P(result)
                } else {
                    px1.P(result)
                    val scope = primary as c92
                    val owner = secondary as rh
                    // The scope is written back into primary so that it stays reachable from this
                    // instance after resuming.
                    primary = scope
                    resumeLabel = 1
                    val continuation = cb0(1, pt1.u(this))
                    continuation.x()
                    val holder = owner.e
                    val lock = holder.a
                    lock.b()
                    val registration = u25(holder, lock)
                    holder.b.set(registration)
                    continuation.j(CancelHandler(4, scope, owner))
                    if (continuation.v() === suspended) {
                        return suspended
                    }
                }
                // Reached once the continuation has completed, on either entry path; the body then
                // ends through sq0.b() and null.
                sq0.b()
                return null
            }
            6 -> {
                val scope: fx0
                if (label != 0) {
                    if (label != 1) {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A resume after a frame first compares the stored location with a fresh
                    // reading. For example, if D holds (10, 40) and the new reading is (10, 52),
                    // l() is called; equal readings skip it.
                    scope = primary as fx0
                    px1.P(result)
                    val layout = secondary as bx3
                    val location = layout.D
                    val oldX = location[0]
                    val oldY = location[1]
                    // getLocationOnScreen writes into D itself, so oldX and oldY must be copied
                    // out first, and D always keeps the latest reading for the next comparison.
                    layout.o.getLocationOnScreen(location)
                    if (oldX != location[0] || oldY != location[1]) {
                        layout.l()
                    }
                } else {
                    px1.P(result)
                    scope = primary as fx0
                }
                // once per frame while active, calls l() when the on-screen location changed
                while (true) {
                    // Checked before each frame wait: once fc2.k0 reports false for the scope, the
                    // body ends with Unit.
                    if (!fc2.k0(scope)) {
                        return unit
                    }
                    val callback = FrameLambda.TICK
                    primary = scope
                    resumeLabel = 1
                    // When the context has an element under key kf1.Q, j43.a() is called and the
                    // loop is left, so the body ends with null instead of waiting for frames.
                    if (context.get(kf1.Q) != null) {
                        j43.a()
                        break
                    }
                    // If k returns without suspending, the location check below runs inline in the
                    // same entry.
                    if (zt1.u(context).k(this, callback) === suspended) {
                        return suspended
                    }
                    val layout = secondary as bx3
                    val location = layout.D
                    val oldX = location[0]
                    val oldY = location[1]
                    layout.o.getLocationOnScreen(location)
                    if (oldX == location[0] && oldY == location[1]) {
                        continue
                    }
                    layout.l()
                }
                return null
            }
            // Collects balanceWarning from the view model's balance repository into a
            // ForwardingCollector of kind 1 over the lp4 in secondary. After collect completes at
            // once or the body resumes, it ends through sq0.b() and null.
            7 -> {
                if (label != 0) {
                    if (label != 1) {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    px1.P(result)
                } else {
                    px1.P(result)
                    val balanceWarning = (primary as DialerViewModel).balanceRepository.balanceWarning
                    val collector = ForwardingCollector(secondary as lp4, 1)
                    resumeLabel = 1
                    if (balanceWarning.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                sq0.b()
                return null
            }
            // Loads extras through the calls repository and then refreshes the DialerViewModel in
            // secondary. An Exception from the load on the first run, or from px1.P on resume,
            // ends the body with Unit and skips the refresh. Only Exception subclasses are caught;
            // other Throwables propagate.
            8 -> {
                if (label != 0) {
                    if (label != 1) {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        px1.P(result)
                    } catch (e: Exception) {
                        return unit
                    }
                } else {
                    px1.P(result)
                    try {
                        val repository = (primary as CallsExtrasViewModel).callsRepository
                        resumeLabel = 1
                        if (repository.loadExtras(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        return unit
                    }
                }
                try {
                    DialerViewModel.refresh(secondary as DialerViewModel)
                } catch (e: Exception) {
                    // failures are ignored
                }
                return unit
            }
            // Same steps as variant 2, collecting DialerViewModel.events with a ContextCollector
            // of kind 1.
            9 -> {
                if (label != 0) {
                    if (label != 1) {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        px1.P(result)
                        sq0.b()
                    }
                    return null
                }
                px1.P(result)
                val events = (primary as DialerViewModel).events
                val collector = ContextCollector(secondary as Context, 1)
                resumeLabel = 1
                events.c.collect(collector, this)
                return suspended
            }
            // Applies an EditStep built from the String in secondary to the data store that
            // SettingsStore gives for the Context in primary, via ey1.y. The body ends with Unit
            // whether that call completed at once or resumed.
            10 -> {
                if (label != 0) {
                    if (label != 1) {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    px1.P(result)
                } else {
                    px1.P(result)
                    val store = SettingsStore.dataStore(primary as Context)
                    val edit = EditStep(secondary as String, null, 0)
                    resumeLabel = 1
                    if (ey1.y(store, edit, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Rebuilds the q62 request in primary for the painter in secondary and overrides
            // several builder fields. It runs the new request on the o44 held in painter.r through
            // s21.a0 with qy2.a.immediate, then maps the r62 result into a zt or an xt.
            11 -> {
                var painter = secondary as fu
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // After resuming, the painter is read back from primary, where it was stored
                    // before suspending, because primary no longer holds the request.
                    painter = primary as fu
                    px1.P(result)
                    loaded = result
                } else {
                    px1.P(result)
                    val request = primary as q62
                    val loader = painter.r.value as o44
                    val builder = q62.a(request)
                    // d always gets du(painter). When the request's defined a is null, j_2 also
                    // gets du(painter); in both cases l_2, m and n end up null.
                    builder.d = du(painter)
                    builder.l_2 = null
                    builder.m = null
                    builder.n = null
                    val defined = request.w
                    if (defined.a == null) {
                        builder.j_2 = du(painter)
                        builder.l_2 = null
                        builder.m = null
                        builder.n = null
                    }
                    if (defined.b == null) {
                        val contentScale = painter.m
                        // Applies only when the request defines no b. A content scale equal to
                        // pt0.b or pt0.c maps to wf4.FIT, and any other value maps to wf4.FILL.
                        builder.k = if (contentScale != pt0.b && contentScale != pt0.c) wf4.FILL else wf4.FIT
                    }
                    // Any defined c other than lx3.EXACT becomes lx3.INEXACT; EXACT is kept.
                    if (defined.c != lx3.EXACT) {
                        builder.e = lx3.INEXACT
                    }
                    val newRequest = builder.a()
                    primary = painter
                    resumeLabel = 1
                    loaded = s21.a0(qy2.a.immediate, DispatchStep(loader, newRequest, null, 23), this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val imageResult = loaded as r62
                // A vv4 converts its a through painter.a. An hj1 may carry a null a, which gives
                // xt a null first argument. Any other result type reaches k.e() and returns null.
                if (imageResult is vv4) {
                    return zt(painter.a(imageResult.a), imageResult)
                }
                if (imageResult is hj1) {
                    val drawable = imageResult.a
                    return xt(if (drawable != null) painter.a(drawable) else null, imageResult)
                }
                k.e()
                return null
            }
            // Submits the String in secondary through the AuthViewModel's authRepository and ends
            // with Unit once that call completes.
            12 -> {
                if (label != 0) {
                    if (label != 1) {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    px1.P(result)
                } else {
                    px1.P(result)
                    val repository = (primary as AuthViewModel).authRepository
                    val input = secondary as String
                    resumeLabel = 1
                    if (repository.submit(input, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Invokes the block in holder.b with an hv2 that combines holder.a and the scope's
            // coroutineContext. holder.d is invoked only after that block has completed, whether
            // at once or after resuming.
            13 -> {
                val holder = secondary as ao
                if (label != 0) {
                    if (label != 1) {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    px1.P(result)
                } else {
                    px1.P(result)
                    val scope = primary as fx0
                    val wrapped = hv2(holder.a as ax0, scope.coroutineContext)
                    val block = holder.b as xw1
                    resumeLabel = 1
                    if (block.invoke(wrapped, this) === suspended) {
                        return suspended
                    }
                }
                (holder.d as q7).invoke()
                return unit
            }
            // Passes target and spec to cf.h and ends with Unit once that call completes.
            14 -> {
                if (label != 0) {
                    if (label != 1) {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    px1.P(result)
                } else {
                    px1.P(result)
                    val target = primary as f40
                    val spec = secondary as e40
                    resumeLabel = 1
                    if (cf.h(target, spec, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Returns the result of apiClient.lookupSipUser directly. If the call suspends, the
            // marker passes up; on a resume at label 1, the resumed value is returned as the
            // lookup result.
            15 -> {
                if (label != 0) {
                    if (label != 1) {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    px1.P(result)
                    return result
                }
                px1.P(result)
                val apiClient: ApiClient = (primary as CallsRepository).apiClient
                val username = secondary as String
                resumeLabel = 1
                return apiClient.lookupSipUser(username, this)
            }
            // Calls d on the vd0 in secondary with the g04 that create placed in primary, then
            // ends with Unit.
            16 -> {
                if (label != 0) {
                    if (label != 1) {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    px1.P(result)
                } else {
                    px1.P(result)
                    val scope = primary as g04
                    val handler = secondary as vd0
                    resumeLabel = 1
                    if (handler.d(scope, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Calls h on the wd0 in secondary with the ap1 that create placed in primary, then
            // ends with Unit.
            17 -> {
                if (label != 0) {
                    if (label != 1) {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    px1.P(result)
                } else {
                    px1.P(result)
                    val scope = primary as ap1
                    val handler = secondary as wd0
                    resumeLabel = 1
                    if (handler.h(scope, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Same steps as variant 3, but the list comes from content.b of the hf0 in primary; an
            // empty list skips the call.
            18 -> {
                val content = primary as hf0
                if (label != 0) {
                    if (label != 1) {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    px1.P(result)
                } else {
                    px1.P(result)
                    if (!content.b.isEmpty()) {
                        val state = secondary as cq2
                        val lastIndex = content.b.size - 1
                        resumeLabel = 1
                        if (cq2.f(state, lastIndex, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }
            // Calls b on owner.f with the negation of its current b, so 12.5 gives -12.5. Only
            // after that call completes does the body set owner.c.a.value to false and run the
            // Runnable in secondary.
            19 -> {
                val owner = primary as hn0
                if (label != 0) {
                    if (label != 1) {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    px1.P(result)
                } else {
                    px1.P(result)
                    val animatable = owner.f
                    resumeLabel = 1
                    if (animatable.b(0.0f - animatable.b, this) === suspended) {
                        return suspended
                    }
                }
                owner.c.a.value = false
                (secondary as Runnable).run()
                return unit
            }
            // Invokes the xw1 in primary with secondary as its argument and passes the result
            // through unchanged; on a resume the resumed value is returned as that result.
            20 -> {
                if (label != 0) {
                    if (label != 1) {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    px1.P(result)
                    return result
                }
                px1.P(result)
                val block = primary as xw1
                resumeLabel = 1
                return block.invoke(secondary, this)
            }
            // Same as variant 20, except that the argument is the c field of the i74 in secondary.
            21 -> {
                if (label != 0) {
                    if (label != 1) {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    px1.P(result)
                    return result
                }
                px1.P(result)
                val block = primary as xw1
                val argument = (secondary as i74).c
                resumeLabel = 1
                return block.invoke(argument, this)
            }
            // Has two suspension points: syncFromDevice (label 1), then lp4.b with the message
            // (label 2). The message is passed only after the sync has completed, and a resume at
            // label 2 ends with Unit.
            22 -> {
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            px1.P(result)
                            return unit
                        }
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    px1.P(result)
                } else {
                    px1.P(result)
                    val syncer = primary as ContactsSyncer
                    resumeLabel = 1
                    if (syncer.syncFromDevice(this) === suspended) {
                        return suspended
                    }
                }
                val snackbar = secondary as lp4
                resumeLabel = 2
                // Unit is returned when lp4.b completes at once; otherwise the marker propagates,
                // and the later resume at label 2 returns Unit.
                if (lp4.b(snackbar, "Contacts synced from device", this, 14) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Deletes the contacts whose ids e30.G takes from the String in secondary. The
            // statement runs through dq5.z on the dao's database, with a BindingLambda that
            // carries the SQL and the ids.
            23 -> {
                if (label != 0) {
                    if (label != 1) {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    px1.P(result)
                } else {
                    px1.P(result)
                    val dao = (primary as ContactsRepository).contactDao
                    val ids = e30.G(secondary as String)
                    resumeLabel = 1
                    // ids are bound as statement parameters, only placeholders go into the SQL
                    val builder = StringBuilder()
                    builder.append("DELETE FROM contacts WHERE id IN (")
                    zy1.t(ids.size, builder)
                    val sql = builder.append(")").toString()
                    // resumeLabel was already set to 1 before the SQL was built, so a suspension
                    // inside dq5.z resumes straight to the Unit return.
                    if (dq5.z(dao.database, false, true, BindingLambda(8, sql, ids), this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Deletes the contact through viewModel.remote. Unless the outcome is a ya4, it then
            // launches variant 23 to delete the contact through the repository. Any error that
            // za4.a takes from the outcome has its message posted to viewModel.messages.
            24 -> {
                val contactId = secondary as String
                val viewModel = primary as ContactsViewModel
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    px1.P(result)
                    // On resume the outcome is taken from the c field of the resumed za4 before
                    // the checks below.
                    outcome = (result as za4).c
                } else {
                    px1.P(result)
                    val remote = viewModel.remote
                    resumeLabel = 1
                    outcome = remote.deleteContact(contactId, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                if (outcome !is ya4) {
                    val repository = viewModel.contactsRepository
                    // The local delete runs in a new scope on Dispatchers.IO rather than in this
                    // coroutine, so this body does not wait for it and its failure does not reach
                    // here. Variant 23 reads the repository from primary and the id string from
                    // secondary, matching the arguments given here.
                    CoroutineScope(Dispatchers.IO).launch(block = CoroutineStep(repository, contactId, null, 23))
                }
                val error = za4.a(outcome)
                if (error != null) {
                    viewModel.messages.post(error.message)
                }
                return unit
            }
            // Collects the events of cq.b with a CallbackCollector over the Function1 in primary
            // and the lv0 in secondary. Like variant 2, it reports suspension on entry whatever
            // collect returns.
            25 -> {
                if (label != 0) {
                    if (label != 1) {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        px1.P(result)
                        sq0.b()
                    }
                    return null
                }
                px1.P(result)
                val events = cq.b
                val collector = CallbackCollector(1, primary as Function1<*, *>, secondary as lv0)
                resumeLabel = 1
                events.c.collect(collector, this)
                return suspended
            }
            // Calls fz4.d on the aw3 in primary with a PointerCallback of kind 1 over the r15 in
            // secondary, and ends with Unit once that call completes.
            26 -> {
                if (label != 0) {
                    if (label != 1) {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    px1.P(result)
                } else {
                    px1.P(result)
                    val scope = primary as aw3
                    val handler = PointerCallback(secondary as r15, 1)
                    resumeLabel = 1
                    if (fz4.d(scope, null, handler, this, 7) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Returns at once when the current CreditUiState has no successMessage; otherwise it
            // waits through il3.y with 5000 and then writes back a copy of the state.
            27 -> {
                if (label != 0) {
                    if (label != 1) {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    px1.P(result)
                } else {
                    px1.P(result)
                    val state = secondary as da3
                    // The check reads the state in secondary, while the update below reads uiState
                    // from the view model in primary.
                    if ((state.value as CreditUiState).successMessage == null) {
                        return unit
                    }
                    resumeLabel = 1
                    if (il3.y(5000L, this) === suspended) {
                        return suspended
                    }
                }
                // hides the status message after 5 seconds
                val uiState = (primary as CreditViewModel).uiState
                // The state is read again after the wait, so the copy starts from whatever value
                // uiState holds at that moment, not from the value seen before the delay.
                uiState.updateState(null,
                        CreditUiState.copy(uiState.value as CreditUiState, 0, null, null, 0, false, false, null, 0, false, false, false,
                        false, null, null, false, null, null, null, null, null, null, 2084863))
                return unit
            }
            // Calls e(null) and then U on the optional ce2 in primary (label 1) and sets blink.c
            // to 1. If blink.a is false, the body parks at label 2 through il3.o. Otherwise it
            // alternates blink.c between 0 and 1, with label 4 waiting after 0 and label 3 waiting
            // after 1.
            28 -> {
                val blink = secondary as tz0
                // A resume at label 1 shares this px1.P call but skips the ce2 calls, so it
                // reaches the else branch below with label still 1, just like a first run.
                if (label == 0 || label == 1) {
                    px1.P(result)
                    if (label == 0) {
                        val previous = primary as ce2?
                        if (previous != null) {
                            resumeLabel = 1
                            previous.e(null)
                            if (previous.U(this) === suspended) {
                                return suspended
                            }
                        }
                    }
                } else if (label != 2 && label != 3 && label != 4) {
                    k.j("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    // Dispatches on the entry label. Label 2 throws qk0. Label 3 enters the loop
                    // at its 0 phase. Label 4 sets 1 and waits again as label 3. Labels 0 and 1
                    // start the cycle.
                    when (label) {
                        2 -> {
                            px1.P(result)
                            throw qk0()
                        }
                        3 -> px1.P(result)
                        4 -> {
                            px1.P(result)
                            blink.c.i(1.0f)
                            resumeLabel = 3
                            if (il3.y(500L, this) === suspended) {
                                return suspended
                            }
                        }
                        else -> {
                            blink.c.i(1.0f)
                            // When blink.a is false, the value stays at 1 and the body waits at
                            // label 2. Resuming there throws qk0, which the catch turns into
                            // setting 0 before rethrowing.
                            if (!blink.a) {
                                resumeLabel = 2
                                il3.o(this)
                                return suspended
                            }
                            resumeLabel = 3
                            if (il3.y(500L, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    // toggles between 0 and 1 every 500 ms until cancelled
                    while (true) {
                        blink.c.i(0.0f)
                        resumeLabel = 4
                        if (il3.y(500L, this) === suspended) {
                            return suspended
                        }
                        blink.c.i(1.0f)
                        resumeLabel = 3
                        if (il3.y(500L, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // Any Throwable raised inside the try leaves the value at 0 before it is
                    // rethrown; this includes the qk0 from a label 2 resume and failures passed
                    // through px1.P at labels 3 and 4.
                    blink.c.i(0.0f)
                    throw e
                }
            }
            else -> {
                // Calls j on the database with false and a ScopedStep, and returns that result
                // directly; on a resume at label 1 the resumed value is returned as that result.
                if (label != 0) {
                    if (label != 1) {
                        k.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    px1.P(result)
                    return result
                }
                px1.P(result)
                val owner = primary as RoomDatabase
                // The block passed to owner.j wraps the same RoomDatabase together with the Function1 from
                // secondary.
                val block = ScopedStep(owner, null, secondary as Function1<*, *>, 1)
                resumeLabel = 1
                return owner.j(false, block, this)
            }
        }
    }
}
