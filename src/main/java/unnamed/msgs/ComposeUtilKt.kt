/*
 * Builds the conversation screen as direct composer calls. ContactRow gathers remembered UI state
 * and derives the display name, blocked status, call mode and shown number. It then starts its
 * effects and lays out a full-size box whose scaffold takes its top bar, bottom bar and body from
 * lambda objects, with a list dialog over it while dialogItems holds a list. MessageBubble lays
 * out one message as a column holding a shaped surface and a meta row, and MessageStatusIcon picks
 * the icon for a status. Each function opens a restart group, compares its arguments against the
 * slot table to run or skip, and closes by registering a lambda that replays it. Remembered values
 * are read back in a fixed order, so adding or reordering remember steps changes which slot each
 * read returns.
 */
@file:JvmName("ComposeUtilKt")
@file:Suppress("UNCHECKED_CAST", "unused", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "NAME_SHADOWING")

package unnamed.msgs

// The chat branches of unnamed/ComposeUtilKt.kt (README "Files not yet built": its other functions
// copy kotlinx.coroutines', Moshi's, coil's and SavedState's internals): the conversation screen
// ContactRow, its message bubbles and their status icon, copied as the tree has them, but for what
// Kotlin needs: the models' getters read as properties, the layout facades (SizeKt, PaddingKt,
// BackgroundKt) as this package's objects (ChatNames.kt), the composer wrapped (ComposerImpl.of), and
// onSend typed as the route's send (ComposableFunction0, as ChatAttachmentComposable takes it).

import android.content.Context
import androidx.activity.result.contract.ActivityResultContracts
import com.teldaren.app.data.models.Contact
import com.teldaren.app.data.models.ContactInternalUser
import com.teldaren.app.data.models.Message
import com.teldaren.app.data.models.PhoneNumber
import com.teldaren.app.data.models.ResolveNumberResponse
import java.util.Arrays
import java.util.Locale
import unnamed.*
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * With no elements, the one shared empty list is returned. The unchecked cast lets that single
 * instance stand for any T, since it holds no elements.
 */
@Suppress("UNCHECKED_CAST")
fun <T> asListOrEmpty(vararg elements: T): List<T> {
  if (elements.size > 0) {
    // Arrays.asList returns a fixed-size list backed by the varargs array.
    return Arrays.asList(*elements)
  }
  return EmptyListSingleton.INSTANCE as List<T>
}

/**
 * Every callback is compared by instance, so a caller that passes a fresh lambda on each call
 * marks that slot changed and makes the body run again.
 */
