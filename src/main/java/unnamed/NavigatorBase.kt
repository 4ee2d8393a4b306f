/*
 * Subclasses supply the entries object, whose back-stack flow callers read and push into.
 */
package unnamed

/**
 * WRITTEN (README "Interim pieces"): the navigator ViewModelSuspendAction kind 4 pushes an overlay's entries into
 * (those neither in its back stack nor in the shown list). Nothing in the tree makes one.
 */
abstract class NavigatorBase {
    abstract fun getState(): NavigatorEntries
}
