/*
 * Draws a search field's leading slot or placeholder slot in one tint, choosing between a search
 * icon and placeholder text by kind.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.material.icons.filled.Search

/**
 * The search fields' slots, tinted: the search icon (kinds 18, 23, 26) or a placeholder (20 area
 * code, 21 digits, 22 cities, 25 states, 27 countries).
 */
class TintedIcon(private val tint: Long, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer as androidx.compose.runtime.Composer) {
            // Kinds 18, 23 and 26 draw the icon with no content description. Every other kind
            // draws text, and a kind without its own placeholder, such as 24, shows "Search
            // countries".
            when (kind) {
                18, 23, 26 -> androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Search, null, tint = color(tint))
                else -> androidx.compose.material3.Text(
                    when (kind) { 20 -> "e.g. 415"; 21 -> "e.g. 777"; 22 -> "Search cities"; 25 -> "Search states"; else -> "Search countries" },
                    color = color(tint),
                )
            }
        }
        return Unit
    }
}
