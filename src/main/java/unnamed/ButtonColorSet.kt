@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

import androidx.compose.material3.ButtonColors

class ButtonColorSet(@JvmField val colors: ButtonColors?)
