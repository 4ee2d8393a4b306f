/*
 * Renders a voicemail screen with Compose. VoicemailScreen resolves a VoicemailViewModel, collects
 * its UI state and the contact list, builds view-model callbacks and hands them to
 * VoicemailPlayer; whenever a remembered CallLog state is non-null it also shows
 * CallLogDetailScreen. VoicemailPlayer keeps one MediaPlayer and its own nullable state across
 * recompositions and passes them, with all callbacks, into the list content under a top app bar.
 * VoicemailTextField themes a TextField for light or dark mode. Each function opens a restart
 * group and builds change bits per parameter to decide between running and skipping; it then
 * closes the group and registers a block that re-runs it with the same arguments.
 */
package unnamed;

import android.media.MediaPlayer;

import androidx.compose.material3.TextFieldColors;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.teldaren.app.data.models.CallLog;
import com.teldaren.app.data.models.Voicemail;
import com.teldaren.app.ui.calls.CallsExtrasViewModel;
import com.teldaren.app.ui.dialer.DialerViewModel;
import com.teldaren.app.ui.voicemail.VoicemailViewModel;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public abstract class VoicemailScreenKt {

    // Sample voicemail entries.
    public static final List SampleVoicemails = ListUtils.asListOrEmpty(new Voicemail[]{
            new Voicemail("1", "+1234567890", Integer.valueOf(12), "http://example.com/1.mp3", null, "Hello, this is a message for Alex Morgan regarding his recent order...", false, "2026-06-03T10:00:00Z", null, null, 784, null),
            new Voicemail("2", "Alex Morgan", Integer.valueOf(45), "http://example.com/2.mp3", null, "Hi, just checking in on the project status. Give me a call back when you can.", true, "2026-06-02T15:30:00Z", null, null, 784, null),
            new Voicemail("3", "+1112223333", Integer.valueOf(5), null, null, null, true, "2026-06-01T08:15:00Z", null, null, 784, null)
    });

    public static final void VoicemailTextField(String str, Function1 function1, ClickableModifier clickableModifier, ComposeScope composeScope, int i) {
        Function1 function12 = function1;
        ComposeScope composeScope2 = composeScope;
        ComposerImpl composerImpl = (ComposerImpl) composeScope2;
        composerImpl.startRestartGroup(269598324);
        // Each parameter sets one bit of a pair depending on whether the composer reports it
        // changed: 4 or 2 for str, 32 or 16 for function1. These are ORed onto the caller's bits
        // in i.
        int i2 = i | (composerImpl.changedString(str) ? 4 : 2) | (composerImpl.changed(function12) ? 32 : 16);
        // 147 masks bits 0, 1, 4 and 7. With str and function1 unchanged (2 | 16), and the caller
        // supplying 128 with bit 0 clear, the result is 146, so the second argument is false.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // IsDark is read once and decides every colour below, so each light/dark pair switches
            // together.
            boolean booleanValue = ((Boolean) composerImpl.consume(ThemeLocals.IsDark)).booleanValue();
            long primaryText = booleanValue ? Palette.PrimaryText : Palette.SecondaryText;
            long container = booleanValue ? SurfaceColors.Container : SurfaceColors.Surface;
            // The chosen constant is passed through shiftColorLong; the result is used twice in
            // the colors call and is captured by the first remembered lambda.
            long jShiftColorLong = UntypedValueDecoder.shiftColorLong(booleanValue ? 4282865001L : 4287931320L);
            long border = booleanValue ? SurfaceColors.Border : SurfaceColors.Divider;
            long selected = booleanValue ? IconColors.Selected : IconColors.Icon;
            DividerSpec dividerSpecThickness = DividerDefaults.thickness(12.0f);
            TextFieldColors textFieldColorsColors = TextFieldDefaults.colors(booleanValue ? ColorPalette.dark : ColorPalette.light, booleanValue ? ColorPalette.dark : ColorPalette.light, primaryText, primaryText, 0L, selected, selected, container, selected, border, 0L, 0L, jShiftColorLong, jShiftColorLong, composerImpl, 1744725708);
            // The two remembered lambdas use distinct keys and capture the shifted colour and the
            // border colour respectively.
            ComposeLambda2 composeLambda2RememberComposableLambda = ComposableLambdas.rememberComposableLambda(-1796672780, new CallScreenContent(jShiftColorLong, 15), composerImpl);
            ComposeLambda2 composeLambda2RememberComposableLambda2 = ComposableLambdas.rememberComposableLambda(594834421, new CallScreenContent(border, 16), composerImpl);
            ComposerImpl composerImpl2 = composerImpl;
            // (i2 & 14) and (i2 & 112) forward the change bits of str and function1 into the first
            // two slots; 384 and the other constants are fixed bits for the remaining arguments.
            ComposableLambdas.TextField(str, function1, clickableModifier, false, false, null, null, composeLambda2RememberComposableLambda, composeLambda2RememberComposableLambda2, null, null, null, null, true, 0, 0, null, dividerSpecThickness, textFieldColorsColors, composerImpl2, (i2 & 14) | 113246208 | (i2 & 112) | 384, 12582912, 0, 1965688);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When endRestartGroup returns a record, its block re-invokes this function with the
        // original arguments and the caller's i; on null nothing is registered.
        ScopeUpdateRecord scopeUpdateRecordEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.block = new TextFieldUpdater(str, function1, clickableModifier, i, 2);
        }
    }

    public static final void VoicemailScreen(ClickAction clickAction, ComposeLambda2 callLogAction, CallsExtrasViewModel callsExtrasViewModel, DialerViewModel dialerViewModel, VoicemailViewModel voicemailViewModel, ComposeScope composeScope, int i) {
        VoicemailViewModel voicemailViewModel2;
        int i2;
        // getClass() throws NullPointerException on null, so these four parameters must be
        // non-null. voicemailViewModel is not checked because it can be resolved below.
        clickAction.getClass();
        callLogAction.getClass();
        callsExtrasViewModel.getClass();
        dialerViewModel.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composeScope;
        composerImpl.startRestartGroup(-146865389);
        // 8192 is always ORed in for the voicemailViewModel slot instead of asking the composer.
        // 9363 masks bit 0 and the low bit of each of the five slots, so the result equals 9362
        // when bit 0 is clear and every low bit is set, as when all four checked parameters report
        // unchanged.
        int i3 = (composerImpl.changed(clickAction) ? 4 : 2) | i | (composerImpl.changed(callLogAction) ? 32 : 16) | (composerImpl.changed(callsExtrasViewModel) ? 256 : 128) | (composerImpl.changed(dialerViewModel) ? 2048 : 1024) | 8192;
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 9363) != 9362)) {
            composerImpl.startDefaults();
            // When the caller sets bit 0 of i and the defaults are still valid, the defaults block
            // is skipped and the passed voicemailViewModel is used. Otherwise a view model is
            // fetched from the current ViewModelStoreOwner.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // -57345 clears bits 13 to 15 (8192, 16384 and 32768), dropping the
                // voicemailViewModel slot's change bits; the other branch does the same.
                i2 = i3 & (-57345);
                voicemailViewModel2 = voicemailViewModel;
            } else {
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner viewModelStoreOwnerCurrentOwner = ViewModelStoreOwners.currentOwner(composerImpl);
                // Without an owner, the message goes to CoroutineErrors.fail and the function
                // returns before any state is collected.
                if (viewModelStoreOwnerCurrentOwner == null) {
                    CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProviderHolder viewModelProviderHolderCreateProviderHolder = ViewModelSupport.createProviderHolder(viewModelStoreOwnerCurrentOwner, composerImpl);
                composerImpl.startReplaceableGroup(1729797275);
                // Owners that implement HasDefaultViewModelProviderFactory supply their own
                // creation extras; any other owner gets EmptyCreationExtras.INSTANCE.
                CreationExtras defaultViewModelCreationExtras = viewModelStoreOwnerCurrentOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwnerCurrentOwner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                ViewModelInstance viewModel = ViewModels.getViewModel(VoicemailViewModel.class, viewModelStoreOwnerCurrentOwner, null, viewModelProviderHolderCreateProviderHolder, defaultViewModelCreationExtras, composerImpl);
                // The two end(false) calls close the groups opened with keys 1729797275 and
                // 1890788296, innermost first.
                composerImpl.end(false);
                composerImpl.end(false);
                voicemailViewModel2 = (VoicemailViewModel) viewModel;
                i2 = i3 & (-57345);
            }
            composerImpl.endDefaults();
            ReadableValue readableValueCollectAsState = ComposableLambdas.collectAsState(voicemailViewModel2.uiStateFlow, composerImpl);
            ReadableValue readableValueCollectAsState2 = ComposableLambdas.collectAsState(callsExtrasViewModel.contactsStateFlow, composerImpl);
            // This remember pattern is used throughout. When rememberedValue returns the
            // ComposeDefaults.EMPTY sentinel, the object is created and handed to
            // updateRememberedValue; otherwise the stored object is reused.
            Object objRememberedValue = composerImpl.rememberedValue();
            Object companion = ComposeDefaults.EMPTY;
            if (objRememberedValue == companion) {
                objRememberedValue = StateFactory.mutableStateOf(null);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            // Holds the CallLog whose detail view is shown; null means no detail view is composed.
            MutableState mutableState = (MutableState) objRememberedValue;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == companion) {
                objRememberedValue2 = IconComposables.rememberCoroutineScope(composerImpl);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            CoroutineScope coroutineScope = (CoroutineScope) objRememberedValue2;
            // The launch block and the three callbacks are rebuilt whenever the composer reports
            // voicemailViewModel2 changed, so none keeps a replaced view model.
            boolean zChanged = composerImpl.changed(voicemailViewModel2);
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (zChanged || objRememberedValue3 == companion) {
                objRememberedValue3 = new ViewModelLaunchBlock(voicemailViewModel2, null, 5);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            // The key passed is Unit.INSTANCE, a constant, so the key itself never differs between
            // compositions.
            IconComposables.LaunchedEffect(composerImpl, (ComposeLambda2) objRememberedValue3, Unit.INSTANCE);
            VoicemailUiState voicemailUiState = (VoicemailUiState) readableValueCollectAsState.getValue();
            List list = (List) readableValueCollectAsState2.getValue();
            String query = voicemailViewModel2.repository.getQuery();
            // A null query from the repository becomes an empty string, so VoicemailPlayer always
            // receives a non-null str.
            String strOrEmpty = query == null ? "" : query;
            boolean zChanged2 = composerImpl.changed(voicemailViewModel2);
            Object objRememberedValue4 = composerImpl.rememberedValue();
            if (zChanged2 || objRememberedValue4 == companion) {
                // The three VoicemailCallbacks instances differ only by the integer 0, 1 or 2, and
                // they fill VoicemailPlayer's fifth to seventh parameters.
                objRememberedValue4 = new VoicemailCallbacks(voicemailViewModel2, 0);
                composerImpl.updateRememberedValue(objRememberedValue4);
            }
            Function1 function1 = (Function1) objRememberedValue4;
            boolean zChanged3 = composerImpl.changed(voicemailViewModel2);
            Object objRememberedValue5 = composerImpl.rememberedValue();
            if (zChanged3 || objRememberedValue5 == companion) {
                objRememberedValue5 = new VoicemailCallbacks(voicemailViewModel2, 1);
                composerImpl.updateRememberedValue(objRememberedValue5);
            }
            Function1 function12 = (Function1) objRememberedValue5;
            boolean zChanged4 = composerImpl.changed(voicemailViewModel2);
            Object objRememberedValue6 = composerImpl.rememberedValue();
            if (zChanged4 || objRememberedValue6 == companion) {
                objRememberedValue6 = new VoicemailCallbacks(voicemailViewModel2, 2);
                composerImpl.updateRememberedValue(objRememberedValue6);
            }
            Function1 function13 = (Function1) objRememberedValue6;
            Object objRememberedValue7 = composerImpl.rememberedValue();
            if (objRememberedValue7 == companion) {
                // Takes no key because it only captures mutableState, which is itself remembered
                // once; it becomes VoicemailPlayer's function14.
                objRememberedValue7 = new SelectionClearer(mutableState, 27);
                composerImpl.updateRememberedValue(objRememberedValue7);
            }
            // (i2 << 9) & 7168 moves clickAction's bits from 2..8 up to 1024..4096, the slot
            // VoicemailPlayer checks with 3072; for example, a changed clickAction (4) arrives as
            // 2048. 12582912 sets both bits of the function14 slot, so VoicemailPlayer skips its
            // own check for it.
            VoicemailPlayer(voicemailUiState, list, strOrEmpty, clickAction, function1, function12, function13, (Function1) objRememberedValue7, (Set) ComposableLambdas.collectFlowAsState(callsExtrasViewModel.userRepository.selectedIds, composerImpl).getValue(), composerImpl, ((i2 << 9) & 7168) | 12582912);
            CallLog callLog = (CallLog) mutableState.getValue();
            // The two branches use different group keys, 1306053514 and 1306053515, so the absent
            // and present detail view occupy separate groups. Both are closed by the end(false)
            // after the branch.
            if (callLog == null) {
                composerImpl.startReplaceGroup(1306053514);
            } else {
                composerImpl.startReplaceGroup(1306053515);
                PaymentRepository paymentRepository = callsExtrasViewModel.billingRepository;
                ContactsStore configFlow = callsExtrasViewModel.contactsStore;
                Object objRememberedValue8 = composerImpl.rememberedValue();
                if (objRememberedValue8 == companion) {
                    // Like the callback given to VoicemailPlayer, this action captures only
                    // mutableState and is created once.
                    objRememberedValue8 = new SelectedCallSetter(mutableState, 24);
                    composerImpl.updateRememberedValue(objRememberedValue8);
                }
                ClickAction clickAction2 = (ClickAction) objRememberedValue8;
                boolean zChanged5 = composerImpl.changed(dialerViewModel);
                Object objRememberedValue9 = composerImpl.rememberedValue();
                if (zChanged5 || objRememberedValue9 == companion) {
                    objRememberedValue9 = new DialerOnCall(dialerViewModel, 4);
                    composerImpl.updateRememberedValue(objRememberedValue9);
                }
                DetailAction dialerCallback = (DetailAction) objRememberedValue9;
                // (i2 & 112) == 32 holds when callLogAction's slot reports changed, so the handler
                // is rebuilt if either the call log or that action changes.
                boolean zChanged6 = composerImpl.changed(callLog) | ((i2 & 112) == 32);
                Object objRememberedValue10 = composerImpl.rememberedValue();
                if (zChanged6 || objRememberedValue10 == companion) {
                    objRememberedValue10 = new CallLogActionHandler(17, callLog, callLogAction);
                    composerImpl.updateRememberedValue(objRememberedValue10);
                }
                Function1 function15 = (Function1) objRememberedValue10;
                boolean zChanged7 = composerImpl.changed(coroutineScope) | composerImpl.changed(callsExtrasViewModel);
                Object objRememberedValue11 = composerImpl.rememberedValue();
                if (zChanged7 || objRememberedValue11 == companion) {
                    // Rebuilt if either the remembered coroutine scope or callsExtrasViewModel
                    // changes.
                    objRememberedValue11 = new CallsExtrasActionHandler(coroutineScope, callsExtrasViewModel, 1);
                    composerImpl.updateRememberedValue(objRememberedValue11);
                }
                Function1 function16 = (Function1) objRememberedValue11;
                boolean zChanged8 = composerImpl.changed(callsExtrasViewModel);
                Object objRememberedValue12 = composerImpl.rememberedValue();
                if (zChanged8 || objRememberedValue12 == companion) {
                    objRememberedValue12 = new ComposeLambdaDispatcher(callsExtrasViewModel, 12);
                    composerImpl.updateRememberedValue(objRememberedValue12);
                }
                // The trailing null, false and null arguments and the masks 3072 and 1792 are
                // fixed; no change bits from i2 are forwarded to this call.
                UntypedValueDecoder.CallLogDetailScreen(callLog, paymentRepository, configFlow, clickAction2, dialerCallback, function15, function16, (ComposableFunction0) objRememberedValue12, null, false, null, composerImpl, 3072, 1792);
            }
            composerImpl.end(false);
        } else {
            composerImpl.skipToGroupEnd();
            // Keeping the passed view model means the restart block below re-runs with it rather
            // than with a resolved one.
            voicemailViewModel2 = voicemailViewModel;
        }
        ScopeUpdateRecord scopeUpdateRecordEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            // The block captures the caller's i rather than the computed i2.
            scopeUpdateRecordEndRestartGroup.block = new VoicemailScreenBlock(clickAction, callLogAction, callsExtrasViewModel, dialerViewModel, voicemailViewModel2, i);
        }
    }

    public static final void VoicemailPlayer(VoicemailUiState voicemailUiState, List list, String str, ClickAction clickAction, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Set set, ComposeScope composeScope, int i) {
        int i2;
        // The getClass() null checks cover six parameters; str, function14 and set are not checked
        // here.
        voicemailUiState.getClass();
        list.getClass();
        clickAction.getClass();
        function1.getClass();
        function12.getClass();
        function13.getClass();
        ComposeScope composeScope2 = composeScope;
        ComposerImpl composerImpl = (ComposerImpl) composeScope2;
        composerImpl.startRestartGroup(-941427155);
        // Each slot is filled from the composer only when the caller left both of its bits clear.
        // For example, if i already contains 4 or 2, voicemailUiState is not compared again.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(voicemailUiState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(list) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changedString(str) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changed(clickAction) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changed(function1) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composerImpl.changed(function12) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composerImpl.changed(function13) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= composerImpl.changed(function14) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            i2 |= composerImpl.changed(set) ? 67108864 : 33554432;
        }
        // The mask keeps bit 0 and the low bit of all nine slots, which sum to 38347922. The
        // second argument is false only when the masked value equals exactly that sum.
        if (composerImpl.shouldExecute(i2 & 1, (38347923 & i2) != 38347922)) {
            Object objRememberedValue = composerImpl.rememberedValue();
            Object companion = ComposeDefaults.EMPTY;
            if (objRememberedValue == companion) {
                objRememberedValue = StateFactory.mutableStateOf(null);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableState = (MutableState) objRememberedValue;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == companion) {
                // One MediaPlayer is created on the first pass and reused after that. Its callback
                // below is rebuilt only if the remembered player instance changes.
                objRememberedValue2 = new MediaPlayer();
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            MediaPlayer mediaPlayer = (MediaPlayer) objRememberedValue2;
            boolean zChanged = composerImpl.changed(mediaPlayer);
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (zChanged || objRememberedValue3 == companion) {
                objRememberedValue3 = new MediaPlayerCallback(mediaPlayer, 2);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            // DisposableEffect is keyed on Unit.INSTANCE, so its key stays constant while the
            // player's callback object is handed over.
            IconComposables.DisposableEffect(Unit.INSTANCE, (Function1) objRememberedValue3, composerImpl);
            boolean zBooleanValue = ((Boolean) composerImpl.consume(ThemeLocals.IsDark)).booleanValue();
            long border = zBooleanValue ? SurfaceColors.Border : SurfaceColors.Divider;
            ClickAction clickAction2 = clickAction;
            // (i2 >> 6) & 112 shifts clickAction's bits (1024 or 2048) down to 16 or 32 for
            // TopAppBar's second slot. The content lambda captures the player, the local state and
            // every callback, so the list content shares them.
            NodeUtils.TopAppBar("Voicemail", clickAction2, null, null, ComposableLambdas.rememberComposableLambda(677981524, new VoicemailListContent(voicemailUiState, function1, zBooleanValue, border, list, set, function14, str, mediaPlayer, function12, function13, mutableState), composerImpl), composerImpl, ((i2 >> 6) & 112) | 24582, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdateRecordEndRestartGroup = composerImpl.endRestartGroup();
        // The block re-invokes VoicemailPlayer with the same nine arguments and the caller's i.
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.block = new VoicemailPlayerBlock(voicemailUiState, list, str, clickAction, function1, function12, function13, function14, set, i);
        }
    }
}
