/*
 * Holds top-level helpers for a Jetpack Compose messaging screen, plus support code for reflection
 * types, coroutines, saved state and bitmaps. Each composable casts its Composer to ComposerImpl
 * and builds dirty bits from its parameters. It then either skips its restart group or emits
 * layout nodes and registers a restart lambda. ContactRow lays out the conversation scaffold,
 * MessageBubble hands delivery status to MessageStatusIcon, and AsyncImage builds a request and
 * painter before AsyncImageContent draws them. resolveTypeArgument walks type variables through
 * getSupertypeType with one shared visited map, and a state from updateThreadContext must go back
 * to restoreThreadContext with the same context.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Trace
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.SavedStateHandlesVM
import coil.compose.ContentPainterElement
import com.teldaren.app.data.models.Contact
import com.teldaren.app.data.models.ContactInternalUser
import com.teldaren.app.data.models.Message
import com.teldaren.app.data.models.PhoneNumber
import com.teldaren.app.data.models.ResolveNumberResponse
import java.io.File
import java.io.IOException
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.Objects
import java.util.concurrent.locks.LockSupport
import kotlin.jvm.functions.Function1

@JvmField
var defaultImageLoader: TripleHolder? = null

/**
 * Filled lazily by callEndIcon on its first call and returned as is afterwards; there is no lock,
 * so two threads racing on the first call may each build an icon, and the last write wins.
 */
@JvmField
var cachedCallEndIcon: ImageVector? = null

@JvmField
var cachedSearchIcon: ImageVector? = null

const val ZERO = 0

/**
 * Shared zero-length bounds array, used as the lower bounds of wildcards rebuilt with a single
 * upper bound in resolveTypeArgument.
 */
@JvmField
val emptyTypeArray: Array<Type> = arrayOf()

@JvmField
val defaultMarker = IndexedMarker(6)

/**
 * These holders are built eagerly when the file's class initializes, and every caller shares the
 * same instances; each pairs a fixed integer with a lambda object and a false flag.
 */
@JvmField
val groupLambda24 = ComposableLambdaHolder(583140956, ComposableLambdaGroup(24), false)

@JvmField
val setLambda18 = ComposableLambdaHolder(-895956377, ComposableLambdaSet(18), false)

@JvmField
val setLambda19 = ComposableLambdaHolder(-1732751320, ComposableLambdaSet(19), false)

// The second holder is created right after this one and not kept.
@JvmField
val groupLambda27 = ComposableLambdaHolder(-1569903309, ComposableLambdaGroup(27), false).also {
  ComposableLambdaHolder(-745517526, ComposableLambdaGroup(28), false)
}

@JvmField
val setLambda20 = ComposableLambdaHolder(-1758548099, ComposableLambdaSet(20), false)

@JvmField
val setLambda12 = ComposableLambdaHolder(-1458632012, ComposableLambdaSet(12), false)

@JvmField
val groupLambda25 = ComposableLambdaHolder(-2137293533, ComposableLambdaGroup(25), false)

@JvmField
val setLambda13 = ComposableLambdaHolder(-1654285912, ComposableLambdaSet(13), false)

@JvmField
val setLambda14 = ComposableLambdaHolder(1144389949, ComposableLambdaSet(14), false)

@JvmField
val setLambda15 = ComposableLambdaHolder(822372902, ComposableLambdaSet(15), false)

@JvmField
val setLambda16 = ComposableLambdaHolder(1774204741, ComposableLambdaSet(16), false)

@JvmField
val setLambda17 = ComposableLambdaHolder(-393713454, ComposableLambdaSet(17), false)

@JvmField
val groupLambda26 = ComposableLambdaHolder(1039902375, ComposableLambdaGroup(26), false)

@JvmField
val tableLambda29 = ComposableLambdaHolder(1647954663, ComposableLambdaTable(29), false)

@JvmField
val bankLambda4 = ComposableLambdaHolder(-320412642, ComposableLambdaBank(4), false)

@JvmField
val poolLambda29 = ComposableLambdaHolder(-1439153512, ComposableLambdaPool(29), false)

@JvmField
val bankLambda5 = ComposableLambdaHolder(-836274338, ComposableLambdaBank(5), false)

@JvmField
val bankLambda6 = ComposableLambdaHolder(1643323093, ComposableLambdaBank(6), false)

@JvmField
val bankLambda7 = ComposableLambdaHolder(-1865293546, ComposableLambdaBank(7), false)

@JvmField
val catalogLambda0 = ComposableLambdaHolder(275171023, ComposableLambdaCatalog(0), false)

@JvmField
val poolLambda27 = ComposableLambdaHolder(-219348234, ComposableLambdaPool(27), false)

@JvmField
val poolLambda28 = ComposableLambdaHolder(-1426603928, ComposableLambdaPool(28), false)

@JvmField
val bankLambda0 = ComposableLambdaHolder(-1993003540, ComposableLambdaBank(0), false)

@JvmField
val bankLambda1 = ComposableLambdaHolder(488171053, ComposableLambdaBank(1), false)

@JvmField
val bankLambda2 = ComposableLambdaHolder(1597250814, ComposableLambdaBank(2), false)

@JvmField
val bankLambda3 = ComposableLambdaHolder(-703422969, ComposableLambdaBank(3), false)

@JvmField
val defaultAction = IndexedAction(10)

@JvmField
val defaultFactory = IndexedFactory(25)

@JvmField
val emptyTripleHolder = TripleHolder(null, null, null)

/**
 * The three keys below are read by createSavedStateHandle, which throws with the key's name in the
 * message when the extras lack a value for one of them.
 */
@JvmField
val SAVED_STATE_REGISTRY_OWNER_KEY = ExtrasKey(4)

@JvmField
val VIEW_MODEL_STORE_OWNER_KEY = ExtrasKey(5)

@JvmField
val DEFAULT_ARGS_KEY = ExtrasKey(6)

/**
 * Sentinel that updateThreadContext returns for a context with no thread elements;
 * restoreThreadContext compares it by identity and returns at once.
 */
@JvmField
val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS", 13)

/**
 * Fold operations handed to CoroutineContext.fold: countAll by threadContextElements, findOne by
 * restoreThreadContext and updateState by updateThreadContext.
 */
@JvmField
val countAll = ContextFoldOperation(25)

@JvmField
val findOne = ContextFoldOperation(26)

@JvmField
val updateState = ContextFoldOperation(27)

fun Type?.toRawClass(): Class<*>? {
  // Maps any reflection Type to a Class: parameterized types give their raw type, generic arrays
  // give the array class of their resolved component, type variables give Object and wildcards
  // give the raw class of their first upper bound; any other value, null included, goes to the
  // error helper.
  return when (this) {
    is Class<*> -> this
    is ParameterizedType -> {
      val raw = this.rawType
      // The ParameterizedType contract types rawType as Type, so the check rejects a raw type that
      // is not a Class before the cast below.
      CommonUtils.checkArgument(raw is Class<*>)
      raw as Class<*>
    }
    is GenericArrayType -> java.lang.reflect.Array.newInstance(genericComponentType.toRawClass(), 0).javaClass
    is TypeVariable<*> -> Any::class.java
    is WildcardType -> upperBounds[0].toRawClass()
    else -> {
      // Example: a custom Type implementation that is none of the five handled kinds produces a
      // message naming it and its runtime class, or the text null for a null receiver.
      ReflectionErrors.throwIllegalArgument(
        "Expected a Class, ParameterizedType, or GenericArrayType, but <", this, "> is of type ",
        if (this == null) "null" else this.javaClass.name
      )
      null
    }
  }
}

/**
 * Looks up the SavedStateHandlesVM in the owner's view model store under the fixed key string,
 * using the provider built from the owner and an initializer; createSavedStateHandle keeps its
 * handle map there, so every call for the same owner sees the same map.
 */
fun getSavedStateHandlesVM(owner: ViewModelStoreOwner): SavedStateHandlesVM {
  val provider = ExtrasKey.createProvider(owner, InitializerLambda(1), 4)
  val kotlinClass = ReflectionAccess.factory.getOrCreateKotlinClass(SavedStateHandlesVM::class.java)
  return provider.impl.getViewModel(kotlinClass, "androidx.lifecycle.internal.SavedStateHandlesVM") as SavedStateHandlesVM
}

fun Context.resolvePickImagesActivity(): ResolveInfo? {
    // Queries for an activity that handles the photo picker action, limited to default-category
    // and system-image matches; the result is null when no such activity exists.
    return packageManager.resolveActivity(
        Intent("androidx.activity.result.contract.action.PICK_IMAGES"),
        PackageManager.MATCH_DEFAULT_ONLY or PackageManager.MATCH_SYSTEM_ONLY
    )
}

fun VisualMediaType.getMediaType(): String? {
  // MediaOnly maps to the image wildcard MIME type and MediaNone to null; any other subtype goes
  // to the no-branch failure helper.
  return when (this) {
    is MediaOnly -> "image/*"
    is MediaNone -> null
    else -> {
      Failures.throwNoWhenBranchMatched()
      null
    }
  }
}

fun CoroutineContext.handleCoroutineException(exception: Throwable) {
  // Gives each registered handler the exception in turn; a handler that throws does not stop the
  // loop, because its failure is reported on its own and the next handler still runs.
  for (handler in CoroutineErrors.handlers as Collection<CoroutineExceptionHandlerService>) {
    try {
      handler.handleException(this, exception)
    } catch (throwable: Throwable) {
      // If the handler rethrew the very exception it was given, that exception is reported
      // unwrapped; otherwise the handler's failure is wrapped and the original is attached as
      // suppressed, so neither one is lost.
      val reported = if (exception === throwable) {
        exception
      } else {
        val thrown = RuntimeException("Exception while trying to handle coroutine exception", throwable)
        ComposeHelpers.addSuppressedSafely(thrown, exception)
        thrown
      }

      val currentThread = Thread.currentThread()
      currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, reported)
    }
  }

  // Attaching the coroutine context as a diagnostic is best effort; any failure here is swallowed
  // so the final report below still happens.
  try {
    ComposeHelpers.addSuppressedSafely(exception, DiagnosticCoroutineContext(this))
  } catch (t: Throwable) {
  }

  // Runs after all handlers whatever they did, so the exception always reaches the current
  // thread's uncaught exception handler.
  val currentThread = Thread.currentThread()
  currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, exception)
}

/**
 * Reads the configuration from LocalConfiguration, which makes the caller recompose when it
 * changes, and masks the night bits of uiMode: a uiMode of 0x21 masks to 0x20, which equals
 * UI_MODE_NIGHT_YES and gives true.
 */