fun ContactRow(
  number: String,
  selectedPhoneId: String?,
  uiState: ConversationUiState,
  phoneNumbers: List<*>,
  contactsSource: ContactsViewModel,
  onScreenShown: ClickCallback,
  onSend: ComposableFunction0,
  onNumberAction: Function1<Any?, Any?>?,
  onAttachment: AttachCallback?,
  onCallClick: ClickCallback,
  onVideoClick: ClickCallback,
  onListAction: ClickCallback,
  onInfoClick: ClickCallback,
  onBlockClick: ClickCallback?,
  onThreadChanged: ClickCallback?,
  onBackClick: ClickCallback,
  onProfileClick: ClickCallback?,
  composer: Composer,
  changed: Int
) {
  val resolved: ResolveNumberResponse? = uiState.resolvedNumber
  val blockedNumbers = uiState.blockedNumbers
  val composerImpl = ComposerImpl.of(composer)
  composerImpl.startRestartGroup(9200245)
  // Each parameter owns a three-bit slot: the first uses bits 1 to 3 (2 when unchanged, 4 when
  // changed), the second bits 4 to 6 (16 or 32), and so on, with bit 0 kept for the caller's force
  // flag.
  val dirtyA = changed or (if (composerImpl.changed(number)) 4 else 2) or
    (if (composerImpl.changed(selectedPhoneId)) 32 else 16) or (if (composerImpl.changedInstance(uiState)) 256 else 128)
  val dirtyB = dirtyA or (if (composerImpl.changedInstance(phoneNumbers)) 2048 else 1024)
  val dirtyC = dirtyB or (if (composerImpl.changedInstance(contactsSource)) 16384 else 8192)
  val dirty = dirtyC or (if (composerImpl.changedInstance(onScreenShown)) 131072 else 65536) or
    (if (composerImpl.changedInstance(onSend)) 1048576 else 524288) or
    (if (composerImpl.changedInstance(onNumberAction)) 8388608 else 4194304) or
    (if (composerImpl.changedInstance(onAttachment)) 67108864 else 33554432) or
    (if (composerImpl.changedInstance(onCallClick)) 536870912 else 268435456)
  // dirty covers the first ten parameters. From onVideoClick on, the slots start again at bit 1 in
  // dirty1. Slot six gets the fixed value 0x180000, and onProfileClick takes slot seven.
  val dirty1 = (if (composerImpl.changedInstance(onVideoClick)) 4 else 2) or
    (if (composerImpl.changedInstance(onListAction)) 32 else 16) or
    (if (!composerImpl.changedInstance(onInfoClick)) 128 else 256) or
    (if (composerImpl.changedInstance(onBlockClick)) 2048 else 1024) or
    (if (composerImpl.changedInstance(onThreadChanged)) 16384 else 8192) or
    (if (composerImpl.changedInstance(onBackClick)) 131072 else 65536) or 0x180000 or
    (if (composerImpl.changedInstance(onProfileClick)) 8388608 else 4194304)
  // The masks pick bit 0 plus the low bit of each slot, and the compared constants are those masks
  // with bit 0 cleared. They match only when every compared argument reported unchanged and no
  // force was asked, and in that case the body is skipped.
  if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x492493) != 4793490)) {
    composerImpl.startDefaults()
    // In the defaults group, a forced call whose defaults are still valid jumps to the group's
    // end. The group is still closed by endDefaults either way.
    if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
      composerImpl.skipToGroupEnd()
    }
    composerImpl.endDefaults()
    // Each rememberedValue call consumes the next slot. The empty marker appears only on first
    // composition, when the initial value is stored. Later calls get back the stored object, so
    // these blocks must keep their order.
    var remembered = composerImpl.rememberedValue()
    val empty = ComposerStatics.EMPTY
    if (remembered === empty) {
      remembered = StateFactory.mutableStateOf(null)
      composerImpl.updateRememberedValue(remembered)
    }
    // dialogItems starts null, which keeps the list dialog hidden until a list is stored.
    // selectedIndex starts at 0 and is set by DialogContent when a row is tapped.
    val dialogItems = remembered as MutableState
    var rememberedIndex = composerImpl.rememberedValue()
    if (rememberedIndex === empty) {
      rememberedIndex = IntStateImpl(0)
      composerImpl.updateRememberedValue(rememberedIndex)
    }
    val selectedIndex = rememberedIndex as IntState
    var rememberedText = composerImpl.rememberedValue()
    if (rememberedText === empty) {
      rememberedText = StateFactory.mutableStateOf("")
      composerImpl.updateRememberedValue(rememberedText)
    }
    val messageText = rememberedText as MutableState
    var rememberedMenu = composerImpl.rememberedValue()
    if (rememberedMenu === empty) {
      rememberedMenu = StateFactory.mutableStateOf(false)
      composerImpl.updateRememberedValue(rememberedMenu)
    }
    val showMenu = rememberedMenu as MutableState
    var rememberedConfirm = composerImpl.rememberedValue()
    if (rememberedConfirm === empty) {
      rememberedConfirm = StateFactory.mutableStateOf(false)
      composerImpl.updateRememberedValue(rememberedConfirm)
    }
    // showConfirm goes to both the top bar content and BodyContent, so a write from either is seen
    // by the other on recomposition.
    val showConfirm = rememberedConfirm as MutableState
    var rememberedImage = composerImpl.rememberedValue()
    if (rememberedImage === empty) {
      rememberedImage = StateFactory.mutableStateOf(null)
      composerImpl.updateRememberedValue(rememberedImage)
    }
    // pickedImage starts null. It goes both to the picker's result callback and to the bottom bar.
    val pickedImage = rememberedImage as MutableState
    // The list state is remembered here and shared with BodyContent for display and ScrollEffect
    // for scrolling.
    val listState = ListStates.rememberListState(0, composerImpl, 3)
    val context = composerImpl.consume(androidx.compose.ui.platform.LocalContext) as Context
    val controller = composerImpl.consume(UiLocals.localController) as UiController
    var rememberedScope = composerImpl.rememberedValue()
    if (rememberedScope === empty) {
      // The scope is created once and kept across recompositions. The bottom bar receives it to
      // launch work from clicks.
      rememberedScope = ComposeHelpers.createCompositionScope(composerImpl)
      composerImpl.updateRememberedValue(rememberedScope)
    }
    val scope = rememberedScope as CoroutineScope
    // Contacts are collected as state, so a new contacts list recomposes this screen and the
    // lookup by number runs again.
    val contact: Contact? = ContactLookup.findByNumber(
      RuntimeHelpers.collectAsState(contactsSource.contacts, composerImpl).value as List<*>, number
    )
    // The display name comes from the saved contact first, then from the resolved name, then from
    // the resolved email, and finally from the formatted number.
    var displayName: String? = contact?.displayName
    // For example, with no saved contact and a resolved response that has neither name nor email,
    // the formatted number is shown.
    if (displayName == null) {
      displayName = resolved?.name
      if (displayName == null) {
        displayName = resolved?.email
        if (displayName == null) {
          displayName = StateFactory.formatPhoneNumber(number)
        }
      }
    }
    val isSavedContact = contact != null
    // This slot reads 32 when selectedPhoneId changed. The picker state is then reset: it is shown
    // when no number is selected.
    val selectedChanged = (dirty and 0x70) == 32
    var rememberedPicker = composerImpl.rememberedValue()
    if (selectedChanged || rememberedPicker === empty) {
      rememberedPicker = StateFactory.mutableStateOf(selectedPhoneId == null)
      composerImpl.updateRememberedValue(rememberedPicker)
    }
    val showNumberPicker = rememberedPicker as MutableState
    // true when the number holds only digits and '+'
    var index = 0
    // For example, "+15550100" is dialable, while "555-0100" stops at '-' and is not. An empty
    // number is dialable, because the loop ends at index 0.
    var isDialable: Boolean
    while (true) {
      if (index >= number.length) {
        isDialable = true
        break
      }
      val ch = number[index]
      if (!Character.isDigit(ch) && ch != '+') {
        isDialable = false
        break
      }
      index++
    }
    val resolvedNumber: ResolveNumberResponse? = uiState.resolvedNumber
    val internalUser: ContactInternalUser? = contact?.internalUser
    // The internal user's number is preferred, then the contact's own phone number. With no saved
    // contact both are null.
    var internalNumber: String? = internalUser?.number
    if (internalNumber == null) {
      internalNumber = contact?.phoneNumber
    }
    val internalUserId: String? = contact?.internalUser?.userId
    // The opposite form of the number is also checked against the block list. For example,
    // "+15550100" is also checked as "15550100", and the reverse.
    val alternateNumber = if (TextChecks.startsWith(number, "+", false)) TextHelpers.removePrefix(number, "+") else "+" + number
    // Null forms are never looked up. So an unsaved number is checked only as itself and its
    // alternate form, unless the state's own blocked flag is set.
    val isBlocked: Boolean
    if (!uiState.blocked && !blockedNumbers.contains(number) && !blockedNumbers.contains(alternateNumber) &&
      (internalNumber == null || !blockedNumbers.contains(internalNumber)) &&
      (internalUserId == null || !blockedNumbers.contains(internalUserId))
    ) {
      isBlocked = false
    } else {
      isBlocked = true
    }
    // The result is 1 when the number is not dialable, 2 when it is dialable but not resolved to
    // an internal user, and 3 otherwise. It is recomputed only when its two inputs change.
    var callMode = 3
    // The non-short-circuit or makes both changed calls run every time. Each one records its value
    // in the slot table, so skipping the second would shift every later slot.
    val modeInvalid = composerImpl.changed(isDialable) or composerImpl.changed(resolvedNumber)
    var rememberedMode = composerImpl.rememberedValue()
    if (modeInvalid || rememberedMode === empty) {
      // For example, a dialable number whose resolved response has internal false gives 2. A
      // number holding a space gives 1 whatever was resolved.
      if (!isDialable) {
        callMode = 1
      } else if (resolvedNumber == null || !resolvedNumber.internal) {
        callMode = 2
      }
      rememberedMode = callMode
      composerImpl.updateRememberedValue(rememberedMode)
    }
    // When neither input changed, the mode computed earlier is read back from the slot, not from
    // callMode.
    val mode = (rememberedMode as Number).toInt()
    // Searches for the entry whose id equals selectedPhoneId. Every element must be a PhoneNumber,
    // or the cast in the loop condition throws.
    val iterator = (phoneNumbers as Iterable<*>).iterator()
    var found: Any?
    do {
      if (!iterator.hasNext()) {
        found = null
        break
      }
      found = iterator.next()
    } while (!ValueUtils.areEqual((found as PhoneNumber).id, selectedPhoneId))
    var phoneNumber = found as PhoneNumber?
    if (phoneNumber == null) {
      // With no match the first entry is used. An empty list leaves phoneNumber null, and so
      // displayNumber is null too.
      phoneNumber = CollectionHelpers.firstOrNull(phoneNumbers) as PhoneNumber?
    }
    var displayNumber: String?
    if (phoneNumber != null) {
      // A blank formatted number counts as missing, so the raw number is shown instead.
      displayNumber = phoneNumber.formattedNumber
      if (displayNumber != null) {
        if (TextHelpers.isBlank(displayNumber)) {
          displayNumber = null
        }
        if (displayNumber == null) {
          displayNumber = phoneNumber.number
        }
      } else {
        displayNumber = phoneNumber.number
      }
    } else {
      displayNumber = null
    }
    val content = ActivityResultContracts.GetContent()
    var rememberedCallback = composerImpl.rememberedValue()
    if (rememberedCallback === empty) {
      // The result callback is built once around pickedImage, so the launcher keeps one callback
      // object across recompositions.
      rememberedCallback = PickedImageCallback(pickedImage, 6)
      composerImpl.updateRememberedValue(rememberedCallback)
    }
    val launcher = ComposeExtras.rememberLauncher(content, rememberedCallback as Function1<Any?, Any?>, composerImpl, 48)
    // These bits are onScreenShown's slot. The value 131072 in it means the composer saw a new
    // instance.
    val shownBits = dirty and 0x70000
    // Both effects below are recreated only when the onScreenShown slot (0x70000) reports a
    // change. Since both are keyed on Unit, they start once per composition entry.
    val refreshChanged = shownBits == 131072
    var rememberedRefresh = composerImpl.rememberedValue()
    if (refreshChanged || rememberedRefresh === empty) {
      rememberedRefresh = RefreshEffect(onScreenShown, null, 1)
      composerImpl.updateRememberedValue(rememberedRefresh)
    }
    val unit = UnitValue.INSTANCE
    ComposeHelpers.launchedEffect(composerImpl, rememberedRefresh as SuspendBlock, unit)
    val loadChanged = shownBits == 131072
    var rememberedLoad = composerImpl.rememberedValue()
    if (loadChanged || rememberedLoad === empty) {
      rememberedLoad = LoadEffect(onScreenShown, null, 2)
      composerImpl.updateRememberedValue(rememberedLoad)
    }
    ComposeHelpers.launchedEffect(composerImpl, rememberedLoad as SuspendBlock, unit)
    val threadKey = uiState.threadKey
    // Again a non-short-circuit or, so all three checks run and the slot reads stay aligned. The
    // last term is onThreadChanged's slot reporting a new instance.
    val threadInvalid = composerImpl.changedInstance(uiState) or composerImpl.changedInstance(context) or
      ((dirty1 and 0xe000) == 16384)
    var rememberedThread = composerImpl.rememberedValue()
    val effectContext: Context
    if (!threadInvalid && rememberedThread !== empty) {
      effectContext = context
    } else {
      effectContext = context
      val effect = ThreadKeyEffect(uiState, effectContext, onThreadChanged, null, 2, false)
      composerImpl.updateRememberedValue(effect)
      rememberedThread = effect
    }
    // Keyed on the thread key, so a switch to another thread restarts the effect, which shows any
    // error present at that moment.
    ComposeHelpers.launchedEffect(composerImpl, rememberedThread as SuspendBlock, threadKey)
    val messageCount: Int = uiState.messages.size
    val scrollInvalid = composerImpl.changedInstance(uiState) or composerImpl.changed(listState)
    var rememberedScroll = composerImpl.rememberedValue()
    if (scrollInvalid || rememberedScroll === empty) {
      // Rebuilt when the state object or the list state changes, so the effect always reads the
      // current message list.
      rememberedScroll = ScrollEffect(uiState, listState, null, 18)
      composerImpl.updateRememberedValue(rememberedScroll)
    }
    // Keyed on the message count, so the scroll effect runs again each time a message is added or
    // removed.
    ComposeHelpers.launchedEffect(composerImpl, rememberedScroll as SuspendBlock, messageCount)
    val darkTheme = composerImpl.consume(ThemeLocals.localDarkTheme) as Boolean
    val themeChanged = composerImpl.changed(darkTheme)
    var rememberedBrush = composerImpl.rememberedValue()
    // The background brush is rebuilt only when the theme flips. Otherwise the stored brush is
    // reused.
    if (themeChanged || rememberedBrush === empty) {
      if (darkTheme) {
        val colors = arrayOf(
          ColorValue(ValueUtils.colorOf(4278848015L)),
          ColorValue(ValueUtils.colorOf(4279049022L))
        )
        rememberedBrush = IndexedMarker.verticalGradient(asListOrEmpty(*colors))
      } else {
        val colors = arrayOf(
          ColorValue(ValueUtils.colorOf(4294967295L)),
          ColorValue(ValueUtils.colorOf(4294112255L))
        )
        rememberedBrush = IndexedMarker.verticalGradient(asListOrEmpty(*colors))
      }
      composerImpl.updateRememberedValue(rememberedBrush)
    }
    val backgroundBrush = rememberedBrush as BrushBase
    val secondaryColor = if (darkTheme) ThemeColors.secondaryDark else ThemeColors.secondaryLight
    val textColor = if (darkTheme) ThemeColors.textDark else ThemeColors.textLight
    val accentColor: Long
    if (darkTheme) {
      accentColor = AccentColors.accentDark
    } else {
      accentColor = AccentColors.accentLight
    }
    val barColor = ValueUtils.colorOf(if (darkTheme) 3423209999L else 3439329279L)
    val dividerColor = ValueUtils.colorOf(448972504)
    // The box fills the whole screen and paints the theme's vertical gradient behind everything
    // else.
    val boxModifier = BackgroundKt.background(
      SizeKt.FillWholeMaxSize, backgroundBrush, null, 6
    )
    val measurePolicy = BoxPolicies.boxMeasurePolicy(LayoutConstants.topStart, false)
    val keyHash = composerImpl.compoundKeyHash
    val localMap = composerImpl.currentCompositionLocalMap
    val materialized = SharedFunctions.materializeModifier(composerImpl, boxModifier)
    val factory = UiNodeSetters.nodeFactory
    // On first composition a new layout node is made from the factory. On later ones the existing
    // node is reused, and the setters below apply measure policy, locals, key hash and modifier to
    // it.
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
      composerImpl.createNode(factory)
    } else {
      composerImpl.useNode()
    }
    NodeUpdater.set(composerImpl, UiNodeSetters.setMeasurePolicy, measurePolicy)
    NodeUpdater.set(composerImpl, UiNodeSetters.setCompositionLocals, localMap)
    val setHash = UiNodeSetters.setCompositeKeyHash
    // The composite key hash is written only on insert or when it changed, which avoids needless
    // node updates.
    if (composerImpl.inserting || !ValueUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
      ComposeShortcuts.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setHash)
    }
    NodeUpdater.set(composerImpl, UiNodeSetters.setModifier, materialized)
    val transparent = ColorValue.transparent
    // The scaffold gets the top bar, bottom bar and body as remembered lambdas. BodyContent
    // receives onListAction as its delete action, so confirming deletion calls onListAction and
    // then onBackClick.
    ScreenScaffolds.scaffold(
      null,
      RuntimeHelpers.rememberComposableLambda(
        937311807,
        CallRowContent(
          darkTheme, barColor, dividerColor, mode, uiState, onBackClick, onNumberAction, resolvedNumber, contact,
          number, selectedPhoneId, onProfileClick, secondaryColor, displayNumber, isSavedContact, textColor,
          displayName, isBlocked, showNumberPicker, showMenu, onBlockClick, onInfoClick, onVideoClick, onCallClick,
          showConfirm, accentColor
        ),
        composerImpl
      ),
      RuntimeHelpers.rememberComposableLambda(
        -1532019712,
        BottomBarContent(
          darkTheme, dividerColor, mode, pickedImage, secondaryColor, textColor, showNumberPicker, number,
          effectContext, launcher, accentColor, uiState, scope, onAttachment, onSend, messageText
        ),
        composerImpl
      ),
      null, null, 0, transparent, 0L, null,
      RuntimeHelpers.rememberComposableLambda(
        1149631050,
        BodyContent(uiState, controller, listState, darkTheme, showConfirm, onListAction, onBackClick, number, dialogItems, selectedIndex),
        composerImpl
      ),
      composerImpl, 806879664, 441
    )
    // Closes the box node opened by startReusableNode above.
    composerImpl.end(true)
    // The dialog is shown only while dialogItems holds a list. Both branches open a group with its
    // own key, so showing or hiding the dialog keeps the slot table aligned.
    if ((dialogItems.value as List<*>?) != null) {
      composerImpl.startReplaceGroup(-752503864)
      var rememberedDismiss = composerImpl.rememberedValue()
      if (rememberedDismiss === empty) {
        // The dismiss action is built once around dialogItems, so dismissing the dialog acts on
        // the same state object that shows it.
        rememberedDismiss = DismissAction(dialogItems, 4)
        composerImpl.updateRememberedValue(rememberedDismiss)
      }
      // DialogContent renders one row per item. A tap stores the index and clears dialogItems, so
      // on the next recomposition this branch is no longer taken.
      ComposeExtras.dialog(
        rememberedDismiss as ClickCallback,
        DialogSettings(SecureFlagMode.Inherit, false, false),
        RuntimeHelpers.rememberComposableLambda(502017959, DialogContent(5, selectedIndex, dialogItems), composerImpl),
        composerImpl, 438, 0
      )
    } else {
      composerImpl.startReplaceGroup(-797700531)
    }
    // Closes whichever replace group the branch opened.
    composerImpl.end(false)
  } else {
    // On a skip nothing is recomputed or redrawn. The restart group is still closed and its replay
    // lambda registered below.
    composerImpl.skipToGroupEnd()
  }
  val restartScope = composerImpl.endRestartGroup()
  // The lambda keeps the caller's original changed, to which it adds the force bit on replay.
  if (restartScope != null) {
    // The restart lambda replays this call with the same arguments when its scope is invalidated.
    restartScope.block = ScreenRestartLambda(
      number, selectedPhoneId, uiState, phoneNumbers, contactsSource, onScreenShown, onSend, onNumberAction,
      onAttachment, onCallClick, onVideoClick, onListAction, onInfoClick, onBlockClick, onThreadChanged,
      onBackClick, onProfileClick, changed
    )
  }
}

