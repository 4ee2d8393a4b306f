@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import unnamed.ComposeHelpers
import unnamed.ComposeSupport
import unnamed.ContentTarget
import unnamed.DividerSpec
import unnamed.NodeFactory
import unnamed.NodeSetter
import unnamed.NodeUpdater
import unnamed.ScrollPosition
import unnamed.SolidBrush
import unnamed.UiModifier
import unnamed.VectorBuilder
import unnamed.color
import unnamed.composeWith
import unnamed.packed
import unnamed.ui

// The profile screen's names (SettingsContent, DeleteAccountContent import them one by one): names no
// file of package unnamed holds, and names it holds with other members (ThemeDefaults, LayoutHelpers,
// DividerDefaults, IntegerBoxes, ButtonDefaults, ImageVectorBuilder, PathBuilder, ThemeColors, BackIcons,
// BoxLayouts, RowLayouts, IconButtonDefaults, TextFieldDefaults, TextStyleDefaults, ColorUtils, UiNodeSetters,
// AppColors, ButtonStyles, ComposeUtilKt). Each member hands on to the served Compose or the project's helper.

/** The settings screens' remembered states: a served MutableState, also the delete card's da3. */
interface MutableState : unnamed.MutableState, unnamed.da3

class SettingsState(state: androidx.compose.runtime.MutableState<Any?>) : MutableState, androidx.compose.runtime.MutableState<Any?> by state

/** The column scope a card hands to its content (the delete card's kind casts it). */
interface ComposerEvent : ColumnScope

class ColumnEvent(scope: ColumnScope) : ComposerEvent, ColumnScope by scope

/** The arrangements' alignment argument (spacedBy's; none here). */
class ColorDefaults private constructor() {
    companion object { @JvmField val defaults = ColorDefaults() }
}

/** Arrangement.spacedBy([space]). */
class IconOptions(space: Float, rtlMirror: Boolean, alignment: ColorDefaults?) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

class ColorSpec(alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment
class AlignmentSpec(alignment: Alignment.Vertical) : Alignment.Vertical by alignment

object ThemeDefaults {
    @JvmField val defaultTint = ColorSpec(Alignment.Start)
    @JvmField val rowAlignment = AlignmentSpec(Alignment.CenterVertically)
    @JvmField val contentAlignment = unnamed.BoxAlignment(Alignment.Center)
    @JvmField val typography = TypographySet(androidx.compose.material3.Typography())
    @JvmField val shapes = androidx.compose.material3.Shapes()
    /** The end-session confirmation's button label: the tree's ComposeContentLambda case 11 ("End session"). */
    @JvmField val buttonContent = unnamed.ComposeContentLambda(11)
    @JvmStatic fun missedCallIcon() = unnamed.IconImage(Icons.Filled.Call)
    @JvmStatic fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, mask: Int) = composeWith(composer) {
        androidx.compose.material3.HorizontalDivider(modifier ?: Modifier)
    }
    /** Case 5: confirming a call; [onConfirm] runs on confirmation, [onDismiss] else. */
    @JvmStatic fun dialog(action: ConfirmCallAction, onConfirm: unnamed.ClickAction, onDismiss: unnamed.ClickAction, composer: Composer, changed: Int) =
        composeWith(composer) {
            androidx.compose.material3.AlertDialog(
                onDismissRequest = { onDismiss.invoke() },
                confirmButton = { androidx.compose.material3.TextButton({ action.invoke(); onConfirm.invoke() }) { Text("Call") } },
                dismissButton = { androidx.compose.material3.TextButton({ onDismiss.invoke() }) { Text("Cancel") } },
                text = { Text("Start the call?") },
            )
        }
}

/** A layout's measure policy. */
class forwardRefCall(policy: MeasurePolicy) : MeasurePolicy by policy
class BoxMeasurePolicy(policy: MeasurePolicy) : MeasurePolicy by policy

object IconHelpers {
    /** The column's measure policy (columnMeasurePolicy) with [arrangement] and [alignment]. */
    @JvmStatic fun rememberIcon(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): forwardRefCall =
        forwardRefCall(unnamed.Columns.columnPolicy(arrangement, alignment, composer, changed))
}

object LayoutHelpers {
    @JvmField val columnMeasurePolicy: Arrangement.Vertical = Arrangement.Top
    @JvmField val TOP_ARRANGEMENT: Arrangement.Vertical = Arrangement.Top
    @JvmStatic fun applyModifier(composer: Composer, modifier: Modifier): UiModifier = unnamed.LayoutHelpers.applyModifier(composer, modifier)
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): UiModifier = unnamed.LayoutHelpers.applyModifier(composer, modifier)
    /** The tab indicator's offset to its tab ([ModifierLambda]). */
    @JvmStatic fun composedWith(modifier: Modifier, transform: ModifierLambda): UiModifier = transform.apply(modifier).ui()
}

