@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** A button's colours under the plan and search screens' name. */
class ButtonColorsSpec(@JvmField val colors: androidx.compose.material3.ButtonColors?)
