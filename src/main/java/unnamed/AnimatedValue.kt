package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** Compose's Animatable of one animated value, under the name the coroutines give it. */
typealias AnimatedValue<T> = Animatable<T, AnimationVector1D>
