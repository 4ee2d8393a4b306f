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

/** The Search button of browseNumbers: hands the area code and "contains" texts to [onSearch]. */
class SearchAction(
    private val onSearch: Function2<Any?, Any?, Any?>, private val areaCode: androidx.compose.runtime.State<*>,
    private val contains: androidx.compose.runtime.State<*>, private val kind: Int,
) : ClickAction {
    override fun invoke(): Any? = onSearch.invoke(areaCode.value, contains.value)
}