class NodeFactories private constructor() {
    companion object { @JvmField val factories: Any = ComposeUiNode.Companion }
}

/** The layout node's constructor. */
class ConstructorLambda(factory: NodeFactory) : () -> ComposeUiNode by factory

/** A layout node's property setter. */
class UpdateFunction(@JvmField val setter: NodeSetter)

object ComposeNodeFns {
    @JvmField val constructor = ConstructorLambda(unnamed.ComposeNodes.constructor)
    @JvmField val setPainter = UpdateFunction(unnamed.ComposeNodes.setMeasurePolicy)
    @JvmField val setInput = UpdateFunction(unnamed.ComposeNodes.setLocals)
    @JvmField val setKey = UpdateFunction(unnamed.ComposeNodes.setKeyHash)
    @JvmField val setModifier = UpdateFunction(unnamed.ComposeNodes.setModifier)
}

object ComposeSetters {
    @JvmStatic fun set(composer: Composer, setter: UpdateFunction, value: Any?) = NodeUpdater.set(composer, setter.setter, value)
}

object CompositeKeys {
    @JvmStatic fun setIntAndPut(value: Int, composer: Composer, key: Int, setter: UpdateFunction) =
        ComposeHelpers.applyKeyHash(value, composer, key, setter.setter)
}

object UiNodeSetters {
    @JvmField val CONSTRUCTOR = unnamed.ComposeNodes.constructor
    @JvmField val SET_MEASURE_POLICY = unnamed.ComposeNodes.setMeasurePolicy
    @JvmField val SET_LOCALS = unnamed.ComposeNodes.setLocals
    @JvmField val SET_KEY_HASH = unnamed.ComposeNodes.setKeyHash
    @JvmField val SET_MODIFIER = unnamed.ComposeNodes.setModifier
}

object DividerDefaults {
    @JvmStatic fun spacing(radius: Float): DividerSpec = unnamed.DividerDefaults.rounded(radius)
}

object ShapeHelpers {
    @JvmStatic fun clip(modifier: Modifier, shape: DividerSpec): UiModifier = modifier.clip(shape).ui()
}

object IntegerBoxes {
    @JvmStatic fun changedFlags(flags: Int): Int = unnamed.ComposeFlags.updateChangedFlags(flags)

    /** Case 7: the call in progress of [manager] in the app's call overlay; [first] ends it, [second] opens the call screen. */
    @JvmStatic fun callManagerScreen(manager: com.teldaren.app.service.CallManager, first: unnamed.ClickAction, second: unnamed.ClickAction, composer: Composer, changed: Int) =
        composeWith(composer) {
            val call = manager.callState.collectAsState()
            unnamed.CallOverlay(call.value, { first.invoke() }, {}, {}, {}, { second.invoke() })
        }

    /** Case 13: the settings page: the tree's menu (SettingsNavigationKt.settingsNavigation); a row's tap runs [navigate], which the tree gives as an action without an argument. */
    @JvmStatic fun settingsNavScreen(navigate: unnamed.ClickAction, onBack: unnamed.ClickAction, viewModel: com.teldaren.app.ui.settings.SettingsViewModel, composer: Composer, changed: Int) =
        composeWith(composer) {
            val inner = unnamed.ComposerImpl.of(currentComposer)
            unnamed.SettingsNavigationKt.settingsNavigation({ _: Any? -> navigate.invoke() }, inner, 0)
            inner.flush()
        }
    @JvmStatic fun rememberScrollState(composer: Composer): ScrollPosition = ComposeSupport.rememberScrollPosition(composer)
    @JvmStatic fun verticalScroll(modifier: Modifier, position: ScrollPosition): UiModifier = ComposeSupport.verticalScroll(modifier, position)

    /** A settings section: its [icon] and [title] above a card holding [body]. */
    @JvmStatic fun sectionHeader(title: String, icon: ContentTarget, body: Any, composer: Composer, changed: Int) = composeWith(composer) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(Modifier.padding(start = 4.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Icon(icon.image, null, Modifier.padding(end = 0.dp))
                Text(title)
            }
            Card(Modifier.fillMaxWidth()) { unnamed.Slots.run(body, ColumnEvent(this), currentComposer) }
        }
    }
}

object ButtonDefaults {
    /** A card in [container] and [content] colours with [shape]; [body] is its column content. */
    @JvmStatic fun button(
        modifier: Modifier, elevation: Float, unused: Float, container: ColorPalette, content: ColorPalette, shape: DividerSpec,
        body: Any, composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        Card(modifier, shape = shape, colors = CardDefaults.cardColors(containerColor = color(container.value), contentColor = color(content.value))) {
            unnamed.Slots.run(body, ColumnEvent(this), currentComposer)
        }
    }
}

