/*
 * Supplies the call history screen's helpers: forwarding objects to shared package helpers,
 * Compose wrappers run inside composeWith, restart blocks for the list's composables, and the
 * small function classes the rows hand around. Colours are kept as packed Long values through
 * packedColor, and states created during composition are caught in a local inside composeWith and
 * returned wrapped. ListContentParams replays CallLogComposables.CallLogList, whose items are
 * keyed by KeySelector and KeyMapper and drawn by VoicemailItemContent, while each tap, play or
 * delete handler closes over one item. A voicemail row's swipe-to-delete joins ActionWrapper,
 * DensityLambda, ContentLambda, SheetConfirmValueChange, ComposeLambdaHolder and SwipeBackground
 * around one SwipeToDismissBoxState held in ValueObserver. The two suspend actions push a new
 * filter or query into the voicemail view model and reload it.
 */
@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed.calls

import android.media.MediaPlayer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.teldaren.app.ui.voicemail.VoicemailViewModel
import kotlinx.coroutines.flow.StateFlow
import unnamed.*

// The call history's names (CallLogComposables and its rows) that no built file holds, written
// in their plainest form from their callers; CallLogComposables points at them with single-type
// imports. Branches of merged classes stand here under their tree names (as unnamed/msgs does).

private fun packedColor(color: Color): Long = color.value.toLong()

/** A node property setter as the call history's rows hand it to [ComposeSetter.set]. */
class Setter(@JvmField val node: NodeSetter)

/** ComposeUiNode's constructor and setters (the rows name locals "density" and the key hash "composition local"). */
object NodeInitializers {
    // Each setter is wrapped in Setter so that ComposeSetter.set can unwrap it. setDensity holds
    // ComposeNodes.setLocals and setCompositionLocal holds ComposeNodes.setKeyHash.
    @JvmField val constructor: ComposeNodeFactory = ComposeNodes.constructor
    @JvmField val setMeasurePolicy = Setter(ComposeNodes.setMeasurePolicy)
    @JvmField val setDensity = Setter(ComposeNodes.setLocals)
    @JvmField val setCompositionLocal = Setter(ComposeNodes.setKeyHash)
    @JvmField val setModifier = Setter(ComposeNodes.setModifier)
}

object ComposeSetter {
    /**
     * Unwraps the Setter and hands the composer, the node hook and the value to NodeUpdater.set.
     */
    @JvmStatic fun set(composer: androidx.compose.runtime.Composer, setter: Setter, value: Any?) = NodeUpdater.set(composer, setter.node, value)
}

object Helpers {
    /**
     * Forwards to ComposeHelpers.updateKeyHash with the setter unwrapped; value is the hash and
     * key the group key.
     */
    @JvmStatic fun setIntAndPut(value: Int, composer: androidx.compose.runtime.Composer, key: Int, setter: Setter) =
        ComposeHelpers.updateKeyHash(value, composer, key, setter.node)
    /** Ends three nodes or groups, innermost first. */
    @JvmStatic fun setThreeFlags(composer: ComposerImpl, first: Boolean, second: Boolean, third: Boolean) {
        // The three flags must come in the reverse of the order their nodes or groups were opened,
        // since each end closes the innermost one still open.
        composer.end(first); composer.end(second); composer.end(third)
    }
}

object UiNode { @JvmField val Companion: Any = UiNodeCompanion }

object LayoutHelpers {
    /**
     * Top and Start are Compose's default arrangements for a Column and a Row, wrapped in the
     * types the rows expect.
     */
    @JvmField val verticalAlignment = VerticalArrangement(Arrangement.Top)
    @JvmField val horizontalAlignment = HorizontalArrangement(Arrangement.Start)
    /**
     * Resolves the modifier against the composer through the parent package's
     * LayoutHelpers.applyModifier.
     */
    @JvmStatic fun measureNode(composer: androidx.compose.runtime.Composer, modifier: Modifier): UiModifier =
        unnamed.LayoutHelpers.applyModifier(composer, modifier)
}

object ThemeDefaults {
    /**
     * Each Compose alignment is wrapped once in the type of the parameter it feeds: BoxAlignment,
     * HorizontalAlignment or VerticalAlignment.
     */
    @JvmField val center = BoxAlignment(Alignment.Center)
    @JvmField val topStart = BoxAlignment(Alignment.TopStart)
    @JvmField val topEnd = BoxAlignment(Alignment.TopEnd)
    @JvmField val bottomEnd = BoxAlignment(Alignment.BottomEnd)
    @JvmField val start = HorizontalAlignment(Alignment.Start)
    @JvmField val end = HorizontalAlignment(Alignment.End)
    @JvmField val centerHorizontally = HorizontalAlignment(Alignment.CenterHorizontally)
    @JvmField val centerVertically = VerticalAlignment(Alignment.CenterVertically)
}

object IconFactory {
    /**
     * Forwards to RowPolicies, which supplies the measure policy for a Row with this arrangement
     * and alignment.
     */
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: androidx.compose.runtime.Composer, changed: Int) =
        RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

object RowColumnLayout {
    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: androidx.compose.runtime.Composer, changed: Int) =
        ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, changed)
    /**
     * Rebuilds a spacedBy arrangement from the stored space, read as dp; a space of 8 becomes
     * Arrangement.spacedBy(8.dp, Alignment.CenterVertically).
     */
    @JvmStatic fun columnMeasurePolicy(arrangement: SpacedArrangement, alignment: Alignment.Horizontal, composer: androidx.compose.runtime.Composer, changed: Int) =
        ColumnPolicies.columnMeasurePolicy(Arrangement.spacedBy(arrangement.space.dp, Alignment.CenterVertically), alignment, composer, changed)
}

