/*
 * Supplies the lazy-list builder, row keys, row contents and empty-state lines that the credit
 * page's list bodies, a contact list and the number search's city pick plug into. LazyListBuilder
 * adapts Compose's LazyListScope: each body is unwrapped through ComposerArgLambda.of and invoked
 * with a CreditItemScope over the item scope, the current composer and a changed value of 0. Row
 * contents either extend ItemContent, which composes content() inside the given composer, or
 * implement Function4 to draw the row at an index. Keys and contents read the same list by index,
 * so both must be built over one list.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed.credit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.teldaren.app.data.models.Contact
import com.teldaren.app.data.models.TransactionItem
import com.teldaren.app.data.models.UsageLogItem
import com.teldaren.app.ui.credit.CreditViewModel
import unnamed.ComposableBlock
import unnamed.ComposerArgLambda
import unnamed.ComposerImpl
import unnamed.CreditItemScope
import unnamed.CreditUiState
import unnamed.CreditViewModelAction
import unnamed.UsageType
import unnamed.composeWith

// The names CreditScreenLambda (R8's merge of four LazyColumn / field bodies) uses that no built file holds, written in
// their plainest form from their calls there; CreditScreenLambda points at them with single-type imports. Kind 1, the
// credit page's list, runs in the page (oy0); kind 2, the city pick, in the number search (NumbersContentLambda); kind 0
// (the contacts list) has no caller in any file.

/** The LazyColumn's scope as the list bodies add to it: one item, one keyed item, or [items] rows of an item content. */
open class LazyListBuilder(@JvmField val scope: LazyListScope) : LazyListContent {
    /**
     * Compose calls the key and content-type lambdas with each index from 0 to count minus 1, and
     * the content lambda with that index, which the body receives as its second argument after the
     * scope wrapper.
     */
    override fun items(count: Int, key: Function1<*, *>, contentType: Function1<*, *>, block: ComposableBlock) {
        // The body must be a Function4 taking scope, index, composer and changed; any other
        // function fails this cast with ClassCastException.
        val body = ComposerArgLambda.of(block.body) as Function4<Any?, Any?, Any?, Any?, Any?>
        // Compose requires row keys to be unique within the list, and a repeated key throws when
        // the list is composed, so the key lambda must map distinct rows to distinct keys.
        scope.items(count, { (key as Function1<Any?, Any>).invoke(it) }, { (contentType as Function1<Any?, Any?>).invoke(it) }) { index ->
            body.invoke(CreditItemScope(this), index, currentComposer, 0)
        }
    }

    companion object {
        /**
         * Adds one unkeyed item, such as a header or an empty line; its body takes three
         * arguments: scope wrapper, composer and changed.
         */
        @JvmStatic fun item(builder: LazyListBuilder, block: ComposableBlock) {
            val body = ComposerArgLambda.of(block.body) as Function3<Any?, Any?, Any?, Any?>
            builder.scope.item { body.invoke(CreditItemScope(this), currentComposer, 0) }
        }
        /**
         * Like item, but the key lets Compose keep the item's remembered state when its position
         * in the list changes.
         */
        @JvmStatic fun keyedItem(builder: LazyListBuilder, key: Any?, block: ComposableBlock, mask: Int) {
            val body = ComposerArgLambda.of(block.body) as Function3<Any?, Any?, Any?, Any?>
            builder.scope.item(key) { body.invoke(CreditItemScope(this), currentComposer, 0) }
        }
    }
}

/**
 * The single contract list bodies see for adding a run of rows; LazyListBuilder fulfils it against
 * a real LazyListScope.
 */
interface LazyListContent {
    fun items(count: Int, key: Function1<*, *>, contentType: Function1<*, *>, block: ComposableBlock)
}

