@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** The composer under the number row's name (a class in the composer line, as ComposerNames.kt sets out). */
abstract class ContentLayoutDetails(served: androidx.compose.runtime.Composer) : ComposeContext(served)
