/*
 * Composes the numbers screen inside the given insets. A column holds an optional filter row above
 * a box that fills the remaining weight. The box shows one composable per `ScreenStep`, chosen by
 * the step's ordinal. All screen state arrives as `MessageConsumer` objects read through
 * `getValue()`. Each step's handler is created once and kept via the composer's remembered-value
 * slots, and is rebuilt only when the callbacks or instances it depends on change. Group starts
 * and ends must stay balanced: every `startReplaceGroup` is matched by `end(false)`, and each of
 * the two nodes is closed by `end(true)` at the end.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.teldaren.app.data.models.AvailableNumber;
import com.teldaren.app.ui.numbers.NumbersViewModel;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NumbersContentLambda implements ComposableFunction0 {
    /**
     * Options list shown in the filter row; the filter row appears only if the list has more than
     * one entry.
     */
    public final List BROADCAST_RECEIVER_CHANNEL;
    public final NumbersViewModel IMPL;
    /**
     * Holds the current `ScreenStep`; its ordinal selects which step is composed in the box.
     */
    public final MessageConsumer MESSAGE_HANDLER_MANAGER;
    public final SendCallback asyncHandlers;
    public final ComposeLambdaSpec callback;
    public final MessageConsumer isLoading;
    public final SuspendFunction2 loadingPaddingValues;
    /**
     * Search state read by the selection, numbers, details and confirm steps for flags and the
     * list of available numbers.
     */
    public final NumbersState modalDialog;
    /**
     * Holds the chosen `AvailableNumber`. It may be null for the result step, but the confirm step
     * requires it to be set.
     */
    public final MessageConsumer selectedRegion;
    public final MessageConsumer selectedValue;
    public final MessageConsumer detailState;
    public final MessageConsumer textState;
    public final MessageConsumer numbersState;
    public final MessageConsumer filterState;
    public final ClickHandler values;

    public NumbersContentLambda(List options, MessageConsumer stepState, SendCallback asyncHandlers, SuspendFunction2 loadingPaddingValues, NumbersState modalDialog, ComposeLambdaSpec callback, NumbersViewModel viewModel, ClickHandler values, MessageConsumer detailState, MessageConsumer isLoading, MessageConsumer textState, MessageConsumer numbersState, MessageConsumer filterState, MessageConsumer selectedRegion, MessageConsumer selectedValue) {
        this.BROADCAST_RECEIVER_CHANNEL = options;
        this.MESSAGE_HANDLER_MANAGER = stepState;
        this.asyncHandlers = asyncHandlers;
        this.loadingPaddingValues = loadingPaddingValues;
        this.modalDialog = modalDialog;
        this.callback = callback;
        this.IMPL = viewModel;
        this.values = values;
        this.detailState = detailState;
        this.isLoading = isLoading;
        this.textState = textState;
        this.numbersState = numbersState;
        this.filterState = filterState;
        this.selectedRegion = selectedRegion;
        this.selectedValue = selectedValue;
    }

    @Override // unnamed.ComposableFunction0
    public final Object invoke(Object insetsArg, Object scopeArg, Object changedArg) {
        ContentInsets insets = (ContentInsets) insetsArg;
        ComposeScope scope = (ComposeScope) scopeArg;
        int changed = (Integer) changedArg;
        insets.getClass();
        // When the caller has not supplied change bits for the insets, they are computed here: 4
        // if the insets differ from last time, 2 if not.
        if ((changed & 6) == 0) {
            changed |= ((ComposerState) scope).changed(insets) ? 4 : 2;
        }
        // The body is skipped only when the masked bits equal exactly 18. For example, insets
        // unchanged (2) plus bit 16 with the force bit clear gives 18, while the same input with
        // insets changed gives 20 and runs.
        boolean shouldRun = (changed & 0x13) != 18;
        int forceBit = changed & 1;
        ComposerState composer = (ComposerState) scope;
        if (composer.shouldExecute(forceBit, shouldRun)) {
            BaseModifier modifierRoot = BaseModifier.INSTANCE;
            // Column holding the optional filter row and the step content
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.a.k(modifierRoot, insets).then(androidx.compose.foundation.layout.d.c);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(ComposeUtils.topArrangement, Alignments.start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            LocalValuesMap columnLocals = composer.currentLocals();
            ClickableModifier columnMaterialized = ComposeUtils.materializeModifier(composer, columnModifier);
            UiNodeFactory.companion.getClass();
            NodeConstructor constructor = UiNodeSetters.constructor;
            // Each layout node is either created, when the composer is inserting, or reused. The
            // setters below then push the measure policy, locals, key hash and modifier onto it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = UiNodeSetters.setResolvedLocals;
            NodeUpdater.set(composer, setLocals, columnLocals);
            NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
            // The key hash is re-applied only on insert, or when the remembered hash differs from
            // the current one.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(composer, setModifier, columnMaterialized);
            MessageConsumer stepState = this.MESSAGE_HANDLER_MANAGER;
            ScreenStep currentStep = (ScreenStep) stepState.getValue();
            ScreenStep successStep = ScreenStep.Success;
            Object empty = ComposerConstants.EMPTY;
            List options;
            // The filter row is composed only on steps other than Success, and only when there are
            // at least two options. The other branch still opens its own replace group, so both
            // paths keep the group structure balanced.
            if (currentStep != successStep && (options = this.BROADCAST_RECEIVER_CHANNEL).size() > 1) {
                composer.startReplaceGroup(2011188048);
                boolean optionsChanged = composer.changedInstance(options);
                Object onSelect = composer.rememberedValue();
                // `empty` marks a slot that has never been filled. The select handler is rebuilt
                // on first composition or when a different options list instance arrives.
                if (optionsChanged || onSelect == empty) {
                    onSelect = new StepSelectHandler(options, stepState);
                    composer.updateRememberedValue(onSelect);
                }
                Function1 selectHandler = (Function1) onSelect;
                NumbersScreen.FilterRow(androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.a.n(modifierRoot, 16.0F, 0.0F, 2),
                        0.0F, 0.0F, 0.0F, 6.0F, 7), options, selectHandler, composer, 384);
            } else {
                composer.startReplaceGroup(1995286412);
            }
            composer.end(false);
            // Box taking the remaining column height through a weight of 1 with fill; it holds the
            // content of the current step.
            ClickableModifier boxModifier = androidx.compose.foundation.layout.d.e(new LayoutWeightElement(1.0F, true), 1.0F);
            MeasureRule boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
            int boxKeyHash = composer.compoundKeyHash;
            LocalValuesMap boxLocals = composer.currentLocals();
            ClickableModifier boxMaterialized = ComposeUtils.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, setLocals, boxLocals);
            // Same key-hash rule as for the column node above.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposeHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, boxMaterialized);
            // Content of the current step
            int ordinal = ((ScreenStep) stepState.getValue()).ordinal();
            SendCallback sendCallback = this.asyncHandlers;
            SuspendFunction2 paddingCallback = this.loadingPaddingValues;
            MessageConsumer detailState = this.detailState;
            MessageConsumer keyState = this.isLoading;
            MessageConsumer textState = this.textState;
            MessageConsumer numbersState = this.numbersState;
            // Remembered-value reads come back in call order within each replace group. Adding,
            // removing or reordering a `rememberedValue` call inside a branch changes which stored
            // handler each read returns.
            if (ordinal != 0) {
                NumbersState searchState = this.modalDialog;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        MessageConsumer chosenState = this.selectedRegion;
                        String missing = null;
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    // An ordinal above 5 ends composition of this branch with the
                                    // exception built by `invalidBranch`.
                                    throw ComposeHelpers.invalidBranch(-42298845, composer, false);
                                }
                                composer.startReplaceGroup(-42194327);
                                AvailableNumber chosen = (AvailableNumber) chosenState.getValue();
                                String fallback = "";
                                String number;
                                // A null chosen number, or one with a null number string, is shown
                                // as an empty string.
                                if (chosen == null || (number = chosen.getNumber()) == null) {
                                    number = "";
                                }
                                RegionInfo region = (RegionInfo) detailState.getValue();
                                // Falls back to an empty label when no region is set; detail and
                                // note are passed on as null when no number is chosen.
                                String regionLabel = region != null ? region.label : fallback;
                                AvailableNumber chosenForDetail = (AvailableNumber) chosenState.getValue();
                                String detail = chosenForDetail != null ? chosenForDetail.getDetail() : null;
                                AvailableNumber chosenForNote = (AvailableNumber) chosenState.getValue();
                                NumbersScreen.ResultStep(number, regionLabel, detail, chosenForNote != null ? chosenForNote.getNote() : missing, this.values, composer, 0);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-42211328);
                                AvailableNumber chosen = (AvailableNumber) chosenState.getValue();
                                // The confirm step requires a chosen number; a null one throws
                                // NullPointerException here.
                                chosen.getClass();
                                String number = chosen.getNumber();
                                boolean confirmEnabled = searchState.confirmEnabled;
                                ComposeLambdaSpec callback = this.callback;
                                boolean callbackChanged = composer.changed(callback);
                                Object onConfirm = composer.rememberedValue();
                                // The confirm handler is keyed only on `callback`, so changes to
                                // the captured selection states alone do not rebuild it.
                                if (callbackChanged || onConfirm == empty) {
                                    onConfirm = new TripleLambda(callback, this.selectedValue, chosenState, 8);
                                    composer.updateRememberedValue(onConfirm);
                                }
                                Function1 confirmHandler = (Function1) onConfirm;
                                NumbersViewModel viewModel = this.IMPL;
                                boolean viewModelChanged = composer.changedInstance(viewModel);
                                Object onCancel = composer.rememberedValue();
                                // The cancel handler is rebuilt only when a different view model
                                // instance is supplied.
                                if (viewModelChanged || onCancel == empty) {
                                    onCancel = new ViewModelLambda(viewModel, null, 20);
                                    composer.updateRememberedValue(onCancel);
                                }
                                NumbersScreen.ConfirmStep(number, confirmEnabled, confirmHandler, (SuspendFunction2) onCancel, composer, 0);
                                composer.end(false);
                            }
                        } else {
                            composer.startReplaceGroup(-42237906);
                            RegionInfo region = (RegionInfo) detailState.getValue();
                            // The details step requires a region in `detailState`; a null region
                            // throws NullPointerException.
                            region.getClass();
                            String selectedKey = (String) keyState.getValue();
                            String selectedLabel;
                            // Looks up the label for the selected key by a linear scan of the
                            // region's key/value options. It takes the first pair whose key equals
                            // the selection. If no pair matches, or no key is selected, the label
                            // is null.
                            if (selectedKey != null) {
                                Iterator iterator = ((Iterable) NumbersScreen.optionsOf(detailState)).iterator();
                                Object candidate;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                } while (!Checks.areEqual(((KeyValue) candidate).first, selectedKey));
                                KeyValue match = (KeyValue) candidate;
                                if (match != null) {
                                    selectedLabel = (String) match.second;
                                } else {
                                    selectedLabel = null;
                                }
                            } else {
                                selectedLabel = null;
                            }
                            String text = (String) textState.getValue();
                            boolean callbacksChanged = composer.changed(sendCallback) | composer.changed(paddingCallback);
                            Object onSubmit = composer.rememberedValue();
                            // The submit handler is keyed on both callbacks; either one changing
                            // rebuilds it with the current states.
                            if (callbacksChanged || onSubmit == empty) {
                                onSubmit = new NumberSearchSubmit(paddingCallback, sendCallback, detailState, keyState, textState);
                                composer.updateRememberedValue(onSubmit);
                            }
                            SuspendFunction2 submitHandler = (SuspendFunction2) onSubmit;
                            Object onChange = composer.rememberedValue();
                            // This handler has no keys, so it is built once and keeps the
                            // `selectedRegion` and step state instances captured on first
                            // composition.
                            if (onChange == empty) {
                                onChange = new StateLambda(chosenState, stepState, 4);
                                composer.updateRememberedValue(onChange);
                            }
                            // Passes the region, the search state, the resolved label and the
                            // current text, plus both handlers.
                            NumbersScreen.DetailsStep(region, searchState, selectedLabel, text, submitHandler, (Function1) onChange, composer, 196608);
                            composer.end(false);
                        }
                    } else {
                        composer.startReplaceGroup(-42255082);
                        List numbers = (List) numbersState.getValue();
                        // Count and items both come from the search state's available numbers,
                        // while `numbers` comes from a separate state.
                        int itemCount = searchState.availableNumbers.size();
                        List items = searchState.availableNumbers;
                        boolean callbacksChanged = composer.changed(sendCallback) | composer.changed(paddingCallback);
                        Object onNumber = composer.rememberedValue();
                        if (callbacksChanged || onNumber == empty) {
                            // Text and step states are cast to `MutableState`; if they are other
                            // `MessageConsumer` types, this throws ClassCastException.
                            CreditScreenLambda selectionLambda = new CreditScreenLambda((MutableState) textState, detailState, keyState, sendCallback, paddingCallback, (MutableState) stepState, 2);
                            composer.updateRememberedValue(selectionLambda);
                            onNumber = selectionLambda;
                        }
                        NumbersScreen.NumbersStep(numbers, itemCount, items, (Function1) onNumber, composer, 0);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(-1310730094);
                    // Region options come from `detailState`, the same source the details step
                    // searches for the selected label.
                    List regionOptions = NumbersScreen.optionsOf(detailState);
                    boolean selectionEnabled = searchState.selectionEnabled;
                    boolean callbacksChanged = composer.changed(sendCallback) | composer.changed(paddingCallback);
                    Object onPick = composer.rememberedValue();
                    if (callbacksChanged || onPick == empty) {
                        // The pick handler also captures `filterState`, which no other step uses.
                        onPick = new StepLambda(keyState, textState, numbersState, this.filterState, detailState, sendCallback, paddingCallback, 1);
                        composer.updateRememberedValue(onPick);
                    }
                    Function1 pickHandler = (Function1) onPick;
                    // The back handler takes the next remembered slot and uses the same
                    // two-callback key as the pick handler.
                    boolean backChanged = composer.changed(sendCallback) | composer.changed(paddingCallback);
                    Object onBack = composer.rememberedValue();
                    if (backChanged || onBack == empty) {
                        BackLambda backLambda = new BackLambda(paddingCallback, sendCallback, keyState, detailState, stepState);
                        composer.updateRememberedValue(backLambda);
                        onBack = backLambda;
                    }
                    NumbersScreen.SelectionStep(regionOptions, selectionEnabled, pickHandler, (ClickHandler) onBack, composer, 0);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(-42300250);
                boolean callbacksChanged = composer.changed(sendCallback) | composer.changed(paddingCallback);
                Object onStart = composer.rememberedValue();
                if (callbacksChanged || onStart == empty) {
                    // The start handler captures every state it may reset, plus the step state, so
                    // it can advance the flow.
                    StepLambda startLambda = new StepLambda(detailState, keyState, textState, numbersState, stepState, sendCallback, paddingCallback, 0);
                    composer.updateRememberedValue(startLambda);
                    onStart = startLambda;
                }
                NumbersScreen.InitialStep((Function1) onStart, composer, 0);
                composer.end(false);
            }
            // The first `end(true)` closes the box node and the second closes the column node, in
            // reverse order of creation.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }
}