/** An item's key from the row at [index] of [items] through [selector] (the variant is R8's). */
class IndexedKeyLambda(private val variant: Int, private val selector: Any, private val items: List<*>) : Function1<Any?, Any?> {
    /**
     * Looks up items[index] and applies selector to it, so index 2 yields the third row's key; an
     * index outside the list throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Any?): Any? = (selector as Function1<Any?, Any?>).invoke(items[index as Int])
}

/** An item's content type: none (every row is alike). */
class IndexedTypeLambda(private val items: List<*>, private val variant: Int) : Function1<Any?, Any?> {
    /**
     * Returning null for every index puts all rows in one content type, so Compose may reuse any
     * row's composition for another row.
     */
    override fun invoke(index: Any?): Any? = null
}

/** The contacts list's row key: the contact's id (28). */
class KeySelector(private val variant: Int) : Function1<Any?, Any?> {
    /**
     * A contact without an id is keyed by its phone number instead.
     */
    override fun invoke(item: Any?): Any? = (item as Contact).id ?: item.phoneNumber
}

/** The credit lists' row keys: a usage row's id (7), a transaction's id (8). */
class CreditKeySelector(private val variant: Int) : Function1<Any?, Any?> {
    /**
     * Only variant 7 reads usage rows; variant 8, and any other variant, casts the row to
     * TransactionItem.
     */
    override fun invoke(item: Any?): Any? = if (variant == 7) (item as UsageLogItem).id else (item as TransactionItem).id
}

/** An item's content in its plainest form: the composer-wrapped body of one LazyItemScope. */
abstract class ItemContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The item scope and changed value are not read: content() is composed inside the given
     * composer through composeWith, and Unit is returned to satisfy the function type.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer) { content() }
        return Unit
    }
    /**
     * Subclasses draw their item here; it runs within the composer passed to invoke.
     */
    @androidx.compose.runtime.Composable abstract fun content()
}

// ---- kind 1: the credit page ----

/** The page's balance (3, the credit state's balance and loading) and its usage / transactions tabs (4, the tab state). */
class CreditSectionContent(private val state: unnamed.MutableState, private val kind: Int) : ItemContent() {
    @androidx.compose.runtime.Composable override fun content() {
        val value = (state as androidx.compose.runtime.State<Any?>).value
        // Kind 3 reads the state as a CreditUiState for the balance header; any other kind reads
        // it as the selected UsageType and hands the same state, writable, to CreditAmountSelect
        // so the tab row can store a new selection.
        if (kind == 3) {
            val credit = value as CreditUiState
            unnamed.CreditComposables.balanceHeader(credit.balanceFormatted, credit.isLoading, ComposerImpl.of(currentComposer), 0)
        } else {
            unnamed.CreditComposables.tabRow(value as UsageType, unnamed.CreditAmountSelect(state as androidx.compose.runtime.MutableState<Any?>),
                ComposerImpl.of(currentComposer), 0)
        }
    }
}

/** The add-credit card: the packs, the selected amount ([amount]) and its purchase. */
class CreditBalanceContent(
    private val context: android.content.Context, private val model: CreditViewModel, private val state: unnamed.MutableState,
    private val amount: unnamed.MutableState,
) : ItemContent() {
    @androidx.compose.runtime.Composable override fun content() {
        // The credit state is read on every composition, so the pack list, the adding-credit flag
        // and the payment result follow its changes.
        val credit = (state as androidx.compose.runtime.State<Any?>).value as CreditUiState
        // The selected amount is read here as an Int and also passed writable to both the amount
        // selector and the purchase click, so the amount a user picks is the one the purchase
        // uses.
        val selected = amount as androidx.compose.runtime.MutableState<Any?>
        unnamed.CreditComposables.addCreditCard(
            credit.creditPacks, selected.value as Int, unnamed.CreditAmountSelect(selected), unnamed.CreditPurchaseClick(context, model, selected),
            credit.isAddingCredit, credit.stripePaymentResult, null, null, ComposerImpl.of(currentComposer), 0,
        )
    }
}

/** A usage row (its description or type, its date, the amount charged). */
class UsageItemContent(private val items: List<*>, private val variant: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // Rows index into the same list the key selector reads, so index i here and key i there
        // describe the same usage item.
        val item = items[index as Int] as UsageLogItem
        // A row without a description shows its type, the date column shows the first ten
        // characters of createdAt, and the amount is negated, so totalCents 250 is passed as -250.
        unnamed.CreditComposables.transactionRow(item.description ?: item.type, item.createdAt.take(10), -item.totalCents, false, false, null,
            composer as unnamed.ComposeScope, 0, 0x38)
        return Unit
    }
}

/** The transactions' rows: the built CreditListLambda (same four arguments). */
class TransactionItemContent(items: List<*>, model: Any?, selection: Any?, kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Built once per instance and reused for every index, so every row shares the same list, model
     * and selection.
     */
    private val rows = unnamed.CreditListLambda(items, model, selection, kind)
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = rows.invoke(scope, index, composer, changed)
}

