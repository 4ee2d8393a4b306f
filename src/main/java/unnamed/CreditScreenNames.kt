/*
 * Supplies the building blocks the credit screen is composed from. They include packed colour
 * tokens and font weights, and thin adapters that turn loose arguments into Material3 and
 * foundation calls. There are also the small callback and content classes the screen creates for
 * its packs, tabs, dialogs, payment sheet and restarts. The adapters take packed Long colours and
 * nullable slots and run the Compose calls in the supplied composer through composeWith. The
 * restart classes capture their arguments and call back into CreditComposables with the lowest
 * changed bit set. Purchase and payment-result work runs in the view model's scope and writes to
 * its uiState.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "ClassName")

package unnamed

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons as MaterialIcons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback
import com.teldaren.app.data.models.CreditPack
import com.teldaren.app.data.models.TransactionItem
import com.teldaren.app.data.models.UsageLogItem
import com.teldaren.app.ui.credit.CreditViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Names only the credit screen (CreditComposables) uses: its colours, layout calls, widgets and
// the R8 lambda classes it builds (page content, dialog buttons, restart blocks).

// ---- colours ----

object ColorTokensAlt {
    /**
     * Each token is a Color packed into a Long, so the adapters can take plain longs. Light and
     * dark tokens come in pairs, and the caller picks which one to use.
     */
    @JvmField val accentLight = packed(Color(0xFF2563EB))
    @JvmField val accentDark = packed(Color(0xFF60A5FA))
    @JvmField val packLight = packed(Color(0xFFF1F5F9))
    @JvmField val packDark = packed(Color(0xFF0F172A))
    @JvmField val gradientStartLight = packed(Color(0xFFF8FAFC))
    @JvmField val gradientStartDark = packed(Color(0xFF0F172A))
    @JvmField val gradientEndLight = packed(Color(0xFFEFF6FF))
    @JvmField val gradientEndDark = packed(Color(0xFF1E293B))
}

object TextColorTokens {
    /**
     * Status and surface tokens, packed the same way as the accent tokens.
     */
    @JvmField val error = packed(Color(0xFFDC2626))
    @JvmField val warning = packed(Color(0xFFD97706))
    @JvmField val success = packed(Color(0xFF16A34A))
    @JvmField val surfaceLight = packed(Color(0xFFFFFFFF))
    @JvmField val surfaceDark = packed(Color(0xFF1E293B))
}

/** Whether the dark theme is shown (the theme's boolean local). */
object DarkThemeLocal {
    /**
     * The key is the shared boolean composition local, so the dark flag is whatever value that
     * local provides where it is read.
     */
    @JvmField val key = Locals.LocalBool
}

/**
 * Copies the weight out of an existing FontWeights value. The private constructor means the four
 * presets in the companion are the only instances.
 */
class FontWeightSpec private constructor(weight: FontWeights) : FontWeights(weight.weight) {
    companion object {
        @JvmField val semiBold = FontWeightSpec(FontWeights.semiBold)
        @JvmField val bold = FontWeightSpec(FontWeights.bold)
        @JvmField val normal = FontWeightSpec(FontWeights.regular)
        @JvmField val medium = FontWeightSpec(FontWeights.medium)
    }
}

/**
 * Makes the shared RectShape object available under a preset name.
 */
object ShapePresets {
    @JvmField val rectangle = RectShape
}

// ---- layout ----

object BoxContainer {
    /**
     * Forwards to the box measure policy. When propagateMinConstraints is true, the box's minimum
     * constraints are passed down to its content.
     */
    @JvmStatic fun policy(alignment: Alignment, propagateMinConstraints: Boolean) = Layouts.boxMeasure(alignment, propagateMinConstraints)
    @JvmStatic fun box(modifier: Modifier, composer: Composer, changed: Int) = Layouts.emptyBox(modifier, composer, changed)
}

object ColumnContainer {
    /** Column's measure policy; a SpacedArrangement stands for Arrangement.spacedBy(space). */
    @JvmStatic fun policy(arrangement: Any, alignment: Alignment.Horizontal, composer: Composer, changed: Int): ColumnPolicy {
        // A SpacedArrangement becomes spacedBy with its space in dp, so 12 gives 12 dp gaps. A
        // real vertical arrangement is kept, and anything else falls back to Top instead of
        // failing.
        val vertical = when (arrangement) {
            is SpacedArrangement -> Arrangement.spacedBy(arrangement.space.dp)
            is Arrangement.Vertical -> arrangement
            else -> Arrangement.Top
        }
        return Columns.columnPolicy(vertical, alignment, composer, changed)
    }
}

