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

/** The plan step's purchase: marks the purchase running and hands the chosen number and plan to [callback]. */
class TripleLambda(private val callback: ComposeLambdaSpec, private val processing: MessageConsumer, private val chosen: MessageConsumer, private val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(option: Any?) {
        processing.value = true
        callback.invoke((chosen.value as com.teldaren.app.data.models.AvailableNumber).phoneNumber, option)
    }
}
