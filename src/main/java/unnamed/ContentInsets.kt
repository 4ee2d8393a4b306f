@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.foundation.layout.padding

/** The scaffold's content padding under the numbers body's name. */
interface ContentInsets : androidx.compose.foundation.layout.PaddingValues