object RowContainer {
    @JvmStatic fun policy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        Rows.rowPolicy(arrangement, alignment, composer, changed)
}

object DrawModifiers {
    /**
     * The ambient and spot shadow colours are passed on as packed longs, and the mask is passed
     * unchanged.
     */
    @JvmStatic fun shadow(modifier: Modifier, elevation: Float, shape: androidx.compose.ui.graphics.Shape, ambient: Long, spot: Long, mask: Int) =
        Widgets.shadow(modifier, elevation, shape, ambient, spot, mask)
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = Widgets.spacer(composer, modifier)
}

object SurfaceWidgets {
    /**
     * The foundation border modifier is converted into the UiModifier wrapper with ui().
     */
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: androidx.compose.ui.graphics.Shape): UiModifier =
        Borders.border(modifier, width, color, shape).ui()

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor, ...). */
    @JvmStatic fun alertDialog(
        onDismiss: Function0<*>, confirmButton: ComposableBlock, modifier: Modifier?, dismissButton: ComposableBlock?, icon: Any?,
        title: ComposableBlock?, text: ComposableBlock?, shape: Any?, containerColor: Long, iconColor: Long, titleColor: Long,
        textColor: Long, properties: Any?, composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        // Passes the dismiss callback, the slots and the container colour on to AlertDialog. A
        // null dismiss, title or text slot leaves that part out of the dialog.
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            confirmButton = confirmButton.content(),
            dismissButton = dismissButton?.content(),
            title = title?.content(),
            text = text?.content(),
            containerColor = color(containerColor),
        )
    }
}

/** A remembered composable lambda held in a ComposableBlock, as a composable content slot. */
internal fun ComposableBlock.content(): @Composable () -> Unit = {
    (body as ComposableLambda).invoke(currentComposer, 1)
}

/**
 * Like content, but for RowScope slots: the body receives the row scope first, then the composer
 * with changed 1. The body must be a ComposableLambda, or the cast throws.
 */
internal fun ComposableBlock.rowContent(): @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
    (body as ComposableLambda).invoke(this, currentComposer, 1)
}

object ButtonWidgets {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    @JvmStatic fun button(
        onClick: Function0<*>, modifier: Modifier, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape, colors: ButtonColorSet,
        elevation: Any?, border: Any?, contentPadding: PaddingValues, content: ComposableBlock, composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        // Null colours fall back to ButtonDefaults.buttonColors(). The content slot runs in the
        // button's RowScope.
        Button(
            onClick = { onClick.invoke() }, modifier = modifier, enabled = enabled, shape = shape,
            colors = colors.colors ?: ButtonDefaults.buttonColors(), contentPadding = contentPadding, content = content.rowContent(),
        )
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding?, content). */
    @JvmStatic fun outlinedButton(
        onClick: Function0<*>, modifier: Modifier, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape, colors: ButtonColorSet,
        border: androidx.compose.foundation.BorderStroke?, contentPadding: PaddingValues?, content: ComposableBlock, composer: Composer,
        changed: Int, mask: Int,
    ) = composeWith(composer) {
        // Null colours fall back to the outlined defaults. The border is passed as it is, so null
        // draws no outline.
        OutlinedButton(
            onClick = { onClick.invoke() }, modifier = modifier, enabled = enabled, shape = shape,
            colors = colors.colors ?: ButtonDefaults.outlinedButtonColors(), border = border, content = content.rowContent(),
        )
    }
}

