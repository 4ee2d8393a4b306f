package unnamed.settings

/**
 * The two calls ComposeContentLambda makes under the name UiHelpers (it imports this class): the
 * tree's unnamed.UiHelpers is a merged class that holds neither (Intrinsics.areEqual and Color(Long)).
 */
object UiHelpers {
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second
    @JvmStatic fun shiftColorLong(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
}
