/*
 * Builds the call-end vector from path data on first use and shares that one vector across every
 * icon handed out.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/** Filled.CallEnd (the incoming call's decline; material-icons-extended, which holds it, is not served). */
object CallEndIcons {
    /**
     * Built once, on the first callEndIcon call, then reused.
     */
    private val icon by lazy {
        // The icon is 24 dp square over a 24 by 24 viewport, so path units map one to one onto dp,
        // and it is filled black.
        ImageVector.Builder("Filled.CallEnd", 24.dp, 24.dp, 24f, 24f).addPath(
            addPathNodes(
                "M12 9c-1.6 0-3.15.25-4.6.72v3.1c0 .39-.23.74-.56.9-.98.49-1.87 1.12-2.66 1.85-.18.18-.43.28-.7.28-.28 0-.53-.11-.71-.29" +
                    "L.29 13.08c-.18-.17-.29-.42-.29-.7 0-.28.11-.53.29-.71C3.34 8.78 7.46 7 12 7s8.66 1.78 11.71 4.67c.18.18.29.43.29.71 " +
                    "0 .28-.11.53-.29.71l-2.48 2.48c-.18.18-.43.29-.71.29-.27 0-.52-.11-.7-.28-.79-.74-1.69-1.36-2.67-1.85-.33-.16-.56-.5" +
                    "-.56-.9v-3.1C15.15 9.25 13.6 9 12 9z",
            ),
            fill = SolidColor(Color.Black),
        ).build()
    }
    /**
     * Each call wraps the same cached vector in a new VectorIcon.
     */
    @JvmStatic fun callEndIcon() = VectorIcon(icon)
}