object IconView {
    /**
     * A null modifier becomes the empty Modifier before the call is forwarded to Icons.icon.
     */
    @JvmStatic fun icon(image: VectorImage, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        Icons.icon(image, description, modifier ?: Modifier, tint, composer, changed, mask or 4)
}

object PhoneIcons {
    /**
     * Every call builds a new VectorImage around the Material icon.
     */
    @JvmStatic fun call() = VectorImage(MaterialIcons.Filled.Call)
}

object MessageIcons {
    /**
     * Both sms and emailIcon wrap the same filled Email icon.
     */
    @JvmStatic fun sms() = VectorImage(MaterialIcons.Filled.Email)
    @JvmStatic fun emailIcon() = VectorImage(MaterialIcons.Filled.Email)
}

object ErrorDialogs {
    /** The error message in an alert with an OK button that dismisses it. */
    @JvmStatic fun errorDialog(message: String, onDismiss: Function0<*>, composer: Composer, changed: Int) = composeWith(composer) {
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            confirmButton = { TextButton(onClick = { onDismiss.invoke() }) { Text("OK") } },
            title = { Text("Error") },
            text = { Text(message) },
        )
    }
}

object NumberPurchaseDialogs {
    /** The number bought: an alert with a Done button. */
    @JvmStatic fun success(number: String, detail: String, onDismiss: Function0<*>, composer: Composer, changed: Int) = composeWith(composer) {
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            confirmButton = { TextButton(onClick = { onDismiss.invoke() }) { Text("Done") } },
            title = { Text("Number purchased") },
            text = { Text(listOf(number, detail).filter { it.isNotEmpty() }.joinToString("\n").ifEmpty { "Your new number is ready." }) },
        )
    }

    /** The purchase failed: an alert with the message and an OK button. */
    @JvmStatic fun failure(message: String, detail: String, onDismiss: Function0<*>, composer: Composer, changed: Int) = composeWith(composer) {
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            confirmButton = { TextButton(onClick = { onDismiss.invoke() }) { Text("OK") } },
            title = { Text("Purchase failed") },
            text = { Text(listOf(message, detail).filter { it.isNotEmpty() }.joinToString("\n")) },
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
object PageScaffold {
    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, insets, content). */
    @JvmStatic fun scaffold(
        modifier: Modifier?, topBar: ComposableBlock?, bottomBar: ComposableBlock?, snackbarHost: ComposableBlock?, fab: ComposableBlock?,
        fabPosition: Int, containerColor: Long, contentColor: Long, insets: Any?, content: ComposableBlock, composer: Composer,
        changed: Int, mask: Int,
    ) = composeWith(composer) {
        // Passes the modifier, top bar and container colour on to Scaffold, and a null top bar
        // becomes an empty slot. The content lambda receives the inner padding first, then the
        // composer with changed 0.
        Scaffold(
            modifier = modifier ?: Modifier,
            topBar = topBar?.content() ?: {},
            containerColor = color(containerColor),
        ) { padding -> (content.body as ComposableLambda).invoke(padding, currentComposer, 0) }
    }
}

// ---- calls ----

object IterableSupport {
    /**
     * Collections give their real size; any other iterable gives the default, since its size isn't
     * known without walking it.
     */
    @JvmStatic fun collectionSizeOrDefault(items: Iterable<*>, default: Int) = if (items is Collection<*>) items.size else default
}

object WindowChecks {
    /**
     * Throws IllegalArgumentException when size or step is zero or negative, for example size 3
     * with step 0.
     */
    @JvmStatic fun checkWindowSize(size: Int, step: Int) = require(size > 0 && step > 0) { "size $size and step $step must be greater than zero." }
}

object EmptyIterators {
    /**
     * One shared empty iterator: hasNext is always false, and next throws.
     */
    @JvmField val EMPTY: Iterator<Any?> = emptyList<Any?>().iterator()
}

object SequenceBuilders {
    @JvmStatic fun iterator(windows: wo4): Iterator<Any?> = windows.rows()
}

/** The rows of three of a non-random-access iterable. */
class wo4(private val source: Iterator<*>, @Suppress("UNUSED_PARAMETER") completion: Any?) {
    /**
     * Chunks the items lazily into lists of three, and the last chunk may be shorter: seven items
     * give chunks of 3, 3 and 1.
     */
    fun rows(): Iterator<Any?> = source.asSequence().chunked(3).iterator()
}

object TextMatching {
    @JvmStatic fun contains(text: String, other: String, ignoreCase: Boolean) = text.contains(other, ignoreCase)
}

object FactoryDefaults {
    @JvmStatic fun defaultFactory(owner: StoreOwner, composer: Composer) = FactoryResolver.defaultFactory(owner, composer)
}

