/*
 * Runs one of thirty coroutine bodies chosen by an integer variant. The bodies cover view-model
 * actions (deleting a call log, uploading a contact avatar, caching a number's rate, saving AI
 * receptionist and IVR settings), flow collections, DataStore reads and updates, gesture and
 * transform mutations, scroll-into-view requests and a snapshot apply loop. A caller builds a
 * template instance holding the captured values. invoke(p1, p2) then calls create, which copies
 * those captures into a fresh instance with the caller's continuation and, for some variants,
 * stores p1 in first, and starts it through invokeSuspend with Unit. invokeSuspend is a
 * label-driven state machine. It sets label before each suspending call, returns
 * COROUTINE_SUSPENDED when that call suspends, and finishes when resumed with the call's result.
 * Values needed after resumption are parked in first and second, so those two fields change while
 * the body runs; third never changes after construction.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.view.InputEvent
import com.teldaren.app.data.models.AIReceptionistConfig
import com.teldaren.app.data.models.AIReceptionistRequest
import com.teldaren.app.data.models.IVRConfig
import com.teldaren.app.data.models.IVRRequest
import com.teldaren.app.data.models.RateForNumber
import com.teldaren.app.ui.calls.CallLogDetailViewModel
import com.teldaren.app.ui.calls.ContactsViewModel
import com.teldaren.app.ui.dialer.DialerViewModel
import com.teldaren.app.ui.numbers.NumberDetailViewModel
import java.io.InputStream
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation

/**
 * Suspend lambda shared by several call sites. [variant] selects the body that runs;
 * [first], [second] and [third] hold the captured values and the locals kept across suspension.
 */
class ViewModelSuspendLambda : SuspendLambdaBase, Invokable2 {
  /**
   * Resume point of the state machine: 0 means the body has not started, and 1 to 3 name the
   * suspension point to continue from. Any other value makes the body report a resume before
   * invoke and return null.
   */
  @JvmField var label: Int = 0
  /**
   * Fixed per instance. Values 0 to 28 pick specific branches in create, invoke and invokeSuspend,
   * and any other value falls into the else branches, which create rebuilds as variant 29.
   */
  @JvmField val variant: Int
  /**
   * Holds a captured value, or the lambda argument stored by create. In variants 12, 13, 22, 26
   * and 29 it is overwritten during the run to keep a local across suspension.
   */
  @JvmField var first: Any? = null
  /**
   * Either a captured value or, in variants 13 and 22, a local (current data state, channel
   * iterator) kept across suspension; variant 13 clears it before its final collect.
   */
  @JvmField var second: Any? = null
  /**
   * Captured at construction and only read afterwards, so every instance built from one template
   * sees the same object here.
   */
  @JvmField val third: Any?

  constructor(second: Any?, third: Any?, completion: Continuation<*>?, variant: Int) : super(2, completion) {
    this.variant = variant
    this.second = second
    this.third = third
  }

  /**
   * One-capture form, used by variants 13 and 22, where both first and second start null.
   */
  constructor(third: Any?, completion: Continuation<*>?, variant: Int) : super(2, completion) {
    this.variant = variant
    this.third = third
  }

  /**
   * Three-capture form for variants that carry a receiver such as a view model, together with two
   * more values.
   */
  constructor(
    first: Any?,
    second: Any?,
    third: Any?,
    completion: Continuation<*>?,
    variant: Int,
  ) : super(2, completion) {
    this.variant = variant
    this.first = first
    this.second = second
    this.third = third
  }