interface BoxMeasurePolicy : androidx.compose.ui.layout.MeasurePolicy
/**
 * Every measuring call is delegated to the wrapped Compose policy; the class adds only the
 * BoxMeasurePolicy type the rows ask for.
 */
private class BoxPolicy(policy: androidx.compose.ui.layout.MeasurePolicy) : BoxMeasurePolicy, androidx.compose.ui.layout.MeasurePolicy by policy

object BoxMeasure {
    /**
     * Builds a new policy on each call; with propagateMinConstraints true, the parent's minimum
     * size is passed down to the children.
     */
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): BoxMeasurePolicy =
        BoxPolicy(BoxPolicies.boxMeasurePolicy(alignment, propagateMinConstraints))
}

object ArrangementAligners { @JvmField val horizontalCenter: Alignment.Horizontal = Alignment.CenterHorizontally }

object ColumnScopeImpl


/** The composition-local keys the rows read (a served CompositionLocal). */
object CompositionLocals { @JvmField val LocalDensity: CompositionLocal<Density> = androidx.compose.ui.platform.LocalDensity }
/**
 * Exposes the package's dark-theme composition local under the Boolean type the rows read it as.
 */
object PlaybackState { @JvmField val localDarkTheme: CompositionLocal<Boolean> = unnamed.ThemeLocals.localDarkTheme as CompositionLocal<Boolean> }

/** A call's colours: a packed ARGB value under the rows' name. */
class ColorPalette(@JvmField val value: Long) {
    companion object {
        /**
         * Both defaults are packed Long values, not ColorPalette instances; callers wrap them when
         * they need one.
         */
        @JvmField val defaultIconTint = packedColor(Color.White)
        @JvmField val defaultBadgeColor = packedColor(Color(0xFF6B7280))
    }
}

/** A history row's direction icon with its tint and badge colour. */
class CallTypeColors(@JvmField val icon: Any?, @JvmField val containerColor: Any?, @JvmField val contentColor: Any?)

object CallColors {
    /**
     * Maps the row's four call outcomes onto the shared CallColors; an outgoing call uses the
     * primary colour.
     */
    @JvmField val missedColor = unnamed.CallColors.missed
    @JvmField val failedColor = unnamed.CallColors.failed
    @JvmField val incomingColor = unnamed.CallColors.inbound
    @JvmField val outgoingColor = unnamed.CallColors.primary
}

object CallIcons {
    @JvmStatic fun missedCallIcon() = MiscComposables.missedCallIcon()
    /** The avatar's online dot: a green circle with a white ring. */
    @JvmStatic fun StatusDot(modifier: Modifier, size: Float, inner: Float, composer: androidx.compose.runtime.Composer, changed: Int) = composeWith(composer) {
        Box(modifier.size(size.dp).background(Color.White, CircleShape), contentAlignment = Alignment.Center) {
            Box(Modifier.size(inner.dp).background(Color(0xFF16A34A), CircleShape))
        }
    }
}

object ComposeScope_effect {
    @JvmStatic fun outgoingCallIcon() = unnamed.CallIcons.outgoing()
    /**
     * The effect starts when the row enters composition and restarts, cancelling the running
     * block, whenever key1 or key2 changes; runTask runs the suspend block in the effect's
     * coroutine scope.
     */
    @JvmStatic fun LaunchedEffect(key1: Any?, key2: Any?, block: SuspendFunction2, composer: androidx.compose.runtime.Composer) = composeWith(composer) {
        LaunchedEffect(key1, key2) { runTask(block, this) }
    }
    /**
     * Forwards to Effects.DisposableEffect, whose effect's dispose step runs when key changes or
     * the row leaves composition.
     */
    @JvmStatic fun DisposableEffect(key: Any?, effect: Function1<*, *>, composer: androidx.compose.runtime.Composer) = Effects.DisposableEffect(key, effect, composer)
}

object ClipHelpers {
    /**
     * Forwards to ClipModifiers.clip; drawing is cut to the shape's outline.
     */
    @JvmStatic fun clip(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape): UiModifier = ClipModifiers.clip(modifier, shape)
    @JvmStatic fun incomingCallIcon() = unnamed.CallIcons.incoming()
}

object ClipShapes { @JvmField val circle = RoundShape(CircleShape) }
/**
 * Every Shape call is delegated to the wrapped shape; the class only gives it the type the rows
 * name.
 */
class RoundShape(shape: androidx.compose.ui.graphics.Shape) : androidx.compose.ui.graphics.Shape by shape

object StopIcons { @JvmStatic fun stopIcon() = unnamed.CallIcons.stop() }
object TextColorDefaults { @JvmStatic fun recordingIcon() = ScreenParts.recordingIcon() }
object ComposeSupport {
    @JvmStatic fun playIcon() = ButtonsAndIcons.playIcon()
    /**
     * A value saved earlier is restored through the saver; otherwise init runs once, and the !!
     * makes a null from init throw. A change in any of inputs discards the remembered value and
     * runs init again. The local carries the value out of composition.
     */
    @JvmStatic fun rememberSaveable(inputs: Array<Any?>, saver: ComposeLambdaHolder, init: ClickAction, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int): Any? {
        var value: Any? = null
        composeWith(composer) {
            value = androidx.compose.runtime.saveable.rememberSaveable(*inputs, saver = saver.saver) { init.invoke()!! }
        }
        return value
    }
}

