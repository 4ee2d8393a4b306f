package unnamed

import androidx.compose.runtime.DisposableEffectScope

/** A DisposableEffect's scope as the screens' effect lambdas receive it. */
class CoroutineScopeHolder(@JvmField val scope: DisposableEffectScope)
