package unnamed

/** A composable lambda with its key, as rememberComposableLambda keeps one; [body] is the lambda. */
class TrackedComposableLambda(@JvmField val key: Int, @JvmField val body: Any, @JvmField val tracked: Boolean)
