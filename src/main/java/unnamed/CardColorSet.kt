/*
 * Wraps a Material3 CardColors so that screens can pass it as a field.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

class CardColorSet(@JvmField val colors: androidx.compose.material3.CardColors)