fun isDarkTheme(composer: Composer): Boolean {
  val local = AndroidCompositionLocals_androidKt.LocalConfiguration
  val configuration = (composer as ComposerImpl).consume(local) as Configuration
  return (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}

fun <T> singletonListOf(element: T): List<T> = Collections.singletonList(element)

/**
 * A non-empty vararg gives a fixed-size list backed by the argument array, so writes through set
 * reach that array; an empty one gives the shared empty singleton.
 */
@Suppress("UNCHECKED_CAST")
fun <T> asListOrEmpty(vararg elements: T): List<T> {
  if (elements.size > 0) {
    return Arrays.asList(*elements)
  }
  return EmptyListSingleton.INSTANCE as List<T>
}

@Suppress("UNCHECKED_CAST")
fun <T> listOfNullable(element: T?): List<T> {
  if (element != null) {
    return singletonListOf(element)
  }
  return EmptyListSingleton.INSTANCE as List<T>
}

/**
 * An empty call gets a fresh ArrayList; otherwise the elements are copied through the array view
 * into a new ArrayList, so later changes to the list do not touch the vararg array.
 */
fun mutableListOfElements(vararg elements: Any?): ArrayList<Any?> {
  if (elements.size == 0) {
    return ArrayList()
  }
  return ArrayList(ArrayCollectionView(elements, true))
}

fun traverseParents(info: EditorInfo, inputConnection: InputConnection?, view: TextView) {
  if (inputConnection != null && info.hintText == null) {
    var next: ViewParent? = view.parent
    while (next is View) {
      next = next.parent
    }
  }
}

@Suppress("UNCHECKED_CAST")
fun <T> List<T>.toSmallList(): List<T> {
  // Size 0 and 1 are swapped for the shared empty list or a single-element list; larger lists are
  // returned as the same instance, not copied.
  return when (size) {
    0 -> EmptyListSingleton.INSTANCE as List<T>
    1 -> singletonListOf(get(0))
    else -> this
  }
}

/**
 * Replaces type variables in type with the types that the receiver context type binds them to, and
 * recurses into array components, parameterized arguments and owners, and single wildcard bounds.
 * visitedTypeVariables is shared across the recursion: a variable maps to Void.TYPE while it is
 * being resolved and to its result once done. Example: with class Bar extends Foo<String> as the
 * receiver and sourcePit, resolving Foo's T finds Foo<String> via getSupertypeType, takes argument
 * 0 and returns String.
 */
fun Type?.resolveTypeArgument(sourcePit: Class<*>?, type: Type?, visitedTypeVariables: HashMap<Any?, Any?>): Type? {
  var toResolve: Type? = type
  var firstVisitedTypeVariable: TypeVariable<*>? = null
  var typeVariable: TypeVariable<*>? = null

  // Each pass handles one type; a pass only loops again when a type variable resolves to another
  // type variable, as with a subclass that passes its own parameter up to its superclass.
  loop@ do {
    if (toResolve !is TypeVariable<*>) {
      // An array Class is only rewritten when its component changes, so a plain String[] stays the
      // same Class object.
      if (toResolve is Class<*> && toResolve.isArray) {
        val componentType = toResolve.componentType
        val newType = resolveTypeArgument(sourcePit, componentType, visitedTypeVariables)
        if (!Objects.equals(componentType, newType)) {
          toResolve = GenericArrayTypeImpl(1, newType)
        }
        break
      }
      if (toResolve is GenericArrayType) {
        val componentType = toResolve.genericComponentType
        val newType = resolveTypeArgument(sourcePit, componentType, visitedTypeVariables)
        if (!Objects.equals(componentType, newType)) {
          toResolve = GenericArrayTypeImpl(1, newType)
        }
      } else if (toResolve is ParameterizedType) {
        val original: ParameterizedType = toResolve
        val ownerType = original.ownerType
        val newOwnerType = resolveTypeArgument(sourcePit, ownerType, visitedTypeVariables)
        val sameOwner = Objects.equals(newOwnerType, ownerType)
        var alteredArgs: Array<Type?> = original.actualTypeArguments
        var changed = false

        for (i in alteredArgs.indices) {
          val resolved = resolveTypeArgument(sourcePit, alteredArgs[i], visitedTypeVariables)
          if (!Objects.equals(resolved, alteredArgs[i])) {
            if (!changed) {
              // Copy is made on the first changed argument only; when nothing changes no array is
              // allocated.
              alteredArgs = alteredArgs.clone()
              changed = true
            }

            alteredArgs[i] = resolved
          }
        }

        if (!sameOwner || changed) {
          toResolve = ParameterizedTypeImpl(newOwnerType, original.rawType as Class<*>, alteredArgs)
        }
      } else if (toResolve is WildcardType) {
        val original: WildcardType = toResolve
        val lowerBounds: Array<Type> = original.lowerBounds
        val upperBounds: Array<Type> = original.upperBounds
        // Only wildcards with exactly one lower bound or exactly one upper bound are rewritten;
        // any other bound shape is returned unchanged.
        if (lowerBounds.size == 1) {
          val lowerResolved = resolveTypeArgument(sourcePit, lowerBounds[0], visitedTypeVariables)
          // Identity, not equality, decides whether the bound changed, so an equal but distinct
          // resolved bound still causes a rebuilt wildcard.
          if (lowerResolved !== lowerBounds[0]) {
            // A bound that itself resolved to a wildcard contributes its own bounds, which keeps
            // wildcards from nesting: ? super (? super X) becomes ? super X.
            val resolvedLowerBounds: Array<Type?> = if (lowerResolved is WildcardType) {
              lowerResolved.lowerBounds
            } else {
              arrayOf(lowerResolved)
            }
            // A lower-bounded wildcard gets Object as its upper bound, matching how ? super X is
            // represented by reflection.
            toResolve = WildcardTypeImpl(arrayOf<Type?>(Any::class.java), resolvedLowerBounds, 1)
          }
        } else if (upperBounds.size == 1) {
          val upperResolved = resolveTypeArgument(sourcePit, upperBounds[0], visitedTypeVariables)
          if (upperResolved !== upperBounds[0]) {
            val resolvedUpperBounds: Array<Type?> = if (upperResolved is WildcardType) {
              upperResolved.upperBounds
            } else {
              arrayOf(upperResolved)
            }
            toResolve = WildcardTypeImpl(resolvedUpperBounds, emptyTypeArray, 1)
          }
        }
      }
      break
    }

    val variable: TypeVariable<*> = toResolve
    typeVariable = variable
    // A hit means the variable was seen before in this resolution: Void.TYPE marks a variable
    // still in progress, so the variable comes back unresolved, while any other value is a
    // finished result reused as is.
    val visited = visitedTypeVariables[variable] as Type?
    val voidType = Void.TYPE
    if (visited != null) {
      // a variable that is still being resolved marks a cycle
      return if (visited === voidType) toResolve else visited
    }

    // Marked as in progress before lookup so a cycle such as T bound through itself ends at the
    // check above instead of recursing forever.
    visitedTypeVariables[variable] = voidType
    // Only the first variable of the chain gets the final result cached, since that is the one the
    // caller asked about.
    if (firstVisitedTypeVariable == null) {
      firstVisitedTypeVariable = variable
    }

    // Variables declared by a method or constructor have no class to look up and stay unresolved.
    val declaredByRaw = variable.genericDeclaration as? Class<*>
    if (declaredByRaw != null) {
      // sourcePit must be non-null once a class-declared variable is met, because the !! throws
      // otherwise; the receiver is the context type passed down as the starting point of the
      // supertype search.
      val declaredBy = getSupertypeType(this, sourcePit!!, declaredByRaw)
      // When the declaring class is reached only as a raw Class, there are no actual arguments and
      // the variable stays unresolved.
      if (declaredBy is ParameterizedType) {
        val typeParameters = declaredByRaw.typeParameters
        for (i in typeParameters.indices) {
          // The variable's position among the declaring class's parameters selects the matching
          // actual argument, so the i-th parameter maps to the i-th argument.
          if (variable == typeParameters[i]) {
            toResolve = declaredBy.actualTypeArguments[i]
            continue@loop
          }
        }
        // Reached when the variable is missing from its own declaring class's parameter list.
        ReflectionErrors.throwNoSuchElement()
        return null
      }
    }

    // unresolvable
    toResolve = variable
  } while (toResolve != typeVariable)

  // it's the last type var resolved, so update visitedTypeVariables
  if (firstVisitedTypeVariable != null) {
    // Example: resolving Foo's T to String stores String under T, so a later request for T in the
    // same map returns String at the visited check without searching again.
    visitedTypeVariables[firstVisitedTypeVariable] = toResolve
  }

  return toResolve
}

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
  // restore thread context
  if (oldState === NO_THREAD_ELEMENTS) return // very fast return if nothing to do
  // A ThreadState carries parallel arrays of elements and saved values; otherwise oldState is the
  // single old value, and its element is found again by folding the context, which must be the one
  // given to updateThreadContext.
  if (oldState is ThreadState) {
    // slow path to restore multiple thread context elements
    for (i in oldState.elements.indices.reversed()) {
      val element = oldState.elements[i]
      element.threadLocal.set(oldState.values[i])
    }
  } else {
    // fast path to restore a single thread context element
    (context.fold(null, findOne) as ThreadContextElement).threadLocal.set(oldState)
  }
}

/**
 * Runs [block] in a new coroutine and blocks the current thread until it completes,
 * processing the event loop of this thread in the meantime.
 * An interrupt of the thread cancels the coroutine with an [InterruptedException].
 */
fun runBlockingEventLoop(context: CoroutineContext, block: SuspendBlock): Any? {
  // Runs block as a blocking coroutine on the calling thread and loops until it completes. While
  // waiting the thread either processes events of the chosen loop or parks for the delay the loop
  // asks for. The final state is unboxed, and a failed coroutine rethrows its cause here.
  val currentThread = Thread.currentThread()
  val interceptorKey = LayoutConstants.continuationInterceptorKey
  val contextInterceptor = context.get(interceptorKey) as ContinuationInterceptor?
  val emptyContext = EmptyCoroutineContext.INSTANCE
  val eventLoop: EventLoop?
  var newContext: CoroutineContext
  // Without an interceptor in the context, the thread-local event loop is added to the context, so
  // the coroutine's own dispatches run on this thread inside the loop below.
  if (contextInterceptor == null) {
    // create or use private event loop if no dispatcher is specified
    eventLoop = ThreadLocalEventLoop.currentEventLoop()
    // Copyable elements are folded into the new context, and the default dispatcher is added only
    // when the result still has no interceptor.
    newContext = SharedFunctions.foldCopies(emptyContext, context.plus(eventLoop), true)
    val defaultDispatcher = CoroutineDispatchers.defaultDispatcher
    if (newContext !== defaultDispatcher && newContext.get(interceptorKey) == null) {
      newContext = newContext.plus(defaultDispatcher)
    }
  } else {
    // See if the currently available event loop can be used
    eventLoop = ThreadLocalEventLoop.ref.get() as EventLoop?
    newContext = SharedFunctions.foldCopies(emptyContext, context, true)
    // With a caller-supplied interceptor, the thread's current event loop, if any, is only driven
    // here and the context keeps that interceptor.
    val defaultDispatcher = CoroutineDispatchers.defaultDispatcher
    if (newContext !== defaultDispatcher && newContext.get(interceptorKey) == null) {
      newContext = newContext.plus(defaultDispatcher)
    }
  }

  val coroutine = BlockingCoroutine(newContext, currentThread, eventLoop)
  coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
  val loop = coroutine.eventLoop
  // The use count is raised before the loop and lowered in the finally block, so it stays balanced
  // even when the coroutine fails or the thread is interrupted.
  if (loop != null) {
    EventLoop.initMarker
    loop.incrementUseCount(false)
  }
  try {
    while (true) {
      // Without an event loop the thread parks without a time limit and wakes only through an
      // unpark or an interrupt; with one, processNextEvent runs one event and returns how long to
      // wait.
      val parkNanos = if (loop != null) loop.processNextEvent() else Long.MAX_VALUE
      if (coroutine.isCompleted()) {
        break
      }
      LockSupport.parkNanos(coroutine, parkNanos)
      // An interrupt clears the flag and cancels the coroutine with an InterruptedException, but
      // the loop keeps going until the coroutine actually completes.
      if (Thread.interrupted()) {
        coroutine.cancelCoroutine(InterruptedException())
      }
    }
  } finally {
    if (loop != null) {
      EventLoop.initMarker
      loop.decrementUseCount(false)
    }
  }
  val state = RuntimeHelpers.unboxState(coroutine.state())
  // An exceptional final state rethrows its cause on the calling thread; any other state is
  // returned as the result.
  val exceptional = state as? ExceptionalState
  if (exceptional != null) {
    throw exceptional.cause
  }
  return state
}

