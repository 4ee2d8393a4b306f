/*
 * Adapts library internals and platform calls to the app's own types: the internal coroutine
 * classes JobImpl and ScopeCoroutine, a press tracker over a Compose InteractionSource, and the
 * emoji2 downloadable-font setup. The INVISIBLE_REFERENCE and INVISIBLE_MEMBER suppressions are
 * what let this file subclass and call kotlinx.coroutines' internal declarations. The font path
 * runs one way: FontRequestSpec wraps a FontRequest, FontMetadataLoader pairs it with a Context,
 * and EmojiConfig passes both to FontRequestEmojiCompatConfig. The rest are plain holders that
 * keep a kind number beside a flag, key or body.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.core.provider.FontRequest
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobImpl
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// The coroutine, font and small library names UntypedValueDecoder's helpers use, each handing on
// to the served kotlinx.coroutines, emoji2 and Compose.

/** A coroutine context the scope builder is given. */
interface CoroutineContextLike : CoroutineContext

/** The Job added to a context that has none (kotlinx.coroutines' Job(parent)). */
class ChildJob(parent: Job?) : JobImpl(parent)

/** The coroutine of coroutineScope { } (kotlinx.coroutines' ScopeCoroutine). */
class ScopeCoroutine(context: CoroutineContext, continuation: Continuation<Any?>) :
    kotlinx.coroutines.internal.ScopeCoroutine<Any?>(context, continuation)

/**
 * The Boolean argument is ignored; block is cast to a suspending lambda with a receiver and run on
 * the caller's thread until its first suspension.
 */
object UndispatchedStarts {
    /** Starts [block] undispatched on [receiver] within [coroutine]; its result, or COROUTINE_SUSPENDED. */
    @JvmStatic fun startUndispatchedOrReturn(coroutine: ScopeCoroutine, unused: Boolean, receiver: Any?, block: Any): Any? =
        (coroutine as kotlinx.coroutines.internal.ScopeCoroutine<Any?>).startUndispatchedOrReturn(receiver, block as suspend Any?.() -> Any?)
}

/** An interaction source whose presses the screens turn into a Boolean state. */
interface InteractionStream : InteractionSource

/** Keeps [state] true while a press from [source] is held (collectIsPressedAsState). */
class StateCollectorTask(
    private val source: InteractionStream, private val state: MutableValue, unused: Any?, kind: Int,
) : ComposeLambda2 {
    /**
     * p1 is ignored and p2 must be the caller's continuation, which is passed straight to the
     * suspending body.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Outstanding presses are kept in a list so overlapping presses keep the state true: press
        // A, press B, release A leaves [B], so the state stays true until B is also released or
        // cancelled.
        val body: suspend () -> Unit = {
            val presses = mutableListOf<PressInteraction.Press>()
            source.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> presses.add(interaction)
                    is PressInteraction.Release -> presses.remove(interaction.press)
                    is PressInteraction.Cancel -> presses.remove(interaction.press)
                }
                // Runs after every interaction, including ones such as hover or focus that leave
                // the list unchanged, so the state is rewritten with its current value.
                state.value = presses.isNotEmpty()
            }
        }
        // A suspending lambda with no parameters is a Function1 over its continuation; invoking it
        // directly starts the collection and returns COROUTINE_SUSPENDED while collect waits for
        // interactions.
        return (body as Function1<Continuation<Unit>, Any?>).invoke(p2 as Continuation<Unit>)
    }
}

/** A FontRequest for a downloadable font. */
class FontRequestSpec(authority: String, packageName: String, certificates: List<List<ByteArray>>, query: String) {
    /**
     * FontRequest takes the query before the certificates, so the arguments are reordered from
     * this class's own constructor.
     */
    @JvmField val request = FontRequest(authority, packageName, query, certificates)
}

/** Reads a package's signatures (FontRequestEmojiCompatConfig's helper). */
open class FontRequestHelper(kind: Int) {
    /**
     * A NameNotFoundException propagates when the package is not installed, and a null signatures
     * array becomes an empty one.
     */
    @Suppress("DEPRECATION")
    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSignatures(packageManager: PackageManager, packageName: String): Array<Signature> =
        packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures ?: emptyArray()
}

/** The same on API 28 and later, through the signing certificates. */
class FontRequestHelperApi28(kind: Int) : FontRequestHelper(kind) {
    /**
     * Checks the SDK version at call time, so the subclass also works below API 28 by falling back
     * to the deprecated signature lookup; kind is unused in both classes.
     */
    override fun getSignatures(packageManager: PackageManager, packageName: String): Array<Signature> =
        if (Build.VERSION.SDK_INT >= 28) {
            packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                .signingInfo?.apkContentsSigners ?: emptyArray()
        } else super.getSignatures(packageManager, packageName)
}

/** The emoji font's metadata loader: the context and the font request it loads from. */
class FontMetadataLoader(@JvmField val context: Context, @JvmField val request: FontRequestSpec)

/** The emoji config that loads its font through [loader]'s request. */
class EmojiConfig(loader: FontMetadataLoader) : FontRequestEmojiCompatConfig(loader.context, loader.request.request)

/** An object whose float property a FloatPropertyCompat reads and writes. */
interface FloatProperty

/** A layout option: whether it applies, and which of the layout's options it is. */
data class LayoutOption(@JvmField val enabled: Boolean, @JvmField val kind: Int)

/** A weight option: whether it fills, and which one it is. */
data class WeightOption(@JvmField val fill: Boolean, @JvmField val kind: Int)

/** Defaults of one kind, handed to ButtonDefaults.collectArguments. */
class DefaultsHolder(@JvmField val kind: Int)

/** A remembered composable lambda held statically: key, body, tracked. */
class ComposableBlock(@JvmField val key: Int, @JvmField val body: Any, @JvmField val tracked: Boolean)