object ModelResolver {
    /**
     * The view model is obtained inside composeWith and captured in a local. The block must run
     * before composeWith returns, because the result is read right after it.
     */
    @JvmStatic fun resolve(modelClass: Class<out ViewModel>, owner: StoreOwner, key: String?, factory: ModelFactory?, extras: ExtrasBundle, composer: Composer): Any {
        var model: ViewModel? = null
        composeWith(composer) { model = viewModel(modelClass.kotlin, owner.owner, key, factory, extras.source) }
        return model!!
    }
}

// ---- the credit screen's lambdas ----

class EntryIterator(private val entries: EnumEntryList, private var index: Int) : Iterator<Any?> {
    /**
     * Iterates from the given start index to the end of the list, moving one entry forward on each
     * next call.
     */
    override fun hasNext() = index < entries.size
    override fun next(): Any? = entries[index++]
}

/** A pack click: selects its amount. */
class wy0(private val amount: Int, @Suppress("UNUSED_PARAMETER") kind: Int, private val onSelect: Function1<Any?, Any?>) : ClickAction {
    /**
     * Hands the captured amount to onSelect and returns that callback's result.
     */
    override fun invoke(): Any? = onSelect.invoke(amount)
}

/** The purchase button's label: a spinner while processing, else the text (or "Add $n"). */
class xy0(private val selectedCents: Int, private val buttonText: String?, private val isProcessing: Boolean) :
    Function3<Any?, Composer, Int, Unit> {
    /**
     * The fallback label uses integer division, so 1050 cents shows "Add $10". The first dollar
     * sign in the template is the literal currency mark.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composeWith(composer) {
        if (isProcessing) {
            androidx.compose.material3.CircularProgressIndicator(modifier = Modifier.padding(2.dp), color = Color.White, strokeWidth = 2.dp)
        } else {
            Text(buttonText ?: "Add $${selectedCents / 100}")
        }
    }
}

/** The load-more button's label: a spinner while loading, else "Load more". */
class vy0(private val isPending: Boolean, private val contentColor: Long) : Function3<Any?, Composer, Int, Unit> {
    /**
     * While a page is loading, the spinner takes the label's place, drawn in the same content
     * colour.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composeWith(composer) {
        if (isPending) androidx.compose.material3.CircularProgressIndicator(color = color(contentColor), strokeWidth = 2.dp)
        else Text("Load more", color = color(contentColor))
    }
}

/** A transaction row's click. */
class v7(@Suppress("UNUSED_PARAMETER") kind: Int, private val onClick: Function0<*>) : ClickAction {
    override fun invoke(): Any? = onClick.invoke()
}

/** A tab's click: hands the tab to the row's callback. */
class n55(@Suppress("UNUSED_PARAMETER") kind: Int, private val onTabClick: Function1<Any?, Any?>, private val tab: Any?) : ClickAction {
    override fun invoke(): Any? = onTabClick.invoke(tab)
}

/** The tab row's bottom outline. */
class my0(private val outline: Long) : Function1<DrawScope, Unit> {
    /**
     * Draws a 1 px line across the full width, one pixel above the bottom edge; at a height of 48
     * the line sits at y 47.
     */
    override fun invoke(scope: DrawScope) {
        val y = scope.size.height - 1f
        scope.drawLine(color(outline), Offset(0f, y), Offset(scope.size.width, y), 1f)
    }
}

/** The pending-transaction dialog's dismissal: forgets the transaction. */
class as0(private val transaction: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : ClickAction {
    /**
     * Dismissal means setting the held transaction to null; Unit is returned to fit the Any-typed
     * action.
     */
    override fun invoke(): Any? { transaction.value = null; return Unit }
}

/**
 * The pending-transaction dialog's buttons: 0 resumes the payment (a new purchase of its amount),
 * 1 cancels it; both close the dialog.
 */
class py0(private val model: CreditViewModel, private val transaction: TransactionItem, private val state: MutableState<Any?>, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        val context = androidx.compose.ui.platform.LocalContext.current
        // The state is cleared first, so either button closes the dialog before any purchase work
        // starts.
        TextButton(onClick = {
            state.value = null
            if (kind == 0) {
                // Payment needs an Activity; with any other context, Resume only closes the
                // dialog.
                val activity = context as? Activity
                // The purchase runs in the view model's scope, so it continues after this
                // composition goes away.
                if (activity != null) model.viewModelScope.launch { CreditPurchaseContinuation(model, transaction.amountCents, activity, null).invoke(this) }
            } else {
                Unit
            }
        }) { Text(if (kind == 0) "Resume" else "Cancel") }
    }
}

/** The info banner's card: the message with a close button. */
class ry0(
    private val background: Long, private val foreground: Long, private val isSuccess: Boolean, private val titleColor: Long,
    private val message: String, private val bodyColor: Long, private val onDismiss: Function0<*>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        // A rounded Surface in the background colour. The status word is drawn in the foreground
        // colour, the message in titleColor, and the OK label in bodyColor.
        androidx.compose.material3.Surface(color = color(background), shape = androidx.compose.foundation.shape.RoundedCornerShape(16.dp)) {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(if (isSuccess) "Success" else "Error", color = color(foreground))
                Text(message, color = color(titleColor))
                TextButton(onClick = { onDismiss.invoke() }) { Text("OK", color = color(bodyColor)) }
            }
        }
    }
}