/**
 * Runs [block] in a new coroutine with an empty context and blocks the current thread until it completes.
 */
fun runBlocking(block: SuspendBlock): Any? {
  // Same as runBlockingEventLoop with an empty context, so the thread-local event loop and default
  // dispatcher are set up there.
  return runBlockingEventLoop(EmptyCoroutineContext.INSTANCE, block)
}

/**
 * Runs block and turns any IOException it throws into one built by SharedFunctions.fileException
 * for the given file, inspecting whether the file exists, is a regular file, and can be read or
 * written.
 */
suspend fun runWithFileErrors(file: File, block: suspend () -> Any?): Any? {
  try {
    return block()
  } catch (e: IOException) {
    // A FileOperationException is already file-specific and falls through to the plain rethrow at
    // the end, so it is never wrapped twice.
    if (e !is FileOperationException) {
      throw if (file.exists()) {
        if (file.isFile) {
          if (file.canRead()) {
            if (file.canWrite()) SharedFunctions.fileException(file, e) else SharedFunctions.fileException(file, e)
          } else {
            if (file.canWrite()) SharedFunctions.fileException(file, e) else SharedFunctions.fileException(file, e)
          }
        } else {
          if (file.canRead()) {
            if (file.canWrite()) SharedFunctions.fileException(file, e) else SharedFunctions.fileException(file, e)
          } else {
            if (file.canWrite()) SharedFunctions.fileException(file, e) else SharedFunctions.fileException(file, e)
          }
        }
      } else {
        // Missing files skip the file-kind and permission checks.
        SharedFunctions.fileException(file, e)
      }
    }
    throw e
  }
}

/**
 * Folds from zero with countAll; updateThreadContext reads the result as zero, a larger Int, or a
 * single element.
 */
fun threadContextElements(context: CoroutineContext): Any {
  return context.fold(0, countAll)!!
}

fun throwCountOverflow() {
  throw ArithmeticException("Count overflow has happened.")
}

fun throwIndexOverflow() {
  throw ArithmeticException("Index overflow has happened.")
}

fun typeToString(type: Type): String {
  if (type is Class<*>) {
    return type.name
  }
  return type.toString()
}

@Suppress("DEPRECATION_ERROR", "DEPRECATION")
fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
  var state = countOrElement
  if (state == null) {
    state = threadContextElements(context)
  }
  // Zero elements give the shared sentinel, so the matching restore does no work.
  if (state === 0) {
    return NO_THREAD_ELEMENTS
  }
  // Several elements fold into one ThreadState sized by the count, holding each element and its
  // previous value.
  if (state is Int) {
    // many elements: collect the previous values of all of them
    return context.fold(ThreadState(state, context), updateState)
  }
  // A single element swaps in its value and returns the previous one, which restoreThreadContext
  // later writes back to the same thread local.
  val element = state as ThreadContextElement
  val threadLocal = element.threadLocal
  val oldValue = threadLocal.get()
  threadLocal.set(element.value)
  return oldValue
}

/**
 * Builds an image request for state.model, remembers one AsyncImagePainter for it and hands
 * drawing to AsyncImageContent. The request is rebuilt only when its inputs change, and the
 * painter is created once and only updated afterwards.
 */
fun AsyncImage(
  state: AsyncImageState,
  contentDescription: String?,
  modifier: Modifier,
  transform: Function1<Any?, Any?>?,
  onState: Function1<Any?, Any?>?,
  alignment: ImageAlignment,
  contentScale: ImageContentScale,
  composer: Composer,
  changed: Int,
  changed1: Int
) {
  val originalModifier = modifier
  val composerImpl = composer as ComposerImpl
  composerImpl.startRestartGroup(-421592773)
  var dirty: Int
  // Each parameter has a three-bit slot in changed; a zero slot means the caller did not know
  // whether it changed, so the value is compared here, giving 4 when different and 2 when equal.
  // The constants 1.0f, null, 1 and true fill slots for parameters with fixed values.
  if ((changed and 0xe) == 0) {
    dirty = (if (composerImpl.changed(state)) 4 else 2) or changed
  } else {
    dirty = changed
  }
  if ((changed and 0x70) == 0) {
    dirty = dirty or (if (composerImpl.changed(contentDescription)) 32 else 16)
  }
  if ((changed and 0x380) == 0) {
    dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
  }
  if ((changed and 0x1c00) == 0) {
    dirty = dirty or (if (composerImpl.changedInstance(transform)) 2048 else 1024)
  }
  if ((changed and 0xe000) == 0) {
    dirty = dirty or (if (composerImpl.changedInstance(onState)) 16384 else 8192)
  }
  if ((changed and 0x70000) == 0) {
    dirty = dirty or (if (composerImpl.changed(alignment)) 131072 else 65536)
  }
  if ((changed and 0x380000) == 0) {
    dirty = dirty or (if (composerImpl.changed(contentScale)) 1048576 else 524288)
  }
  if ((changed and 0x1c00000) == 0) {
    dirty = dirty or (if (composerImpl.changed(1.0f)) 8388608 else 4194304)
  }
  if ((0xe000000 and changed) == 0) {
    dirty = dirty or (if (composerImpl.changed(null)) 67108864 else 33554432)
  }
  if ((0x70000000 and changed) == 0) {
    dirty = dirty or (if (composerImpl.changed(1)) 536870912 else 268435456)
  }
  val dirty1: Int
  if ((changed1 and 0xe) == 0) {
    dirty1 = changed1 or (if (composerImpl.changed(true)) 4 else 2)
  } else {
    dirty1 = changed1
  }
  // Skips the whole group only while the composer is skipping and the masked dirty bits match the
  // constant, meaning no compared parameter differed.
  if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0xb) == 2 && composerImpl.skipping) {
    composerImpl.skipToGroupEnd()
  } else {
    val model = state.model
    ImageRequests.originalSizeResolver
    composerImpl.startReplaceableGroup(1677680258)
    val isRequest = model is ImageRequest
    val empty = ComposerStatics.EMPTY
    val request: ImageRequest
    // A request that already defines a size resolver is used untouched and all the
    // request-building groups are skipped.
    if (isRequest && (model as ImageRequest).defined.sizeResolver != null) {
      request = model
      composerImpl.end(false)
    } else {
      composerImpl.startReplaceableGroup(408306591)
      val sizeResolver: SizeResolver
      // ContentScale.None draws at the image's own size, so the original-size resolver is used;
      // any other scale uses a ConstraintsSizeResolver remembered across compositions.
      if (ValueUtils.areEqual(contentScale, ContentScales.none)) {
        sizeResolver = ImageRequests.originalSizeResolver
      } else {
        composerImpl.startReplaceableGroup(408309406)
        var remembered = composerImpl.rememberedValue()
        if (remembered === empty) {
          remembered = ConstraintsSizeResolver()
          composerImpl.updateRememberedValue(remembered)
        }
        sizeResolver = remembered as ConstraintsSizeResolver
        composerImpl.end(false)
      }
      composerImpl.end(false)
      if (isRequest) {
        composerImpl.startReplaceableGroup(-227230258)
        val original = model as ImageRequest
        composerImpl.startReplaceableGroup(408312509)
        // The rebuilt request is cached until either the original request or the size resolver
        // changes; the resolved lifecycle, size resolver and scale are cleared so the builder
        // derives them again.
        val invalid = composerImpl.changed(original) or composerImpl.changed(sizeResolver)
        var remembered = composerImpl.rememberedValue()
        if (invalid || remembered === empty) {
          val builder = ImageRequest.newBuilder(original)
          builder.sizeResolver = sizeResolver
          builder.resolvedLifecycle = null
          builder.resolvedSizeResolver = null
          builder.resolvedScale = null
          remembered = builder.build()
          composerImpl.updateRememberedValue(remembered)
        }
        request = remembered as ImageRequest
      } else {
        // For plain data, such as a URL or file, a new request is built from the current Context,
        // so a context change also rebuilds it.
        composerImpl.startReplaceableGroup(-227066702)
        val context = composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
        composerImpl.startReplaceableGroup(408319118)
        val invalid = composerImpl.changed(context) or composerImpl.changed(model) or composerImpl.changed(sizeResolver)
        var remembered = composerImpl.rememberedValue()
        if (invalid || remembered === empty) {
          val builder = ImageRequestBuilder(context)
          builder.data = model
          builder.sizeResolver = sizeResolver
          builder.resolvedLifecycle = null
          builder.resolvedSizeResolver = null
          builder.resolvedScale = null
          remembered = builder.build()
          composerImpl.updateRememberedValue(remembered)
        }
        request = remembered as ImageRequest
      }
      ComposeShortcuts.endGroups(composerImpl, false, false, false)
    }
    val imageLoader = state.imageLoader
    // Shifting dirty right by six moves the alignment, contentScale, 1.0f and null slots of this
    // function onto the slots the same values hold in AsyncImageContent; for example the alignment
    // slot 0x70000 becomes 0x1c00.
    val shifted = dirty shr 6
    val scaleBits = shifted and 0xe000
    composerImpl.startReplaceableGroup(1645646697)
    composerImpl.startReplaceableGroup(952940650)
    // The trace section wraps painter setup, and its end sits in finally so it is closed even when
    // resolving or validating the request throws.
    Trace.beginSection("rememberAsyncImagePainter")
    lateinit var painter: AsyncImagePainter
    try {
      val resolved = ImageRequests.resolveRequest(request, composerImpl)
      ComposeExtras.validateRequest(resolved)
      composerImpl.startReplaceableGroup(1094691773)
      var remembered = composerImpl.rememberedValue()
      // The painter is created only on first composition; later compositions reuse it and push the
      // current request and loader into its state instead.
      if (remembered === empty) {
        remembered = AsyncImagePainter(resolved, imageLoader)
        composerImpl.updateRememberedValue(remembered)
      }
      painter = remembered as AsyncImagePainter
      composerImpl.end(false)
      // These assignments run on every composition that is not skipped, so the painter always
      // holds the latest callbacks, scale and loader.
      painter.transform = transform
      painter.onState = onState
      painter.contentScale = contentScale
      painter.filterQuality = 1
      painter.isPreview = composerImpl.consume(InspectionLocals.localInspectionMode) as Boolean
      painter.imageLoaderState.value = imageLoader
      painter.requestState.value = resolved
      // Called each time after the state updates, presumably so the painter reacts to a newly set
      // request.
      painter.onRemembered()
      composerImpl.end(false)
    } finally {
      Trace.endSection()
    }
    composerImpl.end(false)
    // A ConstraintsSizeResolver is also a Modifier and is chained onto the modifier, so it can
    // learn the layout's size; other resolvers leave the caller's modifier as is.
    val requestSizeResolver = request.sizeResolver
    // The flags passed on move contentDescription from slot 0x70 to 0x380 and the true value in
    // dirty1 from 0xe to 0x1c00000, matching AsyncImageContent's parameter order.
    AsyncImageContent(
      if (requestSizeResolver is ConstraintsSizeResolver) modifier.then(requestSizeResolver as Modifier) else originalModifier,
      painter, contentDescription, alignment, contentScale, composerImpl,
      ((dirty shl 3) and 0x380) or (shifted and 0x1c00) or scaleBits or (shifted and 0x70000) or
        (shifted and 0x380000) or ((dirty1 shl 21) and 0x1c00000)
    )
  }
  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    // When the group is later recomposed on its own, this lambda calls AsyncImage again with the
    // same arguments and original changed flags.
    scope.block = AsyncImageRestartLambda(state, contentDescription, modifier, transform, onState, alignment, contentScale, changed, changed1, 0)
  }
}