object IntegerBoxes { @JvmStatic fun phoneIcon() = ContentTarget(Icons.Filled.Phone) }

object Spacers {
    /**
     * Forwards to Widgets.spacer, which draws a spacer with the given modifier in the given
     * composer.
     */
    @JvmStatic fun Spacer(composer: androidx.compose.runtime.Composer, modifier: Modifier) = Widgets.spacer(composer, modifier)
}

object TextViews {
    /**
     * Arguments pass through unchanged and in order to TextComposables.Text.
     */
    @JvmStatic fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: unnamed.FontWeights?,
        fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long, textAlign: TextAlignment?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, composer: androidx.compose.runtime.Composer,
        changed: Int, changed1: Int, mask: Int,
    ) = TextComposables.Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, composer, changed, changed1, mask)
}

object IconViews {
    /**
     * Forwards every argument to IconComposables.Icon.
     */
    @JvmStatic fun Icon(icon: ContentTarget, description: String?, modifier: Modifier, tint: Long, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) =
        IconComposables.Icon(icon, description, modifier, tint, composer, changed, mask)
}

class FontWeights(weight: androidx.compose.ui.text.font.FontWeight) : unnamed.FontWeights(weight) {
    companion object {
        /**
         * titleWeight and headerWeight are both SemiBold but separate instances; initialsWeight is
         * Bold.
         */
        @JvmField val titleWeight = FontWeights(androidx.compose.ui.text.font.FontWeight.SemiBold)
        @JvmField val headerWeight = FontWeights(androidx.compose.ui.text.font.FontWeight.SemiBold)
        @JvmField val initialsWeight = FontWeights(androidx.compose.ui.text.font.FontWeight.Bold)
    }
}

object ColorUtils {
    /**
     * Both return the packed Long form of an sp size from TextUnits, one from an Int and one from
     * a Double.
     */
    @JvmStatic fun sp(sp: Int): Long = TextUnits.sp(sp)
    @JvmStatic fun spFromDouble(sp: Double): Long = TextUnits.spDecimal(sp)
}

/** The history's times: "HH:mm" for today's rows, else "MMM d"; day sections as CallLogComposables.sectionOrder names them. */
object DateTimeUtils {
    @JvmField val timeFormatter: java.time.format.DateTimeFormatter = unnamed.DateTimeUtils.TIME_FORMATTER
    @JvmStatic fun formatTime(timestamp: String?): String = unnamed.DateTimeUtils.formatTime(timestamp)
    /**
     * Today's rows show the clock time from formatTime; other days show a short month name and the
     * day number in US English. A timestamp that no format in localDate can parse comes back
     * unchanged, and null becomes an empty string.
     */
    @JvmStatic fun formatDate(timestamp: String?): String = localDate(timestamp)?.let {
        if (it == java.time.LocalDate.now()) formatTime(timestamp) else it.format(java.time.format.DateTimeFormatter.ofPattern("MMM d", java.util.Locale.US))
    } ?: (timestamp ?: "")
    @JvmStatic fun sectionLabel(timestamp: String?): String {
        val day = localDate(timestamp) ?: return "Older"
        // days counts whole calendar days from the row's local date to today.
        val days = java.time.temporal.ChronoUnit.DAYS.between(day, java.time.LocalDate.now())
        // 0 days, or a date in the future, gives Today; 1 gives Yesterday; 2 to 6 give the short
        // weekday name, such as Mon; 7 to 13 give Last Week; 14 or more gives Older, as does an
        // unparsable timestamp.
        return when {
            days <= 0L -> "Today"
            days == 1L -> "Yesterday"
            days < 7L -> day.dayOfWeek.getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.US)
            days < 14L -> "Last Week"
            else -> "Older"
        }
    }
    /**
     * Tries three forms in turn: a date-time with an offset, moved into the device's zone; then an
     * instant; then a zone-less date-time taken as it stands. The first that parses wins, and if
     * none parse the result is null.
     */
    private fun localDate(timestamp: String?): java.time.LocalDate? = timestamp?.let {
        runCatching { java.time.OffsetDateTime.parse(it).atZoneSameInstant(java.time.ZoneId.systemDefault()).toLocalDate() }.getOrNull()
            ?: runCatching { java.time.Instant.parse(it).atZone(java.time.ZoneId.systemDefault()).toLocalDate() }.getOrNull()
            ?: runCatching { java.time.LocalDateTime.parse(it).toLocalDate() }.getOrNull()
    }
}

object ConcatStringAppender {
    /**
     * Joins three non-null strings in order.
     */
    @JvmStatic fun concat(a: String, b: String, c: String): String = a + b + c
    /** A fixed-height spacer inside a replace group of the given key (the group stays open for its caller to end). */
    @JvmStatic fun spacedGroup(composer: ComposerImpl, key: Int, modifier: Modifier, height: Float, same: ComposerImpl) {
        composer.startReplaceGroup(key)
        Widgets.spacer(composer, modifier.then(Modifier.height(height.dp)))
    }
}

object PlayButtonColors {
    /**
     * The play button's background for each theme, packed once when the object loads.
     */
    @JvmField val darkBackground = packedColor(Color(0xFF374151))
    @JvmField val lightBackground = packedColor(Color(0xFFE5E7EB))
}
object PlayIconColors {
    @JvmField val dark = IconPalette.onDark
    @JvmField val light = packedColor(Color(0xFF111827))
}

/**
 * Crop scales the image to fill its bounds, keeping its aspect ratio, and trims whatever
 * overflows.
 */
object ButtonTints { @JvmField val crop: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Crop }