/**
 * Writes a Boolean into a state created elsewhere, replacing whatever value it held.
 */
fun setBooleanState(state: MutableState, value: Boolean) {
  state.value = value
}

/**
 * The cast throws if the state holds null or a non-Boolean value.
 */
fun getBooleanState(state: MutableState): Boolean {
  return state.value as Boolean
}

/**
 * onClick is only passed through, to the bubble content and to the restart lambda.
 */
fun MessageBubble(message: Message, darkTheme: Boolean, onClick: SuspendBlock?, composer: Composer, changed: Int) {
  val composerImpl = ComposerImpl.of(composer)
  composerImpl.startRestartGroup(-489412096)
  // The message is compared by instance in bits 1 to 3, and the theme by value in bits 4 to 6.
  val dirty = (if (composerImpl.changedInstance(message)) 4 else 2) or changed or (if (composerImpl.changed(darkTheme)) 32 else 16)
  // Runs when the force bit is set or either compared slot lacks its unchanged bit. onClick gets
  // no comparison of its own, so its slot bits come only from the caller's changed.
  if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
    // Only the exact direction "outbound" counts as sent. A null or false isInternal is treated as
    // not internal.
    val isOutbound = ValueUtils.areEqual(message.direction, "outbound")
    val isInternal = ValueUtils.areEqual(message.isInternal, true)
    DateFormats.formatter
    val time = DateFormats.formatTime(message.createdAt)
    val emptyModifier = EmptyModifier.INSTANCE
    val columnModifier = PaddingKt.padding(
      SizeKt.fillMaxWidth(emptyModifier, 1.0f), 12.0f, 3.0f
    )
    // Outbound messages align to the end of the row and inbound ones to the start.
    val horizontalAlignment = if (isOutbound) LayoutConstants.end else LayoutConstants.start
    val columnPolicy = ColumnPolicies.columnMeasurePolicy(SharedFunctions.arrangementTop, horizontalAlignment, composerImpl, 0)
    val keyHash = composerImpl.compoundKeyHash
    val localMap = composerImpl.currentCompositionLocalMap
    val materialized = SharedFunctions.materializeModifier(composerImpl, columnModifier)
    val factory = UiNodeSetters.nodeFactory
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
      composerImpl.createNode(factory)
    } else {
      composerImpl.useNode()
    }
    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
    NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy)
    val setCompositionLocals = UiNodeSetters.setCompositionLocals
    NodeUpdater.set(composerImpl, setCompositionLocals, localMap)
    val setHash = UiNodeSetters.setCompositeKeyHash
    if (composerImpl.inserting || !ValueUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
      ComposeShortcuts.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setHash)
    }
    val setModifier = UiNodeSetters.setModifier
    NodeUpdater.set(composerImpl, setModifier, materialized)
    // The corner on the sender's side is left square: the third corner is 0 for outbound messages,
    // and the fourth corner is 0 for inbound ones.
    val shape = Shapes.rounded(16.0f, 16.0f, if (isOutbound) 0.0f else 16.0f, if (isOutbound) 16.0f else 0.0f)
    // The gradient is picked by isInternal but is painted only on outbound bubbles. Inbound
    // bubbles use bubbleColor.
    val gradient: GradientBrush
    if (isInternal) {
      val colors = arrayOf(
        ColorValue(ValueUtils.colorOf(4278216447L)),
        ColorValue(ValueUtils.colorOf(4278210763L))
      )
      gradient = IndexedMarker.verticalGradient(asListOrEmpty(*colors))
    } else {
      val colors = arrayOf(
        ColorValue(ValueUtils.colorOf(4279080552L)),
        ColorValue(ValueUtils.colorOf(4278876756L))
      )
      gradient = IndexedMarker.verticalGradient(asListOrEmpty(*colors))
    }
    // The inbound fill and the content color both follow the theme.
    val bubbleColor = ValueUtils.colorOf(if (darkTheme) 4280163885L else 4293060607L)
    val contentColor = if (darkTheme) ColorValue.white else ValueUtils.colorOf(4279966496L)
    val borderColor = ValueUtils.colorOf(448972504)
    // Bubbles are at most 280 dp wide. Outbound bubbles get the gradient and no border; inbound
    // bubbles get a flat color and a thin border.
    Surfaces.surface(
      SizeKt.widthIn(emptyModifier, 0.0f, 280.0f, 1).then(
        if (isOutbound) BackgroundKt.background(emptyModifier, gradient, shape, 4)
        else BackgroundKt.background(emptyModifier, bubbleColor, shape)
      ),
      shape, ColorValue.transparent, 0L, 0.0f, 0.0f, if (isOutbound) null else Borders.stroke(borderColor, 0.5f),
      RuntimeHelpers.rememberComposableLambda(-429534255, BubbleContentLambda(message, isOutbound, contentColor, onClick), composerImpl),
      composerImpl, 12607872, 40
    )
    // The meta row is drawn at 60% alpha of this color, for the time and, when not read, the
    // status icon.
    val metaColor = if (darkTheme) ThemeColors.textDark else ThemeColors.textLight
    val rowModifier = PaddingKt.padding(emptyModifier, 4.0f, 4.0f, 4.0f, 0.0f, 8)
    val verticalAlignment = LayoutConstants.centerVertically
    // The meta row sits under the bubble on the same side: at the end for outbound messages and at
    // the start for inbound ones.
    val rowPolicy = RowPolicies.rowMeasurePolicy(
      if (isOutbound) SharedFunctions.arrangementEnd else SharedFunctions.arrangementStart, verticalAlignment, composerImpl, 48
    )
    val rowKeyHash = composerImpl.compoundKeyHash
    val rowLocalMap = composerImpl.currentCompositionLocalMap
    val rowMaterialized = SharedFunctions.materializeModifier(composerImpl, rowModifier)
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
      composerImpl.createNode(factory)
    } else {
      composerImpl.useNode()
    }
    NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy)
    NodeUpdater.set(composerImpl, setCompositionLocals, rowLocalMap)
    if (composerImpl.inserting || !ValueUtils.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
      ComposeShortcuts.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setHash)
    }
    NodeUpdater.set(composerImpl, setModifier, rowMaterialized)
    // The time is drawn at 12 sp in medium weight.
    val fontSize = TextUnits.sp(12)
    val weight = FontWeightValue.medium
    Texts.text(
      time, null, ColorValue.withAlpha(metaColor, 0.6f), fontSize, null, weight, null, 0L, null, 0L, 0, false, 0, 0,
      null, composerImpl, 199680, 0, 131026
    )
    if (isOutbound) {
      // The outbound and inbound branches open groups with different keys. Switching a message's
      // direction therefore replaces the group's contents instead of trying to match them.
      composerImpl.startReplaceGroup(1909694382)
      Spacers.spacer(composerImpl, SizeKt.width(emptyModifier, 4.0f))
      // One of two marker strings is chosen by isInternal and drawn at 11 sp between two small
      // spacers.
      val marker = if (isInternal) "\ud83d\udcac" else "\ud83d\udcf1"
      Texts.text(
        marker, null, 0L, TextUnits.sp(11), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl,
        3072, 0, 131062
      )
      Spacers.spacer(composerImpl, SizeKt.width(emptyModifier, 2.0f))
      val status = message.status
      // Lowercasing with Locale.ROOT keeps the comparison independent of the device language, for
      // example a Turkish locale's dotted and dotless i.
      val normalized = message.status.lowercase(Locale.ROOT)
      // Only the "read" status, compared in any case, gets the accent tint. Every other status
      // uses the dimmed meta color.
      MessageStatusIcon(
        status,
        if (normalized == "read") (if (darkTheme) AccentColors.accentDark else AccentColors.accentLight) else ColorValue.withAlpha(metaColor, 0.6f),
        composerImpl, 0
      )
    } else {
      composerImpl.startReplaceGroup(1855595848)
    }
    // Three ends close, in order: the replace group, the row node and the column node.
    composerImpl.end(false)
    composerImpl.end(true)
    composerImpl.end(true)
  } else {
    // On a skip the column and row are not rebuilt, but the restart lambda is still registered.
    composerImpl.skipToGroupEnd()
  }
  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    // The lambda captures the caller's changed and adds the force bit when it replays.
    scope.block = BubbleRestartLambda(message, darkTheme, onClick, changed)
  }
}

