package unnamed

/**
 * Loads the state for [flag]; a failure becomes a [LoadError] whose count is read
 * from the source when [flag] is set and is [fallbackCount] otherwise.
 */
internal class LoadStateStep(
  private val source: StateSource,
  private val fallbackCount: Int,
) {

  suspend fun run(flag: Boolean): Pair<LoadState, Boolean> {
    val state: LoadState = try {
      source.load(flag)
    } catch (t: Throwable) {
      // The counter is read only after the load fails, so the error carries its value at that
      // moment.
      val count = if (flag) source.counter().current() else fallbackCount
      LoadError(t, count)
    }
    return Pair(state, flag)
  }
}

/** Runs a [LoadBlock] through the source's runner and keys the result by its hash code. */
internal class KeyedValueStep(
  private val source: StateSource,
  private val fallbackCount: Int,
) {

  suspend fun run(flag: Boolean): KeyedValue {
    val value = source.runner.run(LoadBlock(3, null))
    val count = if (flag) source.counter().current() else fallbackCount
    // A null value is keyed as 0.
    return KeyedValue(value?.hashCode() ?: 0, count, value)
  }
}
