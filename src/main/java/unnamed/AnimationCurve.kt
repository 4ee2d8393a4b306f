package unnamed

/** Compose's AnimationSpec, under the name the coroutines give it. */
typealias AnimationCurve<T> = androidx.compose.animation.core.AnimationSpec<T>
