package unnamed

import androidx.compose.runtime.Composer

/** The composer under the credit screen's name: AppComposer with the calls that screen makes. */
abstract class ComposeContext(served: Composer) : ComposerCore(served) {
    fun changedInt(value: Int): Boolean = changed(value)
}