/** "Load more" under the usage rows (0) or the transactions (1): the view model's next page. */
class LoadMoreContent(private val model: CreditViewModel, private val state: unnamed.MutableState, private val kind: Int) : ItemContent() {
    @androidx.compose.runtime.Composable override fun content() {
        val credit = (state as androidx.compose.runtime.State<Any?>).value as CreditUiState
        // Kind 0 follows the usage list's loading-more flag and asks for the next usage page with
        // action 4; any other kind follows the transactions' flag with action 5.
        unnamed.CreditComposables.actionButton(if (kind == 0) credit.isLoadingMoreUsage else credit.isLoadingMore,
            CreditViewModelAction(model, if (kind == 0) 4 else 5), ComposerImpl.of(currentComposer), 0)
    }
}

/** The empty lists' lines. */
object CreditComposables {
    /**
     * Each empty line is built once, so every empty usage list and every empty transactions list
     * shares one content object.
     */
    @JvmField val emptyUsage = ComposableBlock(0, EmptyLine("No usage yet"), true)
    @JvmField val emptyTransactions = ComposableBlock(0, EmptyLine("No transactions yet"), true)
}
class EmptyLine(private val text: String) : ItemContent() {
    /**
     * The empty text is drawn with the page's section-title style.
     */
    @androidx.compose.runtime.Composable override fun content() = unnamed.CreditComposables.sectionTitle(text, ComposerImpl.of(currentComposer), 0)
}

/**
 * Throws Kotlin's NoWhenBranchMatchedException, the error an exhaustive when raises on an
 * unmatched value; its Nothing type lets callers use it as an expression.
 */
object WhenErrors { @JvmStatic fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException() }

// ---- kind 0: the contacts list ----

/** The contacts list's state: loaded, and its contacts. */
class ContactListState(@JvmField val ready: Boolean, @JvmField val entries: List<*>)

/**
 * The shared empty-state content of the contacts list, a No contacts text padded by 16dp.
 */
object ContactListComposables { @JvmField val emptyContent = ComposableBlock(0, EmptyText("No contacts"), true) }
class EmptyText(private val text: String) : ItemContent() {
    @androidx.compose.runtime.Composable override fun content() = Text(text, Modifier.padding(16.dp))
}

/** A letter's header over its contacts. */
class HeaderContent(private val header: String, private val variant: Int) : ItemContent() {
    /**
     * The letter header is padded 16dp sideways and 4dp vertically, tighter than the 16dp around
     * each contact row.
     */
    @androidx.compose.runtime.Composable override fun content() = Text(header, Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
}

/**
 * Delegates every call to the standard empty list, so size is 0 and any get throws
 * IndexOutOfBoundsException.
 */
object EmptyListValue : List<Any?> by emptyList()

/** A contact's row: its name; a tap hands the contact to [onClick]. */
class ContactItemContent(private val items: List<*>, private val onClick: Function1<*, *>, private val onLongClick: Function1<*, *>,
    private val selection: unnamed.MutableState) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val contact = items[index as Int] as Contact
        composeWith(composer as Composer) {
            // A contact without a display name shows its phone number; because clickable comes
            // before padding, the whole full-width row, padding included, takes the tap.
            Text(contact.displayName ?: contact.phoneNumber, Modifier.fillMaxWidth()
                .clickable { (onClick as Function1<Any?, Any?>).invoke(contact) }.padding(16.dp))
        }
        return Unit
    }
}

// ---- kind 2: the number search's region pick ----

/** The number search the pick runs (NumberSearchRequest is one). */
interface NavigateCallback : unnamed.ComposeLambda2

/** The get-a-number flow's steps: the written ScreenStep under the pick's name. */
object CreditPage { @JvmField val Browse = unnamed.ScreenStep.Browse }

/**
 * Forwards the search to unnamed.SettingsNavigationKt.requestNumbers with the two callbacks and
 * the country, region and city, passing null for the area code and pattern and a fixed mask of
 * 0x60.
 */
object SettingsNavigationKt {
    /**
     * The search of a picked city: SettingsNavigationKt.requestNumbers under this name (R8's parameter order: the
     * country, a left-out one, the region, the city, a left-out one), area code and pattern at their defaults.
     */
    @JvmStatic fun navigate(send: unnamed.SendCallback?, search: NavigateCallback, country: String?, unused: String?, region: String?,
        city: String?, unused2: String?, defaults: Int) =
        unnamed.SettingsNavigationKt.requestNumbers(send, search, country, region, city, null, null, 0x60)
}

/** A Stripe text field's input (kind 3). */
class FieldInput
