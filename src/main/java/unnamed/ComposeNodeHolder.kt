/*
 * The private constructor allows no outside instance, leaving only the empty companion.
 */
package unnamed

/** The layout node class under another of the screens' names, whose companion they touch before reading its constructor (ComposeUiNode.Companion). */
class ComposeNodeHolder private constructor() {
    companion object
}
