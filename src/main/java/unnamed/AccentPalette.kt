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

object AccentPalette {
    @JvmField val accentLight = packed(androidx.compose.ui.graphics.Color(0xFF2563EB))
    @JvmField val accentDark = packed(androidx.compose.ui.graphics.Color(0xFF60A5FA))
    @JvmField val gradientStartLight = packed(androidx.compose.ui.graphics.Color(0xFFEFF6FF))
    @JvmField val gradientEndLight = packed(androidx.compose.ui.graphics.Color(0xFFFFFFFF))
    @JvmField val gradientStartDark = packed(androidx.compose.ui.graphics.Color(0xFF0F172A))
    @JvmField val gradientEndDark = packed(androidx.compose.ui.graphics.Color(0xFF1E293B))
}
