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

object Buttons {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content); mask 4 leaves enabled at its default. */
    @JvmStatic fun button(
        onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?,
        colors: ButtonColorsSpec?, elevation: Any?, border: Any?, contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        content: Any, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        androidx.compose.material3.Button(
            onClick = { onClick.invoke() }, modifier = modifier ?: androidx.compose.ui.Modifier,
            enabled = if (mask and 4 != 0) true else enabled,
            shape = shape ?: androidx.compose.material3.ButtonDefaults.shape,
            colors = colors?.colors ?: androidx.compose.material3.ButtonDefaults.buttonColors(),
            contentPadding = contentPadding ?: androidx.compose.material3.ButtonDefaults.ContentPadding,
        ) { Slots.run(content, this, androidx.compose.runtime.currentComposer) }
    }
}
