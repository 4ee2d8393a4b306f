package unnamed

import androidx.compose.ui.text.font.FontWeight

/** FontWeight (R8 name) as ScreenContent passes it: s SemiBold. */
class bt1(weight: FontWeight) : FontWeights(weight) {
    companion object {
        @JvmField val s = bt1(FontWeight.SemiBold)
    }
}
