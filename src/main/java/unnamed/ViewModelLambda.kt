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

/** The plan step's loadPricing: a suspend (phone number) -> NumberPricing? over the view model's repository (null when it fails). */
class ViewModelLambda(private val viewModel: com.teldaren.app.ui.numbers.NumbersViewModel, unused: Any?, private val kind: Int) : SuspendFunction2, ComposeLambda2 {
    override fun invoke(phoneNumber: Any?, continuation: Any?): Any? {
        val body: suspend () -> Any? = { viewModel.repository.fetchNumberPricing(phoneNumber as String).getOrNull() }
        return body.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
    }
}