/**
 * Renders one conversation screen for a phone number: it resolves the display name, the block
 * status and a call mode, starts the screen's effects, and lays out a scaffold with top bar,
 * bottom bar and message body over a themed gradient. A dialog is shown over the scaffold whenever
 * dialogItems holds a list.
 */
fun ContactRow(
  number: String,
  selectedPhoneId: String?,
  uiState: ConversationUiState,
  phoneNumbers: List<*>,
  contactsSource: ContactsViewModel,
  onScreenShown: ClickCallback,
  onSend: SendCallback,
  onNumberAction: Function1<Any?, Any?>?,
  onAttachment: AttachCallback?,
  onCallClick: ClickCallback,
  onVideoClick: ClickCallback,
  onListAction: ClickCallback,
  onInfoClick: ClickCallback,
  onBlockClick: ClickCallback?,
  onThreadChanged: ClickCallback?,
  onBackClick: ClickCallback,
  onProfileClick: ClickCallback?,
  composer: Composer,
  changed: Int
) {
  val resolved: ResolveNumberResponse? = uiState.resolvedNumber
  val blockedNumbers = uiState.blockedNumbers
  val composerImpl = composer as ComposerImpl
  composerImpl.startRestartGroup(9200245)
  // Each changed or changedInstance call fills one parameter's three-bit slot with 4 when the
  // value differs from the last composition and 2 when it matches; number has the lowest slot,
  // then selectedPhoneId, uiState and so on.
  val dirtyA = changed or (if (composerImpl.changed(number)) 4 else 2) or
    (if (composerImpl.changed(selectedPhoneId)) 32 else 16) or (if (composerImpl.changedInstance(uiState)) 256 else 128)
  val dirtyB = dirtyA or (if (composerImpl.changedInstance(phoneNumbers)) 2048 else 1024)
  val dirtyC = dirtyB or (if (composerImpl.changedInstance(contactsSource)) 16384 else 8192)
  val dirty = dirtyC or (if (composerImpl.changedInstance(onScreenShown)) 131072 else 65536) or
    (if (composerImpl.changedInstance(onSend)) 1048576 else 524288) or
    (if (composerImpl.changedInstance(onNumberAction)) 8388608 else 4194304) or
    (if (composerImpl.changedInstance(onAttachment)) 67108864 else 33554432) or
    (if (composerImpl.changedInstance(onCallClick)) 536870912 else 268435456)
  // Second set of slots for the remaining callbacks; the fixed 0x180000 fills the slot between
  // onBackClick and onProfileClick without comparing anything.
  val dirty1 = (if (composerImpl.changedInstance(onVideoClick)) 4 else 2) or
    (if (composerImpl.changedInstance(onListAction)) 32 else 16) or
    (if (!composerImpl.changedInstance(onInfoClick)) 128 else 256) or
    (if (composerImpl.changedInstance(onBlockClick)) 2048 else 1024) or
    (if (composerImpl.changedInstance(onThreadChanged)) 16384 else 8192) or
    (if (composerImpl.changedInstance(onBackClick)) 131072 else 65536) or 0x180000 or
    (if (composerImpl.changedInstance(onProfileClick)) 8388608 else 4194304)
  // The body runs when any masked slot in either set differs from the all-unchanged pattern;
  // otherwise the else branch skips the whole group.
  if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x492493) != 4793490)) {
    composerImpl.startDefaults()
    // When the caller's low changed bit is set and defaults are still valid, the defaults section
    // is skipped.
    if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
      composerImpl.skipToGroupEnd()
    }
    composerImpl.endDefaults()
    // rememberedValue reads stored values by position, so the remember calls in this body must
    // keep their order: adding, removing or reordering one shifts which stored value every later
    // call reads.
    var remembered = composerImpl.rememberedValue()
    val empty = ComposerStatics.EMPTY
    if (remembered === empty) {
      remembered = StateFactory.mutableStateOf(null)
      composerImpl.updateRememberedValue(remembered)
    }
    val dialogItems = remembered as MutableState
    var rememberedIndex = composerImpl.rememberedValue()
    if (rememberedIndex === empty) {
      rememberedIndex = IntStateImpl(0)
      composerImpl.updateRememberedValue(rememberedIndex)
    }
    val selectedIndex = rememberedIndex as IntState
    var rememberedText = composerImpl.rememberedValue()
    if (rememberedText === empty) {
      rememberedText = StateFactory.mutableStateOf("")
      composerImpl.updateRememberedValue(rememberedText)
    }
    val messageText = rememberedText as MutableState
    var rememberedMenu = composerImpl.rememberedValue()
    if (rememberedMenu === empty) {
      rememberedMenu = StateFactory.mutableStateOf(false)
      composerImpl.updateRememberedValue(rememberedMenu)
    }
    val showMenu = rememberedMenu as MutableState
    var rememberedConfirm = composerImpl.rememberedValue()
    if (rememberedConfirm === empty) {
      rememberedConfirm = StateFactory.mutableStateOf(false)
      composerImpl.updateRememberedValue(rememberedConfirm)
    }
    val showConfirm = rememberedConfirm as MutableState
    var rememberedImage = composerImpl.rememberedValue()
    if (rememberedImage === empty) {
      rememberedImage = StateFactory.mutableStateOf(null)
      composerImpl.updateRememberedValue(rememberedImage)
    }
    val pickedImage = rememberedImage as MutableState
    val listState = ListStates.rememberListState(0, composerImpl, 3)
    val context = composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
    val controller = composerImpl.consume(UiLocals.localController) as UiController
    var rememberedScope = composerImpl.rememberedValue()
    if (rememberedScope === empty) {
      rememberedScope = ComposeHelpers.createCompositionScope(composerImpl)
      composerImpl.updateRememberedValue(rememberedScope)
    }
    val scope = rememberedScope as CoroutineScope
    // The contact is looked up by number in the current contacts list; collectAsState makes the
    // screen recompose when that list changes.
    val contact: Contact? = ContactLookup.findByNumber(
      RuntimeHelpers.collectAsState(contactsSource.contacts, composerImpl).value as List<*>, number
    )
    // Display name falls back in order: saved contact name, resolved name, resolved email, then
    // the formatted number, so the title is never null.
    var displayName: String? = contact?.displayName()
    if (displayName == null) {
      displayName = resolved?.name
      if (displayName == null) {
        displayName = resolved?.email
        if (displayName == null) {
          displayName = StateFactory.formatPhoneNumber(number)
        }
      }
    }
    val isSavedContact = contact != null
    // True when selectedPhoneId's slot holds the changed marker; a new selection recreates the
    // picker state, which starts shown only when no phone id is selected.
    val selectedChanged = (dirty and 0x70) == 32
    var rememberedPicker = composerImpl.rememberedValue()
    if (selectedChanged || rememberedPicker === empty) {
      rememberedPicker = StateFactory.mutableStateOf(selectedPhoneId == null)
      composerImpl.updateRememberedValue(rememberedPicker)
    }
    val showNumberPicker = rememberedPicker as MutableState
    // true when the number holds only digits and '+'
    var index = 0
    var isDialable: Boolean
    while (true) {
      // An empty number leaves the loop at once and counts as dialable.
      if (index >= number.length) {
        isDialable = true
        break
      }
      val ch = number[index]
      // Example: +123 is dialable, while 12-34 or a handle containing letters is not.
      if (!Character.isDigit(ch) && ch != '+') {
        isDialable = false
        break
      }
      index++
    }
    val resolvedNumber: ResolveNumberResponse? = uiState.resolvedNumber
    val internalUser: ContactInternalUser? = contact?.internalUser()
    var internalNumber: String? = internalUser?.number()
    if (internalNumber == null) {
      internalNumber = contact?.phoneNumber()
    }
    val internalUserId: String? = contact?.internalUser()?.userId()
    // Toggles the plus prefix so both spellings can be checked: +123 yields 123 and 123 yields
    // +123.
    val alternateNumber = if (TextChecks.startsWith(number, "+", false)) TextHelpers.removePrefix(number, "+") else "+" + number
    val isBlocked: Boolean
    // The screen counts as blocked when uiState says so or the blocked list contains the number,
    // its alternate spelling, the contact's internal or phone number, or the internal user id.
    if (!uiState.blocked && !blockedNumbers.contains(number) && !blockedNumbers.contains(alternateNumber) &&
      (internalNumber == null || !blockedNumbers.contains(internalNumber)) &&
      (internalUserId == null || !blockedNumbers.contains(internalUserId))
    ) {
      isBlocked = false
    } else {
      isBlocked = true
    }
    // Call mode is recomputed only when dialability or the resolved number changes: 1 for a
    // non-dialable number, 2 for a dialable one that is unresolved or not internal, and 3 for a
    // resolved internal number.
    var callMode = 3
    val modeInvalid = composerImpl.changed(isDialable) or composerImpl.changed(resolvedNumber)
    var rememberedMode = composerImpl.rememberedValue()
    if (modeInvalid || rememberedMode === empty) {
      if (!isDialable) {
        callMode = 1
      } else if (resolvedNumber == null || !resolvedNumber.internal) {
        callMode = 2
      }
      rememberedMode = callMode
      composerImpl.updateRememberedValue(rememberedMode)
    }
    val mode = (rememberedMode as Number).toInt()
    // Picks the phone whose id equals selectedPhoneId, falling back to the first phone and then to
    // null for an empty list; with a null selectedPhoneId only a phone whose id is also null
    // matches. Every entry is cast to PhoneNumber while searching.
    val iterator = (phoneNumbers as Iterable<*>).iterator()
    var found: Any?
    do {
      if (!iterator.hasNext()) {
        found = null
        break
      }
      found = iterator.next()
    } while (!ValueUtils.areEqual((found as PhoneNumber).id(), selectedPhoneId))
    var phoneNumber = found as PhoneNumber?
    if (phoneNumber == null) {
      phoneNumber = CollectionHelpers.firstOrNull(phoneNumbers) as PhoneNumber?
    }
    var displayNumber: String?
    if (phoneNumber != null) {
      // A null or blank formatted number falls back to the raw number, so an entry with formatted
      // text of two spaces still shows its digits.
      displayNumber = phoneNumber.formattedNumber()
      if (displayNumber != null) {
        if (TextHelpers.isBlank(displayNumber)) {
          displayNumber = null
        }
        if (displayNumber == null) {
          displayNumber = phoneNumber.number()
        }
      } else {
        displayNumber = phoneNumber.number()
      }
    } else {
      displayNumber = null
    }
    // The GetContent launcher is registered once per composition position; its result callback is
    // remembered once and built around the pickedImage state.
    val content = ActivityResultContracts.GetContent()
    var rememberedCallback = composerImpl.rememberedValue()
    if (rememberedCallback === empty) {
      rememberedCallback = PickedImageCallback(pickedImage, 6)
      composerImpl.updateRememberedValue(rememberedCallback)
    }
    val launcher = ComposeExtras.rememberLauncher(content, rememberedCallback as Function1<Any?, Any?>, composerImpl, 48)
    // Both effects below are rebuilt when onScreenShown's slot holds the changed marker, and are
    // keyed on the Unit value, whose key itself never changes between compositions.
    val shownBits = dirty and 0x70000
    val refreshChanged = shownBits == 131072
    var rememberedRefresh = composerImpl.rememberedValue()
    if (refreshChanged || rememberedRefresh === empty) {
      rememberedRefresh = RefreshEffect(onScreenShown, null, 1)
      composerImpl.updateRememberedValue(rememberedRefresh)
    }
    val unit = UnitValue.INSTANCE
    ComposeHelpers.launchedEffect(composerImpl, rememberedRefresh as SuspendBlock, unit)
    val loadChanged = shownBits == 131072
    var rememberedLoad = composerImpl.rememberedValue()
    if (loadChanged || rememberedLoad === empty) {
      rememberedLoad = LoadEffect(onScreenShown, null, 2)
      composerImpl.updateRememberedValue(rememberedLoad)
    }
    ComposeHelpers.launchedEffect(composerImpl, rememberedLoad as SuspendBlock, unit)
    val threadKey = uiState.threadKey
    // The thread effect is rebuilt when uiState or the context changes or onThreadChanged's slot
    // holds the changed marker, and it is keyed on uiState.threadKey.
    val threadInvalid = composerImpl.changedInstance(uiState) or composerImpl.changedInstance(context) or
      ((dirty1 and 0xe000) == 16384)
    var rememberedThread = composerImpl.rememberedValue()
    val effectContext: Context
    if (!threadInvalid && rememberedThread !== empty) {
      effectContext = context
    } else {
      effectContext = context
      val effect = ThreadKeyEffect(uiState, effectContext, onThreadChanged, null, 2, false)
      composerImpl.updateRememberedValue(effect)
      rememberedThread = effect
    }
    ComposeHelpers.launchedEffect(composerImpl, rememberedThread as SuspendBlock, threadKey)
    val messageCount: Int = uiState.messages.size
    // The scroll effect is keyed on the message count, so adding or removing a message gives it a
    // new key.
    val scrollInvalid = composerImpl.changedInstance(uiState) or composerImpl.changed(listState)
    var rememberedScroll = composerImpl.rememberedValue()
    if (scrollInvalid || rememberedScroll === empty) {
      rememberedScroll = ScrollEffect(uiState, listState, null, 18)
      composerImpl.updateRememberedValue(rememberedScroll)
    }
    ComposeHelpers.launchedEffect(composerImpl, rememberedScroll as SuspendBlock, messageCount)
    val darkTheme = composerImpl.consume(ThemeLocals.localDarkTheme) as Boolean
    val themeChanged = composerImpl.changed(darkTheme)
    var rememberedBrush = composerImpl.rememberedValue()
    // The background gradient is cached per theme and rebuilt only when the dark-theme value
    // changes.
    if (themeChanged || rememberedBrush === empty) {
      if (darkTheme) {
        val colors = arrayOf(
          ColorValue(ValueUtils.colorOf(4278848015L)),
          ColorValue(ValueUtils.colorOf(4279049022L))
        )
        rememberedBrush = IndexedMarker.verticalGradient(asListOrEmpty(*colors))
      } else {
        val colors = arrayOf(
          ColorValue(ValueUtils.colorOf(4294967295L)),
          ColorValue(ValueUtils.colorOf(4294112255L))
        )
        rememberedBrush = IndexedMarker.verticalGradient(asListOrEmpty(*colors))
      }
      composerImpl.updateRememberedValue(rememberedBrush)
    }
    val backgroundBrush = rememberedBrush as BrushBase
    val secondaryColor = if (darkTheme) ThemeColors.secondaryDark else ThemeColors.secondaryLight
    val textColor = if (darkTheme) ThemeColors.textDark else ThemeColors.textLight
    val accentColor: Long
    if (darkTheme) {
      accentColor = AccentColors.accentDark
    } else {
      accentColor = AccentColors.accentLight
    }
    val barColor = ValueUtils.colorOf(if (darkTheme) 3423209999L else 3439329279L)
    val dividerColor = ValueUtils.colorOf(448972504)
    // The root box fills the whole screen and paints the gradient behind the scaffold, so the
    // scaffold itself gets a transparent container.
    val boxModifier = androidx.compose.foundation.BackgroundKt.background(
      androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, backgroundBrush, null, 6
    )
    val measurePolicy = BoxPolicies.boxMeasurePolicy(LayoutConstants.topStart, false)
    val keyHash = composerImpl.compoundKeyHash
    val localMap = composerImpl.currentCompositionLocalMap
    val materialized = SharedFunctions.materializeModifier(composerImpl, boxModifier)
    val factory = UiNodeSetters.nodeFactory
    // A layout node is created on first insertion and reused on recomposition; the setters then
    // push the measure policy, locals and modifier, and the key hash is written only when it
    // differs from the stored one.
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
      composerImpl.createNode(factory)
    } else {
      composerImpl.useNode()
    }
    NodeUpdater.set(composerImpl, UiNodeSetters.setMeasurePolicy, measurePolicy)
    NodeUpdater.set(composerImpl, UiNodeSetters.setCompositionLocals, localMap)
    val setHash = UiNodeSetters.setCompositeKeyHash
    if (composerImpl.inserting || !ValueUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
      ComposeShortcuts.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setHash)
    }
    NodeUpdater.set(composerImpl, UiNodeSetters.setModifier, materialized)
    val transparent = ColorValue.transparent
    // The three content lambdas share the same MutableState objects, so showNumberPicker, which
    // both bars receive, and showConfirm, shared by the top bar and body, stay in step between
    // them.
    ScreenScaffolds.scaffold(
      null,
      RuntimeHelpers.rememberComposableLambda(
        937311807,
        TopBarContent(
          darkTheme, barColor, dividerColor, mode, uiState, onBackClick, onNumberAction, resolvedNumber, contact,
          number, selectedPhoneId, onProfileClick, secondaryColor, displayNumber, isSavedContact, textColor,
          displayName, isBlocked, showNumberPicker, showMenu, onBlockClick, onInfoClick, onVideoClick, onCallClick,
          showConfirm, accentColor
        ),
        composerImpl
      ),
      RuntimeHelpers.rememberComposableLambda(
        -1532019712,
        BottomBarContent(
          darkTheme, dividerColor, mode, pickedImage, secondaryColor, textColor, showNumberPicker, number,
          effectContext, launcher, accentColor, uiState, scope, onAttachment, onSend, messageText
        ),
        composerImpl
      ),
      null, null, 0, transparent, 0L, null,
      RuntimeHelpers.rememberComposableLambda(
        1149631050,
        BodyContent(uiState, controller, listState, darkTheme, showConfirm, onListAction, onBackClick, number, dialogItems, selectedIndex),
        composerImpl
      ),
      composerImpl, 806879664, 441
    )
    // Closes the box node opened above, before the optional dialog is composed outside it.
    composerImpl.end(true)
    // Both branches open a group with a distinct key and the shared end below closes it, so
    // showing or hiding the dialog replaces one group rather than shifting later slots.
    if ((dialogItems.value as List<*>?) != null) {
      composerImpl.startReplaceGroup(-752503864)
      var rememberedDismiss = composerImpl.rememberedValue()
      if (rememberedDismiss === empty) {
        // The dismiss action is remembered once and built around dialogItems.
        rememberedDismiss = DismissAction(dialogItems, 4)
        composerImpl.updateRememberedValue(rememberedDismiss)
      }
      ComposeExtras.dialog(
        rememberedDismiss as ClickCallback,
        DialogSettings(SecureFlagMode.Inherit, false, false),
        RuntimeHelpers.rememberComposableLambda(502017959, DialogContent(5, selectedIndex, dialogItems), composerImpl),
        composerImpl, 438, 0
      )
    } else {
      composerImpl.startReplaceGroup(-797700531)
    }
    composerImpl.end(false)
  } else {
    composerImpl.skipToGroupEnd()
  }
  val restartScope = composerImpl.endRestartGroup()
  if (restartScope != null) {
    // The restart lambda re-invokes ContactRow with the same arguments and the original changed
    // flags.
    restartScope.block = ScreenRestartLambda(
      number, selectedPhoneId, uiState, phoneNumbers, contactsSource, onScreenShown, onSend, onNumberAction,
      onAttachment, onCallClick, onVideoClick, onListAction, onInfoClick, onBlockClick, onThreadChanged,
      onBackClick, onProfileClick, changed
    )
  }
}

