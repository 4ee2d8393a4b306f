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

/** The lazy items of the country grid (kind 1, countries) and of the number list (kind 2, the state's available numbers, each drawn by the tree's AvailableNumberItem). */
class ListItemsBuilder(
    private val items: Any, private val onSelected: Function1<Any?, Any?>, private val background: Long, private val surface: Long,
    private val text: Long, private val secondary: Long, private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
        if (kind == 1) {
            val countries = items as List<Country>
            (scope as androidx.compose.foundation.lazy.grid.LazyGridScope).items(countries.size) { i ->
                val c = countries[i]
                androidx.compose.foundation.layout.Column(
                    androidx.compose.ui.Modifier.clip(androidx.compose.foundation.shape.RoundedCornerShape(12.dp)).background(color(surface))
                        .clickable { onSelected.invoke(c) }.padding(12.dp),
                    horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
                ) {
                    treeCall { SettingsNavigationKt.countryFlag(c.code, c.flag, androidx.compose.ui.Modifier.size(48.dp, 32.dp).ui(), it, 0) }
                    androidx.compose.material3.Text(c.name, color = color(text), fontSize = 13.sp, maxLines = 1)
                    androidx.compose.material3.Text(c.dialCode, color = color(secondary), fontSize = 11.sp)
                }
            }
        } else {
            val numbers = (items as NumbersState).availableNumbers
            (scope as androidx.compose.foundation.lazy.LazyListScope).items(numbers.size) { i ->
                val n = numbers[i]
                androidx.compose.foundation.layout.Box(
                    androidx.compose.ui.Modifier.fillMaxWidth().clip(androidx.compose.foundation.shape.RoundedCornerShape(12.dp))
                        .background(color(surface)).clickable { onSelected.invoke(n) },
                ) { treeCall { AvailableNumberItem(n, text, secondary).invoke(null, it, 0) } }
            }
        }
    }
}