/**
 * The Stripe sheet's result: a completed payment reloads the balance, a failure shows its message,
 * a cancel ends the processing (the purchase result handling of ViewModelActionCoroutine.kt, which
 * is not built yet).
 */
class zy0(private val model: CreditViewModel) : PaymentSheetResultCallback {
    /**
     * The processing flag and client secret are cleared before the result is handled, so every
     * result, cancel included, ends the busy state.
     */
    override fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        val state = model.uiState
        state.value = state.value.copy(isAddingCredit = false, stripeClientSecret = null)
        // Completed reloads the balance in the view model's scope. Failed stores the error
        // message, or "Purchase failed" when there is none. Canceled needs nothing more.
        when (paymentSheetResult) {
            is PaymentSheetResult.Completed -> model.viewModelScope.launch { model.loadBalanceAfterPurchase() }
            is PaymentSheetResult.Failed -> state.value = state.value.copy(error = paymentSheetResult.error.message ?: "Purchase failed")
            is PaymentSheetResult.Canceled -> Unit
        }
    }
}

/** The payment effect: presents the Stripe sheet for the state's client secret. */
class az0(private val context: Context, private val sheet: PaymentSheet, private val state: StateValue, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    SuspendBlock() {
    /**
     * Casts the current state to CreditUiState and passes it, with the sheet and the context, to
     * stripePaymentCoroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = stripePaymentCoroutine(state.value as CreditUiState, sheet, context)
}

/** The status-message effect: hides the success message after 5 seconds. */
class CreditMessageTimeout(private val model: CreditViewModel, private val state: StateValue) : SuspendBlock() {
    /**
     * Returns at once when no success message is set. If the coroutine is cancelled during the
     * delay, the message stays in place.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if ((state.value as CreditUiState).successMessage == null) return
        delay(5000L)
        // Clears only successMessage and copies the rest of the latest state.
        model.uiState.value = model.uiState.value.copy(successMessage = null)
    }
}

// ---- restart blocks ----

class yy0(
    private val packs: List<*>, private val selectedCents: Int, private val onSelect: Function1<*, *>, private val onPurchase: ClickAction,
    private val isProcessing: Boolean, private val infoMessage: String?, private val errorMessage: String?, private val buttonText: String?,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Calls addCreditCard again with the captured arguments, and changed gets its lowest bit set.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        CreditComposables.addCreditCard(packs, selectedCents, onSelect, onPurchase, isProcessing, infoMessage, errorMessage, buttonText,
            composer as ComposeScope, changed or 1)
        return Unit
    }
}

/**
 * One restart class serves two composables. The private constructor stores two untyped arguments,
 * and kind chooses the target: 1 for balanceHeader, anything else for actionButton.
 */
class l4 private constructor(private val first: Any?, private val second: Any?, private val changed: Int, private val kind: Int, unused: Unit) :
    Function2<Any?, Any?, Any?> {
    /**
     * Restart for the balance header. Here kind must be 1, or invoke casts the balance string to
     * Boolean and throws.
     */
    constructor(displayBalance: String, isLoading: Boolean, changed: Int, kind: Int) : this(displayBalance, isLoading, changed, kind, Unit)
    /**
     * Restart for the action button. kind is fixed at 0, so invoke always takes the actionButton
     * branch.
     */
    constructor(isPending: Boolean, visit: ClickAction, changed: Int) : this(isPending, visit, changed, 0, Unit)

    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // The casts rely on the constructor that was used matching kind.
        if (kind == 1) CreditComposables.balanceHeader(first as String, second as Boolean, composer as ComposeScope, changed or 1)
        else CreditComposables.actionButton(first as Boolean, second as ClickAction, composer as ComposeScope, changed or 1)
        return Unit
    }
}

class uy0(
    private val title: String, private val timestamp: String, private val amountCents: Int, private val isPending: Boolean,
    private val isFailed: Boolean, private val onClick: ClickAction?, private val changed: Int, private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // defaults is passed on unchanged; only changed gets its lowest bit set.
        CreditComposables.transactionRow(title, timestamp, amountCents, isPending, isFailed, onClick, composer as ComposeScope, changed or 1, defaults)
        return Unit
    }
}

class l7(private val selectedTab: UsageType, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int, private val onTabClick: Function1<*, *>) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // Passes the captured tab and callback back to tabRow on restart.
        CreditComposables.tabRow(selectedTab, onTabClick, composer as ComposeScope, changed or 1)
        return Unit
    }
}