fun setBooleanState(state: MutableState, value: Boolean) {
  state.value = value
}

/**
 * The cast throws a ClassCastException when the state holds a non-Boolean value, and a
 * NullPointerException when it holds null.
 */
fun getBooleanState(state: MutableState): Boolean {
  return state.value as Boolean
}

/**
 * Draws an AsyncImagePainter into a single layout node whose measure policy is
 * FixedMeasurePolicies.empty, so all drawing comes from the painter element on the modifier.
 */
fun AsyncImageContent(
  modifier: Modifier,
  painter: AsyncImagePainter,
  contentDescription: String?,
  alignment: ImageAlignment,
  contentScale: ImageContentScale,
  composer: Composer,
  changed: Int
) {
  val composerImpl = composer as ComposerImpl
  composerImpl.startRestartGroup(777774312)
  var dirty: Int
  // Same slot scheme as AsyncImage: only slots the caller left at zero are compared here, and the
  // constants fill slots for fixed parameters.
  if ((changed and 0xe) == 0) {
    dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
  } else {
    dirty = changed
  }
  if ((changed and 0x70) == 0) {
    dirty = dirty or (if (composerImpl.changed(painter)) 32 else 16)
  }
  if ((changed and 0x380) == 0) {
    dirty = dirty or (if (composerImpl.changed(contentDescription)) 256 else 128)
  }
  if ((changed and 0x1c00) == 0) {
    dirty = dirty or (if (composerImpl.changed(alignment)) 2048 else 1024)
  }
  if ((0xe000 and changed) == 0) {
    dirty = dirty or (if (composerImpl.changed(contentScale)) 16384 else 8192)
  }
  if ((0x70000 and changed) == 0) {
    dirty = dirty or (if (composerImpl.changed(1.0f)) 131072 else 65536)
  }
  if ((0x380000 and changed) == 0) {
    dirty = dirty or (if (composerImpl.changed(null)) 1048576 else 524288)
  }
  val dirtyAll = if ((0x1c00000 and changed) == 0) dirty or (if (composerImpl.changed(true)) 8388608 else 4194304) else dirty
  if ((dirtyAll and 0x16db6db) == 4793490 && composerImpl.skipping) {
    composerImpl.skipToGroupEnd()
  } else {
    ImageRequests.originalSizeResolver
    // Semantics are added only when a description exists, so a null description leaves the node
    // without one; the modifier is clipped to its bounds before the painter element.
    val contentModifier = CommonUtils.clipToBounds(
      if (contentDescription != null) SemanticsModifiers.semantics(modifier, false, DescriptionSemantics(contentDescription, 8)) else modifier
    ).then(ContentPainterElement(painter, alignment, contentScale))
    val measurePolicy = FixedMeasurePolicies.empty
    composerImpl.startReplaceableGroup(544976794)
    val keyHash = composerImpl.compoundKeyHash
    val materialized = SharedFunctions.materializeModifier(composerImpl, contentModifier)
    val localMap = composerImpl.currentCompositionLocalMap
    val factory = UiNodeSetters.nodeFactory
    composerImpl.startReplaceableGroup(1405779621)
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
      // On insertion the node factory is wrapped in FactoryLambda rather than passed directly as
      // in the other composables here.
      composerImpl.createNode(FactoryLambda(0, factory))
    } else {
      composerImpl.useNode()
    }
    NodeUpdater.set(composerImpl, UiNodeSetters.setMeasurePolicy, measurePolicy)
    NodeUpdater.set(composerImpl, UiNodeSetters.setCompositionLocals, localMap)
    NodeUpdater.set(composerImpl, UiNodeSetters.setModifier, materialized)
    val setHash = UiNodeSetters.setCompositeKeyHash
    if (composerImpl.inserting || !ValueUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
      ComposeShortcuts.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setHash)
    }
    // Closes the node and the two replaceable groups opened above.
    ComposeShortcuts.endGroups(composerImpl, true, false, false)
  }
  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    scope.block = ImageContentRestartLambda(modifier, painter, contentDescription, alignment, contentScale, changed, 0)
  }
}