object CollectOnState {
    /**
     * Coil loads the model asynchronously and draws it with the given scale, inside the given
     * composer.
     */
    @JvmStatic fun AsyncImage(model: Any?, description: String?, modifier: Modifier, scale: androidx.compose.ui.layout.ContentScale, composer: androidx.compose.runtime.Composer, changed: Int) =
        composeWith(composer) { coil.compose.AsyncImage(model, description, modifier, contentScale = scale) }
}

/** An avatar's colours from its name: one of six pairs, by the name's hash. */
object AvatarPalettes {
    /**
     * Each colour is stored as a packed ARGB number with full opacity in the top byte.
     */
    private val palettes = listOf(0xFF2563EB, 0xFF16A34A, 0xFFDC2626, 0xFF9333EA, 0xFFEA580C, 0xFF0891B2)
    /**
     * floorMod keeps the index in 0 to 5 even when hashCode is negative: a hash of -7 gives
     * floorMod(-7, 6) = 5, where % would give -1 and fail the lookup. The same name always picks
     * the same colour, and the second colour is always white.
     */
    @JvmStatic fun avatarPalette(name: String): ColorPair =
        ColorPair(ColorPalette(packedColor(Color(palettes[Math.floorMod(name.hashCode(), palettes.size)]))), ColorPalette(packedColor(Color.White)))
}

object CollectionUtilsKt {
    /**
     * Both throw NoSuchElementException on an empty list.
     */
    @JvmStatic fun first(list: List<*>): Any? = list.first()
    @JvmStatic fun last(list: List<*>): Any? = list.last()
    @JvmStatic fun joinToString(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: Any?, mask: Int): String =
        items.joinToString(separator)
    /**
     * Returns a new list; the sort is stable, so items the comparator counts as equal keep their
     * order.
     */
    @JvmStatic fun sortedWith(comparator: java.util.Comparator<Any?>, items: Iterable<*>): List<Any?> = (items as Iterable<Any?>).sortedWith(comparator)
}

object StateFactory {
    @JvmStatic fun formatNumber(number: String): String = ComposeStateUtils.formatNumber(number)
    /**
     * Forwards to the package's StateFactory, whose state lets Compose redraw readers when its
     * value changes.
     */
    @JvmStatic fun mutableStateOf(value: Any?) = unnamed.StateFactory.mutableStateOf(value)
    /**
     * The returned value always follows the value passed at the latest recomposition, without
     * restarting effects that read it; the local carries the remembered state out of composition.
     */
    @JvmStatic fun rememberUpdatedState(value: Any?, composer: androidx.compose.runtime.Composer): ObservableState {
        var state: androidx.compose.runtime.State<Any?>? = null
        composeWith(composer) { state = rememberUpdatedState(value) }
        return ObservableState(UpdatedState(state!!))
    }
}
/**
 * Presents a read-only State as a MutableState: reads go to the wrapped state, while the setter
 * and the function from component2 do nothing.
 */
private class UpdatedState(private val state: androidx.compose.runtime.State<Any?>) : androidx.compose.runtime.MutableState<Any?> {
    override var value: Any?
        get() = state.value
        set(@Suppress("UNUSED_PARAMETER") v) {}
    override fun component1() = value
    override fun component2(): (Any?) -> Unit = {}
}

/** Composer.Empty under the rows' name. */
class EmptyMarker private constructor()
/**
 * The marker Compose keeps in a slot that nothing has been remembered into yet.
 */
object ComposeDefaults { @JvmField val empty: Any? = androidx.compose.runtime.Composer.Empty }

/** MediaPlayer's on-started callback the history's play button hands to togglePlayback. */
fun interface MediaPlayerCallbackTask { fun invoke() }

/** Kind 1: start the player once it is prepared. */
class PlayerPreparer(private val kind: Int) : MediaPlayer.OnPreparedListener {
    /**
     * Starts playback as soon as preparation finishes, so a player prepared asynchronously begins
     * without a further call.
     */
    override fun onPrepared(mp: MediaPlayer) { mp.start() }
}

class CallLogRowParams(
    private val log: com.teldaren.app.data.models.CallLog, private val displayName: String, private val photoUrl: String?,
    private val compactTime: Boolean, private val isPlaying: Boolean, private val recording: String?, private val showBadge: Boolean,
    private val onPlay: ClickAction?, private val onClick: ClickAction, private val changed: Int, private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Replays one CallLogRow call with the stored arguments and defaults mask; bit 0 of changed is
     * set before updateChangedFlags, and the second argument is not read.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        CallLogComposables.CallLogRow(log, displayName, photoUrl, compactTime, isPlaying, recording, showBadge, onPlay, onClick,
            composer as ComposeScope, RecomposeFlags.updateChangedFlags(changed or 1), defaults)
        return kotlin.Unit
    }
}

class ContactAvatarParams(
    private val name: String, private val number: String, private val statusIcon: ContentTarget?, private val iconTint: Long,
    private val iconBackground: Long, private val photoUrl: String?, private val showBadge: Boolean, private val changed: Int, private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Replays one ContactAvatar call the same way, with the defaults mask passed back unchanged.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        CallLogComposables.ContactAvatar(name, number, statusIcon, iconTint, iconBackground, photoUrl, showBadge,
            composer as ComposeScope, RecomposeFlags.updateChangedFlags(changed or 1), defaults)
        return kotlin.Unit
    }
}

class SectionHeaderParams(private val title: String, private val changed: Int, private val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * SectionHeader takes only the title, so only the title and the updated changed flags are
     * passed back.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        CallLogComposables.SectionHeader(title, composer as ComposeScope, RecomposeFlags.updateChangedFlags(changed or 1))
        return kotlin.Unit
    }
}

