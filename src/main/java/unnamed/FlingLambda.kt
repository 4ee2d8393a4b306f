package unnamed

/**
 * Hands the two floats, packed into one long, to the host's drag state.
 */
class FlingLambda(private val host: ScrollHost, private val velocityX: Float, private val velocityY: Float) {

    /**
     * Masking y to its low 32 bits stops a negative y's sign extension from overwriting x.
     */
    suspend operator fun invoke() {
        // x in the high 32 bits, y in the low 32 bits
        val velocity = velocityX.toRawBits().toLong() shl 32 or (velocityY.toRawBits().toLong() and 4294967295L)
        androidx.compose.foundation.gestures.a.e(host.dragState, velocity)
    }
}