/**
 * Shows text inside a rounded surface with a thin border, centered in a full-width padded box,
 * with colors chosen by the current theme.
 */
fun LabelChip(text: String, composer: Composer, changed: Int) {
  val composerImpl = composer as ComposerImpl
  composerImpl.startRestartGroup(-1141742334)
  val dirty = (if (composerImpl.changed(text)) 4 else 2) or changed
  // Only text is compared, so the body reruns only when the text changes or recomposition is
  // forced.
  if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
    val darkTheme = composerImpl.consume(ThemeLocals.localDarkTheme) as Boolean
    val containerColor = ValueUtils.colorOf(if (darkTheme) 4280163885L else 4293060607L)
    val borderColor = if (darkTheme) ValueUtils.colorOf(448972504) else ValueUtils.colorOf(4293257195L)
    val textColor = if (darkTheme) ThemeColors.textDark else ValueUtils.colorOf(4287931320L)
    val boxModifier = androidx.compose.foundation.layout.PaddingKt.padding(
      androidx.compose.foundation.layout.SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 0.0f, 20.0f, 1
    )
    val measurePolicy = BoxPolicies.boxMeasurePolicy(LayoutConstants.center, false)
    val keyHash = composerImpl.compoundKeyHash
    val localMap = composerImpl.currentCompositionLocalMap
    val materialized = SharedFunctions.materializeModifier(composerImpl, boxModifier)
    val factory = UiNodeSetters.nodeFactory
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
      composerImpl.createNode(factory)
    } else {
      composerImpl.useNode()
    }
    NodeUpdater.set(composerImpl, UiNodeSetters.setMeasurePolicy, measurePolicy)
    NodeUpdater.set(composerImpl, UiNodeSetters.setCompositionLocals, localMap)
    val setHash = UiNodeSetters.setCompositeKeyHash
    if (composerImpl.inserting || !ValueUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
      ComposeShortcuts.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setHash)
    }
    NodeUpdater.set(composerImpl, UiNodeSetters.setModifier, materialized)
    // roundedPercent(100) rounds the corners fully, giving a pill shape; the label itself is drawn
    // by the remembered lambda with the chosen text color.
    Surfaces.surface(
      null, Shapes.roundedPercent(100), containerColor, 0L, 0.0f, 0.0f, Borders.stroke(borderColor, 0.5f),
      RuntimeHelpers.rememberComposableLambda(860978531, LabelLambdas(text, textColor, 0, 0.toByte()), composerImpl),
      composerImpl, 12582912, 57
    )
    composerImpl.end(true)
  } else {
    composerImpl.skipToGroupEnd()
  }
  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    scope.block = ChipRestartLambda(text, changed, 3)
  }
}

/**
 * Builds a Density from the display density and font scale; the converter comes from the table for
 * that scale, or a linear converter when the table has none.
 */
fun createDensity(context: Context): DensityImpl {
  val fontScale = context.resources.configuration.fontScale
  return DensityImpl(
    context.resources.displayMetrics.density, fontScale,
    FontScaleConverters.forScale(fontScale) ?: LinearFontScaleConverter(fontScale)
  )
}

/**
 * Renders one message as a bubble aligned to the end for outbound and to the start otherwise,
 * followed by a row holding the time and, for outbound messages, a marker and a status icon.
 */
fun MessageBubble(message: Message, darkTheme: Boolean, onClick: SuspendBlock?, composer: Composer, changed: Int) {
  val composerImpl = composer as ComposerImpl
  composerImpl.startRestartGroup(-489412096)
  val dirty = (if (composerImpl.changedInstance(message)) 4 else 2) or changed or (if (composerImpl.changed(darkTheme)) 32 else 16)
  if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
    // The direction must equal outbound exactly; any other value, including different letter case,
    // is treated as inbound.
    val isOutbound = ValueUtils.areEqual(message.direction(), "outbound")
    // Comparing against true makes a null isInternal count as false.
    val isInternal = ValueUtils.areEqual(message.isInternal(), true)
    DateFormats.formatter
    val time = DateFormats.formatTime(message.createdAt())
    val emptyModifier = EmptyModifier.INSTANCE
    val columnModifier = androidx.compose.foundation.layout.PaddingKt.padding(
      androidx.compose.foundation.layout.SizeKt.fillMaxWidth(emptyModifier, 1.0f), 12.0f, 3.0f
    )
    val horizontalAlignment = if (isOutbound) LayoutConstants.end else LayoutConstants.start
    val columnPolicy = ColumnPolicies.columnMeasurePolicy(SharedFunctions.arrangementTop, horizontalAlignment, composerImpl, 0)
    val keyHash = composerImpl.compoundKeyHash
    val localMap = composerImpl.currentCompositionLocalMap
    val materialized = SharedFunctions.materializeModifier(composerImpl, columnModifier)
    val factory = UiNodeSetters.nodeFactory
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
      composerImpl.createNode(factory)
    } else {
      composerImpl.useNode()
    }
    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
    NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy)
    val setCompositionLocals = UiNodeSetters.setCompositionLocals
    NodeUpdater.set(composerImpl, setCompositionLocals, localMap)
    val setHash = UiNodeSetters.setCompositeKeyHash
    if (composerImpl.inserting || !ValueUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
      ComposeShortcuts.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setHash)
    }
    val setModifier = UiNodeSetters.setModifier
    NodeUpdater.set(composerImpl, setModifier, materialized)
    // Radii depend on direction: one of the last two corners is zero on each side, the corner
    // nearest the sender.
    val shape = Shapes.rounded(16.0f, 16.0f, if (isOutbound) 0.0f else 16.0f, if (isOutbound) 16.0f else 0.0f)
    val gradient: GradientBrush
    // Internal messages get one gradient and other messages another, and only outbound bubbles use
    // the gradient.
    if (isInternal) {
      val colors = arrayOf(
        ColorValue(ValueUtils.colorOf(4278216447L)),
        ColorValue(ValueUtils.colorOf(4278210763L))
      )
      gradient = IndexedMarker.verticalGradient(asListOrEmpty(*colors))
    } else {
      val colors = arrayOf(
        ColorValue(ValueUtils.colorOf(4279080552L)),
        ColorValue(ValueUtils.colorOf(4278876756L))
      )
      gradient = IndexedMarker.verticalGradient(asListOrEmpty(*colors))
    }
    val bubbleColor = ValueUtils.colorOf(if (darkTheme) 4280163885L else 4293060607L)
    val contentColor = if (darkTheme) ColorValue.white else ValueUtils.colorOf(4279966496L)
    val borderColor = ValueUtils.colorOf(448972504)
    // Width is capped at 280; outbound bubbles get the gradient and no border, inbound ones the
    // solid theme color plus a 0.5 border.
    Surfaces.surface(
      androidx.compose.foundation.layout.SizeKt.widthIn(emptyModifier, 0.0f, 280.0f, 1).then(
        if (isOutbound) androidx.compose.foundation.BackgroundKt.background(emptyModifier, gradient, shape, 4)
        else androidx.compose.foundation.BackgroundKt.background(emptyModifier, bubbleColor, shape)
      ),
      shape, ColorValue.transparent, 0L, 0.0f, 0.0f, if (isOutbound) null else Borders.stroke(borderColor, 0.5f),
      RuntimeHelpers.rememberComposableLambda(-429534255, BubbleContentLambda(message, isOutbound, contentColor, onClick), composerImpl),
      composerImpl, 12607872, 40
    )
    val metaColor = if (darkTheme) ThemeColors.textDark else ThemeColors.textLight
    val rowModifier = androidx.compose.foundation.layout.PaddingKt.padding(emptyModifier, 4.0f, 4.0f, 4.0f, 0.0f, 8)
    val verticalAlignment = LayoutConstants.centerVertically
    // The time row follows the bubble's alignment, ending for outbound and starting for inbound.
    val rowPolicy = RowPolicies.rowMeasurePolicy(
      if (isOutbound) SharedFunctions.arrangementEnd else SharedFunctions.arrangementStart, verticalAlignment, composerImpl, 48
    )
    val rowKeyHash = composerImpl.compoundKeyHash
    val rowLocalMap = composerImpl.currentCompositionLocalMap
    val rowMaterialized = SharedFunctions.materializeModifier(composerImpl, rowModifier)
    // The row reuses the node factory and setters fetched for the column.
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
      composerImpl.createNode(factory)
    } else {
      composerImpl.useNode()
    }
    NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy)
    NodeUpdater.set(composerImpl, setCompositionLocals, rowLocalMap)
    if (composerImpl.inserting || !ValueUtils.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
      ComposeShortcuts.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setHash)
    }
    NodeUpdater.set(composerImpl, setModifier, rowMaterialized)
    val fontSize = TextUnits.sp(12)
    val weight = FontWeightValue.medium
    Texts.text(
      time, null, ColorValue.withAlpha(metaColor, 0.6f), fontSize, null, weight, null, 0L, null, 0L, 0, false, 0, 0,
      null, composerImpl, 199680, 0, 131026
    )
    // The two branches open groups with different keys, closed by the end below, so switching
    // direction swaps one group cleanly.
    if (isOutbound) {
      composerImpl.startReplaceGroup(1909694382)
      Spacers.spacer(composerImpl, androidx.compose.foundation.layout.SizeKt.width(emptyModifier, 4.0f))
      val marker = if (isInternal) "\ud83d\udcac" else "\ud83d\udcf1"
      Texts.text(
        marker, null, 0L, TextUnits.sp(11), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl,
        3072, 0, 131062
      )
      Spacers.spacer(composerImpl, androidx.compose.foundation.layout.SizeKt.width(emptyModifier, 2.0f))
      val status = message.status()
      // Only a lower-case read status gets the accent tint; every other status uses the faded meta
      // color. The original status text is passed to the icon, which normalizes it again.
      val normalized = message.status().lowercase(Locale.ROOT)
      MessageStatusIcon(
        status,
        if (normalized == "read") (if (darkTheme) AccentColors.accentDark else AccentColors.accentLight) else ColorValue.withAlpha(metaColor, 0.6f),
        composerImpl, 0
      )
    } else {
      composerImpl.startReplaceGroup(1855595848)
    }
    // Closes the direction group, then the row node, then the column node.
    composerImpl.end(false)
    composerImpl.end(true)
    composerImpl.end(true)
  } else {
    composerImpl.skipToGroupEnd()
  }
  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    scope.block = BubbleRestartLambda(message, darkTheme, onClick, changed)
  }
}

