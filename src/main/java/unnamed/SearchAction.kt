/*
 * Runs the number search when tapped. It reads the area-code and contains state values at click
 * time, not at construction, passes them to onSearch in that order, and returns what onSearch
 * returns.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.material.icons.filled.Search

/** The Search button of browseNumbers: hands the area code and "contains" texts to [onSearch]. */
class SearchAction(
    private val onSearch: Function2<Any?, Any?, Any?>, private val areaCode: androidx.compose.runtime.State<*>,
    private val contains: androidx.compose.runtime.State<*>, private val kind: Int,
) : ClickAction {
    override fun invoke(): Any? = onSearch.invoke(areaCode.value, contains.value)
}
