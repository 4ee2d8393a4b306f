/*
 * Packs twenty two-argument lambda bodies into one class: the explicit cases 0 to 18 plus a
 * default that catches every other caseIndex. Each body reads two captured objects, first and
 * second, whose types depend on caseIndex, and casts them before use. Case 0 forwards to an
 * address element call, and case 1 opens a chat screen through a navigation controller. Every
 * other body treats arg as the Compose composer and arg2 as the Integer change mask. Those bodies
 * either hand off to a screen function, or check whether they may skip and then emit UI,
 * remembering click callbacks in the composer so they are rebuilt only when their inputs change.
 */
package unnamed;

import android.content.Context;

import unnamed.FillElement;

import com.teldaren.app.data.models.ContactPhoneNumber;
import com.teldaren.app.data.models.PhoneNumber;
import com.teldaren.app.ui.auth.ForgotPasswordViewModel;
import com.teldaren.app.ui.navigation.Chat;
import com.teldaren.app.ui.settings.CallSettingsViewModel;
import com.teldaren.app.ui.settings.ContactsViewModel;
import com.teldaren.app.ui.settings.PortingViewModel;
import com.teldaren.app.ui.settings.RecordingsViewModel;
import com.teldaren.app.ui.settings.ReferralViewModel;
import com.callnow.me.R;
import com.stripe.android.uicore.elements.AddressElement;

