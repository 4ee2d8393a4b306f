@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** PaddingValues under the screens' name. */
interface PaddingSpec : androidx.compose.foundation.layout.PaddingValues
