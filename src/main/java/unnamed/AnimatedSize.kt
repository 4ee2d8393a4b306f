package unnamed

/** A size as an animation spec reads it (the packed IntSize), which CallUiLambda case 2 hands to Stripe's link animations. */
class AnimatedSize(@JvmField val packedValue: Long)