/** The PERSONAL INFORMATION section's icon (Icons.Filled.Person). */
object TextStyles {
    @JvmStatic fun bodyStyle() = ContentTarget(Icons.Filled.Person)
}

object SecurityIcons { @JvmField var securityIcon: ContentTarget? = null }
object WarningIcons { @JvmField var warningIcon: ContentTarget? = null }
object PathConstants { @JvmField val defaultFillType = 0 }

/** ImageVector.Builder; build gives the icon as the screens hold it. */
class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    private val builder = VectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask)

    fun build() = ContentTarget(builder.build().image)

    companion object {
        @JvmStatic @JvmName("addPath\$default") fun addPathDefault(
            builder: ImageVectorBuilder, nodes: List<PathNode>, fillType: Int, fill: SolidBrush?, stroke: SolidBrush?,
            strokeAlpha: Float, strokeCap: Int, strokeJoin: Int, strokeMiter: Float, mask: Int,
        ) = VectorBuilder.addPath(builder.builder, nodes, fillType, fill, stroke, strokeAlpha, strokeCap, strokeJoin, strokeMiter, mask)
    }
}

/**
 * The profile icons' path. The tree's names for its commands are others than the commands its numbers
 * draw (Filled.Security "M12,1L3,5v6c0,5.55 ...V5l-9,-4z", Filled.Warning "M1,21h22L12,2 ..."): each
 * name hands on to the command the path has there.
 */
class PathBuilder(unused: Int, unusedFlag: Boolean) {
    private val builder = androidx.compose.ui.graphics.vector.PathBuilder()
    @JvmField val nodes: List<PathNode> = builder.nodes