class VoicemailRowParams(
    private val voicemail: com.teldaren.app.data.models.Voicemail, private val title: String, private val isPlaying: Boolean,
    private val isSelected: Boolean, private val isExpanded: Boolean, private val showTranscription: Boolean, private val isTranscribing: Boolean,
    private val transcription: String?, private val photoUrl: String?, private val isUnread: Boolean, private val onPlay: ClickAction?,
    private val onClick: ClickAction, private val onDelete: ClickAction, private val changed: Int, private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Replays one VoicemailRow call, passing every stored argument and the defaults mask back in
     * their original order.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        CallLogComposables.VoicemailRow(voicemail, title, isPlaying, isSelected, isExpanded, showTranscription, isTranscribing,
            transcription, photoUrl, isUnread, onPlay, onClick, onDelete, composer as ComposeScope, RecomposeFlags.updateChangedFlags(changed or 1), defaults)
        return kotlin.Unit
    }
}

class ListContentParams(
    private val calls: List<*>, private val isLoading: Boolean, private val config: ContactsStore, private val onCallClick: Function1<*, *>,
    private val filter: String, private val lineId: String?, private val onSearch: Function1<*, *>?, private val hasMore: Boolean,
    private val onLoadMore: ClickAction?, private val detailedRows: Boolean, private val viewModel: VoicemailViewModel,
    private val highlightedIds: Set<*>?, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // Replays the whole CallLogList with the same calls, filter, callbacks and view model.
        CallLogComposables.CallLogList(calls, isLoading, config, onCallClick, filter, lineId, onSearch, hasMore, onLoadMore, detailedRows,
            viewModel, highlightedIds, composer as ComposeScope, RecomposeFlags.updateChangedFlags(changed or 1))
        return kotlin.Unit
    }
}

/** A collected flow's state (the voicemail view model's). */
class ObservedState(private val state: androidx.compose.runtime.State<Any?>) : unnamed.MutableState, androidx.compose.runtime.MutableState<Any?> {
    /**
     * Reads always go to the collected state; the setter and the function from component2 do
     * nothing.
     */
    override var value: Any?
        get() = state.value
        set(@Suppress("UNUSED_PARAMETER") v) {}
    override fun component1() = value
    override fun component2(): (Any?) -> Unit = {}
}

object ComposableLambdas {
    @JvmStatic fun collectAsState(flow: StateFlow<*>, composer: androidx.compose.runtime.Composer): ObservedState {
        var state: androidx.compose.runtime.State<Any?>? = null
        // Subscribes during composition, starting from the flow's current value, and recomposes
        // readers on each new emission; the subscription ends when this call leaves composition.
        composeWith(composer) { state = (flow as StateFlow<Any?>).collectAsState() }
        return ObservedState(state!!)
    }
    /**
     * A Flow that is not a StateFlow is swapped for a new MutableStateFlow holding null, so the
     * state reads null and no emission reaches it.
     */
    @JvmStatic fun collectAsState(flow: kotlinx.coroutines.flow.Flow<*>, composer: androidx.compose.runtime.Composer): unnamed.MutableState =
        collectAsState(flow.let { f -> (f as? StateFlow<*>) ?: kotlinx.coroutines.flow.MutableStateFlow(null) }, composer)
    /**
     * Forwards to the package's ComposableLambdas.lambda under the given group key.
     */
    @JvmStatic fun composableLambda(key: Int, body: Any, composer: androidx.compose.runtime.Composer): Any = unnamed.ComposableLambdas.lambda(key, body, composer)
    /** The search field's placeholder and leading icon (written: the tree's lambdas are not built). */
    @JvmField val textStyle: Any = ComposableLambdaSearch.placeholder
    @JvmField val textColors: Any = ComposableLambdaSearch.icon
    /** The list's footer while more can load: a small spinner. */
    @JvmField val footerContent: Any = { _: Any?, composer: Any?, _: Any? ->
        composeWith(composer as androidx.compose.runtime.Composer) {
            Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator(Modifier.size(24.dp)) }
        }
    }
    @JvmStatic fun TextField(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?, colors: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, changed2: Int, mask: Int,
    ) = composeWith(composer) {
        // placeholder and leadingIcon are used only when they are composable lambdas without
        // parameters, such as the two in ComposableLambdaSearch; anything else becomes null and is
        // not shown. A null modifier becomes the empty Modifier.
        OutlinedTextField(value, { (onValueChange as Function1<Any?, Any?>).invoke(it) }, modifier ?: Modifier,
            placeholder = (placeholder as? @androidx.compose.runtime.Composable () -> Unit), leadingIcon = (leadingIcon as? @androidx.compose.runtime.Composable () -> Unit),
            singleLine = singleLine)
    }
}

private object ComposableLambdaSearch {
    val placeholder: @androidx.compose.runtime.Composable () -> Unit = { Text("Search") }
    val icon: @androidx.compose.runtime.Composable () -> Unit = { Icon(Icons.Filled.Search, null) }
}

/** The search field's change handler (kind 18): the typed text into the query state. */
class TextChangeHandler(private val state: unnamed.MutableState, private val kind: Int) : Function1<Any?, Any?> {
    /**
     * The state must be a Compose MutableState, or the cast throws ClassCastException; the result
     * is always Unit.
     */
    override fun invoke(p1: Any?): Any? { (state as androidx.compose.runtime.MutableState<Any?>).value = p1; return kotlin.Unit }
}

