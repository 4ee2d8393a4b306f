/*
 * Adapts the names the row lambdas call to Compose: small wrappers carry a shape, a border or a
 * packed colour, forwarders pass card and surface calls on, and the content classes draw a city
 * row or a login-session row. Each content class is invoked with a composer, wraps its layout in a
 * composable lambda and runs that lambda on the composer with changed flags of 1. Colours travel
 * as packed Long values and become Color through the private color helper, which reads the same
 * bits as an unsigned value. A session row writes into the shared chosen state, which is how the
 * list learns which session was picked.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed.rows

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.teldaren.app.data.models.LoginSession
import unnamed.CardColorSet
import unnamed.ClickAction
import unnamed.ListItemScope

/*
 * The names the tree's ComposableRowLambda (the login sessions' rows, kind 0, and the number
 * search's city rows, kind 1) uses that no built file holds under them, or holds as another thing
 * (unnamed.ColorPalette, CornerShapes, CloseIcons, IconComposables are other shapes); it imports
 * them one by one. The row contents are WRITTEN (the tree has no body for them): their plainest
 * form from ComposableRowLambda's arguments.
 */

private fun color(packed: Long) = Color(packed.toULong())

/** A packed colour, as the row passes it to the surface. */
class ColorPalette(@JvmField val value: Long)

/**
 * Delegates every Shape member to the wrapped shape, so it can go anywhere a Shape is expected.
 */
class RoundShape(shape: Shape) : Shape by shape

/**
 * card() unwraps this to its stroke; a null BorderSpec reaches the card as no border.
 */
class BorderSpec(@JvmField val stroke: BorderStroke)

/**
 * Composer.Empty is the value the composer hands back for a slot that holds nothing yet.
 */
object SlotMarkers { @JvmField val EMPTY: Any? = Composer.Empty }

/**
 * The radius is read as dp, so rounded(12f) gives corners of 12.dp.
 */
object CornerShapes { @JvmStatic fun rounded(radius: Float) = RoundShape(RoundedCornerShape(radius.dp)) }

/**
 * Builds a border of the given width in dp and packed colour, e.g. stroke(c, 1f) gives a 1.dp
 * border in c.
 */
object CloseIcons { @JvmStatic fun stroke(color: Long, width: Float) = BorderSpec(BorderStroke(width.dp, color(color))) }

/**
 * Never returns normally: every call throws ArithmeticException.
 */
object ComposeUtilKt { @JvmStatic fun throwCountOverflow(): Unit = throw ArithmeticException("Count overflow has happened.") }

/** Card(modifier, shape, colors, elevation, border, content). */
object IconComposables {
    /**
     * Passes every argument on unchanged except the border, which is unwrapped to its
     * BorderStroke, or null when no BorderSpec is given.
     */
    @JvmStatic fun card(modifier: Modifier, shape: Shape, colors: CardColorSet, elevation: Any?, border: BorderSpec?, content: Any,
        composer: Composer, changed: Int, mask: Int) =
        unnamed.IconComposables.card(modifier, shape, colors, elevation, border?.stroke, content, composer, changed, mask)
}

/** Surface(modifier, color = container, contentColor = content) { body }; mask 38 leaves shape, elevations and border. */
object SurfaceComposables {
    /**
     * Builds a composable lambda and runs it at once on composer with changed 1; body must be a
     * ComposableLambda, or the cast throws ClassCastException.
     */
    @JvmStatic fun surface(modifier: Modifier, tonal: Float, shadow: Float, container: ColorPalette, content: ColorPalette, border: Any?,
        body: Any, composer: Composer, changed: Int, mask: Int) {
        (@androidx.compose.runtime.Composable {
            // The packed container and content colours are unpacked here, and body runs inside the
            // Surface on the current composer with changed 0.
            Surface(modifier, color = color(container.value), contentColor = color(content.value)) {
                (body as androidx.compose.runtime.internal.ComposableLambda).invoke(currentComposer, 0)
            }
        } as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}

/** A lazy list item's scope under the rows' name. */
class ItemScope(scope: androidx.compose.foundation.lazy.LazyItemScope) : ListItemScope, androidx.compose.foundation.lazy.LazyItemScope by scope

/** The sessions list's state: the session the user chose (written). */
class SessionUiState(@JvmField val activeSessionId: String?)

/** A city row's tap: hands the city on to the search's onCitySelected. */
class NumberClickAction(private val onSelected: Function1<Any?, Any?>, private val city: String, private val kind: Int) : ClickAction {
    /**
     * Passes only the city string, not the row, to onSelected and returns whatever that returns.
     */
    override fun invoke(): Any? = onSelected.invoke(city)
}

/** A city row's content (WRITTEN): the city, and its count of numbers found. */
class NumberRowContent(private val titleColor: Long, private val city: String, private val subtitleColor: Long, private val count: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * composer must be a Composer, or the cast throws ClassCastException; the row is drawn by
     * running a composable lambda on it.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (@androidx.compose.runtime.Composable {
            // Full-width row with 16.dp padding on every side and its children centred vertically.
            Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) lets the city take all width the count leaves, which pushes the count
                // to the row's end.
                Text(city, color = color(titleColor), modifier = Modifier.weight(1f))
                // Smaller 12.sp text in the subtitle colour; a count of 3 reads "3 numbers".
                Text("$count numbers", color = color(subtitleColor), fontSize = 12.sp)
            }
        } as Function2<Composer, Int, Unit>).invoke(composer as Composer, 1)
        // Returns Unit to satisfy the Function3 return type.
        return Unit
    }
}

/** A session row's content (WRITTEN): the device, its address and last use; the current one marked, another one can be chosen to end. */
class SessionRowContent(private val isCurrent: Boolean, private val isActive: Boolean, private val session: LoginSession,
    private val titleColor: Long, private val subtitleColor: Long, private val chosen: androidx.compose.runtime.MutableState<Any?>) :
    Function2<Any?, Any?, Any?> {
    /**
     * Same drawing scheme as the city row: composer must be a Composer, and the layout runs as a
     * composable lambda on it.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (@androidx.compose.runtime.Composable {
            Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // The text column takes all width left beside the trailing label or button.
                androidx.compose.foundation.layout.Column(Modifier.weight(1f)) {
                    // A session with no device name shows "Unknown device".
                    Text(session.device ?: "Unknown device", color = color(titleColor))
                    // Null parts are dropped before joining, so an address and a last-active time
                    // give "address · time", and either one alone appears without the separator.
                    Text(listOfNotNull(session.ipAddress, session.lastActive).joinToString(" · "), color = color(subtitleColor), fontSize = 12.sp)
                }
                // The current session shows a plain label and cannot be picked; any other shows a
                // text button that stores this session in chosen, its label drawn by
                // ComposeContentLambda(11) inside the button's row.
                if (isCurrent) Text("This device", color = color(subtitleColor)) else TextButton({ chosen.value = session }) { unnamed.ComposeContentLambda(11).invoke(unnamed.ButtonRowContent(this), currentComposer, 1) }
            }
        } as Function2<Composer, Int, Unit>).invoke(composer as Composer, 1)
        // Returns Unit to satisfy the Function2 return type.
        return Unit
    }
}