  /**
   * Builds the instance that actually runs, copying the captures from this template and attaching
   * the new completion. Where the body needs the lambda argument, value is written to first
   * afterwards. Variants 5, 6, 7, 9, 10, 11, 16, 21, 23, 24, 25, 27 and 28 ignore value and copy
   * first from the template. Variants 12, 22, 26 and the else branch ignore value and leave first
   * null. A capture of the wrong type fails here with a ClassCastException.
   */
  final override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
    val variant = this.variant
    val third = this.third
    when (variant) {
      0 -> {
        // Variants 0 and 1 differ only in the event and scope types the body casts to. value is
        // the event, which the body passes to the captured block together with the holder's scope.
        val lambda = ViewModelSuspendLambda(second as Invokable3, third as ScopeHolder, completion, 0)
        lambda.first = value
        return lambda
      }

      1 -> {
        val lambda = ViewModelSuspendLambda(second as Invokable3, third as ScopeHolder, completion, 1)
        lambda.first = value
        return lambda
      }

      2 -> {
        // Variants 2 and 3 take an event paired with an extra value and call a four-argument
        // block.
        val lambda = ViewModelSuspendLambda(second as Invokable4, third as ScopeHolder, completion, 2)
        lambda.first = value
        return lambda
      }

      3 -> {
        val lambda = ViewModelSuspendLambda(second as Invokable4, third as ScopeHolder, completion, 3)
        lambda.first = value
        return lambda
      }

      4 -> {
        // value is the producer scope that the body hands to the snapshot collector together with
        // the holder and the state.
        val lambda = ViewModelSuspendLambda(second as ObservedHolder, third as MutableValueState, completion, 4)
        lambda.first = value
        return lambda
      }

      // The view model and both states come from the template; value is not used by this variant's
      // body.
      5 -> return ViewModelSuspendLambda(
        first as DialerViewModel,
        second as MutableValueState,
        third as MutableValueState,
        completion,
        5,
      )

      6 -> return ViewModelSuspendLambda(
        first as ScrollIntoViewNode,
        second as ChildCoordinates,
        third as RectProvider,
        completion,
        6,
      )

      7 -> return ViewModelSuspendLambda(
        first as CallLogDetailViewModel,
        second as String,
        third as OnSuccessAction,
        completion,
        7,
      )

      8 -> {
        // value is the coroutine scope in which the captured channel flow produces its channel.
        val lambda = ViewModelSuspendLambda(second as FlowCollectorType, third as ChannelFlowBase, completion, 8)
        lambda.first = value
        return lambda
      }

      9 -> return ViewModelSuspendLambda(
        first as Context,
        second as Uri,
        third as ContactsViewModel,
        completion,
        9,
      )

      10 -> return ViewModelSuspendLambda(
        first as ContactsViewModel,
        second as String,
        third as LinkedHashMap<*, *>,
        completion,
        10,
      )

      11 -> return ViewModelSuspendLambda(
        first as TrackedSource,
        second as TrackedTarget,
        third as Invokable0,
        completion,
        11,
      )

      // Only the target state and the deferred source are captured; the body itself moves the
      // state into first before awaiting.
      12 -> return ViewModelSuspendLambda(second as MutableValueState, third as DeferredSource, completion, 12)

      13 -> {
        // value is the collector that receives the store's current data and then its later
        // updates.
        val lambda = ViewModelSuspendLambda(third as DataStoreCore, completion, 13)
        lambda.first = value
        return lambda
      }

      14 -> {
        // value is the scope whose coroutine context travels with the update message to the
        // store's write actor.
        val lambda = ViewModelSuspendLambda(second as DataStoreCore, third as Invokable2, completion, 14)
        lambda.first = value
        return lambda
      }

      15 -> {
        // value is the gesture scope handed to the block while the active flag is raised.
        val lambda = ViewModelSuspendLambda(second as GestureState, third as Invokable2, completion, 15)
        lambda.first = value
        return lambda
      }

      16 -> return ViewModelSuspendLambda(
        first as GestureState,
        second as MutationPriority,
        third as Invokable2,
        completion,
        16,
      )

      17 -> {
        // value is the transform scope handed to the block while isInProgress is raised.
        val lambda = ViewModelSuspendLambda(second as TransformStateImpl, third as TransformBlock, completion, 17)
        lambda.first = value
        return lambda
      }

      18 -> {
        // value is the await scope that the body wraps, together with the target, into the action
        // given to the block.
        val lambda = ViewModelSuspendLambda(second as SuspendBlock, third as ScopeTarget, completion, 18)
        lambda.first = value
        return lambda
      }

      19 -> {
        // value is the coroutine scope shared with the collector and the event list state.
        val lambda = ViewModelSuspendLambda(second as EventSource, third as EventListState, completion, 19)
        lambda.first = value
        return lambda
      }

      20 -> {
        // value is the producer scope into which the captured flow is collected during the
        // lifecycle window.
        val lambda = ViewModelSuspendLambda(second as LifecycleType, third as FlowSource, completion, 20)
        lambda.first = value
        return lambda
      }

      21 -> return ViewModelSuspendLambda(
        first as InteractionEmitter,
        second as InteractionEvent,
        third as DisposableResource?,
        completion,
        21,
      )

      // Only the channel is captured; the body stores the channel and its iterator in first and
      // second itself.
      22 -> return ViewModelSuspendLambda(third as BufferedChannelType, completion, 22)

      23 -> return ViewModelSuspendLambda(
        first as RouteNavigator,
        second as NavItem,
        third as Invokable0,
        completion,
        23,
      )

      24 -> return ViewModelSuspendLambda(
        first as MeasurementApi,
        second as Uri,
        third as InputEvent,
        completion,
        24,
      )

      25 -> return ViewModelSuspendLambda(
        first as AnchoredState,
        second as MutableValueState,
        third as FloatState,
        completion,
        25,
      )

      26 -> return ViewModelSuspendLambda(second as Context, third as MutableValueState, completion, 26)

      27 -> return ViewModelSuspendLambda(
        first as NumberDetailViewModel,
        second as String,
        third as AIReceptionistRequest,
        completion,
        27,
      )

      28 -> return ViewModelSuspendLambda(
        first as NumberDetailViewModel,
        second as String,
        third as IVRRequest,
        completion,
        28,
      )

      else -> return ViewModelSuspendLambda(second as ValueHolder, third as SuspendSupplier, completion, 29)
    }
  }

  /**
   * Entry point with the lambda argument p1 and the caller's continuation p2. Each branch casts p1
   * to the receiver type its variant expects, so a mismatch throws ClassCastException before the
   * body starts. It then creates a fresh instance and runs it with Unit as the first result. Apart
   * from variant 5, the return value is whatever the body returns: Unit for most variants, a
   * wrapped upload result for 9, the deferred's value for 14, or COROUTINE_SUSPENDED.
   */
  final override fun invoke(p1: Any?, p2: Any?): Any? {
    val variant = this.variant
    // Passed as the initial result; at label 0 each body only checks it for a failure before
    // starting.
    val unit = UnitValue.INSTANCE
    when (variant) {
      0 -> return (create(p1 as PrimaryEvent, p2 as Continuation<*>) as ViewModelSuspendLambda).invokeSuspend(unit)
      1 -> return (create(p1 as SecondaryEvent, p2 as Continuation<*>) as ViewModelSuspendLambda).invokeSuspend(unit)
      2 -> return (create(p1 as EventWithValue, p2 as Continuation<*>) as ViewModelSuspendLambda).invokeSuspend(unit)
      3 -> return (create(p1 as EventWithValue, p2 as Continuation<*>) as ViewModelSuspendLambda).invokeSuspend(unit)
      4 -> return (create(p1 as ProducerScopeType, p2 as Continuation<*>) as ViewModelSuspendLambda).invokeSuspend(unit)
      5 -> {
        (create(p1 as CoroutineScopeType, p2 as Continuation<*>) as ViewModelSuspendLambda).invokeSuspend(unit)
        // The body's own return value is discarded; this variant always hands COROUTINE_SUSPENDED
        // back to its caller.
        return SuspendState.COROUTINE_SUSPENDED
      }

      6 -> return (create(p1 as CoroutineScopeType, p2 as Continuation<*>) as ViewModelSuspendLambda).invokeSuspend(unit)
      7 -> return (create(p1 as CoroutineScopeType, p2 as Continuation<*>) as ViewModelSuspendLambda).invokeSuspend(unit)
      8 -> return (create(p1 as CoroutineScopeType, p2 as Continuation<*>) as ViewModelSuspendLambda).invokeSuspend(unit)
      9 -> return (create(p1 as CoroutineScopeType, p2 as Continuation<*>) as ViewModelSuspendLambda).invokeSuspend(unit)
      10 -> return (create(p1 as CoroutineScopeType, p2 as Continuation<*>) as ViewModelSuspendLambda).invokeSuspend(unit)
      11 -> return (create(p1 as CoroutineScopeType, p2 as Continuation<*>) as ViewModelSuspendLambda).invokeSuspend(unit)
      12 -> return (create(p1 as CoroutineScopeType, p2 as Continuation<*>) as ViewModelSuspendLambda).invokeSuspend(unit)
      13 -> return (create(p1 as FlowCollectorType, p2 as Continuation<*>) as ViewModelSuspendLambda).invokeSuspend(unit)
      14 -> return (create(p1 as CoroutineScopeType, p2 as Continuation<*>) as ViewModelSuspendLambda).invokeSuspend(unit)
      15 -> return (create(p1 as GestureScope, p2 as Continuation<*>) as ViewModelSuspendLambda).invokeSuspend(unit)
      16 -> return (create(p1 as CoroutineScopeType, p2 as Continuation<*>) as ViewModelSuspendLambda).invokeSuspend(unit)
      17 -> return (create(p1 as TransformScope, p2 as Continuation<*>) as ViewModelSuspendLambda).invokeSuspend(unit)
      18 -> return (create(p1 as AwaitScope, p2 as Continuation<*>) as ViewModelSuspendLambda).invokeSuspend(unit)
      19 -> return (create(p1 as CoroutineScopeType, p2 as Continuation<*>) as ViewModelSuspendLambda).invokeSuspend(unit)
      20 -> return (create(p1 as ProducerScopeType, p2 as Continuation<*>) as ViewModelSuspendLambda).invokeSuspend(unit)
      21 -> return (create(p1 as CoroutineScopeType, p2 as Continuation<*>) as ViewModelSuspendLambda).invokeSuspend(unit)
      22 -> return (create(p1 as CoroutineScopeType, p2 as Continuation<*>) as ViewModelSuspendLambda).invokeSuspend(unit)
      23 -> return (create(p1 as CoroutineScopeType, p2 as Continuation<*>) as ViewModelSuspendLambda).invokeSuspend(unit)
      24 -> return (create(p1 as CoroutineScopeType, p2 as Continuation<*>) as ViewModelSuspendLambda).invokeSuspend(unit)
      25 -> return (create(p1 as CoroutineScopeType, p2 as Continuation<*>) as ViewModelSuspendLambda).invokeSuspend(unit)
      26 -> return (create(p1 as CoroutineScopeType, p2 as Continuation<*>) as ViewModelSuspendLambda).invokeSuspend(unit)
      27 -> return (create(p1 as CoroutineScopeType, p2 as Continuation<*>) as ViewModelSuspendLambda).invokeSuspend(unit)
      28 -> return (create(p1 as CoroutineScopeType, p2 as Continuation<*>) as ViewModelSuspendLambda).invokeSuspend(unit)
      else -> return (create(p1 as CoroutineScopeType, p2 as Continuation<*>) as ViewModelSuspendLambda).invokeSuspend(unit)
    }
  }

  /**
   * Runs the body for variant, resuming from label. The common shape is: at label 0, rethrow a
   * failed result, read the captures, set label, make the suspending call and return
   * COROUTINE_SUSPENDED if it suspends. When resumed at a later label, rethrow a failure carried
   * by result, take result as that call's value and run the remaining steps. A label the variant
   * does not know reports an illegal state and returns null.
   */
  final override fun invokeSuspend(result: Any?): Any? {
    val variant = this.variant
    when (variant) {
      0 -> {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val step = label
        if (step != 0) {
          if (step != 1) {
            // Only labels 0 and 1 are valid for this body; anything else means the continuation
            // was resumed at an unknown point.
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          // On resume, result is the block's outcome; a failure is rethrown into this coroutine,
          // and success needs no further value.
          ResultUtils.throwOnFailure(result)
        } else {
          ResultUtils.throwOnFailure(result)
          val event = first as PrimaryEvent
          val block = second as Invokable3
          // The scope is read from the captured holder when the body starts, not when the template
          // was made.
          val scope = (third as ScopeHolder).scope as PrimaryScope
          // label must be set before the call, so that a resume after suspension takes the step !=
          // 0 path instead of calling the block again.
          label = 1
          if (block.invoke(scope, event, this) === suspended) {
            return suspended
          }
        }
        return UnitValue.INSTANCE
      }

      1 -> {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val step = label
        if (step != 0) {
          if (step != 1) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultUtils.throwOnFailure(result)
        } else {
          ResultUtils.throwOnFailure(result)
          val event = first as SecondaryEvent
          val block = second as Invokable3
          val scope = (third as ScopeHolder).scope as SecondaryScope
          label = 1
          if (block.invoke(scope, event, this) === suspended) {
            return suspended
          }
        }
        return UnitValue.INSTANCE
      }

      2 -> {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val step = label
        if (step != 0) {
          if (step != 1) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultUtils.throwOnFailure(result)
        } else {
          ResultUtils.throwOnFailure(result)
          // The argument bundles an event with an extra value; both are passed on to the
          // four-argument block.
          val pair = first as EventWithValue
          val event = pair.event as PrimaryEvent
          val extra = pair.value
          val block = second as Invokable4
          val scope = (third as ScopeHolder).scope as PrimaryScope
          label = 1
          if (block.invoke(scope, event, extra, this) === suspended) {
            return suspended
          }
        }
        return UnitValue.INSTANCE
      }

      3 -> {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val step = label
        if (step != 0) {
          if (step != 1) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultUtils.throwOnFailure(result)
        } else {
          ResultUtils.throwOnFailure(result)
          val pair = first as EventWithValue
          val event = pair.event as SecondaryEvent
          val extra = pair.value
          val block = second as Invokable4
          val scope = (third as ScopeHolder).scope as SecondaryScope
          label = 1
          if (block.invoke(scope, event, extra, this) === suspended) {
            return suspended
          }
        }
        return UnitValue.INSTANCE
      }

      4 -> {
        val holder = second as ObservedHolder
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val step = label
        if (step != 0) {
          if (step != 1) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultUtils.throwOnFailure(result)
        } else {
          ResultUtils.throwOnFailure(result)
          val scope = first as ProducerScopeType
          // Builds a flow from snapshot reads of the holder, then collects it with a collector
          // that holds the producer scope, the holder and the captured state. The body ends only
          // when that collection returns.
          val flow = FlowBuilders.fromSnapshot(HolderReadLambda(holder, 0))
          val collector = CollectorLambda(scope, holder, third as MutableValueState, 0)
          label = 1
          if (flow.collect(collector, this) === suspended) {
            return suspended
          }
        }
        return UnitValue.INSTANCE
      }

      5 -> {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val step = label
        if (step != 0) {
          if (step != 1) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultUtils.throwOnFailure(result)
        } else {
          ResultUtils.throwOnFailure(result)
          // Collects the repository's balanceExhausted flow into a collector that is given both
          // captured states.
          val balanceExhausted = (first as DialerViewModel).repository.balanceExhausted
          val collector = StatePairCollector(0, second as MutableValueState, third as MutableValueState)
          label = 1
          if (balanceExhausted.collect(collector, this) === suspended) {
            return suspended
          }
        }
        // Collecting this flow never completes normally.
        FlowErrors.unreachable()
        return null
      }

      6 -> {
        val unit = UnitValue.INSTANCE
        val node = first as ScrollIntoViewNode
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val step = label
        if (step != 0) {
          if (step != 1) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultUtils.throwOnFailure(result)
        } else {
          ResultUtils.throwOnFailure(result)
          // The content node owns the request queue, the viewport size and the animation state
          // used in the steps below.
          val content = node.contentNode
          val boundsLambda = RequestBoundsLambda(node, second as ChildCoordinates, third as RectProvider)
          label = 1
          // Bounds are requested synchronously. label is set first because the wait on the
          // cancellable continuation further down may suspend.
          val bounds = boundsLambda.invoke() as Bounds?
          var outcome: Any?
          if (bounds != null && !content.isFullyVisible(bounds, content.viewportSize)) {
            // Bounds that exist and are not already fully visible in the viewport park this
            // coroutine on a cancellable continuation queued with the content node. Null bounds,
            // or bounds already visible, complete at once with Unit.
            val continuation = CancellableCont(1, ContinuationUtils.intercepted(this))
            continuation.initCancellability()
            val request = ScrollRequest(boundsLambda, continuation)
            val queue = content.requestQueue
            val vector = queue.requests
            // Bounds are read a second time. If they have become null, the continuation resumes at
            // once and nothing is queued.
            val requestBounds = boundsLambda.invoke() as Bounds?
            if (requestBounds == null) {
              continuation.resumeWith(unit)
            } else {
              // Registers a cancellation callback holding the queue and this request before the
              // request is added.
              continuation.invokeOnCancellation(CapturingLambda(16, queue, request))
              // The scan walks queued requests from the newest (the last index) back to the oldest
              // at index 0.
              val range = RangeUtils.until(0, vector.size)
              val rangeStart = range.first
              var index = range.last
              // Inserts the request after the newest one that contains it, cancelling non-overlapping ones.
              var inserted = false
              // For an empty queue, until(0, 0) gives first 0 and last -1, so the scan is skipped
              // and the request goes in at index 0.
              if (rangeStart <= index) {
                while (true) {
                  val existing = (vector.content[index] as ScrollRequest).currentBounds.invoke() as Bounds?
                  if (existing != null) {
                    val intersection = requestBounds.intersect(existing)
                    // The new bounds lie inside an existing request's bounds, so the request goes
                    // right after it. Example: queued 0..100 and new 20..40 intersect to 20..40,
                    // which equals the new bounds, so it is inserted at index + 1.
                    if (intersection == requestBounds) {
                      vector.add(index + 1, request)
                      inserted = true
                      break
                    }
                    // Neither set of bounds contains the other, so the cancellation loop runs with
                    // a CancellationException describing the interruption.
                    if (intersection != existing) {
                      val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                      var other = vector.size - 1
                      if (other <= index) {
                        while (true) {
                          (vector.content[index] as ScrollRequest).continuation.cancel(cause)
                          if (other == index) {
                            break
                          }
                          other++
                        }
                      }
                    }
                  }
                  // Stops after checking index rangeStart, which is 0; otherwise it moves one
                  // entry older.
                  if (index == rangeStart) {
                    break
                  }
                  index--
                }
              }
              // No queued request contains the new bounds, so the request becomes the oldest
              // entry, at index 0.
              if (!inserted) {
                vector.add(0, request)
              }
              // launchAnimation is called only when isAnimationRunning is false, so a running
              // animation is not started a second time.
              if (!content.isAnimationRunning) {
                content.launchAnimation()
              }
            }
            // getResult returns COROUTINE_SUSPENDED while the request waits; any other result is
            // normalised to Unit.
            outcome = continuation.getResult()
            if (outcome !== suspended) {
              outcome = unit
            }
          } else {
            outcome = unit
          }
          if (outcome === suspended) {
            return suspended
          }
        }
        return unit
      }

      7 -> {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val step = label
        val outcome: Any?
        if (step != 0) {
          if (step != 1) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultUtils.throwOnFailure(result)
          // On resume the repository's outcome arrives boxed in ResultWrapper and is unwrapped
          // before the success check.
          outcome = (result as ResultWrapper).value
        } else {
          ResultUtils.throwOnFailure(result)
          val repository = (first as CallLogDetailViewModel).repository
          val id = second as String
          label = 1
          outcome = repository.deleteCallLog(id, this)
          if (outcome === suspended) {
            return suspended
          }
        }
        val onSuccess = third as OnSuccessAction
        // onSuccess runs only when deleteCallLog did not return a failure; on failure nothing
        // further happens.
        if (outcome !is ResultFailure) {
          onSuccess.invoke()
        }
        return UnitValue.INSTANCE
      }

      8 -> {
        val unit = UnitValue.INSTANCE
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val step = label
        if (step != 0) {
          if (step != 1) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultUtils.throwOnFailure(result)
        } else {
          ResultUtils.throwOnFailure(result)
          val scope = first as CoroutineScopeType
          val collector = second as FlowCollectorType
          // produceImpl opens a channel in the given scope, and emitAll forwards its elements to
          // the captured collector.
          val channel = (third as ChannelFlowBase).produceImpl(scope)
          label = 1
          val emitted = CoroutineUtils.emitAll(collector, channel, true, this)
          // Any return of emitAll other than COROUTINE_SUSPENDED collapses to Unit.
          if ((if (emitted !== suspended) unit else emitted) === suspended) {
            return suspended
          }
        }
        return unit
      }

      9 -> {
        val uri = second as Uri
        val context = first as Context
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val step = label
        val outcome: Any?
        if (step != 0) {
          if (step != 1) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultUtils.throwOnFailure(result)
          outcome = (result as ResultWrapper).value
        } else {
          ResultUtils.throwOnFailure(result)
          // Reads the whole picked file into memory; when the resolver returns no stream, bytes
          // stays null.
          val stream: InputStream? = context.contentResolver.openInputStream(uri)
          var bytes: ByteArray? = null
          if (stream != null) {
            bytes = StreamUtils.readBytes(stream)
          }
          // The MIME type comes from the resolver and falls back to image/jpeg when it is unknown.
          var type = context.contentResolver.getType(uri)
          if (type == null) {
            type = "image/jpeg"
          }
          // The limit is 5242880 bytes (5 × 1024 × 1024). Example: 6,000,000 bytes throws the size
          // error, 5,242,879 bytes passes, and an unreadable uri throws the read error. Either
          // exception fails this coroutine before any upload.
          if (bytes == null || bytes.size >= 5242880) {
            if (bytes != null) {
              throw Exception("File size must be < 5MB")
            }
            throw Exception("Could not read file")
          }
          val viewModel = third as ContactsViewModel
          label = 1
          // The upload always uses the file name avatar.jpg, whatever MIME type was found.
          outcome = viewModel.uploadAvatar(bytes, "avatar.jpg", type, this)
          if (outcome === suspended) {
            return suspended
          }
        }
        // Both paths return the upload outcome rewrapped in ResultWrapper; the resume path had
        // unwrapped it above.
        return ResultWrapper(outcome)
      }

      10 -> {
        val number = second as String
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val step = label
        val rate: Any?
        if (step != 0) {
          if (step != 1) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultUtils.throwOnFailure(result)
          rate = result
        } else {
          ResultUtils.throwOnFailure(result)
          val viewModel = first as ContactsViewModel
          label = 1
          // The rate is returned directly: on resume, result is the rate itself, not a wrapper.
          rate = viewModel.getRateForNumber(number, this)
          if (rate === suspended) {
            return suspended
          }
        }
        // A null rate leaves the map untouched, so a number without a rate gets no entry; an
        // existing entry for the same number is replaced.
        val found = rate as RateForNumber?
        if (found != null) {
          @Suppress("UNCHECKED_CAST")
          (third as LinkedHashMap<String, RateForNumber>).put(number, found)
        }
        return UnitValue.INSTANCE
      }

      11 -> {
        val source = first as TrackedSource
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val step = label
        if (step != 0) {
          if (step != 1) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultUtils.throwOnFailure(result)
        } else {
          ResultUtils.throwOnFailure(result)
          // Same snapshot-to-flow pattern as variant 4, reading the tracked source. The collector
          // receives the source, the target and the callback.
          val flow = FlowBuilders.fromSnapshot(SourceReadLambda(source, 0))
          val collector = CollectorLambda(source, second as TrackedTarget, third as Invokable0, 1)
          label = 1
          if (flow.collect(collector, this) === suspended) {
            return suspended
          }
        }
        return UnitValue.INSTANCE
      }

      12 -> {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val step = label
        val target: MutableValueState
        val value: Any?
        if (step != 0) {
          if (step != 1) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          target = first as MutableValueState
          ResultUtils.throwOnFailure(result)
          value = result
        } else {
          ResultUtils.throwOnFailure(result)
          target = second as MutableValueState
          val source = third as DeferredSource
          // The target state is parked in first because locals are lost when the method returns on
          // suspension; the resume path reads it back from there.
          first = target
          label = 1
          value = CoroutineUtils.awaitValue(source, this)
          if (value === suspended) {
            return suspended
          }
        }
        // The awaited value is written into the state exactly once, after the await completes on
        // either path.
        target.value = value
        return UnitValue.INSTANCE
      }

      13 -> {
        val unit = UnitValue.INSTANCE
        val store = third as DataStoreCore
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val step = label
        val collector: FlowCollectorType
        val current: StoreState
        // Step 3 follows the final collect; reaching it means collection has ended and nothing
        // more is emitted.
        if (step == 3) {
          ResultUtils.throwOnFailure(result)
          return unit
        }
        // Step 2 follows the initial emit; the collector and the emitted data state are restored
        // from first and second.
        if (step == 2) {
          current = second as DataState
          collector = first as FlowCollectorType
          ResultUtils.throwOnFailure(result)
        } else {
          val loaded: Any?
          if (step == 1) {
            collector = first as FlowCollectorType
            ResultUtils.throwOnFailure(result)
            loaded = result
          } else if (step == 0) {
            ResultUtils.throwOnFailure(result)
            collector = first as FlowCollectorType
            first = collector
            label = 1
            // Runs a store lambda under the store scope's coroutine context and expects a store
            // state back; label 1 resumes here with that state.
            loaded = CoroutineBuilders.withContext(store.scope.coroutineContext, StoreLambda(store, null, 2), this)
            if (loaded === suspended) {
              return suspended
            }
          } else {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          // Only a DataState goes on. A read error rethrows its stored error, a final state ends
          // the flow without emitting, and uninitialized or stale states are reported as illegal.
          current = loaded as StoreState
          if (current !is DataState) {
            if (current !is UninitializedState) {
              if (current is ReadErrorState) {
                throw current.error
              }
              if (current is FinalState) {
                return unit
              }
              if (current is StaleDataState) {
                Errors.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                return null
              }
              Errors.noWhenBranchMatched()
              return null
            }
            Errors.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            return null
          }
          // Emit the current data first, then follow later updates.
          first = collector
          // Kept across the emit so that step 2 can build the update chain from the state already
          // emitted.
          second = current
          label = 2
          if (collector.emit(current.value, this) === suspended) {
            return suspended
          }
        }
        // Builds the update chain: map the holder's state flow through a reader, filter it,
        // transform it with a filter seeded with the emitted state, and attach a completion step
        // for the store.
        val stateFlow = store.stateHolder.flow
        val reader = StoreLambda(store, null, 0)
        val mapped = FlowOperator(0, reader, stateFlow)
        val step2 = FlowStepLambda(2, null, 1)
        val filtered = FlowOperator(2, mapped, step2)
        val stateFilter = StateFilterLambda(current, null, 9)
        val transformed = FlowTransform(filtered, stateFilter, 0)
        val flow = CollectableFlow(transformed, 1)
        val completion = StoreCompletionLambda(store, null)
        val withCompletion = CompletionFlow(flow, completion)
        // Cleared before the long final collect, so the collector and the data state are no longer
        // referenced from these fields.
        first = null
        second = null
        label = 3
        // A collector of this type carries an error, which is thrown instead of collecting.
        if (collector is ThrowingCollector) {
          throw collector.error
        }
        val collected = withCompletion.collect(collector, this)
        // Any return of collect other than COROUTINE_SUSPENDED is treated as Unit.
        if ((if (collected !== suspended) unit else collected) === suspended) {
          return suspended
        }
        return unit
      }

      14 -> {
        val store = second as DataStoreCore
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val step = label
        var outcome: Any? = null
        if (step != 0) {
          if (step == 1) {
            ResultUtils.throwOnFailure(result)
            outcome = result
          } else {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
          }
        } else {
          ResultUtils.throwOnFailure(result)
          val scope = first as CoroutineScopeType
          // The caller waits on this deferred after posting the message; the body's result is the
          // value it completes with.
          val deferred = DeferredFactory.completableDeferred()
          val snapshot = store.stateHolder.current()
          // Current data is sent as a StaleDataState with the same version; any other state is
          // sent as it is.
          val messageState = if (snapshot is DataState) StaleDataState(snapshot.version) else snapshot
          val message = UpdateMessage(third as Invokable2, deferred, messageState, scope.coroutineContext)
          val actor = store.writeActor
          // trySend does not suspend. A closed queue rethrows its close cause, or a
          // ClosedSendException when it was closed without one.
          val sendResult = (actor.messageQueue as BufferedChannelType).trySend(message)
          if (sendResult is ClosedResult) {
            val cause = sendResult.cause
            throw cause ?: ClosedSendException("Channel was closed normally")
          }
          if (sendResult !is FailedResult) {
            // Start the actor's consumer when the first pending message arrives.
            if (((actor.remainingMessages as CounterBox).count as AtomicInteger).getAndIncrement() == 0) {
              // Only the sender whose getAndIncrement sees 0 launches the consumer in the actor's
              // scope; later senders only enqueue.
              CoroutineBuilders.launch(actor.scope as CoroutineScopeType, null, ActorLambda(actor, null, 26), 3)
            }
            label = 1
            // On the direct path the awaited value, or COROUTINE_SUSPENDED, is returned as this
            // lambda's result; on resume, result itself is returned.
            outcome = deferred.await(this)
            if (outcome === suspended) {
              outcome = suspended
            }
          } else {
            // A send result that is neither closed nor successful fails the check and throws.
            Errors.illegalState("Check failed.")
          }
        }
        return outcome
      }

      15 -> {
        // isActive is read once from the captured gesture state and kept true while the block
        // runs.
        val active = (second as GestureState).isActive
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val step = label
        var failure: Throwable? = null
        if (step != 0) {
          if (step != 1) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          // On resume, a failure of the block is caught rather than thrown at once, so the flag
          // can be reset first.
          try {
            ResultUtils.throwOnFailure(result)
          } catch (t: Throwable) {
            failure = t
          }
        } else {
          ResultUtils.throwOnFailure(result)
          val scope = first as GestureScope
          active.value = java.lang.Boolean.TRUE
          try {
            val block = third as Invokable2
            label = 1
            if (block.invoke(scope, this) === suspended) {
              return suspended
            }
          } catch (t: Throwable) {
            failure = t
          }
        }
        // The flag is reset to false on both success and failure; a caught exception is rethrown
        // after the reset.
        if (failure != null) {
          active.value = java.lang.Boolean.FALSE
          throw failure
        }
        active.value = java.lang.Boolean.FALSE
        return UnitValue.INSTANCE
      }

      16 -> {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val step = label
        if (step != 0) {
          if (step != 1) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultUtils.throwOnFailure(result)
        } else {
          ResultUtils.throwOnFailure(result)
          val gesture = first as GestureState
          val mutex = gesture.mutex
          val mutationScope = gesture.mutationScope
          val priority = second as MutationPriority
          // Wraps the user block in a variant-15 template, so isActive is raised around it. Its
          // null completion is replaced when the mutate lambda invokes it through create.
          val inner = ViewModelSuspendLambda(gesture, third as Invokable2, null, 15)
          label = 1
          // Runs the mutation in a child coroutineScope with the priority, the gesture's mutex and
          // its mutationScope.
          if (ScopeUtils.coroutineScope(MutateLambda(priority, mutex, inner, mutationScope, null), this) === suspended) {
            return suspended
          }
        }
        return UnitValue.INSTANCE
      }

      17 -> {
        val transformState = second as TransformStateImpl
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val step = label
        var failure: Throwable? = null
        if (step != 0) {
          if (step != 1) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          try {
            ResultUtils.throwOnFailure(result)
          } catch (t: Throwable) {
            failure = t
          }
        } else {
          ResultUtils.throwOnFailure(result)
          val scope = first as TransformScope
          // Same guard as variant 15, but on the transform state's isInProgress. It is raised here
          // and lowered after the block, whether the block succeeds or fails.
          transformState.isInProgress.value = java.lang.Boolean.TRUE
          try {
            val block = third as TransformBlock
            label = 1
            if (block.invoke(scope, this) === suspended) {
              return suspended
            }
          } catch (t: Throwable) {
            failure = t
          }
        }
        if (failure != null) {
          transformState.isInProgress.value = java.lang.Boolean.FALSE
          throw failure
        }
        transformState.isInProgress.value = java.lang.Boolean.FALSE
        return UnitValue.INSTANCE
      }

      18 -> {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val step = label
        if (step != 0) {
          if (step != 1) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultUtils.throwOnFailure(result)
        } else {
          ResultUtils.throwOnFailure(result)
          val scope = first as AwaitScope
          val block = second as SuspendBlock
          // The block receives an action that captures both the await scope and the target, not
          // the scope alone.
          val action = CapturingLambda(27, scope, third as ScopeTarget)
          label = 1
          if (block.invoke(action, this) === suspended) {
            return suspended
          }
        }
        return UnitValue.INSTANCE
      }

      19 -> {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val step = label
        if (step != 0) {
          if (step != 1) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultUtils.throwOnFailure(result)
        } else {
          ResultUtils.throwOnFailure(result)
          val scope = first as CoroutineScopeType
          // A fresh list is created for each run and shared with the collector, together with the
          // scope and the event list state.
          val events = ArrayList<Any?>()
          val flow = (second as EventSource).events()
          val collector = CollectorLambda(events, scope, third as EventListState, 2)
          label = 1
          if (flow.collect(collector, this) === suspended) {
            return suspended
          }
        }
        return UnitValue.INSTANCE
      }

      20 -> {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val step = label
        if (step != 0) {
          if (step != 1) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultUtils.throwOnFailure(result)
        } else {
          ResultUtils.throwOnFailure(result)
          val scope = first as ProducerScopeType
          val lifecycle = second as LifecycleType
          // STARTED is the minimum lifecycle state passed to repeatOnLifecycle; the lambda
          // collects the captured flow into the producer scope.
          val minState = LifecycleStateType.STARTED
          val collect = CollectLambda(third as FlowSource, scope, null, 0)
          label = 1
          if (FlowBuilders.repeatOnLifecycle(lifecycle, minState, collect, this) === suspended) {
            return suspended
          }
        }
        return UnitValue.INSTANCE
      }

      21 -> {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val step = label
        if (step != 0) {
          if (step != 1) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultUtils.throwOnFailure(result)
        } else {
          ResultUtils.throwOnFailure(result)
          val emitter = first as InteractionEmitter
          val interaction = second as InteractionEvent
          label = 1
          // The emit must finish before the handle is disposed; on resume, disposal happens after
          // the emit too.
          if ((emitter as InteractionEmitterImpl).emit(interaction, this) === suspended) {
            return suspended
          }
        }
        // The handle is optional; a null handle skips disposal.
        val handle = third as DisposableResource?
        if (handle != null) {
          handle.dispose()
        }
        return UnitValue.INSTANCE
      }

      22 -> {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val step = label
        val channel: ReceiveChannelType
        var failure: Throwable? = null
        lateinit var iterator: MessageIterator
        var hasNext: Any?
        if (step != 0) {
          if (step != 1) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          // On resume, the channel and its iterator are restored from first and second, where they
          // were parked before hasNext suspended.
          iterator = second as MessageIterator
          channel = first as ReceiveChannelType
        } else {
          ResultUtils.throwOnFailure(result)
          channel = third as BufferedChannelType
        }
        try {
          if (step != 0) {
            ResultUtils.throwOnFailure(result)
            hasNext = result
          } else {
            // Iterates the captured buffered channel. label 1 is reused for every hasNext
            // suspension, the first one and those inside the loop.
            iterator = MessageIterator(channel as BufferedChannelType)
            first = channel
            second = iterator
            label = 1
            hasNext = iterator.hasNext(this)
            if (hasNext === suspended) {
              return suspended
            }
          }
          // Each message triggers a global apply when there are pending snapshot changes.
          while (hasNext as Boolean) {
            iterator.next()
            // The commit-pending flag is reset for each received message, before checking for
            // modifications.
            SnapshotFlags.commitPending.set(false)
            // The global snapshot's modified set is read under the global lock; null or empty
            // means there is nothing to apply.
            val pending = synchronized(SnapshotGlobals.lock) {
              val changes = SnapshotGlobals.globalSnapshot.modified
              changes != null && changes.isNotEmpty()
            }
            if (pending) {
              SnapshotGlobals.advanceGlobal()
            }
            // Channel and iterator are parked again before each hasNext, because a suspension
            // there loses the locals.
            first = channel
            second = iterator
            label = 1
            hasNext = iterator.hasNext(this)
            if (hasNext === suspended) {
              return suspended
            }
          }
        } catch (t: Throwable) {
          failure = t
        }
        val error = failure
        // When iteration ends normally, the channel is cancelled with no cause and the body
        // returns Unit.
        if (error == null) {
          channel.cancel(null)
          return UnitValue.INSTANCE
        }
        var cause: CancellationException? = null
        // Rethrows the failure. The finally block first cancels the channel, passing a
        // CancellationException as it is or wrapping any other error as the cause.
        try {
          throw error
        } finally {
          if (error is CancellationException) {
            cause = error
          }
          if (cause == null) {
            cause = CoroutineUtils.newCancellationException("Channel was consumed, consumer had failed", error)
          }
          channel.cancel(cause)
        }
      }

      23 -> {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val step = label
        if (step != 0) {
          if (step != 1) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultUtils.throwOnFailure(result)
        } else {
          ResultUtils.throwOnFailure(result)
          val navigator = first as RouteNavigator
          val route = (second as NavItem).route
          label = 1
          // The captured callback runs only after navigate completes, on both the direct and the
          // resumed path.
          if (RouteNavigator.navigate(navigator, route, this, 14) === suspended) {
            return suspended
          }
        }
        (third as Invokable0).invoke()
        return UnitValue.INSTANCE
      }

      24 -> {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val step = label
        if (step != 0) {
          if (step != 1) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultUtils.throwOnFailure(result)
        } else {
          ResultUtils.throwOnFailure(result)
          val manager = (first as MeasurementApi).manager
          val uri = second as Uri
          val event = third as InputEvent
          label = 1
          // Registers the uri together with the input event through the manager; the body does
          // nothing further once the call completes.
          if (manager.registerSource(uri, event, this) === suspended) {
            return suspended
          }
        }
        return UnitValue.INSTANCE
      }

      25 -> {
        val entries: ValueState = second as MutableValueState
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val step = label
        if (step != 0) {
          if (step != 1) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultUtils.throwOnFailure(result)
        } else {
          ResultUtils.throwOnFailure(result)
          // Target is the second-to-last entry.
          val target = (entries.value as List<*>)[(entries.value as List<*>).size - 2] as AnchorEntry
          val anchoredState = first as AnchoredState
          // The float value read when the body starts is passed to animateTo as the offset.
          val offset = (third as FloatStateImpl).getFloatValue()
          label = 1
          if (anchoredState.animateTo(offset, target, this) === suspended) {
            return suspended
          }
        }
        return UnitValue.INSTANCE
      }

      26 -> {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val step = label
        val target: MutableValueState
        val preferences: Any?
        if (step != 0) {
          if (step != 1) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          target = first as MutableValueState
          ResultUtils.throwOnFailure(result)
          preferences = result
        } else {
          ResultUtils.throwOnFailure(result)
          target = third as MutableValueState
          // Only the first preferences snapshot is taken; later changes do not reach the target
          // state.
          val flow = SettingsStore.from(second as Context).data()
          first = target
          label = 1
          preferences = FlowTerminals.first(flow, this)
          if (preferences === suspended) {
            return suspended
          }
        }
        // A missing key reads as null and stores false, so the state always ends up holding a
        // Boolean.
        val flag = (preferences as PreferencesSnapshot).get(PreferenceKeys.INSTANCE.flagKey()) as Boolean?
        target.value = flag ?: false
        return UnitValue.INSTANCE
      }

      27 -> {
        val request = third as AIReceptionistRequest
        val viewModel = first as NumberDetailViewModel
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val step = label
        val outcome: Any?
        if (step != 0) {
          if (step != 1) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultUtils.throwOnFailure(result)
          outcome = (result as ResultWrapper).value
        } else {
          ResultUtils.throwOnFailure(result)
          val uiState = viewModel.uiState
          // Marks the save as running and clears any earlier error before the request starts.
          val saving = (uiState.value as NumberDetailUiState).copy(isSavingAiReceptionist = true, error = null)
          uiState.updateState(null, saving)
          val repository = viewModel.repository
          val numberId = second as String
          label = 1
          outcome = repository.updateAIReceptionist(numberId, request, this)
          if (outcome === suspended) {
            return suspended
          }
        }
        // On success, the shown AI config is rebuilt from the request fields, not from a server
        // response, and the saving flag is cleared.
        if (outcome !is ResultFailure) {
          val uiState = viewModel.uiState
          val updated = (uiState.value as NumberDetailUiState).copy(
            aiReceptionistConfig = AIReceptionistConfig(
              enabled = request.enabled,
              greeting = request.greeting,
              voice = request.voice,
              language = request.language,
              instructions = request.instructions,
            ),
            isSavingAiReceptionist = false,
          )
          uiState.updateState(null, updated)
        }
        // A failure clears the saving flag and shows the exception's message, or a fixed text when
        // the message is null.
        val error = ResultWrapper.exceptionOrNull(outcome)
        if (error != null) {
          val uiState = viewModel.uiState
          val value = uiState.value as NumberDetailUiState
          val message = error.message
          val failed = value.copy(
            isSavingAiReceptionist = false,
            error = if (message == null) "Failed to update AI config" else message,
          )
          uiState.updateState(null, failed)
        }
        return UnitValue.INSTANCE
      }

      28 -> {
        val request = third as IVRRequest
        val viewModel = first as NumberDetailViewModel
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val step = label
        val outcome: Any?
        if (step != 0) {
          if (step != 1) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultUtils.throwOnFailure(result)
          outcome = (result as ResultWrapper).value
        } else {
          ResultUtils.throwOnFailure(result)
          val uiState = viewModel.uiState
          // Same flow as variant 27, applied to the IVR flag and the IVR config.
          val saving = (uiState.value as NumberDetailUiState).copy(isSavingIvr = true, error = null)
          uiState.updateState(null, saving)
          val repository = viewModel.repository
          val numberId = second as String
          label = 1
          outcome = repository.updateIVR(numberId, request, this)
          if (outcome === suspended) {
            return suspended
          }
        }
        // On success, the IVR config shown is rebuilt from the request's enabled flag and menu
        // options.
        if (outcome !is ResultFailure) {
          val uiState = viewModel.uiState
          val updated = (uiState.value as NumberDetailUiState).copy(
            ivrConfig = IVRConfig(enabled = request.enabled, menuOptions = request.menuOptions),
            isSavingIvr = false,
          )
          uiState.updateState(null, updated)
        }
        // A failure clears isSavingIvr and sets the error from the exception's message, or a fixed
        // IVR text when there is none.
        val error = ResultWrapper.exceptionOrNull(outcome)
        if (error != null) {
          val uiState = viewModel.uiState
          val value = uiState.value as NumberDetailUiState
          val message = error.message
          val failed = value.copy(
            isSavingIvr = false,
            error = if (message == null) "Failed to update IVR config" else message,
          )
          uiState.updateState(null, failed)
        }
        return UnitValue.INSTANCE
      }

      else -> {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val step = label
        val holder: ValueHolder
        val value: Any?
        if (step != 0) {
          if (step != 1) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          holder = first as ValueHolder
          ResultUtils.throwOnFailure(result)
          value = result
        } else {
          ResultUtils.throwOnFailure(result)
          holder = second as ValueHolder
          val supplier = third as SuspendSupplier
          // The holder is parked in first across suspension, and the supplier's value is written
          // into it once that value arrives.
          first = holder
          label = 1
          value = supplier.get(this)
          if (value === suspended) {
            return suspended
          }
        }
        holder.value = value
        return UnitValue.INSTANCE
      }
    }
  }
}
