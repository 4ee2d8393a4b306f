/*
 * Fills a LazyListScope with one of two pickers, chosen by which constructor built it. The state
 * picker has onSkip set, while the city picker leaves it null. Both report the tapped item to
 * onSelected. States render through the private Entry card, and cities hand each row to
 * ComposableRowLambda together with the city info list.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.filled.Search

/** The lazy items of the city list (each city with its count of numbers: the tree's ComposableRowLambda kind 1) and of the state list (an "All" row, then each state). */
class RegionItemsBuilder private constructor(
    private val items: List<*>, private val info: List<*>?, private val onSkip: ClickAction?, private val onSelected: Function1<Any?, Any?>,
    private val surface: Long, private val secondary: Long, private val text: Long,
) : Function1<Any?, Unit> {
    /** The city list. */
    constructor(background: Long, surface: Long, secondary: Long, text: Long, cities: List<*>, cityInfo: List<*>?, onCitySelected: Function1<Any?, Any?>) :
        this(cities, cityInfo, null, onCitySelected, surface, secondary, text)

    /** The state list. */
    constructor(regions: List<*>, onSkip: ClickAction, background: Long, surface: Long, onRegionSelected: Function1<Any?, Any?>, secondary: Long, text: Long) :
        this(regions, null, onSkip, onRegionSelected, surface, secondary, text)

    /**
     * One tappable rounded card: the title fills the remaining width on the left, and a smaller
     * detail in the secondary colour sits on the right.
     */
    @androidx.compose.runtime.Composable
    private fun Entry(title: String, detail: String, onClick: () -> Unit) {
        androidx.compose.foundation.layout.Row(
            androidx.compose.ui.Modifier.fillMaxWidth().clip(androidx.compose.foundation.shape.RoundedCornerShape(12.dp))
                .background(color(surface)).clickable(onClick = onClick).padding(16.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            androidx.compose.material3.Text(title, color = color(text), modifier = androidx.compose.ui.Modifier.weight(1f))
            androidx.compose.material3.Text(detail, color = color(secondary), fontSize = 12.sp)
        }
    }

    override fun invoke(scope: Any?) {
        val list = scope as androidx.compose.foundation.lazy.LazyListScope
        if (onSkip != null) {
            // The leading All row calls onSkip, not onSelected.
            list.item { Entry("All", "Search all", { onSkip.invoke() }) }
            list.items(items.size) { i ->
                val r = items[i] as CodeName
                Entry(r.second as String, r.first as String, { onSelected.invoke(r) })
            }
        } else {
            // The tree's city rows: ComposableRowLambda kind 1 (a card per city with its count of numbers found).
            val rows = ComposableRowLambda(surface, secondary, text, secondary, items, info ?: emptyList<Any?>(), onSelected)
            // Every city row calls the one shared lambda with an item scope, its index, the
            // composer and 0 as changed flags. A null cityInfo becomes an empty list.
            list.items(items.size) { i -> treeCall { rows.invoke(unnamed.rows.ItemScope(this), i, it, 0) } }
        }
    }
}
