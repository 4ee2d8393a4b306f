/*
 * Implements a scrollable controller by handing scrolling, the in-progress flag and
 * progress-for-delta queries to a ScrollDispatcher, which wraps a DeltaHandler built over this
 * instance. The forward and backward checks read two derived values, made from CounterStateCheck
 * over this instance in modes 1 and 0. Int states hold the value and its two bounds. DEFAULT_SPEC
 * pairs the save and restore function singletons.
 */
package unnamed;

public final class AnimatedCounter implements ScrollableController {
  public static final StateSaver DEFAULT_SPEC;
  public float progress;
  public final IntState valueState;
  public final IntState minState;
  public final InteractionTracker animation;
  public final IntState maxState;
  public final ScrollDispatcher playback;
  public final DerivedValue progressState;
  public final DerivedValue finishedState;

  static {
    CounterSaveFunction start = CounterSaveFunction.INSTANCE;
    CounterRestoreFunction end = CounterRestoreFunction.INSTANCE;
    StateSaver defaultSaver = Savers.autoSaver;
    DEFAULT_SPEC = new StateSaver(26, start, end);
  }

  public AnimatedCounter(int initialValue) {
    this.valueState = new IntState(initialValue);
    this.minState = new IntState(0);
    this.animation = new InteractionTracker();
    this.maxState = new IntState(Integer.MAX_VALUE);
    DeltaHandler deltaHandler = new DeltaHandler(this, 9);
    this.playback = new ScrollDispatcher(deltaHandler);
    this.progressState = DerivedStates.derive(new CounterStateCheck(this, 1));
    this.finishedState = DerivedStates.derive(new CounterStateCheck(this, 0));
  }

  @Override
  public final boolean isInProgress() {
    return this.playback.isInProgress();
  }

  @Override
  public final boolean canGoBackward() {
    return (Boolean) this.finishedState.getValue();
  }

  @Override
  public final Object scroll(RequestSource source, SuspendFunction2 block, ContinuationRef continuation) {
    Object obj = this.playback.scroll(source, block, continuation);
    // A suspended marker is passed back unchanged so the caller suspends; any completed result is
    // reported as the unit value instead.
    if (obj == CoroutineMarkers.COROUTINE_SUSPENDED) {
      return obj;
    }
    return UnitResult.INSTANCE;
  }

  @Override
  public final boolean canGoForward() {
    return (Boolean) this.progressState.getValue();
  }

  @Override
  public final float getProgress(float delta) {
    return this.playback.getProgress(delta);
  }
}