object ProgressIndicator {
    /**
     * With no progress value given, Material3 draws the indeterminate, endlessly spinning
     * indicator.
     */
    @JvmStatic fun CircularProgressIndicator(modifier: Modifier?, color: Long, width: Float, track: Long, cap: Int, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) =
        composeWith(composer) { androidx.compose.material3.CircularProgressIndicator(modifier ?: Modifier) }
}

object RememberScope {
    @JvmStatic fun rememberListState(index: Int, composer: androidx.compose.runtime.Composer, mask: Int): ViewModelHost {
        var state: ViewModelHost? = null
        // rememberLazyListState is saved across configuration changes, so the scroll position
        // survives them. The ViewModelHost wrapper is remembered under that state, so the same
        // wrapper comes back on every recomposition.
        composeWith(composer) { val s = rememberLazyListState(); state = androidx.compose.runtime.remember(s) { ViewModelHost(s) } }
        return state!!
    }
}

object LazyLists {
    @JvmStatic fun LazyColumn(
        modifier: Modifier?, state: ViewModelHost, contentPadding: androidx.compose.foundation.layout.PaddingValues?, reverseLayout: Any?, arrangement: Any?,
        alignment: Any?, userScrollEnabled: Boolean, fling: Any?, content: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        // A null contentPadding becomes zero padding. content receives the lazy list scope wrapped
        // in ListScopeImpl.
        androidx.compose.foundation.lazy.LazyColumn(modifier ?: Modifier, state.state, contentPadding ?: androidx.compose.foundation.layout.PaddingValues(0.dp)) {
            (content as Function1<Any?, Any?>).invoke(ListScopeImpl(this))
        }
    }
}

// The voicemail row's swipe-to-delete (SwipeToDismissBox), from the merged classes' kinds the row names.

/** The dismiss handler (ActionWrapper kind 5): a swipe to the end-to-start position deletes. */
class ActionWrapper(private val kind: Int, private val onDelete: ClickAction) : Function1<Any?, Any?> {
    /**
     * onDelete runs before true is returned, and true lets the box settle dismissed. Any other
     * target, start-to-end or settled, returns false, which rejects the change and leaves the row
     * in place.
     */
    override fun invoke(p1: Any?): Any? =
        if (p1 == SwipeToDismissBoxValue.EndToStart) { onDelete.invoke(); true } else false
}

/** The positional threshold (DensityLambda kind 2): 56dp, as Material's SwipeToDismissBoxDefaults. */
class DensityLambda(private val density: Density, private val kind: Int) : Function1<Any?, Any?> {
    /**
     * Ignores the distance it is given and always returns 56dp in pixels; at a density of 2.5 that
     * is 140 pixels.
     */
    override fun invoke(p1: Any?): Any? = with(density) { 56.dp.toPx() }
}


object SwipeDismissValue { @JvmField val Settled: SwipeToDismissBoxValue = SwipeToDismissBoxValue.Settled }

/** The row's dismiss state. */
class ValueObserver(@JvmField val state: SwipeToDismissBoxState)

/**
 * Builds a new SwipeToDismissBoxState on each call. The untyped confirm and threshold functions
 * are adapted to the Boolean and Float lambdas the state needs, so they must return those types or
 * the cast throws.
 */
private fun dismissState(initial: SwipeToDismissBoxValue, density: Density, confirm: Function1<*, *>, threshold: Function1<*, *>) =
    ValueObserver(SwipeToDismissBoxState(initial, density, { (confirm as Function1<Any?, Any?>).invoke(it) as Boolean },
        { (threshold as Function1<Any?, Any?>).invoke(it) as Float }))

/** The saver's restore (ContentLambda kind 25): a state at the saved value. */
class ContentLambda private constructor(private val density: Density?, private val confirm: Function1<*, *>?, private val threshold: Function1<*, *>?,
    private val header: String?, private val kind: Int) : Function1<Any?, Any?> {
    // Kind 25: restores a dismiss state; the header is null.
    constructor(density: Density, confirm: Function1<*, *>, threshold: Function1<*, *>, kind: Int) : this(density, confirm, threshold, null, kind)
    /** Kind 3: a section's header row (CallLogComposables.SectionHeader). */
    constructor(header: String, kind: Int) : this(null, null, null, header, kind)
    /** Kind 25: the dismiss state at the saved value; kind 3: the header row, given the item's composer. */
    override fun invoke(p1: Any?): Any? {
        // A null header marks the restore: p1 is then the saved SwipeToDismissBoxValue. Otherwise
        // p1 is the item's composer.
        if (header == null) return dismissState(p1 as SwipeToDismissBoxValue, density!!, confirm!!, threshold!!)
        // The header is drawn with 0 as its changed flags.
        CallLogComposables.SectionHeader(header, p1 as ComposeScope, 0)
        return kotlin.Unit
    }
}

/** The initial state (SheetConfirmValueChange kind 5). */
class SheetConfirmValueChange(private val initial: SwipeToDismissBoxValue, private val density: Density, private val confirm: Function1<*, *>,
    private val threshold: Function1<*, *>, private val kind: Int) : ClickAction {
    /**
     * Each call builds a fresh dismiss state at the stored initial value.
     */
    override fun invoke(): Any? = dismissState(initial, density, confirm, threshold)
}

object EmptyHolder { @JvmField val instance = EmptyHolder }
/**
 * The default saver wraps EmptyHolder as its source and has no restore function.
 */
object LayoutDefaults { @JvmField val defaultSaver = ComposeLambdaHolder(0, EmptyHolder, null) }

