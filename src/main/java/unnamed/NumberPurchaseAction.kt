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

/** numbersScreen's onNumberAction as its destination gives it: buys the number from the balance for the plan's months. */
class NumberPurchaseAction(private val viewModel: com.teldaren.app.ui.numbers.NumbersViewModel) : ComposeLambdaSpec {
    override fun invoke(phoneNumber: Any?, option: Any?): Any? {
        viewModel.purchaseNumber(phoneNumber as String, null, null, (option as com.teldaren.app.data.models.PricingOption).duration)
        return Unit
    }
}