/**
 * Picks a status icon from the message status and draws it at size 14 with the given tint, using
 * the status text as its content description.
 */
fun MessageStatusIcon(status: String, tint: Long, composer: Composer, changed: Int) {
  val composerImpl = composer as ComposerImpl
  composerImpl.startRestartGroup(-2081100162)
  val dirty = (if (composerImpl.changed(status)) 4 else 2) or changed or (if (composerImpl.changed(tint)) 32 else 16)
  if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
    // Locale.ROOT keeps the lowering independent of the device language, so SENT and sent match
    // the same branch.
    val normalized = status.lowercase(Locale.ROOT)
    val icon: ImageVector
    // Queued, sent, sending and any unknown status share the single done icon; only delivered and
    // read use the double-check icon.
    when (normalized) {
      "queued", "sent", "sending" -> icon = SharedUtils.doneIcon()
      "delivered", "read" -> {
        // The double-check icon is built once from its path and cached in MiscStatics.doneAllIcon
        // for later calls.
        val cached = MiscStatics.doneAllIcon
        if (cached != null) {
          icon = cached
        } else {
          val builder = ImageVectorBuilder("Filled.DoneAll", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
          VectorDefaults.defaultFillType
          val brush = SolidColor(ColorValue.black)
          val path = PathBuilder(0, false)
          path.moveTo(18.0f, 7.0f)
          path.lineToRelative(-1.41f, -1.41f)
          path.lineToRelative(-6.34f, 6.34f)
          path.lineToRelative(1.41f, 1.41f)
          path.lineTo(18.0f, 7.0f)
          path.close()
          path.moveTo(22.24f, 5.59f)
          path.lineTo(11.66f, 16.17f)
          path.lineTo(7.48f, 12.0f)
          path.lineToRelative(-1.41f, 1.41f)
          path.lineTo(11.66f, 19.0f)
          path.lineToRelative(12.0f, -12.0f)
          path.lineToRelative(-1.42f, -1.41f)
          path.close()
          path.moveTo(0.41f, 13.41f)
          path.lineTo(6.0f, 19.0f)
          path.lineToRelative(1.41f, -1.41f)
          path.lineTo(1.83f, 12.0f)
          path.lineTo(0.41f, 13.41f)
          path.close()
          ImageVectorBuilder.addPath(builder, path.nodes, 0, brush, null, 1.0f, 0, 2, 1.0f, 14336)
          icon = builder.build()
          MiscStatics.doneAllIcon = icon
        }
      }
      else -> icon = SharedUtils.doneIcon()
    }
    // The flags move status's slot to the icon's second parameter and tint's slot to its fourth,
    // and set fixed bits for the size modifier's slot.
    IconComposables.icon(
      icon, status, androidx.compose.foundation.layout.SizeKt.size(EmptyModifier.INSTANCE, 14.0f), tint, composerImpl,
      ((dirty shl 6) and 0x1c00) or (((dirty shl 3) and 0x70) or 0x180), 0
    )
  } else {
    composerImpl.skipToGroupEnd()
  }
  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    scope.block = LabelLambdas(status, tint, changed)
  }
}

/**
 * An empty call gets a fresh list; otherwise the elements are copied through the array view into a
 * new ArrayList.
 */
fun arrayListOfElements(vararg elements: Any?): ArrayList<Any?> {
  if (elements.size == 0) {
    return ArrayList()
  }
  return ArrayList(ArrayCollectionView(elements, true))
}

/**
 * Binary search over a list sorted in ascending order: it returns the index of a matching element,
 * or minus the insertion point minus one. Example: in [1, 3, 5], searching 4 moves low to 2 and
 * high to 1, then returns -3.
 */
fun binarySearchList(list: ArrayList<*>, value: Comparable<*>?): Int {
  var high = list.size
  val size = list.size
  if (high >= 0) {
    if (high > size) {
      Failures.throwIndexOutOfBounds(high, size, ") is greater than size (", "toIndex (")
    }
  } else {
    Failures.throwIllegalArgument(StringJoins.wrapInt(high, "fromIndex (0) is greater than toIndex (", ")."))
  }
  high--
  var low = 0
  while (low <= high) {
    // An unsigned shift keeps the midpoint non-negative even if low + high overflows an Int.
    val mid = (low + high) ushr 1
    val comparison = MiscStatics.compareValues(list[mid] as Comparable<*>?, value)
    if (comparison < 0) {
      low = mid + 1
      continue
    }
    if (comparison <= 0) {
      return mid
    }
    high = mid - 1
  }
  low++
  return -low
}

/**
 * Marks the builder read only and returns it, or the shared EMPTY instance when it holds nothing,
 * so empty results are interchangeable.
 */
fun buildCollection(builder: CollectionBuilder): CollectionBuilder {
  builder.checkIsMutable()
  builder.isReadOnly = true
  if (builder.length > 0) {
    return builder
  }
  return CollectionBuilder.EMPTY
}

/**
 * Rebuilds reflection types as the library's own implementations, so equality and hashing do not
 * depend on the JDK classes: array classes become generic array types with canonical components,
 * and other kinds are copied into their implementation types.
 */
fun canonicalize(type: Type?): Type? {
  if (type is Class<*>) {
    if (type.isArray) {
      // Example: String[] becomes a generic array type whose component is String, while int and
      // String come back as the same Class.
      return GenericArrayTypeImpl(1, canonicalize(type.componentType))
    }
    return type
  }
  if (type is ParameterizedType) {
    return ParameterizedTypeImpl(type.ownerType, type.rawType as Class<*>, type.actualTypeArguments)
  }
  if (type is GenericArrayType) {
    return GenericArrayTypeImpl(1, type.genericComponentType)
  }
  if (type is WildcardType) {
    return WildcardTypeImpl(type.upperBounds, type.lowerBounds, 1)
  }
  return type
}

fun checkNotPrimitive(type: Type?) {
  // Rejects primitive classes such as int.class; wildcards, parameterized types and object classes
  // pass.
  CommonUtils.checkArgument(type !is Class<*> || !type.isPrimitive)
}

/**
 * Non-ASCII characters cannot be encoded in US-ASCII and become the replacement byte ? in the
 * result.
 */
fun toAsciiBytes(source: EncodedSource): ByteArray {
  return source.encoded().text.toByteArray(StandardCharsets.US_ASCII)
}

/**
 * Converts a drawable into a Bitmap of the requested size and config: a BitmapDrawable already in
 * the right config is returned directly when possible, and anything else is drawn into a new
 * bitmap.
 */
