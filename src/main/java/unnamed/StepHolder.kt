package unnamed

/** Written: the holder runMutationStep reads its input from (read once, when the step starts). */
class StepHolder<T>(@JvmField var current: T)