import java.util.List;
import unnamed.settings.Alignments;
import unnamed.settings.AppColorScheme;
import unnamed.settings.AppIcons;
import unnamed.settings.ArgumentCallbackLambda;
import unnamed.settings.BoxLayouts;
import unnamed.settings.ButtonComposables;
import unnamed.settings.ButtonDefaultsHelper;
import unnamed.settings.ButtonDefaultsValue;
import unnamed.settings.CallbackLambda;
import unnamed.settings.ChipContent;
import unnamed.settings.CollectionErrors;
import unnamed.settings.ColorSchemeLocals;
import unnamed.settings.ColorValues;
import unnamed.settings.ComposableContent;
import unnamed.settings.ComposeHelpers;
import unnamed.settings.ContextStateLambda;
import unnamed.settings.Equality;
import unnamed.settings.FontWeightValue;
import unnamed.settings.IconComposables;
import unnamed.settings.IconVector;
import unnamed.settings.InsetModifiers;
import unnamed.settings.ItemRows;
import unnamed.settings.ListUtils;
import unnamed.settings.KeyHashUpdater;
import unnamed.settings.ModelStateLambda;
import unnamed.settings.ModifierCompanion;
import unnamed.settings.MutableValueState;
import unnamed.settings.NoArgFunction;
import unnamed.settings.PageContentLambda;
import unnamed.settings.PageState;
import unnamed.settings.PagerComposables;
import unnamed.settings.PagerStates;
import unnamed.settings.RecordingsContent;
import unnamed.settings.RowItem;
import unnamed.settings.SettingsComponents;
import unnamed.settings.ShapeFactory;
import unnamed.settings.SharedValues;
import unnamed.settings.TabClickLambda;
import unnamed.settings.TabComposables;
import unnamed.settings.TabLabelLambda;
import unnamed.settings.TextComposables;
import unnamed.settings.ThemeComposables;
import unnamed.settings.ThemeDefaults;
import unnamed.settings.TitleBars;
import unnamed.settings.TypographySet;
import unnamed.settings.UiFunctions;
import unnamed.settings.UiNodeCompanion;
import unnamed.settings.ValueState;
import unnamed.settings.ViewModelStateLambda;
import unnamed.settings.help.StateLambda;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ComposeLambda implements TwoArgFunction {
    // Selects which lambda body invoke runs.
    public final int caseIndex;
    /**
     * The value captured by the body that caseIndex selects, for example a NavigationController in
     * case 1 or an IconVector in case 3; a value of the wrong type fails with ClassCastException
     * when invoke casts it.
     */
    public final Object first;
    /**
     * The second captured value, cast in the same way as first; the pair is stored once and never
     * reassigned.
     */
    public final Object second;

    /**
     * Both constructors fill the same three final fields and differ only in argument order, so
     * callers may build the same lambda either way.
     */
    public ComposeLambda(Object first, int flags, int caseIndex, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    public ComposeLambda(int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    /**
     * Runs the body picked by caseIndex. Every branch returns the shared unit value except case 0,
     * which returns whatever the address element call gives back. The singletons and captured
     * fields are read into locals once, before the switch, so each case can reuse them.
     */
    @Override
    public final Object invoke(Object arg, Object arg2) {
        int caseIndex = this.caseIndex;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Object empty = ComposerCompanion.EMPTY;
        // Only ever false, so each "? true : disabled" below works out to the same result as the
        // plain comparison (changed & 3) != 2.
        boolean disabled = false;
        UnitValue unit = UnitValue.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (caseIndex) {
            case 0:
                // Passes both captured values and both call arguments straight through and returns
                // that call's result without changing it.
                return AddressElement.g((AddressElement) first, (Map) second, (List) arg, (Boolean) arg2);
            case 1:
                {
                    NavigationController navController = (NavigationController) first;
                    ValueState numbersState = (MutableValueState) second;
                    String recipient = (String) arg;
                    String fromNumber = (String) arg2;
                    // getClass is called only to force a NullPointerException right here if either
                    // string is null, before any state is read.
                    recipient.getClass();
                    fromNumber.getClass();
                    // Without an explicit sender, fall back to the first own number.
                    if (StringUtils.isBlank(fromNumber)) {
                        // Takes the first number from the current UI state. For example, if no
                        // sender is given and the list holds one number with value "5550100", the
                        // chat opens from that number; if the list is empty or the number is null,
                        // the sender becomes "".
                        PhoneNumber number = (PhoneNumber) ListUtils.firstOrNull(((NumbersUiState) numbersState.getValue()).phoneNumbers);
                        if (number != null) {
                            fromNumber = number.getNumber();
                            if (fromNumber == null) {
                                fromNumber = "";
                            }
                        } else {
                            fromNumber = "";
                        }
                    }
                    // Navigation happens with the sender already resolved, so the Chat route never
                    // receives a blank sender when a number exists.
                    NavigationController.navigateWithDefaults(navController, new Chat(recipient, fromNumber), null, 6);
                    return unit;
                }
            case 2:
                {
                    List list = (List) first;
                    IntState selected = (IntState) second;
                    ComposeContext composer = (ComposeContext) arg;
                    int changed = (Integer) arg2;
                    // The body runs when the low two bits of changed are anything but 2. For
                    // example, changed 3 gives 3 & 3 = 3, so it runs; changed 6 gives 6 & 3 = 2,
                    // so shouldRun is false and the composer may skip, in which case
                    // skipToGroupEnd keeps the earlier output.
                    boolean shouldRun = (changed & 3) != 2;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                        int index = 0;
                        // Emits one tab for each title, in list order, with index as the tab's
                        // position.
                        for (Object item : list) {
                            int nextIndex = index + 1;
                            // The index only goes below zero if the int count wraps past
                            // Integer.MAX_VALUE; in that case this throws rather than emitting a
                            // tab with a negative position.
                            if (index < 0) {
                                CollectionErrors.throwIndexOverflow();
                                throw null;
                            }
                            String title = (String) item;
                            // Exactly one tab shows as selected when the state holds a valid
                            // index. For example, with titles ["Calls","Texts"] and a stored value
                            // of 1, only "Texts" is selected.
                            boolean isSelected = ((IntStateImpl) selected).getIntValue() == index;
                            // The click callback is remembered for each tab and rebuilt when that
                            // tab's index differs from the one recorded on the last pass, or when
                            // the slot is still empty.
                            boolean indexChanged = composerImpl.changedInt(index);
                            Object onClick = composerImpl.rememberedValue();
                            if (indexChanged || onClick == empty) {
                                onClick = new TabClickLambda(index, selected, 0);
                                composerImpl.updateRememberedValue(onClick);
                            }
                            TabComposables.tab(isSelected, (NoArgFunction) onClick, null, false,
                                    ComposableLambdas.rememberLambda(-1649470557, new TabLabelLambda(title, index, selected), composerImpl),
                                    0L, 0L, composerImpl, 24576);
                            index = nextIndex;
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    IconVector icon = (IconVector) first;
                    String description = (String) second;
                    ComposeContext composer = (ComposeContext) arg;
                    int changed = (Integer) arg2;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                        long tint = ColorValues.primaryContent;
                        // Draws the captured icon with its description, tinted with the primary
                        // content color.
                        IconComposables.icon(icon, description, androidx.compose.foundation.layout.d.o(modifier, 26.0F), tint,
                                composerImpl, 3456, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    NoArgFunction onBack = (NoArgFunction) first;
                    CallSettingsViewModel model = (CallSettingsViewModel) second;
                    ComposeContext composer = (ComposeContext) arg;
                    ((Integer) arg2).getClass();
                    // Pure hand-off: the change mask is only checked to be a non-null Integer, and
                    // the screen gets freshly computed flags instead of the incoming mask.
                    CallSettingsScreens.callSettingsScreen(onBack, model, composer, RecomposeFlags.updateChangedFlags(1));
                    return unit;
                }
            case 5:
                {
                    IntState pageIndex = (IntState) first;
                    MutableValueState images = (MutableValueState) second;
                    ComposeContext composer = (ComposeContext) arg;
                    int changed = (Integer) arg2;
                    boolean shouldRun = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                    if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                        // The pager starts on the page held in pageIndex; this value is read only
                        // when the pager state is first remembered.
                        int initialPage = ((IntStateImpl) pageIndex).getIntValue();
                        // The function passed as the pager's second argument is built from images
                        // only once, since no key is checked and it is rebuilt only while the slot
                        // still holds the empty marker.
                        Object pageCount = composerImpl.rememberedValue();
                        if (pageCount == empty) {
                            pageCount = new StateLambda(images, 11);
                            composerImpl.updateRememberedValue(pageCount);
                        }
                        PageState pagerState = PagerStates.rememberPagerState(initialPage, (NoArgFunction) pageCount, composerImpl, 384, 2);
                        FillElement fillSize = androidx.compose.foundation.layout.d.c;
                        long backdrop = ColorValues.backdrop;
                        // The outer box fills the screen and is painted with the backdrop color
                        // under the shared shape.
                        UiModifier boxModifier = androidx.compose.foundation.a.b(fillSize, backdrop, SharedValues.backgroundShape);
                        LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.boxAlignment, false);
                        int boxKeyHash = composerImpl.compoundKeyHash;
                        LocalMap boxLocals = composerImpl.currentLocals();
                        UiModifier boxMaterialized = ComposeHelpers.materialize(composerImpl, boxModifier);
                        NodeFactory nodeFactory = UiNodeCompanion.CONSTRUCTOR;
                        // Emit the full-size box node.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeCompanion.SET_MEASURE_POLICY;
                        NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
                        NodeSetter setLocals = UiNodeCompanion.SET_LOCALS;
                        NodeUpdater.set(composerImpl, setLocals, boxLocals);
                        NodeSetter setKeyHash = UiNodeCompanion.SET_KEY_HASH;
                        // The key hash is written only on insert or when it differs from the
                        // remembered one, which avoids redundant node updates on recomposition.
                        if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                            KeyHashUpdater.applyKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
                        }
                        NodeSetter setModifier = UiNodeCompanion.SET_MODIFIER;
                        NodeUpdater.set(composerImpl, setModifier, boxMaterialized);
                        // The pager fills the box and draws each page through the remembered
                        // page-content lambda over images. It is emitted before the row, so the
                        // row is drawn above it.
                        PagerComposables.horizontalPager(0, 48, 16380, null, null,
                                ComposableLambdas.rememberLambda(253918510, new PageContentLambda(images, 2), composerImpl),
                                composerImpl, fillSize, null, null, null, null, pagerState, null, false);
                        // The top row spans the full width, respects the window insets, and gets
                        // 16 of padding on both axes.
                        UiModifier rowModifier = androidx.compose.foundation.layout.a.m(InsetModifiers.insetsPadding(
                                androidx.compose.foundation.layout.d.e(modifier, 1.0F)), 16.0F, 16.0F);
                        // spaceBetween pushes the first and last children to opposite edges, which
                        // is why a spacer stands in for the counter when it is not shown.
                        RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(ComposeHelpers.spaceBetween, Alignments.rowVerticalAlignment,
                                composerImpl, 54);
                        int rowKeyHash = composerImpl.compoundKeyHash;
                        LocalMap rowLocals = composerImpl.currentLocals();
                        UiModifier rowMaterialized = ComposeHelpers.materialize(composerImpl, rowModifier);
                        // Emit the top row node.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
                        NodeUpdater.set(composerImpl, setLocals, rowLocals);
                        if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                            KeyHashUpdater.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                        }
                        NodeUpdater.set(composerImpl, setModifier, rowMaterialized);
                        // Remembered once with no key, so the button keeps the same callback
                        // object over images for as long as this slot lives.
                        Object onButtonClick = composerImpl.rememberedValue();
                        if (onButtonClick == empty) {
                            onButtonClick = new StateLambda(images, 12);
                            composerImpl.updateRememberedValue(onButtonClick);
                        }
                        // The button sits on the backdrop color at half alpha inside a round
                        // shape.
                        IconButtons.iconButton((NoArgFunction) onButtonClick, androidx.compose.foundation.a.b(modifier,
                                ColorValues.withAlpha(backdrop, 0.5F), ShapeFactory.roundShape), false, null,
                                SharedValues.iconButtonContent, composerImpl, 196614, 28);
                        List value = (List) images.getValue();
                        value.getClass();
                        // The page counter is shown only when there is more than one image; with
                        // one image or none, the other branch adds a 48-wide spacer instead.
                        if (value.size() > 1) {
                            // The two branches use different replace-group keys, so switching
                            // between counter and spacer replaces that slot content rather than
                            // reusing it.
                            composerImpl.startReplaceGroup(-2053125759);
                            // The pager's current page is zero-based, so one is added for display.
                            // For example, page 0 of 3 images reads "1 / 3", and page 2 reads "3 /
                            // 3".
                            int currentPage = pagerState.getCurrentPage() + 1;
                            // The list is read again here rather than reusing the earlier value,
                            // so the total shown is the list size at the time of this read.
                            List currentValue = (List) images.getValue();
                            currentValue.getClass();
                            String counter = currentPage + " / " + currentValue.size();
                            long textColor = ColorValues.primaryContent;
                            long fontSize = TextUnits.sp(16);
                            FontWeightValue weight = FontWeightValue.labelWeight;
                            TextComposables.text(counter, androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(modifier,
                                    ColorValues.withAlpha(backdrop, 0.5F), ShapeFactory.rounded(16.0F)), 12.0F, 6.0F), textColor, fontSize, null, weight, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, composerImpl, 200064, 0, 131024);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(-2052579291);
                            PagerComposables.spacer(composerImpl, androidx.compose.foundation.layout.d.o(modifier, 48.0F));
                            composerImpl.endGroup(false);
                        }
                        // The first end closes the row node and the second closes the box node, in
                        // the reverse of the order they were started; swapping them or dropping
                        // one would leave the composer's groups unbalanced.
                        composerImpl.endGroup(true);
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    NoArgFunction onBack = (NoArgFunction) first;
                    ContactsViewModel model = (ContactsViewModel) second;
                    ComposeContext composer = (ComposeContext) arg;
                    ((Integer) arg2).getClass();
                    // Same hand-off pattern as the other screen cases: the mask is only checked to
                    // be an Integer, and the flags are recomputed.
                    ContactsScreens.contactsScreen(onBack, model, composer, RecomposeFlags.updateChangedFlags(1));
                    return unit;
                }
            case 7:
                {
                    Context context = (Context) first;
                    MutableValueState state = (MutableValueState) second;
                    ComposeContext composer = (ComposeContext) arg;
                    int changed = (Integer) arg2;
                    boolean shouldRun = (changed & 3) != 2 ? true : disabled;
                    int skipFlag = changed & 1;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                    if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                        // The callback is keyed on the context instance, so a new context produces
                        // a new callback that holds both the context and the state.
                        boolean contextChanged = composerImpl.changedInstance(context);
                        Object onClick = composerImpl.rememberedValue();
                        if (contextChanged || onClick == empty) {
                            onClick = new ContextStateLambda(12, context, state);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        // A text button with the shared label content; all other parameters are
                        // left at their defaults.
                        ButtonComposables.textButton((NoArgFunction) onClick, null, false, null, null, null,
                                ComposeHelpers.contextActionLabel, composerImpl, 805306368, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    ContactsViewModel model = (ContactsViewModel) first;
                    MutableValueState state = (MutableValueState) second;
                    ComposeContext composer = (ComposeContext) arg;
                    int changed = (Integer) arg2;
                    boolean shouldRun = (changed & 3) != 2 ? true : disabled;
                    int skipFlag = changed & 1;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                    if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                        // Keyed on the view model instance, so replacing the model rebuilds the
                        // callback that pairs it with the state.
                        boolean modelChanged = composerImpl.changedInstance(model);
                        Object onClick = composerImpl.rememberedValue();
                        if (modelChanged || onClick == empty) {
                            onClick = new ViewModelStateLambda(model, state, 2);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        ButtonComposables.textButton((NoArgFunction) onClick, null, false, null, null, null,
                                ComposeHelpers.contactsActionLabel, composerImpl, 805306368, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    String label = (String) first;
                    ContactPhoneNumber number = (ContactPhoneNumber) second;
                    ComposeContext composer = (ComposeContext) arg;
                    int changed = (Integer) arg2;
                    boolean shouldRun = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                    if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                        long textColor;
                        // The label is highlighted when it matches the number's current label. For
                        // example, a label "Mobile" on a number labelled "Mobile" uses the
                        // scheme's primary color, while "Work" uses onSurface.
                        if (Equality.areEqual(number.getLabel(), label)) {
                            // Each branch opens its own replace group, and both close at the
                            // single endGroup after the if, so the color read sits inside the
                            // correct group.
                            composerImpl.startReplaceGroup(1550845002);
                            textColor = ((AppColorScheme) composerImpl.consume(ColorSchemeLocals.LOCAL_COLORS)).primary;
                        } else {
                            composerImpl.startReplaceGroup(1550846252);
                            textColor = ((AppColorScheme) composerImpl.consume(ColorSchemeLocals.LOCAL_COLORS)).onSurface;
                        }
                        composerImpl.endGroup(false);
                        TextComposables.text(label, null, textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composerImpl, 0, 0, 131066);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Function1 onAction = (Function1) first;
                    String value = (String) second;
                    ComposeContext composer = (ComposeContext) arg;
                    int changed = (Integer) arg2;
                    boolean shouldRun = (changed & 3) != 2 ? true : disabled;
                    int skipFlag = changed & 1;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                    if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                        // The non-short-circuit | makes both changed calls run on every pass, so
                        // both the callback and the value are checked each time, even when the
                        // first already reports a change.
                        boolean inputsChanged = composerImpl.changed(onAction) | composerImpl.changed(value);
                        Object onClick = composerImpl.rememberedValue();
                        if (inputsChanged || onClick == empty) {
                            // The rebuilt callback captures the current value, so a click passes
                            // the latest string to onAction rather than an old one.
                            onClick = new ArgumentCallbackLambda(onAction, value, 6);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        ButtonComposables.textButton((NoArgFunction) onClick, null, false, null, null, null,
                                ChipContent.actionLabel, composerImpl, 805306368, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    RowItem item = (RowItem) first;
                    Function1 onClick = (Function1) second;
                    ComposeContext composer = (ComposeContext) arg;
                    ((Integer) arg2).getClass();
                    // Hands the row item and its click handler to the row composable with
                    // recomputed flags; arg2 is only checked to be a non-null Integer.
                    ItemRows.itemRow(item, onClick, composer, RecomposeFlags.updateChangedFlags(49));
                    return unit;
                }
            case 12:
                {
                    NoArgFunction onBack = (NoArgFunction) first;
                    ForgotPasswordViewModel model = (ForgotPasswordViewModel) second;
                    ComposeContext composer = (ComposeContext) arg;
                    ((Integer) arg2).getClass();
                    // Delegates to the forgot-password screen with recomputed flags, following the
                    // same pattern as the other screen cases.
                    ForgotPasswordScreens.forgotPasswordScreen(onBack, model, composer, RecomposeFlags.updateChangedFlags(1));
                    return unit;
                }
            case 13:
                {
                    String title = (String) first;
                    NoArgFunction onBack = (NoArgFunction) second;
                    ComposeContext composer = (ComposeContext) arg;
                    ((Integer) arg2).getClass();
                    // Renders the title bar with the captured title and back action.
                    TitleBars.titleBar(title, onBack, composer, RecomposeFlags.updateChangedFlags(1));
                    return unit;
                }
            case 14:
                {
                    NoArgFunction onBack = (NoArgFunction) first;
                    PortingViewModel model = (PortingViewModel) second;
                    ComposeContext composer = (ComposeContext) arg;
                    ((Integer) arg2).getClass();
                    // Delegates to the porting screen with recomputed flags.
                    PortingScreens.portingScreen(onBack, model, composer, RecomposeFlags.updateChangedFlags(1));
                    return unit;
                }
            case 15:
                {
                    RecordingsViewModel model = (RecordingsViewModel) first;
                    MutableValueState state = (MutableValueState) second;
                    ComposeContext composer = (ComposeContext) arg;
                    int changed = (Integer) arg2;
                    boolean shouldRun = (changed & 3) != 2 ? true : disabled;
                    int skipFlag = changed & 1;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                    if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                        ButtonDefaultsValue buttonDefaults = ButtonDefaultsHelper.defaults;
                        // The button uses the accent color as its container and primary content
                        // for its text and icon; the two zero colors leave the remaining slots at
                        // their defaults.
                        ButtonColorSet colors = ButtonDefaultsHelper.buttonColors(AppColors.accent, ColorValues.primaryContent, 0L, 0L,
                                composerImpl, 12);
                        RoundedShape shape = ShapeFactory.rounded(8.0F);
                        boolean modelChanged = composerImpl.changedInstance(model);
                        Object onClick = composerImpl.rememberedValue();
                        // Keyed on the recordings model instance; the callback pairs that model
                        // with the captured state.
                        if (modelChanged || onClick == empty) {
                            onClick = new ModelStateLambda(6, model, state);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        ButtonComposables.button((NoArgFunction) onClick, null, false, shape, colors, null, null, null,
                                RecordingsContent.actionLabel, composerImpl, 805306368, 486);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    NoArgFunction onBack = (NoArgFunction) first;
                    ReferralViewModel model = (ReferralViewModel) second;
                    ComposeContext composer = (ComposeContext) arg;
                    ((Integer) arg2).getClass();
                    // Delegates to the referral screen with recomputed flags.
                    UiFunctions.referralScreen(onBack, model, composer, RecomposeFlags.updateChangedFlags(1));
                    return unit;
                }
            case 17:
                {
                    String title = (String) first;
                    ComposableContent content = (ComposableContent) second;
                    ComposeContext composer = (ComposeContext) arg;
                    ((Integer) arg2).getClass();
                    // Wraps the captured content in a titled settings section.
                    SettingsComponents.settingsSection(title, content, composer, RecomposeFlags.updateChangedFlags(55));
                    return unit;
                }
            case 18:
                {
                    Function1 onSupport = (Function1) first;
                    Function1 onLegal = (Function1) second;
                    ComposeContext composer = (ComposeContext) arg;
                    int changed = (Integer) arg2;
                    boolean shouldRun = (changed & 3) != 2 ? true : disabled;
                    int skipFlag = changed & 1;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                    if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                        // Emits four settings rows in a fixed order: help, support, privacy,
                        // terms. Two titles come from string resources and two are literals.
                        IconVector helpIcon = (IconVector) AppIcons.help.getValue();
                        String helpTitle = UiFunctions.stringResource(composerImpl, R.string.settings_help);
                        // Each row's callback is remembered in its own slot and rebuilt only when
                        // the function it wraps changes, or on the first pass when the slot is
                        // empty.
                        boolean helpChanged = composerImpl.changed(onSupport);
                        Object onHelp = composerImpl.rememberedValue();
                        if (helpChanged || onHelp == empty) {
                            // The number passed to each CallbackLambda selects which action is
                            // built from the wrapped function, so the four rows get distinct
                            // callbacks even where they wrap the same function.
                            onHelp = new CallbackLambda(onSupport, 19);
                            composerImpl.updateRememberedValue(onHelp);
                        }
                        SettingsComponents.settingsRow(helpIcon, helpTitle, "FAQ & guides", (NoArgFunction) onHelp, false, composerImpl, 384, 16);
                        IconVector supportIcon = (IconVector) AppIcons.support.getValue();
                        boolean supportChanged = composerImpl.changed(onSupport);
                        Object onSupportClick = composerImpl.rememberedValue();
                        if (supportChanged || onSupportClick == empty) {
                            onSupportClick = new CallbackLambda(onSupport, 20);
                            composerImpl.updateRememberedValue(onSupportClick);
                        }
                        SettingsComponents.settingsRow(supportIcon, "Support", "Get help", (NoArgFunction) onSupportClick, false, composerImpl, 432, 16);
                        IconVector privacyIcon = (IconVector) AppIcons.privacy.getValue();
                        String privacyTitle = UiFunctions.stringResource(composerImpl, R.string.settings_privacy);
                        boolean privacyChanged = composerImpl.changed(onLegal);
                        Object onPrivacy = composerImpl.rememberedValue();
                        if (privacyChanged || onPrivacy == empty) {
                            onPrivacy = new CallbackLambda(onLegal, 22);
                            composerImpl.updateRememberedValue(onPrivacy);
                        }
                        SettingsComponents.settingsRow(privacyIcon, privacyTitle, "How we handle your data", (NoArgFunction) onPrivacy, false, composerImpl, 384, 16);
                        IconVector termsIcon = (IconVector) AppIcons.terms.getValue();
                        String termsTitle = UiFunctions.stringResource(composerImpl, R.string.settings_terms);
                        boolean termsChanged = composerImpl.changed(onLegal);
                        Object onTerms = composerImpl.rememberedValue();
                        if (termsChanged || onTerms == empty) {
                            onTerms = new CallbackLambda(onLegal, 23);
                            composerImpl.updateRememberedValue(onTerms);
                        }
                        // Only this last row passes true for the boolean argument, where every
                        // earlier row passes false.
                        SettingsComponents.settingsRow(termsIcon, termsTitle, "Rules and guidelines", (NoArgFunction) onTerms, true, composerImpl, 24960, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Reached for any caseIndex outside 0 to 18, including negative values.
                    AppColorScheme colors = (AppColorScheme) first;
                    ComposableContent content = (ComposableContent) second;
                    ComposeContext composer = (ComposeContext) arg;
                    int changed = (Integer) arg2;
                    boolean shouldRun = (changed & 3) != 2 ? true : disabled;
                    int skipFlag = changed & 1;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                    if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                        TypographySet typography = ThemeDefaults.typography;
                        // Wraps the captured content in the material theme, using the captured
                        // color scheme with the default shapes and typography.
                        ThemeComposables.materialTheme(colors, ThemeDefaults.shapes, typography, content, composerImpl, 432);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