fun toBitmap(drawable: Drawable, config: Bitmap.Config?, size: ImageSize, scale: ScaleMode, allowInexactSize: Boolean): Bitmap {
  if (drawable is BitmapDrawable) {
    val bitmap = drawable.bitmap
    // A null or HARDWARE config means ARGB_8888, because a hardware bitmap cannot be drawn into by
    // software; the source bitmap must already have that exact config to be reused.
    if (bitmap.config == (if (config != null && config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888)) {
      if (allowInexactSize) {
        return bitmap
      }
      val width = bitmap.width
      val height = bitmap.height
      val original = ImageSize.ORIGINAL
      // With an exact size required, the bitmap is reused only when the multiplier for the target
      // is exactly 1.0; the ORIGINAL size keeps the bitmap's own dimensions as the target.
      if (SharedUtils.computeSizeMultiplier(
          width, height,
          if (ValueUtils.areEqual(size, original)) bitmap.width else BitmapUtils.toPx(size.width, scale),
          if (ValueUtils.areEqual(size, original)) bitmap.height else BitmapUtils.toPx(size.height, scale),
          scale
        ) == 1.0
      ) {
        return bitmap
      }
    }
  }
  // Mutating first means the bounds changes below do not affect other drawables sharing the same
  // constant state.
  val mutated = drawable.mutate()
  BitmapUtils.validConfigs
  val isBitmapDrawable = mutated is BitmapDrawable
  var heightSource: BitmapDrawable? = null
  val widthSource: BitmapDrawable? = if (isBitmapDrawable) mutated as BitmapDrawable else null
  val widthBitmap = widthSource?.bitmap
  // Intrinsic sizes can be -1 for drawables with no size, such as a plain color; any non-positive
  // width or height falls back to 512.
  var width = if (widthSource != null && widthBitmap != null) widthBitmap.width else mutated.intrinsicWidth
  var height = 512
  if (width <= 0) {
    width = 512
  }
  if (isBitmapDrawable) {
    heightSource = mutated as BitmapDrawable
  }
  val heightBitmap = heightSource?.bitmap
  val intrinsicHeight = if (heightSource != null && heightBitmap != null) heightBitmap.height else mutated.intrinsicHeight
  if (intrinsicHeight > 0) {
    height = intrinsicHeight
  }
  val original = ImageSize.ORIGINAL
  val multiplier = SharedUtils.computeSizeMultiplier(
    width, height,
    if (ValueUtils.areEqual(size, original)) width else BitmapUtils.toPx(size.width, scale),
    if (ValueUtils.areEqual(size, original)) height else BitmapUtils.toPx(size.height, scale),
    scale
  )
  // Example: a 512 by 512 source with a multiplier of 0.5 gives a 256 by 256 bitmap.
  val scaledWidth = MathUtils.roundToInt(width * multiplier)
  val scaledHeight = MathUtils.roundToInt(multiplier * height)
  val result = Bitmap.createBitmap(
    scaledWidth, scaledHeight,
    if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config
  )
  val bounds: Rect = mutated.bounds
  val left = bounds.left
  val top = bounds.top
  val right = bounds.right
  val bottom = bounds.bottom
  // The bounds are stretched to the new bitmap for drawing and restored afterwards, so the
  // caller's drawable keeps its layout.
  mutated.setBounds(0, 0, scaledWidth, scaledHeight)
  mutated.draw(Canvas(result))
  mutated.setBounds(left, top, right, bottom)
  return result
}

fun createCollectionBuilder(): CollectionBuilder {
  return CollectionBuilder(10)
}

/**
 * Returns the SavedStateHandle for the view model key in the extras, creating it from restored
 * state or default arguments on first request. It throws when the registry owner, store owner or
 * view model key is missing, or when enableSavedStateHandles was not called for the owner.
 */
fun createSavedStateHandle(extras: CreationExtras): SavedStateHandle? {
  val registryOwner = extras.get(SAVED_STATE_REGISTRY_OWNER_KEY) as SavedStateRegistryOwner?
  var restored: Bundle? = null
  if (registryOwner != null) {
    val storeOwner = extras.get(VIEW_MODEL_STORE_OWNER_KEY) as ViewModelStoreOwner?
    if (storeOwner != null) {
      var defaultArgs = extras.get(DEFAULT_ARGS_KEY) as Bundle?
      val key = extras.get(ViewModelProviderImpl.VIEW_MODEL_KEY) as String?
      if (key != null) {
        val provider = registryOwner.savedStateRegistry.findHandlesProvider() as? SavedStateHandlesProvider
        if (provider != null) {
          val handles = getSavedStateHandlesVM(storeOwner).handles
          // Handles are cached per key in the shared SavedStateHandlesVM, so a second request for
          // the same key returns the same handle without touching restored state.
          val existing = handles.get(key) as SavedStateHandle?
          if (existing == null) {
            provider.performRestore()
            val restoredState = provider.restoredState
            // Restored state for a key is consumed once: it is removed afterwards, and the
            // provider drops the whole bundle once no keys remain.
            if (restoredState != null && restoredState.containsKey(key)) {
              restored = restoredState.getBundle(key)
              if (restored == null) {
                // A key saved with a null bundle still restores, as an empty bundle.
                restored = RuntimeHelpers.bundleOf(*Arrays.copyOf(arrayOf<KeyValuePair>(), 0))
              }
              restoredState.remove(key)
              if (restoredState.isEmpty) {
                provider.restoredState = null
              }
            }
            // Restored values replace the default arguments entirely rather than merging with
            // them.
            if (restored != null) {
              defaultArgs = restored
            }
            val handle: SavedStateHandle
            if (defaultArgs == null) {
              handle = SavedStateHandle()
            } else {
              // The class loader is set before reading entries, so custom Parcelable values in the
              // bundle can be unparceled.
              defaultArgs.classLoader = SavedStateHandle::class.java.classLoader
              val size = defaultArgs.size()
              val builder = LinkedMapBuilder(size)
              for (name in defaultArgs.keySet()) {
                @Suppress("DEPRECATION")
                builder.put(name, defaultArgs.get(name))
              }
              val map = builder.build()
              handle = SavedStateHandle(map)
            }
            handles.put(key, handle)
            return handle
          }
          return existing
        }
        Failures.throwIllegalState("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call")
        return null
      }
      Failures.throwIllegalArgument("CreationExtras must have a value by `VIEW_MODEL_KEY`")
      return null
    }
    Failures.throwIllegalArgument("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`")
    return null
  }
  Failures.throwIllegalArgument("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`")
  return null
}

/**
 * Reads a composition local for a modifier node from the locals of its layout node; the node must
 * be attached, or the read fails before the layout node is looked up.
 */
fun currentValueOf(node: CompositionLocalConsumerNode, local: CompositionLocal): Any? {
  if (!(node as ModifierNode).node.isAttached) {
    ComposeErrors.throwIllegalState("Cannot read CompositionLocal because the Modifier node is not currently attached.")
  }
  val localMap = NodeLookup.requireLayoutNode(node).compositionLocalMap as LocalMap
  return SharedUtils.readLocal(localMap, local)
}

/**
 * Installs the saved-state-handles provider for an owner, which has to be done while its lifecycle
 * is INITIALIZED or CREATED; any later state fails the requirement.
 */
fun enableSavedStateHandles(owner: SavedStateRegistryOwner) {
  val state = owner.lifecycle.currentState()
  if (state != LifecycleState.INITIALIZED && state != LifecycleState.CREATED) {
    Failures.throwIllegalArgument("Failed requirement.")
    return
  }
  // Registration happens only once per registry, so repeated calls are harmless; the lifecycle
  // observer is added together with the provider.
  if (owner.savedStateRegistry.findHandlesProvider() == null) {
    val provider = SavedStateHandlesProvider(owner.savedStateRegistry, owner as ViewModelStoreOwner)
    owner.savedStateRegistry.registerSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", provider)
    owner.lifecycle.addObserver(SavedStateObserver(provider, 3))
  }
}

/**
 * Structural equality for reflection types, so JDK and library implementations of the same type
 * compare equal; classes compare by equality, and the other kinds compare the parts that define
 * them.
 */
fun typesEqual(first: Type?, second: Type?): Boolean {
  if (first === second) {
    return true
  }
  if (first is Class<*>) {
    return first == second
  }
  if (first is ParameterizedType) {
    if (second !is ParameterizedType) {
      return false
    }
    // Type arguments compare with Arrays.equals, so they rely on each argument's own equals rather
    // than recursing through typesEqual.
    return Objects.equals(first.ownerType, second.ownerType) &&
      first.rawType == second.rawType &&
      Arrays.equals(first.actualTypeArguments, second.actualTypeArguments)
  }
  if (first is GenericArrayType) {
    if (second !is GenericArrayType) {
      return false
    }
    return typesEqual(first.genericComponentType, second.genericComponentType)
  }
  if (first is WildcardType) {
    if (second !is WildcardType) {
      return false
    }
    return Arrays.equals(first.upperBounds, second.upperBounds) &&
      Arrays.equals(first.lowerBounds, second.lowerBounds)
  }
  if (first is TypeVariable<*>) {
    if (second !is TypeVariable<*>) {
      return false
    }
    // Type variables are equal when they come from the same declaration and share a name, such as
    // two views of T from the same generic class.
    if (Objects.equals(first.genericDeclaration, second.genericDeclaration) && first.name == second.name) {
      return true
    }
  }
  return false
}

/**
 * Builds the filled call-end vector icon on first use from its path and caches it in
 * cachedCallEndIcon, so later calls return the same instance.
 */
fun callEndIcon(): ImageVector {
  val cached = cachedCallEndIcon
  if (cached != null) {
    return cached
  }
  val builder = ImageVectorBuilder("Filled.CallEnd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
  VectorDefaults.defaultFillType
  val brush = SolidColor(ColorValue.black)
  val path = ComposeShortcuts.startPath(12.0f, 9.0f)
  path.curveToRelative(-1.6f, 0.0f, -3.15f, 0.25f, -4.6f, 0.72f)
  path.verticalLineToRelative(3.1f)
  path.curveToRelative(0.0f, 0.39f, -0.23f, 0.74f, -0.56f, 0.9f)
  path.curveToRelative(-0.98f, 0.49f, -1.87f, 1.12f, -2.66f, 1.85f)
  path.curveToRelative(-0.18f, 0.18f, -0.43f, 0.28f, -0.7f, 0.28f)
  path.curveToRelative(-0.28f, 0.0f, -0.53f, -0.11f, -0.71f, -0.29f)
  path.lineTo(0.29f, 13.08f)
  path.curveToRelative(-0.18f, -0.17f, -0.29f, -0.42f, -0.29f, -0.7f)
  path.curveToRelative(0.0f, -0.28f, 0.11f, -0.53f, 0.29f, -0.71f)
  path.curveTo(3.34f, 8.78f, 7.46f, 7.0f, 12.0f, 7.0f)
  path.reflectiveCurveToRelative(8.66f, 1.78f, 11.71f, 4.67f)
  path.curveToRelative(0.18f, 0.18f, 0.29f, 0.43f, 0.29f, 0.71f)
  path.curveToRelative(0.0f, 0.28f, -0.11f, 0.53f, -0.29f, 0.71f)
  path.lineToRelative(-2.48f, 2.48f)
  path.curveToRelative(-0.18f, 0.18f, -0.43f, 0.29f, -0.71f, 0.29f)
  path.curveToRelative(-0.27f, 0.0f, -0.52f, -0.11f, -0.7f, -0.28f)
  path.curveToRelative(-0.79f, -0.74f, -1.69f, -1.36f, -2.67f, -1.85f)
  path.curveToRelative(-0.33f, -0.16f, -0.56f, -0.5f, -0.56f, -0.9f)
  path.verticalLineToRelative(-3.1f)
  path.curveTo(15.15f, 9.25f, 13.6f, 9.0f, 12.0f, 9.0f)
  path.close()
  ImageVectorBuilder.addPath(builder, path.nodes, 0, brush, null, 1.0f, 0, 2, 1.0f, 14336)
  val icon = builder.build()
  cachedCallEndIcon = icon
  return icon
}

/**
 * Unwraps wrapped descriptors recursively until a class descriptor is found, returning its class;
 * any other descriptor kind gives null.
 */
fun findOwnerInstance(descriptor: TypeDescriptor): KotlinClassRef? {
  if (descriptor is ClassTypeDescriptor) {
    return descriptor.kotlinClass
  }
  if (descriptor is WrappedTypeDescriptor) {
    return findOwnerInstance(descriptor.inner)
  }
  return null
}

/**
 * Calls the platform's getEmojiConsistencySet by reflection, so it works on API levels where the
 * class is missing: any reflection or invocation failure, a null result, or an entry that is not
 * an int array gives an empty set.
 */
fun emojiConsistencySet(): Set<*> {
  try {
    val result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet")
      .invoke(null)
    if (result == null) {
      return Collections.EMPTY_SET
    }
    val set = result as Set<*>
    // every entry has to be a code point sequence
    for (item in set) {
      if (item !is IntArray) {
        return Collections.EMPTY_SET
      }
    }
    return set
  } catch (e: Throwable) {
    return Collections.EMPTY_SET
  }
}

/**
 * Finds how sourcePit extends or implements rawType, returning the generic supertype with its
 * actual arguments. Example: with class A extends B<String>, asking for B from A returns
 * B<String>. When rawType is not a supertype of sourcePit, rawType itself comes back.
 */
fun getSupertypeType(type: Type?, sourcePit: Class<*>, rawType: Class<*>): Type? {
  // The search reached the requested class, so the type carried down the recursion is the answer.
  if (rawType == sourcePit) return type

  var current: Class<*> = sourcePit

  // search the interfaces only when the supertype is an interface
  if (rawType.isInterface) {
    // Interfaces and genericInterfaces share indexes, so index i gives the generic form of the
    // i-th raw interface.
    val interfaces = current.interfaces
    for (i in interfaces.indices) {
      if (interfaces[i] == rawType) {
        return current.genericInterfaces[i]
      } else if (rawType.isAssignableFrom(interfaces[i])) {
        // An interface that extends rawType is followed recursively, with its generic form as the
        // new context type.
        return getSupertypeType(current.genericInterfaces[i], interfaces[i], rawType)
      }
    }
  }

  // check our superclass
  if (!current.isInterface) {
    // Walks up the superclass chain until Object, recursing into the first superclass that is
    // assignable to rawType.
    while (current != Any::class.java) {
      val rawSuperType = current.superclass
      if (rawSuperType == rawType) {
        return current.genericSuperclass
      } else if (rawType.isAssignableFrom(rawSuperType)) {
        return getSupertypeType(current.genericSuperclass, rawSuperType, rawType)
      }

      current = rawSuperType
    }
  }

  // we can't resolve rawType as a supertype of subtype
  return rawType
}

/**
 * An empty list gives -1.
 */
fun lastIndexOfList(list: List<*>): Int {
  return list.size - 1
}
