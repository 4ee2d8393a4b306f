package unnamed

import androidx.compose.runtime.Composer

/** The composer under the credit screen's name (its changedInt is ComposerWrapper's). */
abstract class ComposeContext(served: Composer) : ComposerCore(served)

