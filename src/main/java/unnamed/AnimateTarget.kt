package unnamed

/** Animatable.animateTo(target, spec), as the coroutines call it. */
suspend fun <T> AnimatedValue<T>.animateTarget(target: T, spec: AnimationCurve<T>) = animateTo(target, spec)
