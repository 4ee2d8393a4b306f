package unnamed

/** Springs the host's animated value to 0. */
internal class FadeInAnimator(
  private val host: KeysetHandleHolder,
) {
  /**
   * The spring counts as finished once within 0.5 of 0.
   */
  suspend fun animate() {
    (host.animatedValue as AnimatedValue).animateTo(
      0f,
      springSpec(stiffness = 400f, visibilityThreshold = 0.5f),
      true,
    )
  }
}
