package unnamed;

/** Written: the continuation SliderAnimator.animate takes. */
public interface AnimationContinuation extends kotlin.coroutines.Continuation {
}
