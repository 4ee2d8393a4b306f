/*
 * Builds the composer's chain of names as abstract classes. Each one passes its served composer up
 * to its parent and adds a few calls.
 */
package unnamed

import androidx.compose.runtime.Composer

// The screens' other names for the composer. Java has no aliases, so each name is a supertype of
// ComposerImpl, the one class the wrapper makes: the parameter names are interfaces (ComposeScope, UiComposer; in Java, as Composer is sealed to Kotlin), the names
// the screens cast to (and read fields of) are classes in one line of descent. Their calls are
// all declared on ComposerWrapper.

abstract class ComposerState(served: Composer) : ComposerWrapper(served)

abstract class ComposerImplementation(served: Composer) : wn0(served) {
    /**
     * Consumes key.local through the served composer first, then lets the key map that value to
     * its result.
     */
    fun consume(key: LocalKey): Any? = key.read(consume(key.local))
}

abstract class UiComposerImpl(served: Composer) : ComposerImplementation(served)

abstract class AppComposer(served: Composer) : UiComposerImpl(served) {
    // The calls AppRoot and the call-log screens make under their own names.
    fun changedBoolean(value: Boolean): Boolean = changed(value)
    fun changedLong(value: Long): Boolean = changed(value)
    fun currentCompositionLocalMap(): LocalValueMap = LocalValueMap(served.currentCompositionLocalMap)
    fun defaultsInvalid(): Boolean = defaultsInvalid
    fun consume(key: CompositionLocalKey): Any? = consume(key.local)
    fun changedString(value: String?): Boolean = changed(value)
}