fun MessageStatusIcon(status: String, tint: Long, composer: Composer, changed: Int) {
  val composerImpl = ComposerImpl.of(composer)
  composerImpl.startRestartGroup(-2081100162)
  // The status is compared by value in bits 1 to 3 and the tint in bits 4 to 6.
  val dirty = (if (composerImpl.changed(status)) 4 else 2) or changed or (if (composerImpl.changed(tint)) 32 else 16)
  // The body is skipped only when both slots report unchanged and the force bit is clear.
  if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
    // For example, "FAILED" becomes "failed", is not listed, and gets the single check icon.
    val normalized = status.lowercase(Locale.ROOT)
    val icon: ImageVector
    // Status is compared in lower case. Statuses not listed here fall back to the single check
    // icon.
    when (normalized) {
      "queued", "sent", "sending" -> icon = SharedUtils.doneIcon()
      "delivered", "read" -> {
        // The double-check icon is built on first use and cached for later calls.
        val cached = MiscStatics.doneAllIcon
        if (cached != null) {
          icon = cached
        } else {
          // The double-check vector is built on a 24 by 24 viewport under the name
          // "Filled.DoneAll".
          val builder = ImageVectorBuilder("Filled.DoneAll", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
          VectorDefaults.defaultFillType
          val brush = SolidColor(ColorValue.black)
          val path = PathBuilder(0, false)
          path.moveTo(18.0f, 7.0f)
          path.lineToRelative(-1.41f, -1.41f)
          path.lineToRelative(-6.34f, 6.34f)
          path.lineToRelative(1.41f, 1.41f)
          path.lineTo(18.0f, 7.0f)
          path.close()
          path.moveTo(22.24f, 5.59f)
          path.lineTo(11.66f, 16.17f)
          path.lineTo(7.48f, 12.0f)
          path.lineToRelative(-1.41f, 1.41f)
          path.lineTo(11.66f, 19.0f)
          path.lineToRelative(12.0f, -12.0f)
          path.lineToRelative(-1.42f, -1.41f)
          path.close()
          path.moveTo(0.41f, 13.41f)
          path.lineTo(6.0f, 19.0f)
          path.lineToRelative(1.41f, -1.41f)
          path.lineTo(1.83f, 12.0f)
          path.lineTo(0.41f, 13.41f)
          path.close()
          // The path is filled black. The color shown comes from the tint passed to the icon
          // below.
          ImageVectorBuilder.addPath(builder, path.nodes, 0, brush, null, 1.0f, 0, 2, 1.0f, 14336)
          icon = builder.build()
          // The built vector is stored in the cache, so later delivered or read statuses skip the
          // path building.
          MiscStatics.doneAllIcon = icon
        }
      }
      else -> icon = SharedUtils.doneIcon()
    }
    // The flags move this function's slots to the icon's parameter positions: the status slot
    // shifts from bits 1 to 3 to bits 4 to 6, and the tint slot from bits 4 to 6 to bits 10 to 12.
    // The modifier's slot gets the fixed value 0x180.
    IconComposables.icon(
      icon, status, SizeKt.size(EmptyModifier.INSTANCE, 14.0f), tint, composerImpl,
      ((dirty shl 6) and 0x1c00) or (((dirty shl 3) and 0x70) or 0x180), 0
    )
  } else {
    composerImpl.skipToGroupEnd()
  }
  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    // Replays this function with the captured status and tint when its scope is invalidated.
    scope.block = LabelLambdas(status, tint, changed)
  }
}
