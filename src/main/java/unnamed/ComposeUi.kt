/*
 * The private constructor allows no outside instance; only the companion remains.
 */
package unnamed

/** The layout node class under the screens' name, whose companion they touch before reading its constructor (ComposeUiNode.Companion). */
class ComposeUi private constructor() {
    companion object
}
