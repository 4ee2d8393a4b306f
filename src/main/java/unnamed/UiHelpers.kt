/*
 * Groups unrelated static helpers in one companion object: Compose composables for a phone keypad
 * and dial screen, lazily cached vector icons, coroutine-context and flow helpers, a channel
 * factory, packed-float geometry helpers, an HTTP header merge, and suspend state machines that
 * choose a database transaction context and run a block in it. Every composable here follows one
 * protocol with UiComposerImpl. It opens a group, reads remembered slots in a fixed order, creates
 * or reuses layout nodes and pushes their settings, then closes groups in reverse order and
 * registers a restart block. numberPadDialog builds its key grid from keypadButton.
 * runTransactional and runInTransaction both get their context from getTransactionContext before
 * calling TaskLauncher.withContext. The icon builders and isDebugLayoutEnabled keep their results
 * in companion or ReflectionCache fields, so later calls reuse them.
 */
package unnamed

import android.content.res.Configuration
import android.view.DragEvent
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Arrays

abstract class UiHelpers {
    companion object {
        @JvmField
        var helperState: HelperState? = null

        @JvmField
        var cachedMethod: Method? = null

        @JvmField
        var methodLoaded: Boolean = false

        /**
         * Filled by arrowDropDownIcon on its first call and returned unchanged afterwards; null
         * until then.
         */
        @JvmField
        var cachedArrowDropDown: VectorIcon? = null

        @JvmField
        var cachedIcon: VectorIcon? = null

        const val defaultFlags: Int = 0

        /**
         * Filled by emailIcon on its first call and reused by every later call.
         */
        @JvmField
        var cachedEmail: VectorIcon? = null

        /**
         * Filled by fiberManualRecordIcon on its first call and reused by every later call.
         */
        @JvmField
        var cachedFiberManualRecord: VectorIcon? = null

        @JvmField
        val unsetIndex: Int = 0

        @JvmField
        val startArrangement = EdgeArrangement(0)

        @JvmField
        val endArrangement = EdgeArrangement(1)

        @JvmField
        val bodyLambda17 = ComposableLambdaHolder(589478161, IndexedComposableBody(17), false)

        @JvmField
        val bodyLambda18 = ComposableLambdaHolder(-868684034, IndexedComposableBody(18), false)

        @JvmField
        val contentLambda24 = ComposableLambdaHolder(-1194744133, IndexedComposableContent(24), false)

        @JvmField
        val contentLambda25 = ComposableLambdaHolder(-1133358320, IndexedComposableContent(25), false)

        @JvmField
        val contentLambda26 = ComposableLambdaHolder(47618927, IndexedComposableContent(26), false)

        @JvmField
        val defaultCallback = IndexedCallback(6)

        @JvmField
        val stateRegistry = StateRegistry()

        @JvmField
        val lock = Any()

        @JvmField
        val flagSet1008 = FlagSet(1008)

        @JvmField
        val flagSet1022 = FlagSet(1022)

        /**
         * Adds one element to a context set. An empty set short-circuits to the element itself, so
         * plusContext(e, EmptyContextSet.instance) returns e without folding. Any other context is
         * folded, starting from the element, with ContextFoldOperation(15), and the fold's result
         * is cast back to ContextSet.
         */
        @JvmStatic
        fun plusContext(element: ContextElement, context: ContextSet): ContextSet {
            if (context === EmptyContextSet.instance) {
                return element
            }
            return context.fold(element, ContextFoldOperation(15)) as ContextSet
        }

        /**
         * Returns a CompositionReference that stays the same across recompositions of the calling
         * site, with its local map refreshed on every call.
         */
        @JvmStatic
        fun rememberPopupState(composer: UiComposer): CompositionReference {
            // The cast means only UiComposerImpl is supported; any other UiComposer implementation
            // fails here with ClassCastException.
            val composerImpl = composer as UiComposerImpl
            // Group 206, keyed by GroupKeys.referenceKey, isolates the slot read below, so the
            // holder is found at the same position each time this call site recomposes.
            composerImpl.startGroup(206, GroupKeys.referenceKey)
            if (composerImpl.inserting) {
                SlotWriters.markGroup(composerImpl.writer)
            }
            val slot = composerImpl.nextSlot()
            // A slot of any other type, including the empty marker on first composition, counts as
            // absent, and a new holder is built.
            var holder: CompositionReferenceHolder? = if (slot is CompositionReferenceHolder) slot else null
            if (holder == null) {
                holder = CompositionReferenceHolder(
                    CompositionReference(
                        composerImpl,
                        composerImpl.compoundKeyHash,
                        composerImpl.forceRecomposeScopes,
                        composerImpl.sourceMarkersEnabled,
                        composerImpl.parentContext.observerHolder
                    )
                )
                // Storing the holder lets the next composition find it in the same slot, so the
                // same CompositionReference is returned again instead of a new one.
                composerImpl.updateValue(holder)
            }
            val reference = holder.ref
            val locals = composerImpl.currentLocalMap()
            // This runs on every call, not only on creation, so the reference always carries the
            // locals visible at the latest composition of this site.
            reference.localScopeState.value = locals
            // end(false) pairs with the non-node startGroup above, just as end(true) pairs with
            // startReusableNode elsewhere in this file.
            composerImpl.end(false)
            return reference
        }

        /**
         * Turns a cold flow into a read-only value flow that a task launched in scope keeps
         * updated, starting from initialValue.
         */
        @JvmStatic
        fun stateInScope(flow: DataFlow, scope: TaskScope, policy: SharingPolicy, initialValue: Any?): ReadonlyValueFlow {
            var config: IndexedPair? = null
            // When the flow is a ChannelDataFlow whose channel operators can be dropped,
            // collection starts from the returned upstream and runs in the flow's own context.
            // Otherwise the flow is used as it is, with an empty context.
            if (flow is ChannelDataFlow) {
                val upstream = flow.dropChannelOperators()
                if (upstream != null) {
                    if (flow.capacity != -3) {
                    }
                    val context = flow.context
                    config = IndexedPair(27, upstream, context)
                }
            }
            if (config == null) {
                config = IndexedPair(27, flow, EmptyContextSet.instance)
            }
            // The state holds initialValue until the sharing task stores something else, so
            // readers of the returned flow always have a value.
            val state = SharedUtils.mutableValueFlow(initialValue)
            val context = config.second as ContextSet
            val upstream = config.first as DataFlow
            // SharingPolicies.eagerly launches with StartMode.DEFAULT and every other policy with
            // StartMode.UNDISPATCHED; the policy itself is also passed to SharingTask.
            TaskLauncher.launch(
                scope,
                context,
                if (policy == SharingPolicies.eagerly) StartMode.DEFAULT else StartMode.UNDISPATCHED,
                SharingTask(policy, upstream, state, initialValue, null)
            )
            // The mutable state reaches only SharingTask and this wrapper, so callers can read but
            // not write it.
            return ReadonlyValueFlow(state)
        }

        /**
         * Builds a float animation state at initialOffset. Bit 2 of mask discards initialVelocity
         * and starts at 0, the same bit copySpring uses for velocity. Both frame timestamps start
         * at Long.MIN_VALUE and the state is not running. Example: mask 2 with velocity 300 gives
         * velocity 0, while mask 0 keeps 300.
         */
        @JvmStatic
        fun createOffsetAnimation(initialOffset: Float, initialVelocity: Float, mask: Int): AnimationStateHolder {
            val velocity = if ((mask and 2) != 0) 0.0f else initialVelocity
            return AnimationStateHolder(
                TypeConverters.floatConverter,
                initialOffset,
                FloatVector(velocity),
                Long.MIN_VALUE,
                Long.MIN_VALUE,
                false
            )
        }

        /**
         * Picks a queue implementation from a capacity and an overflow policy. Bit 1 of mask
         * replaces capacity with 0, and bit 2 replaces the policy with SUSPEND, so callers can
         * leave either argument at its default. The special capacities -2, -1, 0 and Int.MAX_VALUE
         * are handled by the nested branches. Any other value becomes a BufferedQueue when the
         * policy is SUSPEND, or an OverflowQueue of exactly that capacity otherwise.
         */
        @JvmStatic
        fun createChannel(capacity: Int, mask: Int, onBufferOverflow: OverflowPolicy): BufferedQueue? {
            var cap = capacity
            var overflow = onBufferOverflow
            if ((mask and 1) != 0) {
                cap = 0
            }
            val suspend = OverflowPolicy.SUSPEND
            if ((mask and 2) != 0) {
                overflow = suspend
            }
            // Example: capacity 5 with DROP_OLDEST passes all four checks and returns
            // OverflowQueue(5, DROP_OLDEST). Capacity 5 with SUSPEND returns BufferedQueue(5).
            if (cap != -2) {
                if (cap != -1) {
                    if (cap != 0) {
                        if (cap != Int.MAX_VALUE) {
                            if (overflow == suspend) {
                                return BufferedQueue(cap)
                            }
                            return OverflowQueue(cap, overflow)
                        }
                        // Int.MAX_VALUE ignores the overflow policy and always yields
                        // BufferedQueue(Int.MAX_VALUE).
                        return BufferedQueue(Int.MAX_VALUE)
                    }
                    // For capacity 0, SUSPEND gives a zero-sized BufferedQueue, and any other
                    // policy gives an OverflowQueue of size 1 that carries that policy.
                    if (overflow == suspend) {
                        return BufferedQueue(0)
                    }
                    return OverflowQueue(1, overflow)
                }
                // Capacity -1 is the conflated case named in the error message below. Only SUSPEND
                // is accepted, and it becomes a one-slot DROP_OLDEST queue whatever policy the
                // caller asked for.
                if (overflow == suspend) {
                    return OverflowQueue(1, OverflowPolicy.DROP_OLDEST)
                }
                // Any other policy is reported through Failures.illegalArgument; the null return
                // is reached only if that call returns.
                Failures.illegalArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                return null
            }
            // Capacity -2 uses ChannelDefaults.defaultCapacity when suspending; any other policy
            // gets a one-slot OverflowQueue with that policy.
            if (overflow == suspend) {
                return BufferedQueue(ChannelDefaults.defaultCapacity)
            }
            return OverflowQueue(1, overflow)
        }

        /**
         * Draws one circular keypad key: a sized, clipped and bordered circle with a press
         * handler, holding a centred column with the large label and, when present, a smaller
         * letters line. Dirty flags decide whether the body runs. Afterwards KeypadButtonRestart
         * is registered so the key can be redrawn alone with the same arguments.
         */
        @JvmStatic
        fun keypadButton(
            key: KeypadKey,
            backgroundColor: Long,
            borderColor: Long,
            labelColor: Long,
            lettersColor: Long,
            size: Float,
            labelFontSize: Long,
            onClick: Action0,
            onLongClick: Action0?,
            composer: UiComposer,
            changedFlags: Int
        ) {
            val letters = key.letters
            val label = key.label
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(-274547943)
            // Each argument owns a 3-bit field starting at bit 1: key uses bits 1–3,
            // backgroundColor bits 4–6, and so on up to onLongClick at bits 25–27. In each field
            // the higher value (4, 32, 256, …) means changed and the lower one (2, 16, 128, …)
            // means unchanged. The caller's changedFlags are ORed in as well.
            val dirty = changedFlags or (if (composerImpl.changedInstance(key)) 4 else 2) or
                (if (composerImpl.changedLong(backgroundColor)) 32 else 16) or
                (if (composerImpl.changedLong(borderColor)) 256 else 128) or
                (if (composerImpl.changedLong(labelColor)) 2048 else 1024) or
                (if (composerImpl.changedLong(lettersColor)) 16384 else 8192) or
                (if (composerImpl.changedFloat(size)) 131072 else 65536) or
                (if (composerImpl.changedLong(labelFontSize)) 1048576 else 524288) or
                (if (composerImpl.changed(onClick)) 8388608 else 4194304) or
                (if (composerImpl.changed(onLongClick)) 67108864 else 33554432)
            // 0x2492493 keeps bit 0 and the lowest bit of every field, and 38347922 is 0x2492492,
            // the pattern where every field reads unchanged and bit 0 is clear. Only that exact
            // value skips the body. For example, a new labelColor sets 2048 instead of 1024, the
            // masked value differs, and the key is redrawn.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x2492493) != 38347922)) {
                val root = ModifierRoot.instance
                val sized = androidx.compose.foundation.layout.d.o(root, size)
                val circle = CornerShapes.circle
                // The fill is drawn inside the circular clip, and the 1-unit border uses the same
                // circle shape, so both follow the key's round outline.
                val bordered = SharedUtils.border(
                    androidx.compose.foundation.a.b(CommonUtils.clip(sized, circle), backgroundColor, ShapeConstants.rectangleShape),
                    1.0f,
                    borderColor,
                    circle
                )
                // 0x1c00000 isolates onClick's field (bits 22–24) and 0xe000000 isolates
                // onLongClick's field (bits 25–27). A value of 8388608 or 67108864 means that
                // callback changed, which forces a new handler.
                val handlerChanged = (if ((dirty and 0x1c00000) == 8388608) 1 else 0) or
                    (if ((dirty and 0xe000000) == 67108864) 1 else 0)
                var handler = composerImpl.rememberedValue()
                // The handler is also built on first composition, when the slot still holds
                // ComposerConstants.empty. Otherwise the remembered one is reused, so the gesture
                // handling keeps its identity while neither callback changes.
                if (handlerChanged != 0 || handler === ComposerConstants.empty) {
                    handler = PressGestureHandler(1, onLongClick, onClick)
                    composerImpl.updateRememberedValue(handler)
                }
                val pressable = PointerInputs.pointerInput(bordered, label, handler as PointerInputEventHandler)
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false)
                val boxHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentLocalMap()
                val boxModifier = LayoutUtils.materializeModifier(composerImpl, pressable)
                val constructor = NodeSetters.constructor
                // Every layout node in this file follows the same order: startReusableNode, then
                // createNode while inserting or useNode otherwise, then measure policy, locals,
                // key hash and modifier, and finally end(true) after its children.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUpdates.set(composerImpl, setMeasurePolicy, boxPolicy)
                val setLocalMap = NodeSetters.setLocalMap
                NodeUpdates.set(composerImpl, setLocalMap, boxLocals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The composite key hash is pushed only on insert or when the remembered value
                // differs from the current hash, so unchanged recompositions skip that update.
                if (composerImpl.inserting || !CheckUtils.areEqual(composerImpl.rememberedValue(), boxHash)) {
                    KeyHashUpdates.apply(boxHash, composerImpl, boxHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                NodeUpdates.set(composerImpl, setModifier, boxModifier)
                val centerHorizontally = Alignments.centerHorizontally
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutUtils.verticalTop, centerHorizontally, composerImpl, 48)
                val columnHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentLocalMap()
                val columnModifier = LayoutUtils.materializeModifier(composerImpl, root)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdates.set(composerImpl, setMeasurePolicy, columnPolicy)
                NodeUpdates.set(composerImpl, setLocalMap, columnLocals)
                if (composerImpl.inserting || !CheckUtils.areEqual(composerImpl.rememberedValue(), columnHash)) {
                    KeyHashUpdates.apply(columnHash, composerImpl, columnHash, setKeyHash)
                }
                NodeUpdates.set(composerImpl, setModifier, columnModifier)
                // ((dirty shr 3) and 0x380) moves labelColor's field (bits 10–12) into the
                // third-parameter slot of the text call. ((dirty shr 9) and 0x1c00) moves
                // labelFontSize's field (bits 19–21) into the fourth. This way the text call
                // receives the changed state of its color and font size from this call's flags.
                TextComposables.text(
                    label, null, labelColor, labelFontSize, null, FontWeights.primaryWeight, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composerImpl, ((dirty shr 3) and 0x380) or 0x30000 or ((dirty shr 9) and 0x1c00), 0, 131026
                )
                // The two replace groups use different keys, so showing or hiding the letters line
                // is treated as a switch between groups rather than a shift of later slots. Keys
                // such as * and # have empty letters and take the else branch.
                if (letters.length > 0) {
                    composerImpl.startReplaceGroup(-536171280)
                    // Letters use 8sp on keys smaller than 72 and 9sp otherwise; Float.compare
                    // orders NaN above every number, so a NaN size gets 9sp. Example: the compact
                    // size 60 gives 8sp. ((dirty shr 6) and 0x380) moves lettersColor's field
                    // (bits 13–15) into the color slot.
                    TextComposables.text(
                        letters, null, lettersColor, TextUnits.sp(if (java.lang.Float.compare(size, 72.0f) < 0) 8 else 9), null,
                        FontWeights.secondaryWeight, null, TextUnits.em(0.5), null, 0L, 0, false, 0, 0, null, composerImpl,
                        ((dirty shr 6) and 0x380) or 0xc30000, 0, 130898
                    )
                } else {
                    composerImpl.startReplaceGroup(-548757435)
                }
                // Closes the replace group, then the column node, then the box node: the reverse
                // of the order they were opened.
                composerImpl.end(false)
                composerImpl.end(true)
                composerImpl.end(true)
            } else {
                // When nothing changed, the composer keeps the output this group produced last
                // time.
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart block captures every argument and the original changedFlags, not
                // dirty, so a redraw computes its change bits again from scratch.
                scope.updateBlock = KeypadButtonRestart(
                    key, backgroundColor, borderColor, labelColor, lettersColor, size, labelFontSize, onClick, onLongClick, changedFlags
                )
            }
        }

        /**
         * Composes the full dial screen inside one column. From top to bottom it holds an optional
         * source chip with a dropdown, a country chip, the typed number, a 4×3 grid of
         * keypadButton keys, and a bottom row with the call button and backspace. A country picker
         * dialog follows the column when open. Three remembered states (menu open, picker open,
         * selected country) are shared by the chips, dialogs and call action. Sizes switch to a
         * compact set on short screens.
         */
        @JvmStatic
        fun numberPadDialog(
            state: DialState,
            sources: List<*>,
            onKeyPress: Function1<*, *>,
            onBackspace: Action0,
            onNumberChange: Function1<*, *>,
            onCall: Function1<*, *>,
            onSourceSelected: Function1<*, *>,
            composer: UiComposer,
            changedFlags: Int
        ) {
            val spaceBetween = LayoutUtils.spaceBetween
            val horizontalStart = LayoutUtils.horizontalStart
            val rectangleShape = ShapeConstants.rectangleShape
            val centerVertically = Alignments.centerVertically
            val fromLabel = state.fromLabel
            val number = state.number
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(-1291977841)
            // Same 3-bit field layout as keypadButton: state uses bits 1–3, sources 4–6,
            // onKeyPress 7–9, onBackspace 10–12, onNumberChange 13–15, onCall 16–18,
            // onSourceSelected 19–21.
            val dirty = changedFlags or (if (composerImpl.changed(state)) 4 else 2) or
                (if (composerImpl.changed(sources)) 32 else 16) or
                (if (composerImpl.changed(onKeyPress)) 256 else 128) or
                (if (composerImpl.changed(onBackspace)) 2048 else 1024) or
                (if (composerImpl.changed(onNumberChange)) 16384 else 8192) or
                (if (composerImpl.changed(onCall)) 131072 else 65536) or
                (if (composerImpl.changed(onSourceSelected)) 1048576 else 524288)
            // 599186 is 0x92492, the pattern where every field reads unchanged and bit 0 is clear;
            // only that value lets the whole screen be skipped.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x92493) != 599186)) {
                // Three holders are remembered in a fixed order: menu expanded, picker open,
                // selected country. Each rememberedValue call takes the next slot, so reordering
                // these reads would hand one state's slot to another.
                var menuSlot = composerImpl.rememberedValue()
                val empty = ComposerConstants.empty
                if (menuSlot === empty) {
                    menuSlot = StateFactory.mutableStateOf(false)
                    composerImpl.updateRememberedValue(menuSlot)
                }
                val menuExpanded = menuSlot as MutableValue
                var pickerSlot = composerImpl.rememberedValue()
                if (pickerSlot === empty) {
                    pickerSlot = StateFactory.mutableStateOf(false)
                    composerImpl.updateRememberedValue(pickerSlot)
                }
                val pickerOpen = pickerSlot as MutableValue
                var countrySlot = composerImpl.rememberedValue()
                if (countrySlot === empty) {
                    // The country starts as the first entry of CountryCodes.all. It then survives
                    // recomposition because it lives in the remembered slot, not in state.
                    countrySlot = StateFactory.mutableStateOf(ListUtils.first(CountryCodes.all))
                    composerImpl.updateRememberedValue(countrySlot)
                }
                val selectedCountry = countrySlot as MutableValue
                // Every color below is chosen from the darkTheme local during composition, picking
                // the dark or light constant of each pair.
                val dark = composerImpl.consume(ThemeLocals.darkTheme) as Boolean
                val keyBackground = if (dark) KeypadColors.keyBackgroundDark else KeypadColors.keyBackgroundLight
                val keyBorder = if (dark) KeypadColors.keyBorderDark else KeypadColors.keyBorderLight
                val textColor = if (dark) KeypadColors.textDark else KeypadColors.textLight
                val secondaryTextColor = if (dark) KeypadColors.secondaryTextDark else KeypadColors.secondaryTextLight
                val callColor = if (dark) CallColors.dark else CallColors.light
                // smaller layout for short screens
                val compact: Boolean
                if ((composerImpl.consume(AndroidCompositionLocals_androidKt.a) as Configuration).screenHeightDp < 720) {
                    compact = true
                } else {
                    compact = false
                }
                // Example: screenHeightDp 640 is below 720, which gives 60 keys, a 64 call button,
                // 26sp labels and a 36sp number; a height of 800 gives 72, 78, 30sp and 44sp.
                val keySize = if (compact) 60.0f else 72.0f
                val callSize = if (compact) 64.0f else 78.0f
                val labelFontSize = TextUnits.sp(if (compact) 26 else 30)
                val numberFontSize = TextUnits.sp(if (compact) 36 else 44)
                val backspaceSize = 48.0f
                val numberHeight = if (compact) 48.0f else 60.0f
                val rowSpacing = if (compact) 4.0f else 6.0f
                val keySpacing = if (compact) 16.0f else 22.0f
                val outerModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.c, 20.0f, 0.0f, 2)
                val centerHorizontally = Alignments.centerHorizontally
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutUtils.verticalTop, centerHorizontally, composerImpl, 48)
                val columnHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentLocalMap()
                val columnModifier = LayoutUtils.materializeModifier(composerImpl, outerModifier)
                val constructor = NodeSetters.constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUpdates.set(composerImpl, setMeasurePolicy, columnPolicy)
                val setLocalMap = NodeSetters.setLocalMap
                NodeUpdates.set(composerImpl, setLocalMap, columnLocals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || !CheckUtils.areEqual(composerImpl.rememberedValue(), columnHash)) {
                    KeyHashUpdates.apply(columnHash, composerImpl, columnHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                NodeUpdates.set(composerImpl, setModifier, columnModifier)
                // The source chip and its dropdown exist only when sources is non-empty. An empty
                // list takes the empty replace group, so slots after it keep their positions.
                val isEmpty = sources.isEmpty()
                val root = ModifierRoot.instance
                if (!isEmpty) {
                    composerImpl.startReplaceGroup(-703224248)
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                    val boxHash = composerImpl.compoundKeyHash
                    val boxLocals = composerImpl.currentLocalMap()
                    val boxModifier = LayoutUtils.materializeModifier(composerImpl, root)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdates.set(composerImpl, setMeasurePolicy, boxPolicy)
                    NodeUpdates.set(composerImpl, setLocalMap, boxLocals)
                    if (composerImpl.inserting || !CheckUtils.areEqual(composerImpl.rememberedValue(), boxHash)) {
                        KeyHashUpdates.apply(boxHash, composerImpl, boxHash, setKeyHash)
                    }
                    NodeUpdates.set(composerImpl, setModifier, boxModifier)
                    val chipBackground = androidx.compose.foundation.a.b(
                        CommonUtils.clip(
                            androidx.compose.foundation.layout.a.p(root, 0.0f, 8.0f, 0.0f, 0.0f, 13),
                            CornerShapes.rounded(24.0f)
                        ),
                        AccentColors.chipBackground,
                        rectangleShape
                    )
                    // The toggle actions take no dependency checks because they capture only the
                    // remembered menuExpanded holder, which is the same object on every
                    // composition.
                    var openMenu = composerImpl.rememberedValue()
                    if (openMenu === empty) {
                        openMenu = ToggleAction(menuExpanded, 11)
                        composerImpl.updateRememberedValue(openMenu)
                    }
                    val chipModifier = androidx.compose.foundation.layout.a.m(
                        androidx.compose.foundation.a.f(chipBackground, false, null, openMenu as Action0, 7), 14.0f, 8.0f
                    )
                    val chipPolicy = RowPolicies.rowMeasurePolicy(horizontalStart, centerVertically, composerImpl, 48)
                    val chipHash = composerImpl.compoundKeyHash
                    val chipLocals = composerImpl.currentLocalMap()
                    val chipMaterialized = LayoutUtils.materializeModifier(composerImpl, chipModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdates.set(composerImpl, setMeasurePolicy, chipPolicy)
                    NodeUpdates.set(composerImpl, setLocalMap, chipLocals)
                    if (composerImpl.inserting || !CheckUtils.areEqual(composerImpl.rememberedValue(), chipHash)) {
                        KeyHashUpdates.apply(chipHash, composerImpl, chipHash, setKeyHash)
                    }
                    NodeUpdates.set(composerImpl, setModifier, chipMaterialized)
                    TextComposables.text(
                        "From ", null, AccentColors.mutedText, TextUnits.sp(13), null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composerImpl, 3078, 0, 131058
                    )
                    // A null fromLabel shows the word Select; the call button further down is
                    // disabled in that same case.
                    val sourceText = if (fromLabel == null) "Select" else fromLabel
                    val accentText = AccentColors.accentText
                    TextComposables.text(
                        sourceText, null, accentText, TextUnits.sp(13), null, FontWeights.emphasisWeight, null, 0L, null, 0L, 0, false,
                        0, 0, null, composerImpl, 199680, 0, 131026
                    )
                    IconComposables.icon(
                        arrowDropDownIcon(), null, androidx.compose.foundation.layout.d.o(root, 18.0f), accentText, composerImpl, 432, 0
                    )
                    composerImpl.end(true)
                    // The dropdown's expanded flag is read from menuExpanded, the same holder
                    // given to both ToggleActions and to SourceMenuContent.
                    val expanded = menuExpanded.value as Boolean
                    var dismissMenu = composerImpl.rememberedValue()
                    if (dismissMenu === empty) {
                        dismissMenu = ToggleAction(menuExpanded, 13)
                        composerImpl.updateRememberedValue(dismissMenu)
                    }
                    MenuComposables.dropdownMenu(
                        expanded, dismissMenu as Action0, null, 0L, null, null, null, 0L, 0.0f,
                        DialerComposables.composableLambda(
                            -1846421365, SourceMenuContent(sources, onSourceSelected, menuExpanded, 2), composerImpl
                        ),
                        composerImpl, 48
                    )
                    composerImpl.end(true)
                } else {
                    composerImpl.startReplaceGroup(-707043107)
                }
                // Both branches end here, so a single end(false) closes the replace group opened
                // by either key.
                composerImpl.end(false)
                val columnScope = ColumnScopeRef.instance
                // Weighted spacers of 1, 1, 1 and finally 0.5 share the column's spare height
                // between the chip area, the number, the key grid and the bottom row.
                SpacerComposables.spacer(composerImpl, ColumnScopes.weight(columnScope, root, 1.0f))
                val countryRowModifier = androidx.compose.foundation.layout.d.e(root, 1.0f)
                val countryRowPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically, composerImpl, 54)
                val countryRowHash = composerImpl.compoundKeyHash
                val countryRowLocals = composerImpl.currentLocalMap()
                val countryRowMaterialized = LayoutUtils.materializeModifier(composerImpl, countryRowModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdates.set(composerImpl, setMeasurePolicy, countryRowPolicy)
                NodeUpdates.set(composerImpl, setLocalMap, countryRowLocals)
                if (composerImpl.inserting || !CheckUtils.areEqual(composerImpl.rememberedValue(), countryRowHash)) {
                    KeyHashUpdates.apply(countryRowHash, composerImpl, countryRowHash, setKeyHash)
                }
                NodeUpdates.set(composerImpl, setModifier, countryRowMaterialized)
                val countryChip = androidx.compose.foundation.a.b(
                    CommonUtils.clip(root, CornerShapes.rounded(20.0f)),
                    (composerImpl.consume(ThemePaletteLocals.local) as ThemePalette).surfaceVariant,
                    rectangleShape
                )
                // Like the menu toggles, the picker opener only captures the remembered pickerOpen
                // holder, so it is built once.
                var openPicker = composerImpl.rememberedValue()
                if (openPicker === empty) {
                    openPicker = ToggleAction(pickerOpen, 14)
                    composerImpl.updateRememberedValue(openPicker)
                }
                val countryChipModifier = androidx.compose.foundation.layout.a.m(
                    androidx.compose.foundation.a.f(countryChip, false, null, openPicker as Action0, 7), 12.0f, 8.0f
                )
                val countryChipPolicy = RowPolicies.rowMeasurePolicy(horizontalStart, centerVertically, composerImpl, 48)
                val countryChipHash = composerImpl.compoundKeyHash
                val countryChipLocals = composerImpl.currentLocalMap()
                val countryChipMaterialized = LayoutUtils.materializeModifier(composerImpl, countryChipModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdates.set(composerImpl, setMeasurePolicy, countryChipPolicy)
                NodeUpdates.set(composerImpl, setLocalMap, countryChipLocals)
                if (composerImpl.inserting || !CheckUtils.areEqual(composerImpl.rememberedValue(), countryChipHash)) {
                    KeyHashUpdates.apply(countryChipHash, composerImpl, countryChipHash, setKeyHash)
                }
                NodeUpdates.set(composerImpl, setModifier, countryChipMaterialized)
                // The flag and the dial code are read from selectedCountry during composition;
                // CountrySelectAction later receives this same holder.
                TextComposables.text(
                    (selectedCountry.value as CountryCode).flag, null, 0L, if (compact) TextUnits.sp(16) else TextUnits.sp(18), null,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131062
                )
                SpacerComposables.spacer(composerImpl, androidx.compose.foundation.layout.d.s(root, 6.0f))
                val dialCode = (selectedCountry.value as CountryCode).dialCode
                val detailWeight = FontWeights.detailWeight
                TextComposables.text(
                    dialCode, null, 0L, if (compact) TextUnits.sp(13) else TextUnits.sp(14), null, detailWeight, null, 0L, null, 0L,
                    0, false, 0, 0, null, composerImpl, 196608, 0, 131030
                )
                IconComposables.icon(arrowDropDownIcon(), null, androidx.compose.foundation.layout.d.o(root, 18.0f), 0L, composerImpl, 432, 8)
                // The first end(true) closes the country chip row and the second closes the
                // full-width country row.
                composerImpl.end(true)
                composerImpl.end(true)
                SpacerComposables.spacer(composerImpl, androidx.compose.foundation.layout.d.g(root, rowSpacing))
                // With no digits typed, the selected country's dial code is shown in the secondary
                // color. Once digits exist, the number replaces it in the main text color.
                // Example: number "" shows the dial code, and number "55" shows 55.
                val displayText = if (number.length == 0) (selectedCountry.value as CountryCode).dialCode else number
                val primaryWeight = FontWeights.primaryWeight
                val letterSpacing = TextUnits.em(-1.1)
                val numberColor = if (number.length == 0) secondaryTextColor else textColor
                TextComposables.text(
                    displayText, androidx.compose.foundation.layout.d.g(root, numberHeight), numberColor, numberFontSize, null,
                    primaryWeight, null, letterSpacing, TextAligns.centered(), 0L, 0, false, 0, 0, null, composerImpl, 196608, 0, 130384
                )
                SpacerComposables.spacer(composerImpl, ColumnScopes.weight(columnScope, root, 1.0f))
                // The key grid is rebuilt on each composition. Each KeypadKey pairs the large
                // label with the letters line shown under it, and empty letters hide that line.
                val keyRows = ListBuilders.listOf(
                    arrayOf(
                        ListBuilders.listOf(arrayOf(KeypadKey("1", ""), KeypadKey("2", "ABC"), KeypadKey("3", "DEF"))),
                        ListBuilders.listOf(arrayOf(KeypadKey("4", "GHI"), KeypadKey("5", "JKL"), KeypadKey("6", "MNO"))),
                        ListBuilders.listOf(arrayOf(KeypadKey("7", "PQRS"), KeypadKey("8", "TUV"), KeypadKey("9", "WXYZ"))),
                        ListBuilders.listOf(arrayOf(KeypadKey("*", ""), KeypadKey("0", "+"), KeypadKey("#", "")))
                    )
                )
                // One replace group wraps the whole row loop and another wraps each row's keys, so
                // the four rows and their three keys are always composed in the same order.
                composerImpl.startReplaceGroup(-853846703)
                for (row in keyRows as List<List<KeypadKey>>) {
                    val rowArrangement = SpacedArrangement(keySpacing, true, ArrangementAligns.center)
                    val rowModifier = androidx.compose.foundation.layout.a.n(root, 0.0f, rowSpacing, 1)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, Alignments.top, composerImpl, 0)
                    val rowHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentLocalMap()
                    val rowMaterialized = LayoutUtils.materializeModifier(composerImpl, rowModifier)
                    val rowConstructor = NodeSetters.constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(rowConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdates.set(composerImpl, NodeSetters.setMeasurePolicy, rowPolicy)
                    NodeUpdates.set(composerImpl, NodeSetters.setLocalMap, rowLocals)
                    val rowKeyHashSetter = NodeSetters.setCompositeKeyHash
                    if (composerImpl.inserting || !CheckUtils.areEqual(composerImpl.rememberedValue(), rowHash)) {
                        KeyHashUpdates.apply(rowHash, composerImpl, rowHash, rowKeyHashSetter)
                    }
                    NodeUpdates.set(composerImpl, NodeSetters.setModifier, rowMaterialized)
                    composerImpl.startReplaceGroup(-1663416386)
                    for (key in row) {
                        // 0x380 isolates onKeyPress's field, and 256 means it changed. The press
                        // action is rebuilt when that callback or this key instance changed, and
                        // on first composition.
                        val pressChanged = ((dirty and 0x380) == 256) or composerImpl.changedInstance(key)
                        var press = composerImpl.rememberedValue()
                        if (pressChanged || press === empty) {
                            press = KeyPressAction(20, onKeyPress, key)
                            composerImpl.updateRememberedValue(press)
                        }
                        val onPress = press as Action0
                        val onLongPress: Action0?
                        // only the "0" key reacts to a long press
                        if (key.label == "0") {
                            composerImpl.startReplaceGroup(-1824088762)
                            // The long-press action depends on state, onBackspace (0x1c00 == 2048)
                            // and onNumberChange (0xe000 == 16384); a change in any of them
                            // rebuilds it.
                            val longChanged = composerImpl.changed(state) or ((dirty and 0x1c00) == 2048) or
                                ((0xe000 and dirty) == 16384)
                            var longPress = composerImpl.rememberedValue()
                            if (longChanged || longPress === empty) {
                                longPress = DialAction(state, onBackspace, onNumberChange, 15)
                                composerImpl.updateRememberedValue(longPress)
                            }
                            onLongPress = longPress as Action0
                            composerImpl.end(false)
                        } else {
                            // Other keys still open and close an empty group under a different
                            // key, so a key never picks up the remembered slot of the other
                            // branch.
                            composerImpl.startReplaceGroup(-1823877033)
                            composerImpl.end(false)
                            onLongPress = null
                        }
                        // changedFlags 0 leaves every skip decision to keypadButton's own
                        // comparisons.
                        keypadButton(
                            key, keyBackground, keyBorder, textColor, secondaryTextColor, keySize, labelFontSize, onPress, onLongPress,
                            composerImpl, 0
                        )
                    }
                    composerImpl.end(false)
                    composerImpl.end(true)
                }
                composerImpl.end(false)
                SpacerComposables.spacer(composerImpl, ColumnScopes.weight(columnScope, root, 1.0f))
                // The bottom row spreads three children with spaceBetween: a fixed spacer as wide
                // as the call button, the call button itself, and either the backspace or a spacer
                // of the same width.
                val bottomRowModifier = androidx.compose.foundation.layout.d.e(root, 1.0f)
                val bottomRowPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically, composerImpl, 54)
                val bottomRowHash = composerImpl.compoundKeyHash
                val bottomRowLocals = composerImpl.currentLocalMap()
                val bottomRowMaterialized = LayoutUtils.materializeModifier(composerImpl, bottomRowModifier)
                val bottomRowConstructor = NodeSetters.constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(bottomRowConstructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdates.set(composerImpl, NodeSetters.setMeasurePolicy, bottomRowPolicy)
                NodeUpdates.set(composerImpl, NodeSetters.setLocalMap, bottomRowLocals)
                val bottomRowKeyHashSetter = NodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || !CheckUtils.areEqual(composerImpl.rememberedValue(), bottomRowHash)) {
                    KeyHashUpdates.apply(bottomRowHash, composerImpl, bottomRowHash, bottomRowKeyHashSetter)
                }
                NodeUpdates.set(composerImpl, NodeSetters.setModifier, bottomRowMaterialized)
                SpacerComposables.spacer(composerImpl, androidx.compose.foundation.layout.d.s(root, callSize))
                val callModifier = androidx.compose.foundation.layout.d.o(root, callSize)
                val circle = CornerShapes.circle
                val callColors = ButtonColorDefaults.colors(callColor, 0L, 0L, 0L, composerImpl, 14)
                // Both conditions are needed: no digits or no selected source disables calling.
                // Example: number "5" with fromLabel null stays disabled.
                val callEnabled = number.length > 0 && fromLabel != null
                val contentPadding = androidx.compose.foundation.layout.a.a()
                // 0x70000 isolates onCall's field (bits 16–18), and 131072 means it changed.
                // selectedCountry needs no check because it is the same remembered holder each
                // time.
                val callChanged = composerImpl.changed(state) or ((0x70000 and dirty) == 131072)
                var call = composerImpl.rememberedValue()
                if (callChanged || call === empty) {
                    call = DialAction(state, onCall, selectedCountry, 16)
                    composerImpl.updateRememberedValue(call)
                }
                ButtonComposables.button(
                    call as Action0, callModifier, callEnabled, circle, callColors, null, null, contentPadding,
                    DialerComposables.composableLambda(28561168, CallButtonContent(compact, 1), composerImpl),
                    composerImpl, 817889280, 352
                )
                // Backspace appears only when there are digits; the else branch puts a callSize
                // spacer in that slot instead.
                if (number.length > 0) {
                    composerImpl.startReplaceGroup(-1010598161)
                    SpacerComposables.spacer(composerImpl, androidx.compose.foundation.layout.d.s(root, 24.0f))
                    // Compact screens use 40; others use the 48 held in backspaceSize.
                    val backspaceModifier = androidx.compose.foundation.layout.d.o(root, if (compact) 40.0f else backspaceSize)
                    // The press handler depends on state and on onBackspace's field.
                    // PressGestureHandler(2, …) receives both, while iconButton also receives
                    // onBackspace directly as its click action.
                    val deleteChanged = composerImpl.changed(state) or ((dirty and 0x1c00) == 2048)
                    var deleteHandler = composerImpl.rememberedValue()
                    if (deleteChanged || deleteHandler === empty) {
                        deleteHandler = PressGestureHandler(2, state, onBackspace)
                        composerImpl.updateRememberedValue(deleteHandler)
                    }
                    val handler = deleteHandler as PointerInputEventHandler
                    // ((dirty shr 9) and 0xe) moves onBackspace's field (bits 10–12) down to bits
                    // 1–3, the slot of iconButton's first argument.
                    MixedUtils.iconButton(
                        onBackspace,
                        PointerInputs.pointerInput(backspaceModifier, UnitValue.instance, handler),
                        false,
                        null,
                        DialerComposables.composableLambda(-1684680936, BackspaceContent(1, compact, secondaryTextColor), composerImpl),
                        composerImpl,
                        ((dirty shr 9) and 0xe) or 0x30000,
                        28
                    )
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(-1009772321)
                    SpacerComposables.spacer(composerImpl, androidx.compose.foundation.layout.d.s(root, callSize))
                    composerImpl.end(false)
                }
                composerImpl.end(true)
                // The 0.5 weight leaves a smaller gap under the bottom row than the weight-1 gaps
                // above it.
                SpacerComposables.spacer(composerImpl, ColumnScopes.weight(columnScope, root, 0.5f))
                // Closes the outer column, so the picker below is composed after the column rather
                // than as one of its children.
                composerImpl.end(true)
                // The picker opens when the country chip's ToggleAction sets pickerOpen. Its
                // select and dismiss actions are remembered once, since both capture only the
                // remembered holders.
                if (pickerOpen.value as Boolean) {
                    composerImpl.startReplaceGroup(-2100555402)
                    val current = selectedCountry.value as CountryCode
                    var select = composerImpl.rememberedValue()
                    if (select === empty) {
                        select = CountrySelectAction(selectedCountry, pickerOpen, 3)
                        composerImpl.updateRememberedValue(select)
                    }
                    val onSelect = select as Function1<*, *>
                    var dismiss = composerImpl.rememberedValue()
                    if (dismiss === empty) {
                        dismiss = ToggleAction(pickerOpen, 12)
                        composerImpl.updateRememberedValue(dismiss)
                    }
                    DialerComposables.countryPickerDialog(current, onSelect, dismiss as Action0, composerImpl, 432)
                } else {
                    composerImpl.startReplaceGroup(-2111646861)
                }
                composerImpl.end(false)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // Captures every parameter and the original changedFlags, so the dialog can be
                // redrawn on its own.
                scope.updateBlock = NumberPadRestart(
                    state, sources, onKeyPress, onBackspace, onNumberChange, onCall, onSourceSelected, changedFlags
                )
            }
        }

        // Returns at once when the lifecycle is at least STARTED; otherwise waits on a registered observer.
        @JvmStatic
        fun whenStarted(lifecycle: LifecycleRef, continuation: ContinuationRef): Any? {
            val frame: WhenStartedFrame
            // A frame whose label carries the Int.MIN_VALUE bit is this function's own frame being
            // resumed, so the bit is cleared and the frame is reused. Any other continuation gets
            // a fresh frame wrapping it.
            if (continuation is WhenStartedFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                frame = continuation
            } else {
                frame = WhenStartedFrame(continuation)
            }
            val result = frame.result
            val label = frame.label
            val unit = UnitValue.instance
            val observerRef: ObjectRef
            val target: LifecycleRef
            // Label 0 is the first entry; label 1 is the resume after the suspension below.
            if (label == 0) {
                ResultUtils.throwOnFailure(result)
                if (lifecycle.currentState().compareTo(LifecycleState.STARTED) >= 0) {
                    return unit
                }
                // The observer is held in an ObjectRef, so the cleanup paths can find it even if
                // registration fails partway.
                observerRef = ObjectRef()
                val outcome = try {
                    frame.lifecycle = lifecycle
                    frame.observerRef = observerRef
                    // label is set to 1 before any suspension, so the resume enters the second
                    // branch.
                    frame.label = 1
                    val cancellable = CancellableContinuationRef(1, MixedUtils.intercepted(frame))
                    cancellable.initCancellability()
                    val observer = StartedObserver(cancellable)
                    observerRef.element = observer
                    lifecycle.addObserver(observer)
                    cancellable.getResult()
                } catch (e: Throwable) {
                    val registered = observerRef.element as LifecycleObserverRef?
                    if (registered != null) {
                        lifecycle.removeObserver(registered)
                    }
                    throw e
                }
                val suspended = SuspendState.COROUTINE_SUSPENDED
                // COROUTINE_SUSPENDED is returned as is so the caller suspends; any other outcome
                // means the wait ended at once and falls through to cleanup.
                if (outcome === suspended) {
                    return suspended
                }
                target = lifecycle
            } else {
                if (label != 1) {
                    // Any label other than 0 or 1 is reported through Failures.illegalState.
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // On resume, the lifecycle and the observer are read back from the frame, where
                // they were saved before suspending.
                observerRef = frame.observerRef
                target = frame.lifecycle
                try {
                    ResultUtils.throwOnFailure(result)
                } catch (e: Throwable) {
                    val registered = observerRef.element as LifecycleObserverRef?
                    if (registered != null) {
                        target.removeObserver(registered)
                    }
                    throw e
                }
            }
            // Both the immediate path and a normal resume end here, so after a successful wait the
            // observer is removed before Unit is returned.
            val registered = observerRef.element as LifecycleObserverRef?
            if (registered != null) {
                target.removeObserver(registered)
            }
            return unit
        }

        @JvmStatic
        fun validateBoxedInt(value: Int) {
            java.lang.Integer(value)
        }

        /**
         * Throws IllegalArgumentException for negative values and names the argument in the
         * message; zero passes. Example: checkNonNegative(-3, "count") fails with "count cannot be
         * negative but was: -3". The extra 40 characters fit the 29-character fixed text plus the
         * longest int, "-2147483648".
         */
        @JvmStatic
        fun checkNonNegative(value: Int, name: String) {
            if (value < 0) {
                val capacity = name.length + 40
                val message = StringBuilder(capacity).append(name).append(" cannot be negative but was: ").append(value).toString()
                throw IllegalArgumentException(message)
            }
        }

        /**
         * Merges a header list with a second list of replacement values, keeping order: first the
         * kept entries of headers, then the taken entries of trailers.
         */
        @JvmStatic
        fun mergeHeaders(headers: HeaderList, trailers: HeaderList): HeaderList {
            val builder = HeaderListBuilder()
            val size = headers.size()
            // Example: headers has Cache-Control: a, Connection: close and Content-Type:
            // text/plain, and trailers has Cache-Control: b and Content-Type: json. The result is
            // Connection: close, Content-Type: text/plain, Cache-Control: b. Cache-Control is
            // end-to-end and present in trailers, Connection passes isEndToEndHeader as false, and
            // Content-Type is never replaced.
            for (index in 0 until size) {
                val fieldName = headers.name(index)
                val value = headers.value(index)
                // 1xx warnings are dropped; end-to-end headers present in the second list are taken from there.
                if ((!"Warning".equals(fieldName, ignoreCase = true) || !StringExtensions.startsWith(value, "1", false)) &&
                    ("Content-Length".equals(fieldName, ignoreCase = true) ||
                        "Content-Encoding".equals(fieldName, ignoreCase = true) ||
                        "Content-Type".equals(fieldName, ignoreCase = true) ||
                        !isEndToEndHeader(fieldName) ||
                        trailers.get(fieldName) == null)
                ) {
                    builder.addLenient(fieldName, value)
                }
            }
            val trailerSize = trailers.size()
            for (index in 0 until trailerSize) {
                val fieldName = trailers.name(index)
                // The three Content- names and every name that isEndToEndHeader rejects are never
                // copied from the second list, so the first list's entries for them survive alone.
                if (!"Content-Length".equals(fieldName, ignoreCase = true) &&
                    !"Content-Encoding".equals(fieldName, ignoreCase = true) &&
                    !"Content-Type".equals(fieldName, ignoreCase = true) &&
                    isEndToEndHeader(fieldName)
                ) {
                    builder.addLenient(fieldName, trailers.value(index))
                }
            }
            return builder.build()
        }

        /**
         * Reads two packed floats from each Long, the high 32 bits as the first and the low 32 as
         * the second, and returns the smaller of the two physical/size ratios. Example: size (100,
         * 200) and physical (50, 50) give min(0.5, 0.25) = 0.25. A zero component in size makes
         * that ratio infinite or NaN under float division.
         */
        @JvmStatic
        fun computeScaleFactor(size: Long, physicalSize: Long): Float {
            return Math.min(
                Float.fromBits((physicalSize shr 32).toInt()) / Float.fromBits((size shr 32).toInt()),
                Float.fromBits((physicalSize and 0xffffffffL).toInt()) / Float.fromBits((size and 0xffffffffL).toInt())
            )
        }

        /**
         * Copies an animation state, replacing value and velocity unless mask keeps the state's
         * own: bit 1 keeps the current value and bit 2 the current velocity. Timestamps, running
         * flag and type converter carry over. Example: mask 3 returns the same value and velocity,
         * while mask 0 uses both arguments.
         */
        @JvmStatic
        fun copySpring(state: AnimationStateHolder, value: Float, velocity: Float, mask: Int): AnimationStateHolder {
            val newValue = if ((mask and 1) != 0) (state.valueState.value as Number).toFloat() else value
            val newVelocity = if ((mask and 2) != 0) (state.velocityVector as FloatVector).value else velocity
            val lastFrameTimeNanos = state.lastFrameTimeNanos
            val finishedTimeNanos = state.finishedTimeNanos
            val isRunning = state.isRunning
            return AnimationStateHolder(state.typeConverter, newValue, FloatVector(newVelocity), lastFrameTimeNanos, finishedTimeNanos, isRunning)
        }

        /**
         * Wraps a flow in DistinctFlow unless it already is one or is a StateValueFlow, so
         * repeated calls never stack wrappers.
         */
        @JvmStatic
        fun ensureSharedFlow(originalFlow: DataFlow): DataFlow {
            if (originalFlow is StateValueFlow) {
                return originalFlow
            }
            if (originalFlow is DistinctFlow) {
                return originalFlow
            }
            return DistinctFlow(originalFlow)
        }

        /**
         * A single element folds in one step: operation is applied once, to initial and the
         * element.
         */
        @JvmStatic
        fun foldElement(element: ContextElement, initial: Any?, operation: BiFunctionRef): Any? {
            return operation.invoke(initial, element)
        }

        /**
         * Looks up a key in a single-element context: returns the element itself when its key
         * equals the given one, else null.
         */
        @JvmStatic
        fun getElement(element: ContextElement, key: ContextKey): ContextElement? {
            if (CheckUtils.areEqual(element.key, key)) {
                return element
            }
            return null
        }

        /**
         * Built on the first call and stored in cachedArrowDropDown; later calls return the same
         * instance. The path starts at (7,10), goes 5 right and 5 down to (12,15), then 5 right
         * and 5 up to (17,10) and closes. This fills a downward triangle in a 24×24 viewport.
         */
        @JvmStatic
        fun arrowDropDownIcon(): VectorIcon {
            val cached = cachedArrowDropDown
            if (cached != null) {
                return cached
            }
            val builder = IconBuilder("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val brush = SolidBrush(ColorConstants.black)
            val nodes = ArrayList<Any>(32)
            nodes.add(PathMoveTo(7.0f, 10.0f))
            nodes.add(PathRelativeLineTo(5.0f, 5.0f))
            nodes.add(PathRelativeLineTo(5.0f, -5.0f))
            nodes.add(PathClose.instance)
            IconBuilder.addPath(builder, nodes, 0, brush, null, 1.0f, 0, 2, 1.0f, 14336)
            val icon = builder.build()
            cachedArrowDropDown = icon
            return icon
        }

        /**
         * Chooses the coroutine context that database work should run in, based on pooling, an
         * existing transaction element in the caller's context, and inTransaction.
         */
        @JvmStatic
        fun getTransactionContext(database: DatabaseRef, inTransaction: Boolean, continuation: ContinuationRef): ContextSet {
            // When the caller's context carries a TransactionElement, its transactionDispatcher is
            // reused in the branches below; without one it stays null.
            val element = continuation.context.get(TransactionElement.key) as TransactionElement?
            val transactionDispatcher: ContextSet?
            if (element != null) {
                transactionDispatcher = element.transactionDispatcher
            } else {
                transactionDispatcher = null
            }
            // With pooling, the order of choice is: an existing dispatcher added to the scope's
            // context, then the stored transactionContext when inTransaction is true, then the
            // plain scope context.
            if (database.isPooling()) {
                if (transactionDispatcher != null) {
                    val scope = database.coroutineScope
                    if (scope == null) {
                        // An unset field is reported by CheckUtils.throwUninitialized with its
                        // name; the NullPointerException follows only if that call returns.
                        CheckUtils.throwUninitialized("coroutineScope")
                        throw NullPointerException()
                    }
                    return scope.coroutineContext.plus(transactionDispatcher)
                }
                if (inTransaction) {
                    val transactionContext = database.transactionContext
                    if (transactionContext == null) {
                        CheckUtils.throwUninitialized("transactionContext")
                        throw NullPointerException()
                    }
                    return transactionContext
                }
                val scope = database.coroutineScope
                if (scope == null) {
                    CheckUtils.throwUninitialized("coroutineScope")
                    throw NullPointerException()
                }
                return scope.coroutineContext
            }
            // Without pooling the scope's context is always the base, with the caller's dispatcher
            // added when there is one and EmptyContextSet otherwise.
            val scope = database.coroutineScope
            if (scope == null) {
                CheckUtils.throwUninitialized("coroutineScope")
                throw NullPointerException()
            }
            return scope.coroutineContext.plus(transactionDispatcher ?: EmptyContextSet.instance)
        }

        @JvmStatic
        fun currentCompositeKeyHash(composer: UiComposer): Int {
            return (composer as UiComposerImpl).compoundKeyHash
        }

        /**
         * Sets the lowest flag bit on the current recompose scope before returning it. Without a
         * scope, it reports through Failures.illegalState instead.
         */
        @JvmStatic
        fun getRecomposeScope(composer: UiComposer): RestartScope? {
            val scope = (composer as UiComposerImpl).currentRecomposeScope()
            if (scope != null) {
                scope.flags = scope.flags or 1
                return scope
            }
            Failures.illegalState("no recompose scope found")
            return null
        }

        /**
         * Cached in cachedEmail after the first call. The first subpath outlines a rounded
         * rectangle from (2,4) to (22,20). The second, starting at (20,8), draws a V band down to
         * (12,13), over to (4,8), up to (4,6) and back through (12,11) to (20,6).
         */
        @JvmStatic
        fun emailIcon(): VectorIcon {
            val cached = cachedEmail
            if (cached != null) {
                return cached
            }
            val builder = IconBuilder("Filled.Email", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val brush = SolidBrush(ColorConstants.black)
            val path = PathBuilder(0, false)
            path.moveTo(20.0f, 4.0f)
            path.lineTo(4.0f, 4.0f)
            path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
            path.lineTo(2.0f, 18.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(16.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.lineTo(22.0f, 6.0f)
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.close()
            path.moveTo(20.0f, 8.0f)
            path.lineToRelative(-8.0f, 5.0f)
            path.lineToRelative(-8.0f, -5.0f)
            path.lineTo(4.0f, 6.0f)
            path.lineToRelative(8.0f, 5.0f)
            path.lineToRelative(8.0f, -5.0f)
            path.verticalLineToRelative(2.0f)
            path.close()
            IconBuilder.addPath(builder, path.nodes, 0, brush, null, 1.0f, 0, 2, 1.0f, 14336)
            val icon = builder.build()
            cachedEmail = icon
            return icon
        }

        /**
         * Cached in cachedFiberManualRecord after the first call. It moves to (4,12) and draws two
         * half-circle arcs of radius 8, one +16 and one -16 along x, forming a full circle
         * centered at (12,12).
         */
        @JvmStatic
        fun fiberManualRecordIcon(): VectorIcon {
            val cached = cachedFiberManualRecord
            if (cached != null) {
                return cached
            }
            val builder = IconBuilder("Filled.FiberManualRecord", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val brush = SolidBrush(ColorConstants.black)
            val nodes = ArrayList<Any>(32)
            nodes.add(PathMoveTo(12.0f, 12.0f))
            nodes.add(PathRelativeMoveTo(-8.0f, 0.0f))
            nodes.add(PathRelativeArcTo(8.0f, 8.0f, 0.0f, true, true, 16.0f, 0.0f))
            nodes.add(PathRelativeArcTo(8.0f, 8.0f, 0.0f, true, true, -16.0f, 0.0f))
            IconBuilder.addPath(builder, nodes, 0, brush, null, 1.0f, 0, 2, 1.0f, 14336)
            val icon = builder.build()
            cachedFiberManualRecord = icon
            return icon
        }

        /**
         * Reads the debug.layout system property through reflection on
         * android.os.SystemProperties.getBoolean. The class and method are looked up once and kept
         * in ReflectionCache for later calls.
         */
        @JvmStatic
        fun isDebugLayoutEnabled(): Boolean {
            try {
                if (ReflectionCache.systemPropertiesClass == null) {
                    val propertiesClass = Class.forName("android.os.SystemProperties")
                    ReflectionCache.systemPropertiesClass = propertiesClass
                    ReflectionCache.getBooleanMethod = propertiesClass.getDeclaredMethod(
                        "getBoolean", String::class.java, Boolean::class.javaPrimitiveType
                    )
                }
                val method = ReflectionCache.getBooleanMethod
                var enabled: Boolean? = null
                val result: Any?
                if (method != null) {
                    // getBoolean is static, so the receiver is null; the property name and the
                    // default false are its two arguments.
                    result = method.invoke(null, "debug.layout", false)
                } else {
                    result = null
                }
                // A null or non-Boolean result counts as disabled, the same as a thrown exception.
                if (result is Boolean) {
                    enabled = result
                }
                if (enabled != null) {
                    return enabled
                }
            } catch (e: Exception) {
                // reflection unavailable: treated as disabled
            }
            return false
        }

        /**
         * Packs the drag position into one Long: x's float bits in the high 32 bits and y's in the
         * low 32, the layout computeScaleFactor unpacks. Masking y with 0xffffffffL stops sign
         * extension from overwriting x when y's bits have the sign bit set.
         */
        @JvmStatic
        fun dragEventPosition(holder: DragEventHolder): Long {
            val event = holder.event as DragEvent
            val x = event.x
            val y = event.y
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * Returns false for the eight connection-level names listed, compared without regard to
         * case, and true for every other name, including Content-Type.
         */
        @JvmStatic
        fun isEndToEndHeader(fieldName: String): Boolean {
            return !"Connection".equals(fieldName, ignoreCase = true) &&
                !"Keep-Alive".equals(fieldName, ignoreCase = true) &&
                !"Proxy-Authenticate".equals(fieldName, ignoreCase = true) &&
                !"Proxy-Authorization".equals(fieldName, ignoreCase = true) &&
                !"TE".equals(fieldName, ignoreCase = true) &&
                !"Trailers".equals(fieldName, ignoreCase = true) &&
                !"Transfer-Encoding".equals(fieldName, ignoreCase = true) &&
                !"Upgrade".equals(fieldName, ignoreCase = true)
        }

        // Linear interpolation over a sorted lookup table, extrapolated by the last ratio past its end.
        @JvmStatic
        fun interpolateLookup(value: Float, keys: FloatArray, values: FloatArray): Float {
            val abs = Math.abs(value)
            val signum = Math.signum(value)
            // keys must be sorted ascending for binarySearch. Only the magnitude is looked up and
            // the sign is applied at the end, so negative inputs mirror positive ones.
            var index = Arrays.binarySearch(keys, abs)
            if (index >= 0) {
                // An exact hit returns the table value with the input's sign.
                return signum * values[index]
            }
            // A miss returns -(insertion point) - 1. After the increment, upper is the insertion
            // point and lower is the index of the key just below abs. Example: keys [1, 2] and abs
            // 1.5 give -2, so upper is 1 and lower is 0.
            index++
            val upper = -index
            val lower = upper - 1
            // Past the last key, the last value/key ratio scales the signed value. Example: keys
            // [1, 2], values [10, 30] and value 4 give 30 / 2 * 4 = 60. A last key of 0 returns 0
            // instead of dividing.
            if (lower >= keys.size - 1) {
                val lastKey = keys[keys.size - 1]
                val lastValue = values[keys.size - 1]
                if (lastKey == 0.0f) {
                    return 0.0f
                }
                return lastValue / lastKey * value
            }
            val endValue: Float
            val endKey: Float
            val startKey: Float
            val startValue: Float
            // Below the first key, the line runs from the origin (0, 0) to the first entry.
            if (lower == -1) {
                endKey = keys[0]
                endValue = values[0]
                startKey = 0.0f
                startValue = 0.0f
            } else {
                startKey = keys[lower]
                endKey = keys[upper]
                startValue = values[lower]
                endValue = values[upper]
            }
            // The fraction is clamped to [0, 1] and forced to 0 when both keys are equal. Example:
            // keys [1, 2], values [10, 30] and value -1.5 give (20 * 0.5 + 10) * -1 = -20.
            return ((endValue - startValue) *
                Math.max(0.0f, Math.min(1.0f, if (startKey == endKey) 0.0f else (abs - startKey) / (endKey - startKey))) +
                startValue) * signum
        }

        /**
         * Removing a key from a single-element context leaves the empty set when the key matches,
         * and the element unchanged otherwise.
         */
        @JvmStatic
        fun minusElementKey(element: ContextElement, key: ContextKey): ContextSet {
            return if (CheckUtils.areEqual(element.key, key)) EmptyContextSet.instance else element
        }

        /**
         * Suspend state machine that runs block in a transaction. Labels 1, 2 and 4 are resumes
         * after the last call of each path and just return its result. Label 3 resumes after the
         * context lookup and continues into withContext.
         */
        @JvmStatic
        fun runTransactional(database: DatabaseRef, block: TransactionLambda, continuation: ContinuationRef): Any? {
            val frame: RunTransactionalFrame
            // Same frame reuse rule as whenStarted: the Int.MIN_VALUE bit marks a resumed frame of
            // this function.
            if (continuation is RunTransactionalFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                frame = continuation
            } else {
                frame = RunTransactionalFrame(continuation)
            }
            var result = frame.result
            val label = frame.label
            val suspended = SuspendState.COROUTINE_SUSPENDED
            var currentDatabase = database
            var currentBlock = block
            if (label != 0) {
                if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                    return result
                }
                if (label == 2) {
                    ResultUtils.throwOnFailure(result)
                    return result
                }
                if (label != 3) {
                    if (label == 4) {
                        ResultUtils.throwOnFailure(result)
                        return result
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                currentBlock = frame.block
                currentDatabase = frame.database
                ResultUtils.throwOnFailure(result)
            } else {
                ResultUtils.throwOnFailure(result)
                // With pooling, the work goes to CommonUtils.performSuspending wrapped in
                // TransactionLambda, and this function ends there.
                if (currentDatabase.isPooling()) {
                    val pooledBlock = TransactionLambda(currentDatabase, currentBlock, null, 4)
                    frame.label = 1
                    val value = CommonUtils.performSuspending(currentDatabase, frame, pooledBlock)
                    if (value === suspended) {
                        return suspended
                    }
                    return value
                }
                if (currentDatabase.isPooling() && currentDatabase.isInTransaction() && currentDatabase.inTransaction()) {
                    val directBlock = InTransactionLambda(currentDatabase, null, currentBlock, 1)
                    frame.label = 2
                    val value = currentDatabase.useConnection(false, directBlock, frame)
                    if (value === suspended) {
                        return suspended
                    }
                    return value
                }
                // database and block are saved in the frame before the possible suspension, so
                // label 3 can restore them.
                frame.database = currentDatabase
                frame.block = currentBlock
                frame.label = 3
                // inTransaction true selects the stored transactionContext on pooling databases;
                // on others it selects the scope context plus any caller dispatcher.
                result = getTransactionContext(currentDatabase, true, frame)
                if (result === suspended) {
                    return suspended
                }
            }
            val context = result as ContextSet
            val compatBlock = CompatTransactionLambda(currentDatabase, null, currentBlock)
            // The saved fields are cleared before the last call, since nothing after label 4 reads
            // them.
            frame.database = null
            frame.block = null
            frame.label = 4
            val value = TaskLauncher.withContext(context, compatBlock, frame)
            if (value !== suspended) {
                return value
            }
            return suspended
        }

        /**
         * Like runTransactional, but it carries readOnly and inTransaction through to the
         * connection and the compat block. When the database pools and both transaction checks
         * pass, the block runs directly on a connection through useConnection with readOnly.
         * Otherwise a context comes from getTransactionContext with the caller's inTransaction,
         * and CompatTransactionBlock runs in it through withContext.
         */
        @JvmStatic
        fun runInTransaction(
            database: DatabaseRef,
            readOnly: Boolean,
            inTransaction: Boolean,
            block: Function1<*, *>,
            continuation: ContinuationRef
        ): Any? {
            val frame: RunInTransactionFrame
            // Same frame reuse rule as whenStarted: the Int.MIN_VALUE bit marks a resumed frame of
            // this function.
            if (continuation is RunInTransactionFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                frame = continuation
            } else {
                frame = RunInTransactionFrame(continuation)
            }
            var result = frame.result
            val label = frame.label
            val suspended = SuspendState.COROUTINE_SUSPENDED
            var currentReadOnly = readOnly
            var currentInTransaction = inTransaction
            val currentBlock: Function1<*, *>
            val currentDatabase: DatabaseRef
            if (label != 0) {
                if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                    return result
                }
                if (label != 2) {
                    if (label == 3) {
                        ResultUtils.throwOnFailure(result)
                        return result
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Label 2 restores all four saved values from the frame before building the compat
                // block.
                currentInTransaction = frame.inTransaction
                currentReadOnly = frame.readOnly
                currentBlock = frame.block
                currentDatabase = frame.database
                ResultUtils.throwOnFailure(result)
            } else {
                ResultUtils.throwOnFailure(result)
                if (database.isPooling() && database.isInTransaction() && database.inTransaction()) {
                    val directBlock = InTransactionBlock(database, null, block, currentInTransaction, currentReadOnly)
                    frame.label = 1
                    val value = database.useConnection(currentReadOnly, directBlock, frame)
                    if (value === suspended) {
                        return suspended
                    }
                    return value
                }
                // All inputs are saved in the frame before the context lookup, whose resume
                // arrives as label 2.
                frame.database = database
                currentBlock = block
                frame.block = block
                frame.readOnly = currentReadOnly
                frame.inTransaction = currentInTransaction
                frame.label = 2
                val transactionContext: Any? = getTransactionContext(database, currentInTransaction, frame)
                if (transactionContext === suspended) {
                    return suspended
                }
                currentDatabase = database
                result = transactionContext
            }
            val context = result as ContextSet
            val compatBlock = CompatTransactionBlock(currentDatabase, null, currentBlock, currentReadOnly, currentInTransaction)
            // The saved fields are cleared before the last call, since nothing after label 3 reads
            // them.
            frame.database = null
            frame.block = null
            frame.label = 3
            val value = TaskLauncher.withContext(context, compatBlock, frame)
            if (value !== suspended) {
                return value
            }
            return suspended
        }
    }
}
