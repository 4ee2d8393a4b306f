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

/** Restarts stepIndicator (kind 11: steps, onStepClick, modifier) or countryFlag (kind 12: code, fallback text, modifier). */
class ComposableRestart(private val first: Any?, private val second: Any?, private val modifier: UiModifier, private val changed: Int, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        if (kind == 11) SettingsNavigationKt.stepIndicator(modifier, first as List<*>, second as Function1<*, *>, composer as ComposeScope, changed or 1)
        else SettingsNavigationKt.countryFlag(first as String, second as String, modifier, composer as ComposeScope, changed or 1)
        return Unit
    }
}
