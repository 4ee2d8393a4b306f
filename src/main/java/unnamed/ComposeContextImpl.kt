package unnamed

/**
 * The composer under the name ComposeLambda casts to: a class in the composer line (ComposerNames.kt),
 * so the one wrapper class (ComposerImpl) is also one.
 */
abstract class ComposeContextImpl(served: androidx.compose.runtime.Composer) : Composer(served)