/** The dismiss state's saver (ComposeLambdaHolder kind 26): saves the current value, restores through [restore]. */
class ComposeLambdaHolder(private val kind: Int, private val source: Any?, private val restore: Function1<*, *>?) {
    /**
     * Saving keeps only the state's current SwipeToDismissBoxValue. Restoring hands that value to
     * the restore function, for example ContentLambda kind 25, which builds a new state at it.
     * Saving works only on ValueObserver instances.
     */
    val saver: Saver<Any, Any> = Saver(
        save = { (it as ValueObserver).state.currentValue },
        restore = { (restore as Function1<Any?, Any?>).invoke(it) },
    )
}

/** The swipe's background (SwipeBackground kind 4): red with a delete icon at the end while swiping. */
class SwipeBackground(private val state: ValueObserver, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The scope and changed arguments are not read; the call always returns Unit.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as androidx.compose.runtime.Composer
        composeWith(c) {
            // Only a swipe heading end to start counts, the one direction ActionWrapper treats as
            // delete. Any other direction leaves the box transparent and empty.
            val active = state.state.dismissDirection == SwipeToDismissBoxValue.EndToStart
            Box(Modifier.fillMaxSize().background(if (active) Color(0xFFDC2626) else Color.Transparent).padding(horizontal = 20.dp),
                contentAlignment = Alignment.CenterEnd) {
                if (active) Icon(Icons.Filled.Delete, "Delete", tint = Color.White)
            }
        }
        return kotlin.Unit
    }
}

object SwipeBoxes {
    @JvmStatic fun SwipeToDismissBox(state: ValueObserver, background: Any, modifier: Modifier?, enableStartToEnd: Boolean, gestures: Boolean,
        content: Any, composer: androidx.compose.runtime.Composer, changed: Int) = composeWith(composer) {
        // The background and the content both get the box's RowScope as their scope. The
        // start-to-end direction follows enableStartToEnd, while end to start stays at its
        // default, enabled.
        SwipeToDismissBox(state.state, { Slots.run(background, this, currentComposer) }, modifier ?: Modifier,
            enableDismissFromStartToEnd = enableStartToEnd) {
            Slots.run(content, this, currentComposer)
        }
    }
}

object ComposeUtilKt {
    /**
     * A null array gives an empty list; otherwise the list is a view backed by the array.
     */
    @JvmStatic fun asListOrEmpty(items: Array<*>?): List<Any?> = items?.asList() ?: emptyList()
    /**
     * A read-only list holding the one item, which may be null.
     */
    @JvmStatic fun singletonListOf(item: Any?): List<Any?> = listOf(item)
}

/**
 * ViewModelSuspendAction kind 5 (the merged `unnamed/ViewModelSuspendAction.java`'s other kinds
 * are the dialer's, messages', settings' and numbers'): the call history's load. Stores the filter
 * in the voicemail state, then reloads, and again for the voicemail filter.
 */
class ViewModelSuspendAction(private val arg2: Any?, private val arg3: Any?, private val arg1: Any?,
    completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) : SuspendFunction2 {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        // arg2 must be the voicemail view model and arg3 the filter, which may be null; a value of
        // another type fails the cast.
        val voicemailViewModel = arg2 as VoicemailViewModel
        val str = arg3 as String?
        val uiState = voicemailViewModel.uiState
        // Kind 5: stores the filter from arg3 in the UI state before reloading, so the
        // reload sees the new filter.
        uiState.value = uiState.value.copy(filter = str)
        voicemailViewModel.reload()
        // arg1 is the tab's name; only "voicemail" leads to the further reload.
        if (arg1 as String? == "voicemail") {
            voicemailViewModel.reload()
        }
        return kotlin.Unit
    }
}

/**
 * SuspendingViewModelAction kind 2 (the merged `unnamed/SuspendingViewModelAction.java`'s other
 * kinds are the numbers', settings' and login's): the call history's search.
 */
class SuspendingViewModelAction(private val receiver: Any?, private val firstArg: Any?, private val secondArg: Any?,
    private val thirdArg: Any?, completion: kotlin.coroutines.Continuation<*>?, private val caseIndex: Int) : SuspendFunction2 {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        // receiver must be the voicemail view model, firstArg the screen's search callback and
        // thirdArg a State holding a String; a null or non-String value fails the cast.
        val viewModel = receiver as VoicemailViewModel
        val message = thirdArg as androidx.compose.runtime.State<*>
        // The query is read from the same state for both the view model and the
        // callback. Voicemails reload only when the tab string equals "voicemail".
        viewModel.setQuery(message.value as String)
        (firstArg as Function1<Any?, Any?>).invoke(message.value as String)
        if (secondArg as String? == "voicemail") {
            viewModel.reloadVoicemails()
        }
        return kotlin.Unit
    }
}

// The voicemail list's builder (VoicemailListRenderer) and its rows (VoicemailRowLambda).

object StringConcat {
    /**
     * A null argument is written as the text null, so concat(null, "x") gives "nullx".
     */
    @JvmStatic fun concat(a: String?, b: String?): String = "$a$b"
}

/** An item's key (KeySelector kind 8): "call-" or "vm-" before its id, so a call and a voicemail with one id stay apart. */
class KeySelector(private val kind: Int) : Function1<Any?, Any?> {
    /**
     * A call with id 42 is keyed call-42 and a voicemail with id 42 vm-42. Any other item type
     * throws IllegalStateException, so every entry in the list must be one of these two.
     */
    override fun invoke(p1: Any?): Any? = when (p1) {
        is CallListItem -> "call-" + p1.call.id
        is VoicemailListItem -> "vm-" + p1.voicemail.id
        else -> throw IllegalStateException("Unknown list item")
    }
}

