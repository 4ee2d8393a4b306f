@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The composer under the name the get-a-number screens (SettingsNavigationKt) cast to: the one
 * wrapper class (ComposerImpl) derives from it. endNode(isNode) ends a node or a replaceable group.
 */
abstract class Composer(served: androidx.compose.runtime.Composer) : ContentLayoutDetails(served) {
    fun endNode(isNode: Boolean) = end(isNode)
}
