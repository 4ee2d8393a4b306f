@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/**
 * The composer under the name the get-a-number screens (SettingsNavigationKt) cast to: the one
 * wrapper class (ComposerImpl) derives from it (endNode(isNode), which ends a node or a replaceable group, is
 * ComposerWrapper's).
 */
abstract class Composer(served: androidx.compose.runtime.Composer) : ContentLayoutDetails(served)
