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

/** The plan picker's purchase button label: the selected plan's total, or a spinner while buying. */
class PurchaseButtonLabel(private val kind: Int, private val option: com.teldaren.app.data.models.PricingOption, private val inProgress: Boolean) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer as androidx.compose.runtime.Composer) {
            if (inProgress) androidx.compose.material3.CircularProgressIndicator(androidx.compose.ui.Modifier.size(20.dp), strokeWidth = 2.dp)
            else androidx.compose.material3.Text("Buy for ${centsText(option.totalCents)}", fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold)
        }
        return Unit
    }
}
