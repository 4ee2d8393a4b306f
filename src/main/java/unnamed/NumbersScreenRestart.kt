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

class NumbersScreenRestart(
    private val state: NumbersState, private val onNavigate: ComposeLambda2, private val onAdvancedSearch: SendCallback?,
    private val onNumberAction: ComposeLambdaSpec?, private val onBack: ClickAction?, private val onClose: ClickAction?,
    private val viewModel: com.teldaren.app.ui.numbers.NumbersViewModel, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        SettingsNavigationKt.numbersScreen(state, onNavigate, onAdvancedSearch, onNumberAction, onBack, onClose, viewModel, composer as ComposeScope, changed or 1)
        return Unit
    }
}