    fun moveTo(x: Float, y: Float) = apply { builder.moveTo(x, y) }
    fun lineTo(x: Float, y: Float) = apply { builder.lineTo(x, y) }
    fun horizontalLineTo(dy: Float) = apply { builder.verticalLineToRelative(dy) }
    fun verticalLineTo(dx: Float) = apply { builder.horizontalLineToRelative(dx) }
    fun curveTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = apply { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun reflectiveCurveTo(dx: Float, dy: Float) = apply { builder.lineToRelative(dx, dy) }
    fun close() = apply { builder.close() }
}

object ThemeColors { @JvmField val onSurface = packed(androidx.compose.ui.graphics.Color(0xFF1C1B1F)) }

object BackIcons {
    @JvmField val shape = RectangleShape
    @JvmField val backButtonIcon = unnamed.IconImage(Icons.AutoMirrored.Filled.ArrowBack)
    @JvmField val dialogButtonIcon = unnamed.IconImage(Icons.Filled.Check)
}

object BoxLayouts {
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = unnamed.BoxLayouts.policy(alignment, propagateMinConstraints)
    @JvmStatic fun boxLayout(alignment: Alignment, propagateMinConstraints: Boolean) =
        BoxMeasurePolicy(unnamed.BoxLayouts.measurePolicy(alignment, propagateMinConstraints))
}

object RowLayouts {
    @JvmStatic fun rowLayout(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        unnamed.RowLayouts.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

object IconButtonDefaults {
    @JvmStatic fun Icon(image: ContentTarget, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        unnamed.IconButtonDefaults.icon(image, description, modifier, tint, composer, changed, mask)
}

/** Font weights under the profile screen's name. */
class TextStyleDefaults(weight: androidx.compose.ui.text.font.FontWeight) : unnamed.FontWeights(weight) {
    companion object {
        @JvmField val titleStyle = TextStyleDefaults(androidx.compose.ui.text.font.FontWeight.SemiBold)
        @JvmField val SEMI_BOLD = TextStyleDefaults(androidx.compose.ui.text.font.FontWeight.SemiBold)
    }
}

object TextFieldDefaults {
    /** Text: the section title's. */
    @JvmStatic fun sectionTitle(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: unnamed.FontWeights?,
        fontFamily: Any?, letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, composer: Composer,
        changed: Int, changed1: Int, mask: Int,
    ) = unnamed.TextFieldDefaults.Text(text, modifier, color, fontSize, null, fontWeight, null, letterSpacing, null, lineHeight, overflow,
        softWrap, maxLines, minLines, null, composer, changed, changed1, mask)
}

object ColorUtils {
    @JvmStatic fun fontSize(sp: Int): Long = unnamed.TextUnits.sp(sp)
    @JvmStatic fun sp(sp: Int): Long = unnamed.TextUnits.sp(sp)
    @JvmStatic fun lineHeight(sp: Double): Long = unnamed.TextUnits.spOf(sp)
}

// DeleteAccountContent's names.

/** Column spacing: Arrangement.spacedBy([space]) aligned to [alignment]'s edge. */
class SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: VerticalAlign) :
    Arrangement.Vertical by Arrangement.spacedBy(space.dp, alignment.alignment)

class VerticalAlign private constructor(@JvmField val alignment: Alignment.Vertical) {
    companion object { @JvmField val TOP = VerticalAlign(Alignment.Top) }
}

/** A call-log row's click (kind 0 of the list the tree's call-log screens draw): the row opens nothing more here. */
class ClickHandlerLambda(private val kind: Int) : unnamed.ClickAction {
    override fun invoke(): Any? = Unit
}

/**
 * A state's click: kind 8 the delete card's button (shows the confirmation held in [state]); kinds 9-12
 * the call filter's rows and radios (9, 10 "missed", 11, 12 "voicemail").
 */
class StateLambda(private val state: unnamed.da3, private val kind: Int) : unnamed.ClickAction {
    override fun invoke(): Any? {
        state.value = when (kind) { 9, 10 -> "missed"; 11, 12 -> "voicemail"; else -> true }
        return Unit
    }
}

/** A pager's current page. */
interface PageState {
    fun currentPage(): Int
    fun getCurrentPage(): Int = currentPage()
}

class PagerPageState(@JvmField val pager: androidx.compose.foundation.pager.PagerState) : PageState {
    override fun currentPage() = pager.currentPage
}

/** One tab's position in a tab row. */
class TabBounds(@JvmField val position: androidx.compose.material3.TabPosition)

/** Kind 6: the indicator's offset to its tab. */
class ModifierLambda(private val bounds: TabBounds, private val kind: Int) {
    @Suppress("DEPRECATION")
    fun apply(modifier: Modifier): Modifier = with(androidx.compose.material3.TabRowDefaults) { modifier.tabIndicatorOffset(bounds.position) }
}

object TabIndicatorDefaults {
    fun indicator(modifier: Modifier, height: Float, color: Long, composer: Composer, changed: Int, mask: Int) = composeWith(composer) {
        androidx.compose.material3.TabRowDefaults.SecondaryIndicator(modifier, height.dp, color(color))
    }
}

object ComposeUtilKt {
    @JvmStatic fun throwIndexOverflow() { throw ArithmeticException("Index overflow has happened.") }
    @JvmStatic fun lastIndex(list: List<*>): Int = list.size - 1
    /** The delete button's label: the tree's ComposeContentLambda case 27 ("Delete Account"). */
    @JvmField val deleteButtonLabel: Any = unnamed.ComposeContentLambda(27)
}

object ButtonStyles {
    @JvmField val CONTENT_PADDING = unnamed.ButtonStyles.contentPadding
    @JvmStatic fun colors(container: Long, content: Long, composer: Composer, mask: Int) = unnamed.ButtonStyles.outlinedColors(container, content, composer, 0)
}

object ButtonComposables {
    /** TextButton running [onClick] with [label]'s text (ComposeLambda's). */
    @JvmStatic fun textButton(onClick: NoArgFunction, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?, label: Any,
                              composer: Composer, changed: Int, mask: Int) = composeWith(composer) {
        androidx.compose.material3.TextButton({ onClick.invoke() }, modifier ?: Modifier) { Text(HelpButtons.label(label)) }
    }

    /** Button running [onClick] in [colors] and [shape], with [label]'s text (ComposeLambda's). */
    @JvmStatic fun button(onClick: NoArgFunction, modifier: Modifier?, enabled: Boolean, shape: unnamed.RoundedShape, colors: unnamed.ButtonColorSet,
                          elevation: Any?, border: Any?, padding: Any?, label: Any, composer: Composer, changed: Int, mask: Int) = composeWith(composer) {
        androidx.compose.material3.Button({ onClick.invoke() }, modifier ?: Modifier, shape = shape, colors = colors.colors ?: androidx.compose.material3.ButtonDefaults.buttonColors()) { Text(HelpButtons.label(label)) }
    }

    /** OutlinedButton running [onClick]; [label] is its row content. */
    @JvmStatic fun outlinedButton(
        onClick: unnamed.ClickAction, modifier: Modifier, enabled: Boolean, shape: DividerSpec, colors: unnamed.ButtonColorsSpec,
        border: androidx.compose.foundation.BorderStroke?, contentPadding: Any?, label: Any, composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        OutlinedButton({ onClick.invoke() }, modifier, shape = shape, colors = colors.colors ?: androidx.compose.material3.ButtonDefaults.outlinedButtonColors(), border = border) {
            val inner = unnamed.ComposerImpl.of(currentComposer)
            (label as unnamed.ComposeContentLambda).invoke(unnamed.ButtonRowContent(this), inner, 1)
            inner.flush()
        }
    }
}

object Equality {
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