class ub0(private val title: String, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        CreditComposables.sectionTitle(title, composer as ComposeScope, changed or 1)
        return Unit
    }
}

class a4(private val isSuccess: Boolean, private val message: String, private val onDismiss: ClickAction, private val changed: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // infoBanner takes the message before isSuccess, the opposite of this constructor's order.
        CreditComposables.infoBanner(message, isSuccess, onDismiss, composer as ComposeScope, changed or 1)
        return Unit
    }
}

/** creditScreen's restart block (LambdaDispatcher case 12's call). */
class CreditScreenRestart(private val model: CreditViewModel, private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        CreditComposables.creditScreen(model, composer as ComposeScope, changed or 1)
        return Unit
    }
}

// ---- the page ----

/**
 * The credit page under the top bar: a LazyColumn whose content is the tree's CreditScreenLambda (kind 1): the
 * balance, the add-credit card, the usage and transaction tabs with their lists and "load more". A pending
 * transaction's row opens the pending dialog (through [pendingTransaction]); the purchase button buys the selected amount.
 */
class oy0(
    private val uiState: ObservableState, private val context: Context, private val model: CreditViewModel,
    private val selectedAmount: ObservableState, private val selectedTab: ObservableState, private val pendingTransaction: ObservableState,
) : Function3<Any?, Composer, Int, Unit> {
    /**
     * Reads the UI state on each invocation and lays out a full-size LazyColumn with 16 dp content
     * padding and 16 dp gaps. The scaffold padding must be a PaddingValues and is applied first,
     * so the content sits below the top bar.
     */
    override fun invoke(padding: Any?, composer: Composer, changed: Int) = composeWith(composer) {
        val state = uiState.value as CreditUiState
        LazyColumn(
            Modifier.fillMaxSize().padding(padding as PaddingValues), contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The tree's list body, CreditScreenLambda kind 1: the balance, the add-credit card, the tabs, then the usage
            // rows (UsageItemContent) or the transactions (CreditListLambda), each with its "load more".
            CreditScreenLambda(uiState, context, model, selectedAmount, selectedTab, pendingTransaction, 1).invoke(unnamed.credit.LazyListBuilder(this))
        }
    }
}

/** Sets a remembered state (the selected amount or tab). */
class CreditAmountSelect(private val state: MutableState<Any?>) : Function1<Any?, Any?> {
    /**
     * Writes any value into the state. CreditPurchaseClick later reads the amount state as an Int,
     * so that state must be given Ints.
     */
    override fun invoke(value: Any?): Any? { state.value = value; return Unit }
}


/** The purchase button: buys the selected amount (needs an Activity; with any other context nothing happens). */
class CreditPurchaseClick(private val context: Context, private val model: CreditViewModel, private val amount: MutableState<Any?>) : ClickAction {
    override fun invoke(): Any? {
        val activity = context as? Activity ?: return Unit
        // The amount is read when the button is clicked, so the latest selection is bought. A
        // value that isn't an Int makes the cast throw.
        val cents = amount.value as Int
        // The purchase coroutine runs in viewModelScope, apart from the composition that owns this
        // click.
        model.viewModelScope.launch { CreditPurchaseContinuation(model, cents, activity, null).invoke(this) }
        return Unit
    }
}
