package unnamed

/** A boxed kotlin.Result as the decompiled continuations hand it on: [value] is the unboxed result. */
class ResultBox(@JvmField val value: Any?)