/** A list index's key (KeyMapper kind 3): the selector's key of the item at that index. */
class KeyMapper(private val kind: Int, private val selector: Function1<Any?, Any?>, private val list: List<*>) : Function1<Any?, Any?> {
    /**
     * p1 must be an Int index into list; an index out of range throws IndexOutOfBoundsException.
     */
    override fun invoke(p1: Any?): Any? = selector.invoke(list[p1 as Int])
}

/** The LazyColumn item's scope as the rows receive it. */
class ComposerScope(@JvmField val scope: Any?)

/** One row of a section (the list's items content): the tree's row, VoicemailRowLambda, for the item at the index. */
class VoicemailItemContent(
    private val list: List<*>, private val favoriteNumbers: Set<*>?, private val section: String, private val token: String?,
    private val player: MediaPlayer, private val onClick: Function1<*, *>, private val detailed: Boolean, private val viewModel: VoicemailViewModel,
    private val contacts: unnamed.MutableState, private val playingId: unnamed.MutableState,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * A null favourites set becomes an empty set and a null token an empty string before the row
     * is built. A new VoicemailRowLambda is made on each call and is invoked with the scope
     * wrapped in ComposerScope and 0 as its changed flags.
     */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        unnamed.VoicemailRowLambda(list[index as Int] as DatedItem, favoriteNumbers ?: emptySet<Any?>(), section, token ?: "", player, onClick,
            detailed, viewModel, contacts, playingId).invoke(ComposerScope(scope), composer, 0)
}

/**
 * Null-safe equality: two nulls are equal, and otherwise the first value's equals decides.
 */
object Helper { @JvmStatic fun objectsEqual(a: Any?, b: Any?): Boolean = a == b }
object StringHelpers {
    /**
     * Without ignoreCase the match is case-sensitive; an empty other is always contained.
     */
    @JvmStatic fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
/**
 * Formats a raw number for display through ComposeStateUtils.formatNumber, the same helper
 * StateFactory uses.
 */
object PhoneFormatter { @JvmStatic fun formatDisplayName(number: String): String = ComposeStateUtils.formatNumber(number) }
object CallLinksKt {
    /**
     * A null contact list is treated as empty, and the unchecked cast assumes every element is a
     * Contact.
     */
    @JvmStatic fun findContactByPhone(contacts: List<*>?, number: String?) = unnamed.findContactByPhone((contacts ?: emptyList<Any?>()) as List<com.teldaren.app.data.models.Contact>, number)
    /**
     * Both links are built by the package's URL helpers from the record and the token, and either
     * may be null.
     */
    @JvmStatic fun buildCallNumberLink(log: com.teldaren.app.data.models.CallLog, token: String): String? = callLogUrl(log, token)
    @JvmStatic fun buildVoicemailShareLink(voicemail: com.teldaren.app.data.models.Voicemail, token: String): String? = voicemailUrl(voicemail, token)
}

/**
 * Any item that is neither a call nor a voicemail gives an empty id.
 */
private fun itemId(item: Any?): String = when (item) {
    is CallListItem -> item.call.id
    is VoicemailListItem -> item.voicemail.id
    else -> ""
}

/** A call row's play button: its recording through the list's one player (togglePlayback). */
class CallPlaybackHandler(private val item: Any?, private val token: String, private val playingId: Any?, private val player: MediaPlayer) : ClickAction {
    /**
     * The item must be a CallListItem, or the cast throws. The call's recording URL and id go to
     * togglePlayback with no on-start callback.
     */
    override fun invoke(): Any? {
        val log = (item as CallListItem).call
        CallLogComposables.togglePlayback(playingId as unnamed.MutableState, player, log.id, callLogUrl(log, token), null)
        return kotlin.Unit
    }
}

/** A row's tap (ItemClickHandler kinds 0 and 1): the list's onCallClick with the row's call or voicemail. */
class ItemClickHandler(private val onClick: Function1<*, *>, private val item: Any?, private val kind: Int) : ClickAction {
    /**
     * Unwraps a row to its call or voicemail before calling onClick; any other item is passed as
     * it is.
     */
    override fun invoke(): Any? = (onClick as Function1<Any?, Any?>).invoke(
        when (item) { is CallListItem -> item.call; is VoicemailListItem -> item.voicemail; else -> item })
}

/** A voicemail row's play button: plays it and marks it read once it starts. */
class VoicemailPlaybackHandler(private val item: Any?, private val token: String, private val viewModel: VoicemailViewModel,
    private val playingId: Any?, private val player: MediaPlayer) : ClickAction {
    /**
     * The item must be a VoicemailListItem, or the cast throws.
     */
    override fun invoke(): Any? {
        val vm = (item as VoicemailListItem).voicemail
        // isRead is checked on the voicemail caught at tap time, once playback has started, so a
        // voicemail already read is not marked again.
        CallLogComposables.togglePlayback(playingId as unnamed.MutableState, player, vm.id, voicemailUrl(vm, token),
            MediaPlayerCallbackTask { if (!vm.isRead) viewModel.markRead(vm.id) })
        return kotlin.Unit
    }
}

/** A voicemail row's swipe-to-delete: deletes it. */
class PlaybackCallback(private val viewModel: VoicemailViewModel, private val item: Any?) : ClickAction {
    /**
     * Deletes by the item's id from itemId; an item that is neither a call nor a voicemail gives
     * an empty id.
     */
    override fun invoke(): Any? { viewModel.deleteVoicemail(itemId(item)); return kotlin.Unit }
}
