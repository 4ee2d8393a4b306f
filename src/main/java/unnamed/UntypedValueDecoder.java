/*
 * Collects unrelated static helpers next to an abstract value decoder. The Compose screen
 * functions (status banner, auth routing and screen, call-log row and detail, app root) all use
 * one composer protocol: open a restart group, build a dirty mask from the parameters, then either
 * emit nodes and remembered state or skip, and finally attach an update block that calls the
 * function again with the same arguments. The colour helpers pack floats into 64-bit colour values
 * and read them back through ColorLongs for blending, interpolation and luminance. The remaining
 * static helpers convert collections to arrays, convert durations, look up an emoji font provider,
 * reach hidden Canvas methods by reflection and trim stack traces. The instance methods form a
 * decoder whose primitive reads throw until a subclass overrides them, while the element-level
 * decode methods forward to those reads.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.teldaren.app.data.models.CallLog;
import com.teldaren.app.data.models.CallLogUser;
import com.teldaren.app.data.models.Contact;
import com.teldaren.app.data.models.ExternalContact;
import com.teldaren.app.data.models.NestedPhoneNumber;
import com.teldaren.app.data.models.ResolveNumberResponse;
import com.teldaren.app.data.models.User;
import com.teldaren.app.data.models.Voicemail;
import com.teldaren.app.service.ActiveCallInfo;
import com.teldaren.app.service.AppCallState;
import com.teldaren.app.service.CallDirection;
import com.teldaren.app.ui.auth.AuthViewModel;
import com.teldaren.app.ui.calls.CallLogDetailViewModel;
import com.teldaren.app.ui.dialer.DialerViewModel;
import com.teldaren.app.ui.messages.MessagesViewModel;
import com.teldaren.app.ui.navigation.AppearanceSettings;
import com.teldaren.app.ui.navigation.BlockedNumbers;
import com.teldaren.app.ui.navigation.CallSettings;
import com.teldaren.app.ui.navigation.Chat;
import com.teldaren.app.ui.navigation.ContactsSettings;
import com.teldaren.app.ui.navigation.Help;
import com.teldaren.app.ui.navigation.Login;
import com.teldaren.app.ui.navigation.LoginActivity;
import com.teldaren.app.ui.navigation.NotificationSettings;
import com.teldaren.app.ui.navigation.Porting;
import com.teldaren.app.ui.navigation.ProfileSettings;
import com.teldaren.app.ui.navigation.Rates;
import com.teldaren.app.ui.navigation.Recordings;
import com.teldaren.app.ui.navigation.Referral;
import com.teldaren.app.ui.navigation.Support;
import com.teldaren.app.ui.numbers.NumbersViewModel;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.ContextScope;
import kotlin.jvm.functions.Function1;

/**
 * The statics need no instance; an instance only serves as the decoder base. Every readX here
 * throws through throwUntypedValueError, so a concrete subclass must override each primitive read
 * it expects to receive. readGroup and readBytes return this same object, so nested structures and
 * byte-level reads are decoded by the same instance with no separate child decoder.
 */
public abstract class UntypedValueDecoder implements ValueReader, ValueDecoder {

    /**
     * Hidden Canvas methods that setCanvasZ looks up below API 29. If the lookup fails they stay
     * null, and later calls then do nothing on those devices.
     */
    public static Method reorderBarrierMethod;
    public static Method inorderBarrierMethod;
    /**
     * Set after the first lookup attempt whether or not it succeeded, so later calls to setCanvasZ
     * go straight to invoking the cached methods instead of repeating the reflection.
     */
    public static boolean barrierReflectionReady;
    public static ContentTarget emptyVectorPainterA;
    public static ContentTarget emptyVectorPainterB;
    public static final RatioFloat negativeOneRatio = new RatioFloat(-1.0F);
    public static final RatioFloat positiveOneRatio = new RatioFloat(1.0F);
    public static final SizeFloat negativeOneSize = new SizeFloat(-1.0F);
    public static final SizeFloat positiveOneSize = new SizeFloat(1.0F);
    /**
     * Shared zero-length array that toObjectArray returns for empty collections, so no new array
     * is allocated for them.
     */
    public static final Object[] emptyObjectArray = new Object[0];
    public static final ComposableBlock composableLambdaA;
    public static final ComposableBlock composableLambdaB;
    public static final ComposableBlock composableLambdaC;
    public static final ComposableBlock composableLambdaD;
    public static final ComposableBlock composableLambdaE;
    /**
     * Holds seven entries, and isSupportedSaveType loops over exactly seven indices. A type added
     * here is not checked unless that loop bound changes too.
     */
    public static final Class[] supportedParcelTypes;
    public static final LayoutOption layoutOptionA;
    public static final LayoutOption layoutOptionB;
    public static final LayoutOption layoutOptionC;
    public static final LayoutOption layoutOptionD;
    public static final LayoutOption layoutOptionE;
    public static final LayoutOption layoutOptionF;
    public static final LayoutOption layoutOptionG;
    public static final WeightOption weightOptionA;
    public static final WeightOption weightOptionB;
    public static final SentinelMarker nullMarker;
    public static final SentinelMarker uninitializedMarker;
    public static final DefaultsHolder parcelizeDefaults;
    public static final Object lockObject;

    static {
        composableLambdaA = new ComposableBlock(-1679838291, new ComposableBodyLambda(4), false);
        composableLambdaB = new ComposableBlock(-381341354, new ComposableBodyLambda(5), false);
        composableLambdaC = new ComposableBlock(1421927940, new ComposableBodyLambda(6), false);
        composableLambdaD = new ComposableBlock(-300074746, new ComposableBodyLambda(7), false);
        composableLambdaE = new ComposableBlock(172654707, new ScreenBodyLambda(4), false);
        // Order matters only for speed: the loop in isSupportedSaveType returns at the first
        // match. Functions that are also Serializable are rejected before this list is consulted.
        supportedParcelTypes = new Class[]{Serializable.class, Parcelable.class, String.class, SparseArray.class,
                Binder.class, Size.class, SizeF.class};
        layoutOptionA = new LayoutOption(true, 5);
        layoutOptionB = new LayoutOption(true, 1);
        layoutOptionC = new LayoutOption(false, 3);
        layoutOptionD = new LayoutOption(true, 2);
        layoutOptionE = new LayoutOption(true, 4);
        layoutOptionF = new LayoutOption(true, 6);
        layoutOptionG = new LayoutOption(false, 7);
        weightOptionA = new WeightOption(true, 1);
        weightOptionB = new WeightOption(true, 0);
        nullMarker = new SentinelMarker("NULL", 13);
        uninitializedMarker = new SentinelMarker("UNINITIALIZED", 13);
        parcelizeDefaults = new DefaultsHolder(9);
        lockObject = new Object();
    }

    /**
     * Draws a column, centred horizontally, that holds a circular icon button with a small caption
     * beneath it. In the dirty mask each parameter owns three bits, and the higher value means
     * changed: target adds 4 when changed and 2 when not, text adds 32 or 16, value 256 or 128,
     * clickAction 2048 or 1024. The text and clickAction fields are compared only when the caller
     * left them zero in flags (masks 0x30 and 0xc00). Otherwise the caller's bits are kept. value
     * is compared on every call.
     */
    public static final void RenderStatusBanner(ContentTarget target, String text, long value, ClickAction clickAction,
            ComposeScope composeScope, int flags) {
        AppComposer composer = (AppComposer) composeScope;
        composer.startRestartGroup(-2001585577);
        int dirty = (composer.changed(target) ? 4 : 2) | flags;
        int dirty2 = ((flags & 0x30) == 0 ? dirty | (composer.changed(text) ? 32 : 16) : dirty)
                | (composer.changedLong(value) ? 256 : 128);
        int dirty3 = (flags & 0xc00) == 0 ? dirty2 | (composer.changedInstance(clickAction) ? 2048 : 1024) : dirty2;
        // The body is skipped only when bit 0 is clear and every field holds its unchanged marker.
        // 0x493 keeps bit 0 plus the low bit of each field, and 1170 is 2 + 16 + 128 + 1024, the
        // four unchanged markers. A single change, such as text giving 32 instead of 16, breaks
        // the equality and the body runs.
        if (composer.shouldExecute(dirty3 & 1, (dirty3 & 0x493) != 1170)) {
            HorizontalAlignment alignment = SharedConstants.centerHorizontally;
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutSupport.verticalTop, alignment,
                    composer, 48);
            int columnKey = composer.compoundKeyHash;
            LocalValueMap columnLocals = composer.currentCompositionLocalMap();
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            UiModifier columnModifier = LayoutSupport.materializeModifier(composer, modifierRoot);
            NodeConstructor constructor = NodeSetters.constructor;
            // Every layout in this class emits its node the same way. The node is created while
            // inserting and reused otherwise. Then the measure policy, the locals, the key hash
            // and the modifier are pushed in that order. The key hash is written only while
            // inserting or when the remembered value differs from the current key.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            NodeUpdater.set(composer, setLocalMap, columnLocals);
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !objectsEqual(composer.rememberedValue(), columnKey)) {
                CompositionHelpers.applyCompositeKeyHash(columnKey, composer, columnKey, setCompositeKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composer, setModifier, columnModifier);
            // value, the only long parameter, is used only here inside the circle's modifier chain
            // together with Shapes.circle and rectangleShape. A change to value alone is therefore
            // enough to re-run the body.
            UiModifier circleModifier = androidx.compose.foundation.a.b(
                    UiExtensions.clip(androidx.compose.foundation.layout.d.o(modifierRoot, 60.0F), Shapes.circle), value,
                    ComposeMisc.rectangleShape);
            MeasurePolicyValue boxPolicy = BoxPolicies.boxMeasurePolicy(SharedConstants.center, false);
            int boxKey = composer.compoundKeyHash;
            LocalValueMap boxLocals = composer.currentCompositionLocalMap();
            UiModifier boxModifier = LayoutSupport.materializeModifier(composer, circleModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, setLocalMap, boxLocals);
            if (composer.inserting || !objectsEqual(composer.rememberedValue(), boxKey)) {
                CompositionHelpers.applyCompositeKeyHash(boxKey, composer, boxKey, setCompositeKeyHash);
            }
            NodeUpdater.set(composer, setModifier, boxModifier);
            // dirty3 >> 9 & 0xe moves clickAction's field (bits 10 to 12) into the first-parameter
            // slot that IconButton reads, so IconButton gets the caller's change information for
            // its click handler. The icon content is a remembered lambda that captures target and
            // text.
            ButtonsAndIcons.IconButton(clickAction, androidx.compose.foundation.layout.d.c, false, null,
                    ComposeUtils.rememberComposableLambda(1366230174, new BannerIconContent(3, target, text), composer),
                    composer, dirty3 >> 9 & 0xe | 0x30030, 28);
            SpacerHelpers.endAndHeightSpacer(composer, true, modifierRoot, 6.0F, composer);
            long fontSize = TextUnits.sp(12);
            // dirty3 >> 3 & 0xe moves text's field (bits 4 to 6) into Text's first slot. The
            // caption colour is read from the colours local, so it follows a theme change without
            // any parameter changing.
            TextComposables.Text(text, null, ((AppColors) composer.consume(ColorLocals.localColors)).onSurface, fontSize,
                    null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty3 >> 3 & 0xe | 0xc00, 0,
                    131058);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a record, its block is set to call this function again with
        // the original arguments and flags. That is how this scope recomposes on its own when
        // state it read changes.
        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            record.block = new RenderStatusBannerUpdate(target, text, value, clickAction, flags);
        }
    }

    /**
     * Chooses the first screen from the auth state. While loading, API levels below 31 show
     * SplashContent and newer levels emit an empty group, so nothing is drawn. Once loading ends,
     * onboarding comes first until it is marked seen, then AppRoot for a logged-in user, and
     * otherwise the login and register screen. The function has no parameters to compare, so
     * skipping depends only on flags.
     */
    public static final void AuthRoute(ComposeScope scope, int flags) {
        AppComposer composer = (AppComposer) scope;
        composer.startRestartGroup(-1488936918);
        if (composer.shouldExecute(flags & 1, flags != 0)) {
            // The two replaceable groups opened around the view-model lookup are closed in reverse
            // order by the two endGroup calls that follow it, before any other group opens.
            composer.startReplaceableGroup(1890788296);
            // With no owner, Errors.illegalState reports the problem and the function returns at
            // once without composing any screen.
            StoreOwner owner = StoreOwnerLocal.current(composer);
            if (owner == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ModelFactory factory = FactoryResolver.defaultFactory(owner, composer);
            composer.startReplaceableGroup(1729797275);
            // An owner that supplies default creation extras passes them on; any other owner gets
            // the empty extras.
            ExtrasBundle extras = owner instanceof DefaultExtrasOwner
                    ? ((DefaultExtrasOwner) owner).getDefaultViewModelCreationExtras()
                    : EmptyExtras.INSTANCE;
            // No key is passed, unlike CallLogDetailScreen, which keys its view model by the
            // call-log id.
            ScreenModel viewModel = ViewModelLookup.get(AuthViewModel.class, owner, null, factory, extras, composer);
            composer.endGroup(false);
            composer.endGroup(false);
            AuthViewModel authViewModel = (AuthViewModel) viewModel;
            ReadableValue authState = ComposeUtils.collectAsState(authViewModel.uiState, composer);
            // Each branch opens its own replace group with a distinct key. Switching branches, for
            // example from loading to loaded, therefore drops the old branch's remembered values
            // instead of reading them in the wrong order.
            if (((LoginState) authState.getValue()).isLoading && Build.VERSION.SDK_INT < 31) {
                composer.startReplaceGroup(-644252936);
                ScreenParts.SplashContent(composer, 0);
                composer.endGroup(false);
            } else if (((LoginState) authState.getValue()).isLoading) {
                composer.startReplaceGroup(-644251314);
                composer.endGroup(false);
            } else {
                boolean hasSeenOnboarding = ((LoginState) authState.getValue()).hasSeenOnboarding;
                Object empty = ComposerKeys.EMPTY;
                if (!hasSeenOnboarding) {
                    composer.startReplaceGroup(-644249786);
                    boolean changed = composer.changedInstance(authViewModel);
                    Object remembered = composer.rememberedValue();
                    // The method reference is rebuilt only when the AuthViewModel instance changes
                    // or the slot is still empty on first composition. Otherwise the stored
                    // reference is reused, so Onboarding keeps seeing the same callback object.
                    if (changed || remembered == empty) {
                        NoArgMethodRef markSeen = new NoArgMethodRef(0, authViewModel, AuthViewModel.class,
                                "markOnboardingSeen", "markOnboardingSeen()V", 0, 5);
                        composer.updateRememberedValue(markSeen);
                        remembered = markSeen;
                    }
                    OnboardingScreens.Onboarding((ClickAction) remembered, composer, 0);
                    composer.endGroup(false);
                } else if (((LoginState) authState.getValue()).isLoggedIn) {
                    composer.startReplaceGroup(-644246669);
                    AppRoot(authViewModel, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-644244621);
                    // Three slots are read in a fixed order: login, then register, then clear.
                    // Remembered values are positional, so this order has to match on every
                    // recomposition, and a new slot may only be added after the existing ones.
                    LoginState loginState = (LoginState) authState.getValue();
                    boolean loginChanged = composer.changedInstance(authViewModel);
                    Object loginSlot = composer.rememberedValue();
                    if (loginChanged || loginSlot == empty) {
                        TwoArgMethodRef login = new TwoArgMethodRef(2, authViewModel, AuthViewModel.class, "login",
                                "login(Ljava/lang/String;Ljava/lang/String;)V", 0, 5);
                        composer.updateRememberedValue(login);
                        loginSlot = login;
                    }
                    ComposeLambda2 onLogin = (ComposeLambda2) loginSlot;
                    boolean registerChanged = composer.changedInstance(authViewModel);
                    Object registerSlot = composer.rememberedValue();
                    if (registerChanged || registerSlot == empty) {
                        ThreeArgMethodRef register = new ThreeArgMethodRef(3, authViewModel, AuthViewModel.class,
                                "register", "register(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0, 2);
                        composer.updateRememberedValue(register);
                        registerSlot = register;
                    }
                    ThreeArgAction onRegister = (ThreeArgAction) registerSlot;
                    boolean clearChanged = composer.changedInstance(authViewModel);
                    Object clearSlot = composer.rememberedValue();
                    if (clearChanged || clearSlot == empty) {
                        clearSlot = new NoArgMethodRef(0, authViewModel, AuthViewModel.class,
                                "clearSessionExpiredMessage", "clearSessionExpiredMessage()V", 0, 6);
                        composer.updateRememberedValue(clearSlot);
                    }
                    // The last argument before the composer is AuthScreen's defaultAction.
                    // AuthScreen uses it only when its own body is skipped.
                    AuthScreen(loginState, onLogin, onRegister, (ClickAction) clearSlot, null, composer, 0);
                    composer.endGroup(false);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            record.block = new AuthRouteUpdate(flags, 3);
        }
    }

    /**
     * Hosts the login navigation graph, starting at Login. The graph builder is remembered and
     * rebuilt when loginState, onLogin, onRegister or onClearSessionMessage reports a change, or
     * when the nav controller instance changes, so NavHost always gets current callbacks. On the
     * composing path a remembered no-op stands in for defaultAction. defaultAction reaches the
     * update record only when the body is skipped.
     */
    public static final void AuthScreen(LoginState loginState, ComposeLambda2 onLogin, ThreeArgAction onRegister,
            ClickAction onClearSessionMessage, ClickAction defaultAction, ComposeScope composeScope, int flags) {
        AppComposer composer = (AppComposer) composeScope;
        composer.startRestartGroup(1012871263);
        // Unlike RenderStatusBanner, all four parameters are compared whatever bits the caller
        // supplied. The skip test uses the same 0x493 mask and 1170 pattern.
        int dirty = flags | (composer.changed(loginState) ? 4 : 2) | (composer.changedInstance(onLogin) ? 32 : 16)
                | (composer.changedInstance(onRegister) ? 256 : 128)
                | (composer.changedInstance(onClearSessionMessage) ? 2048 : 1024);
        ClickAction resolvedAction;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object remembered = composer.rememberedValue();
            Object empty = ComposerKeys.EMPTY;
            // The no-op action is created once for this position in the composition and then
            // reused, so the update record gets the same instance each time.
            if (remembered == empty) {
                remembered = new NoOpAction(2);
                composer.updateRememberedValue(remembered);
            }
            resolvedAction = (ClickAction) remembered;
            NavigationController navController = NavigationUtils.rememberController(new NavigatorEntry[0], composer);
            Login screen = Login.INSTANCE;
            // (dirty & 0xe) == 4 means loginState changed, 0x70 == 32 means onLogin changed, 0x380
            // == 256 means onRegister changed and 0x1c00 == 2048 means onClearSessionMessage
            // changed. The non-short-circuit | calls changedInstance(navController) on every pass,
            // so the composer sees the same sequence of comparisons each time.
            boolean invalid = (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | composer.changedInstance(navController)
                    | (dirty & 0x1c00) == 2048 | (dirty & 0x380) == 256;
            Object graphSlot = composer.rememberedValue();
            // The builder captures all four inputs plus the controller. If a captured callback
            // changed but the builder were reused, the graph would keep calling the old callback.
            if (invalid || graphSlot == empty) {
                AuthNavGraph navGraph = new AuthNavGraph(loginState, onLogin, navController, onClearSessionMessage,
                        onRegister, 0);
                composer.updateRememberedValue(navGraph);
                graphSlot = navGraph;
            }
            ComposeStateUtils.NavHost(navController, screen, null, null, null, null, null, null, null,
                    (Function1) graphSlot, composer, 48, 2044);
        } else {
            composer.skipToGroupEnd();
            resolvedAction = defaultAction;
        }
        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            record.block = new ComposeCallback(loginState, onLogin, onRegister, onClearSessionMessage, resolvedAction,
                    flags);
        }
    }

    /**
     * One row of the call list: a coloured circle with a direction icon, a weighted column with
     * the start time, a status line and an optional voicemail transcription, and a play or stop
     * button when a recording URL is present. All four parameters are compared whatever the
     * caller's bits, and skipping uses the 0x493 and 1170 test.
     */
    public static final void CallLogRow(CallLog callLog, boolean isPlaying, String recordingUrl,
            ClickAction clickAction, ComposeScope composeScope, int flags) {
        AppComposer composer = (AppComposer) composeScope;
        composer.startRestartGroup(-1685758709);
        int dirty = flags | (composer.changedInstance(callLog) ? 4 : 2) | (composer.changedBoolean(isPlaying) ? 32 : 16)
                | (composer.changed(recordingUrl) ? 256 : 128) | (composer.changedInstance(clickAction) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean isOutbound = objectsEqual(callLog.getDirection(), "outbound");
            // Missed applies only to calls that are not outbound, with status "missed", "failed"
            // or "no-answer". An outbound "failed" call is not missed; isFailedOutbound below
            // handles it.
            boolean isMissed = !isOutbound && (objectsEqual(callLog.getStatus(), "missed")
                    || objectsEqual(callLog.getStatus(), "failed")
                    || objectsEqual(callLog.getStatus(), "no-answer"));
            boolean hasVoicemail = callLog.getVoicemail() != null;
            // Precedence is voicemail first, then missed, then outbound, then inbound. For
            // example, an inbound call with status "missed" that has a voicemail still shows the
            // voicemail icon.
            ContentTarget icon = hasVoicemail ? VoicemailIcons.voicemailIcon()
                    : isMissed ? MiscComposables.missedCallIcon()
                    : isOutbound ? Effects.outgoingCallIcon() : UiExtensions.incomingCallIcon();
            boolean isFailedOutbound = isOutbound && (objectsEqual(callLog.getStatus(), "failed")
                    || objectsEqual(callLog.getStatus(), "no-answer"));
            // The background colour follows the same precedence. Among outbound calls, "failed"
            // and "no-answer" get CallColors.failed and all others get CallColors.primary, the
            // colour voicemail also uses.
            long iconBackground = hasVoicemail ? CallColors.primary
                    : isMissed ? CallColors.missed
                    : isOutbound ? isFailedOutbound ? CallColors.failed : CallColors.primary : CallColors.inbound;
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            UiModifier rowModifier = androidx.compose.foundation.layout.a.n(
                    androidx.compose.foundation.layout.d.e(modifierRoot, 1.0F), 0.0F, 8.0F, 1);
            VerticalAlignment centerVertically = SharedConstants.centerVertically;
            HorizontalArrangement start = LayoutSupport.horizontalStart;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48);
            int rowKey = composer.compoundKeyHash;
            LocalValueMap rowLocals = composer.currentCompositionLocalMap();
            UiModifier materializedRow = LayoutSupport.materializeModifier(composer, rowModifier);
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            NodeUpdater.set(composer, setLocalMap, rowLocals);
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !objectsEqual(composer.rememberedValue(), rowKey)) {
                CompositionHelpers.applyCompositeKeyHash(rowKey, composer, rowKey, setCompositeKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composer, setModifier, materializedRow);
            UiModifier iconSize = androidx.compose.foundation.layout.d.o(modifierRoot, 32.0F);
            CornerShape circle = Shapes.circle;
            UiModifier iconBackgroundModifier = androidx.compose.foundation.a.b(iconSize, iconBackground, circle);
            BoxAlignment center = SharedConstants.center;
            MeasurePolicyValue iconBoxPolicy = BoxPolicies.boxMeasurePolicy(center, false);
            int iconBoxKey = composer.compoundKeyHash;
            LocalValueMap iconBoxLocals = composer.currentCompositionLocalMap();
            UiModifier materializedIconBox = LayoutSupport.materializeModifier(composer, iconBackgroundModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, iconBoxPolicy);
            NodeUpdater.set(composer, setLocalMap, iconBoxLocals);
            if (composer.inserting || !objectsEqual(composer.rememberedValue(), iconBoxKey)) {
                CompositionHelpers.applyCompositeKeyHash(iconBoxKey, composer, iconBoxKey, setCompositeKeyHash);
            }
            NodeUpdater.set(composer, setModifier, materializedIconBox);
            long white = ColorLongs.white;
            IconComposables.Icon(icon, null, androidx.compose.foundation.layout.d.o(modifierRoot, 16.0F), white,
                    composer, 3504, 0);
            composer.endGroup(true);
            SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.d.s(modifierRoot, 12.0F));
            // The weight makes the text column take the width left over beside the fixed icon, the
            // spacer and the optional button.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutSupport.verticalTop,
                    SharedConstants.startAlignment, composer, 0);
            int columnKey = composer.compoundKeyHash;
            LocalValueMap columnLocals = composer.currentCompositionLocalMap();
            UiModifier materializedColumn = LayoutSupport.materializeModifier(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, setLocalMap, columnLocals);
            if (composer.inserting || !objectsEqual(composer.rememberedValue(), columnKey)) {
                CompositionHelpers.applyCompositeKeyHash(columnKey, composer, columnKey, setCompositeKeyHash);
            }
            NodeUpdater.set(composer, setModifier, materializedColumn);
            DateTimeFormatter timeFormatter = TimeFormatting.timeFormatter;
            String timeText = TimeFormatting.formatTimestamp(callLog.getStartedAt());
            long timeSize = TextUnits.sp(14);
            CompositionLocalKey colorsLocal = ColorLocals.localColors;
            TextComposables.Text(timeText, null, ((AppColors) composer.consume(colorsLocal)).onSurface, timeSize, null,
                    FontWeights.medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            // Only the statuses "completed", "answered" and "in-progress" count as connected. For
            // any other status the duration text is empty and drops out of the subtitle.
            boolean isConnected = objectsEqual(callLog.getStatus(), "completed")
                    || objectsEqual(callLog.getStatus(), "answered")
                    || objectsEqual(callLog.getStatus(), "in-progress");
            // A missing duration counts as 0, which shows as "0s" for a connected call.
            Integer durationValue = callLog.getDurationSeconds();
            int duration;
            if (durationValue != null) {
                duration = durationValue;
            } else {
                duration = 0;
            }
            String durationText;
            if (isConnected) {
                if (duration == 0) {
                    durationText = "0s";
                } else {
                    // Minutes are not padded and seconds are padded to two digits. For example,
                    // 125 seconds gives "2:05" and 59 seconds gives "0:59". Arrays.copyOf only
                    // wraps the single argument for format.
                    durationText = duration / 60 + ":"
                            + String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(duration % 60)}, 1));
                }
            } else {
                durationText = "";
            }
            NestedPhoneNumber number = callLog.getPhoneNumber();
            String viaNumber;
            if (number != null) {
                viaNumber = number.getPhoneNumber();
            } else {
                viaNumber = null;
            }
            String statusText = callLog.getStatus();
            // Uppercases only the first character, using Locale.ROOT so the result does not depend
            // on the device locale. "no-answer" becomes "No-answer", and an empty status is left
            // as it is.
            if (statusText.length() > 0) {
                String firstLetter = String.valueOf(statusText.charAt(0));
                String upperFirst = firstLetter.toUpperCase(Locale.ROOT);
                statusText = upperFirst + statusText.substring(1);
            }
            // filterNotNull drops the missing parts before the join with " • ". A completed
            // 125-second call through +15551234 reads "Completed • 2:05 • via +15551234"; a missed
            // call with no number reads "Missed". A blank duration is mapped to null first,
            // because an empty string would survive filterNotNull and add a stray separator.
            String subtitle = ListUtils.joinToString(ArrayUtils.filterNotNull(new String[]{statusText,
                    StringChecks.isBlank(durationText) ? null : durationText,
                    viaNumber != null ? "via ".concat(viaNumber) : null}), " \u2022 ", null, null, null, 62);
            RowMeasurePolicy subtitleRowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48);
            int subtitleRowKey = composer.compoundKeyHash;
            LocalValueMap subtitleRowLocals = composer.currentCompositionLocalMap();
            UiModifier materializedSubtitleRow = LayoutSupport.materializeModifier(composer, modifierRoot);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, subtitleRowPolicy);
            NodeUpdater.set(composer, setLocalMap, subtitleRowLocals);
            if (composer.inserting || !objectsEqual(composer.rememberedValue(), subtitleRowKey)) {
                CompositionHelpers.applyCompositeKeyHash(subtitleRowKey, composer, subtitleRowKey,
                        setCompositeKeyHash);
            }
            NodeUpdater.set(composer, setModifier, materializedSubtitleRow);
            // Both branches open a replace group with its own key and share the single endGroup
            // after the if, so the group structure stays balanced whether or not the recording
            // icon is shown.
            if (recordingUrl != null) {
                composer.startReplaceGroup(-577191074);
                IconComposables.Icon(ScreenParts.recordingIcon(), "Recording",
                        androidx.compose.foundation.layout.d.o(modifierRoot, 14.0F),
                        ((AppColors) composer.consume(colorsLocal)).onSurfaceVariant, composer, 432, 0);
                SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.d.s(modifierRoot, 4.0F));
            } else {
                composer.startReplaceGroup(-603462055);
            }
            composer.endGroup(false);
            long subtitleSize = TextUnits.sp(12);
            TextComposables.Text(subtitle, null, ((AppColors) composer.consume(colorsLocal)).onSurfaceVariant,
                    subtitleSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            composer.endGroup(true);
            Voicemail voicemail = callLog.getVoicemail();
            String transcription;
            // The transcription line appears only when a voicemail exists and its transcription is
            // non-null and not blank. Otherwise an empty replace group keeps the slot structure
            // the same.
            if (voicemail != null && (transcription = voicemail.getTranscription()) != null
                    && !StringChecks.isBlank(transcription)) {
                SmallHelpers.startGroupWithSpacer(composer, -1444937182, modifierRoot, 4.0F, composer);
                String transcriptionText = callLog.getVoicemail().getTranscription();
                long transcriptionSize = TextUnits.sp(12);
                TextComposables.Text(transcriptionText, null,
                        ((AppColors) composer.consume(colorsLocal)).onSurfaceVariant, transcriptionSize,
                        new FontStyleValue(1), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                        131042);
            } else {
                composer.startReplaceGroup(-1471820227);
            }
            composer.endGroup(false);
            // Closes the weighted text column node. The subtitle row node was closed earlier,
            // after its text.
            composer.endGroup(true);
            // The trailing button appears only with a recording. isPlaying chooses the Stop or
            // Play icon and the matching content description, and the dark-theme flag chooses the
            // button background and the icon tint.
            if (recordingUrl != null) {
                composer.startReplaceGroup(2041131526);
                SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.d.s(modifierRoot, 12.0F));
                boolean darkTheme = (Boolean) composer.consume(ThemeLocals.darkTheme);
                long buttonBackground = darkTheme ? Palette.playButtonDark : Palette.playButtonLight;
                long buttonTint = darkTheme ? IconPalette.onDark : IconPalette.onLight;
                // clickAction is passed into this 32-unit circular box's modifier chain. It is the
                // only place the row uses clickAction, so without a recording the callback goes
                // unused.
                UiModifier buttonModifier = androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(
                        UiExtensions.clip(androidx.compose.foundation.layout.d.o(modifierRoot, 32.0F), circle),
                        buttonBackground, ComposeMisc.rectangleShape), false, null, clickAction, 7);
                MeasurePolicyValue buttonPolicy = BoxPolicies.boxMeasurePolicy(center, false);
                int buttonKey = composer.compoundKeyHash;
                LocalValueMap buttonLocals = composer.currentCompositionLocalMap();
                UiModifier materializedButton = LayoutSupport.materializeModifier(composer, buttonModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, buttonPolicy);
                NodeUpdater.set(composer, setLocalMap, buttonLocals);
                if (composer.inserting || !objectsEqual(composer.rememberedValue(), buttonKey)) {
                    CompositionHelpers.applyCompositeKeyHash(buttonKey, composer, buttonKey, setCompositeKeyHash);
                }
                NodeUpdater.set(composer, setModifier, materializedButton);
                IconComposables.Icon(isPlaying ? NavigationUtils.stopIcon() : ButtonsAndIcons.playIcon(),
                        isPlaying ? "Stop" : "Play", androidx.compose.foundation.layout.d.o(modifierRoot, 20.0F),
                        buttonTint, composer, 384, 0);
                composer.endGroup(true);
            } else {
                composer.startReplaceGroup(2013809459);
            }
            composer.endGroup(false);
            // Closes the outer row node opened at the start; the replace group for the button was
            // closed just before.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            record.block = new CallLogRowUpdate(callLog, isPlaying, recordingUrl, clickAction, flags, 0);
        }
    }

    /**
     * Bottom sheet showing one call log in detail, from which the other party can be called back.
     * It picks the remote party by direction, derives the title, subtitle and avatar through
     * chains of fallbacks, builds a SIP address and a local caller number, starts an effect keyed
     * by the SIP address, and shows a confirmation dialog and a number-actions dialog when their
     * flags are set. Bits in defaults mark clickAction2 and autoStart as defaulted. The resolved
     * values are handed to the update record so a restart reuses them.
     */
    public static final void CallLogDetailScreen(CallLog callLog, PaymentRepository callsRepository,
            ContactsStore contactRepository, ClickAction clickAction, DetailAction detailAction,
            Function1 function1, Function1 function2, ThreeArgAction threeArgAction, ClickAction clickAction2,
            boolean autoStart, CallLogDetailViewModel callLogDetailViewModel, ComposeScope composeScope, int changed,
            int defaults) {
        AppComposer composer = (AppComposer) composeScope;
        composer.startRestartGroup(-1586950257);
        int dirty;
        // Each parameter is compared only when the caller left its field at zero. For example,
        // (changed & 6) != 0 means the caller already reported on callLog, and its bits are copied
        // unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(callLog) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(callsRepository) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(contactRepository) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(clickAction) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(detailAction) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(function1) ? 131072 : 65536;
        }
        // Bit 0x100 of defaults asks for the default clickAction2 and 0x200 for the default
        // autoStart. A defaulted field is set to 6, whose low bit matches the unchanged pattern in
        // the skip test, so a default never forces the body to run.
        int defaultActionFlag = defaults & 0x100;
        ClickAction resolvedAction;
        if (defaultActionFlag != 0) {
            dirty |= 0x6000000;
            resolvedAction = clickAction2;
        } else if ((0x6000000 & changed) == 0) {
            resolvedAction = clickAction2;
            dirty |= composer.changedInstance(clickAction2) ? 67108864 : 33554432;
        } else {
            resolvedAction = clickAction2;
        }
        int defaultAutoStartFlag = defaults & 0x200;
        if (defaultAutoStartFlag != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedBoolean(autoStart) ? 536870912 : 268435456;
        }
        CallLogDetailViewModel finalModel;
        boolean finalAutoStart;
        ClickAction finalAction;
        // The mask 0x12012493 covers bit 0 and the low bits of the eight compared fields;
        // 302064786 is that mask without bit 0, meaning every compared field is unchanged. The
        // view model's field is not in the mask.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12012493) != 302064786)) {
            // Parameter defaults are resolved between startDefaults and endDefaults, so the
            // composer can skip this block on a restart.
            composer.startDefaults();
            Object empty = ComposerKeys.EMPTY;
            CallLogDetailViewModel viewModel;
            // Bit 0 of changed with defaults still valid means the defaults were already resolved,
            // so the view model passed in is reused instead of being looked up again.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = callLogDetailViewModel;
            } else {
                // The default clickAction2 is a remembered no-op created once per position, so the
                // confirm dialog below gets a stable object.
                if (defaultActionFlag != 0) {
                    Object actionSlot = composer.rememberedValue();
                    if (actionSlot == empty) {
                        actionSlot = new NoOpAction(13);
                        composer.updateRememberedValue(actionSlot);
                    }
                    resolvedAction = (ClickAction) actionSlot;
                }
                // The default for autoStart is false.
                autoStart = defaultAutoStartFlag != 0 ? false : autoStart;
                // Keying the lookup by the log id gives each call log its own
                // CallLogDetailViewModel instead of one shared across logs.
                String key = callLog.getId();
                composer.startReplaceableGroup(1890788296);
                StoreOwner owner = StoreOwnerLocal.current(composer);
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelFactory factory = FactoryResolver.defaultFactory(owner, composer);
                composer.startReplaceableGroup(1729797275);
                ExtrasBundle extras = owner instanceof DefaultExtrasOwner
                        ? ((DefaultExtrasOwner) owner).getDefaultViewModelCreationExtras()
                        : EmptyExtras.INSTANCE;
                ScreenModel model = ViewModelLookup.get(CallLogDetailViewModel.class, owner, key, factory, extras,
                        composer);
                composer.endGroup(false);
                composer.endGroup(false);
                viewModel = (CallLogDetailViewModel) model;
            }
            composer.endDefaults();
            String remoteNumber;
            // Direction "outbound" makes the 'to' side the remote party. Every other value,
            // including null, uses the 'from' side. The remote user is chosen by the same test
            // below.
            if (objectsEqual(callLog.getDirection(), "outbound")) {
                remoteNumber = callLog.getToNumber();
            } else {
                remoteNumber = callLog.getFromNumber();
            }
            CallLogUser remoteUser;
            if (objectsEqual(callLog.getDirection(), "outbound")) {
                remoteUser = callLog.getToUser();
            } else {
                remoteUser = callLog.getFromUser();
            }
            // Contacts are collected as state, so an edit to the contact list re-runs this match
            // against remoteNumber.
            Contact contact = ContactMatcher.find(
                    (List) ComposeUtils.collectAsState(contactRepository.getContacts(), composer).getValue(),
                    remoteNumber);
            // The formatted number is both the last-resort title and the starting value of the
            // subtitle worked out below.
            String subtitle = ComposeStateUtils.formatNumber(remoteNumber);
            String displayName;
            nameBlock: {
                if (callLog.getExternalContact() != null) {
                    displayName = callLog.getExternalContact().getName();
                } else if (remoteUser != null) {
                    displayName = remoteUser.getName();
                    if (displayName != null) {
                        if (StringChecks.isBlank(displayName)) {
                            displayName = null;
                        }
                        if (displayName != null) {
                            break nameBlock;
                        }
                    }
                    String email = remoteUser.getEmail();
                    if (email != null) {
                        displayName = !StringChecks.contains(email, "@", false) ? null : email;
                    } else {
                        displayName = null;
                    }
                    if (displayName == null) {
                        displayName = subtitle;
                    }
                } else if (contact != null) {
                    displayName = contact.getName();
                    if (displayName != null) {
                        if (StringChecks.isBlank(displayName)) {
                            displayName = null;
                        }
                        if (displayName == null) {
                            displayName = subtitle;
                        }
                    } else {
                        displayName = subtitle;
                    }
                } else {
                    displayName = subtitle;
                }
            }
            // Subtitle with a remote user: the user's email if it contains "@", otherwise the
            // external contact's email if it contains "@". With neither, the formatted number
            // stays when the user has a non-blank name or the external contact has a non-blank
            // name, and otherwise the subtitle becomes null.
            if (remoteUser != null) {
                String email = remoteUser.getEmail();
                emailBlock: {
                    if (email != null) {
                        if (!StringChecks.contains(email, "@", false)) {
                            email = null;
                        }
                        if (email != null) {
                            break emailBlock;
                        }
                    }
                    ExternalContact externalContact = callLog.getExternalContact();
                    if (externalContact == null || (email = externalContact.getEmail()) == null
                            || !StringChecks.contains(email, "@", false)) {
                        email = null;
                    }
                }
                if (email != null) {
                    subtitle = email;
                } else {
                    String userName = remoteUser.getName();
                    if (userName == null || StringChecks.isBlank(userName)) {
                        ExternalContact externalContact = callLog.getExternalContact();
                        if (externalContact != null) {
                            String externalName = externalContact.getName();
                            if (externalName == null || StringChecks.isBlank(externalName)) {
                                subtitle = null;
                            }
                        } else {
                            subtitle = null;
                        }
                    }
                }
            } else if (callLog.getExternalContact() != null) {
                if (objectsEqual(callLog.getExternalContact().getName(), remoteNumber)
                        || objectsEqual(callLog.getExternalContact().getName(), subtitle)) {
                    subtitle = callLog.getExternalContact().getEmail();
                }
            } else if ((contact != null ? contact.getName() : null) == null) {
                subtitle = null;
            }
            boolean hasIdentity;
            // Identity is known when any of the three sources is present: an external contact, a
            // named contact or a remote user.
            if (callLog.getExternalContact() == null
                    && (contact != null ? contact.getName() : null) == null && remoteUser == null) {
                hasIdentity = false;
            } else {
                hasIdentity = true;
            }
            ExternalContact externalContact = callLog.getExternalContact();
            String avatarUrl;
            // The external contact's avatar takes precedence. The user's avatar is used only when
            // there is no external contact or it has no avatar URL.
            if (externalContact == null || (avatarUrl = externalContact.getAvatarUrl()) == null) {
                if (remoteUser != null) {
                    avatarUrl = remoteUser.getAvatarUrl();
                } else {
                    avatarUrl = null;
                }
            }
            // The coroutine scope is remembered once and is not keyed, so it lasts as long as this
            // position in the composition.
            SheetStateValue sheetState = SheetComposables.rememberSheetState(6, composer, 2);
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = Effects.rememberScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            TaskScope scope = (TaskScope) scopeSlot;
            boolean addressChanged = composer.changed(remoteNumber) | composer.changed(remoteUser);
            Object addressSlot = composer.rememberedValue();
            // The SIP address is remembered and recomputed only when remoteNumber or remoteUser
            // changes. The nested labelled blocks choose between wrapping the value and keeping it
            // as it is.
            if (addressChanged || addressSlot == empty) {
                // Numbers made of digits only stay as they are; anything else becomes a SIP address.
                sipBlock: {
                    plainBlock: {
                        if (!StringStarts.startsWith(remoteNumber, "sip:", false)
                                && !StringStarts.startsWith(remoteNumber, "gencred", true)) {
                            // When there is a remote user, or the value contains "@", it is always
                            // wrapped. Otherwise it is wrapped only if it contains a letter. For
                            // example, "alice" becomes "sip:alice@" plus the fixed domain, "ann@host"
                            // only gets the "sip:" prefix, and "5551234" stays as it is.
                            if (!StringChecks.contains(remoteNumber, "@", false) && remoteUser == null) {
                                int index = 0;
                                while (true) {
                                    if (index >= remoteNumber.length()) {
                                        break plainBlock;
                                    }
                                    if (Character.isLetter(remoteNumber.charAt(index))) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                            addressSlot = StringChecks.contains(remoteNumber, "@", false) ? "sip:".concat(remoteNumber)
                                    : SmallHelpers.concat("sip:", remoteNumber, "@sip.telnyx.com");
                            break sipBlock;
                        }
                    }
                    addressSlot = remoteNumber;
                }
                composer.updateRememberedValue(addressSlot);
            }
            String sipAddress = (String) addressSlot;
            boolean logChanged = composer.changed(callLog);
            Object localSlot = composer.rememberedValue();
            // The own number is the side that is not remote: 'from' for outbound calls, 'to'
            // otherwise. It is recomputed when callLog changes.
            if (logChanged || localSlot == empty) {
                String ownNumber;
                if (objectsEqual(callLog.getDirection(), "outbound")) {
                    ownNumber = callLog.getFromNumber();
                    localSlot = ownNumber;
                } else {
                    ownNumber = callLog.getToNumber();
                    localSlot = ownNumber;
                }
                if (localSlot != null) {
                    // Accepts an optional leading + followed only by digits, whitespace, hyphens
                    // and parentheses. For example, "+1 (555) 010-2000" is kept, while "alice" or
                    // "sip:bob@host" becomes "". A null own number also becomes "".
                    Pattern pattern = Pattern.compile("^[+]?[0-9\\s\\-\\(\\)]+$");
                    if (!pattern.matcher(ownNumber).matches()) {
                        localSlot = "";
                    }
                } else {
                    localSlot = "";
                }
                composer.updateRememberedValue(localSlot);
            }
            String localNumber = (String) localSlot;
            boolean sipChanged = composer.changed(sipAddress);
            Object callStatusSlot = composer.rememberedValue();
            // Call status and the in-progress flag are recreated whenever sipAddress changes, so a
            // different party starts with a null status and no call in progress.
            if (sipChanged || callStatusSlot == empty) {
                callStatusSlot = ComposeStateUtils.mutableStateOf(null);
                composer.updateRememberedValue(callStatusSlot);
            }
            MutableValue callStatus = (MutableValue) callStatusSlot;
            boolean sipChangedAgain = composer.changed(sipAddress);
            Object inProgressSlot = composer.rememberedValue();
            if (sipChangedAgain || inProgressSlot == empty) {
                inProgressSlot = ComposeStateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(inProgressSlot);
            }
            MutableValue callInProgress = (MutableValue) inProgressSlot;
            // These four states are not keyed. They are created once and survive changes of the
            // call log at the same position.
            Object numberActionsSlot = composer.rememberedValue();
            if (numberActionsSlot == empty) {
                numberActionsSlot = ComposeStateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(numberActionsSlot);
            }
            MutableValue showNumberActions = (MutableValue) numberActionsSlot;
            Object confirmSlot = composer.rememberedValue();
            if (confirmSlot == empty) {
                confirmSlot = ComposeStateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(confirmSlot);
            }
            MutableValue showCallConfirm = (MutableValue) confirmSlot;
            Object inputSlot = composer.rememberedValue();
            if (inputSlot == empty) {
                inputSlot = ComposeStateUtils.mutableStateOf("");
                composer.updateRememberedValue(inputSlot);
            }
            MutableValue inputText = (MutableValue) inputSlot;
            Object extraSlot = composer.rememberedValue();
            if (extraSlot == empty) {
                extraSlot = ComposeStateUtils.mutableStateOf("");
                composer.updateRememberedValue(extraSlot);
            }
            MutableValue extraText = (MutableValue) extraSlot;
            // The effect lambda is rebuilt when autoStart's field reads changed ((dirty &
            // 0x70000000) equals 0x20000000, which is 536870912) or when any captured object
            // changes. LaunchedEffect is given sipAddress as its key.
            boolean effectInvalid = (dirty & 0x70000000) == 536870912
                    | (composer.changed(callInProgress) | composer.changedInstance(scope)
                    | composer.changedInstance(callsRepository) | composer.changed(sipAddress)
                    | composer.changed(callStatus))
                    | composer.changedInstance(viewModel);
            Object effect = composer.rememberedValue();
            if (effectInvalid || effect == empty) {
                effect = new CallLogDetailEffect(scope, autoStart, viewModel, sipAddress, callInProgress,
                        callsRepository, callStatus, null);
                composer.updateRememberedValue(effect);
            }
            Effects.LaunchedEffect(composer, (ComposeLambda2) effect, sipAddress);
            MutableValue detailState = ComposeUtils.collectAsState(viewModel.detailState, composer);
            Object playbackSlot = composer.rememberedValue();
            if (playbackSlot == empty) {
                playbackSlot = ComposeStateUtils.mutableStateOf(null);
                composer.updateRememberedValue(playbackSlot);
            }
            MutableValue playbackState = (MutableValue) playbackSlot;
            // The MediaPlayer is allocated once for this position. Its callback is registered
            // through a DisposableEffect keyed by UnitValue, so it is set up once for the screen's
            // lifetime rather than on every recomposition.
            Object playerSlot = composer.rememberedValue();
            if (playerSlot == empty) {
                playerSlot = new MediaPlayer();
                composer.updateRememberedValue(playerSlot);
            }
            MediaPlayer mediaPlayer = (MediaPlayer) playerSlot;
            boolean playerChanged = composer.changedInstance(mediaPlayer);
            Object releaseSlot = composer.rememberedValue();
            if (playerChanged || releaseSlot == empty) {
                releaseSlot = new MediaPlayerCallback(mediaPlayer, 0);
                composer.updateRememberedValue(releaseSlot);
            }
            Function1 releasePlayer = (Function1) releaseSlot;
            Effects.DisposableEffect(UnitValue.INSTANCE, releasePlayer, composer);
            // The saved preference value is read once on first composition; a null value becomes
            // "" so the cast to String below always succeeds.
            Object savedSlot = composer.rememberedValue();
            if (savedSlot == empty) {
                savedSlot = viewModel.preferences.getSavedValue();
                if (savedSlot == null) {
                    savedSlot = "";
                }
                composer.updateRememberedValue(savedSlot);
            }
            String savedValue = (String) savedSlot;
            // dirty >> 9 & 0xe moves clickAction's field (bits 10 to 12) into BottomSheet's first
            // slot. The sheet content lambda captures the derived values and all the remembered
            // states, so the sheet can change them directly.
            SheetComposables.BottomSheet(clickAction,
                    androidx.compose.foundation.layout.a.p(WindowInsetModifiers.systemBarsPadding(ModifierRoot.INSTANCE),
                    0.0F, 64.0F, 0.0F, 0.0F, 13), sheetState, 0.0F, null, 0L, 0L, 0L,
                    ComposeUtils.rememberComposableLambda(1433278226, new StateToggleContent(showCallConfirm, 1),
                    composer), null, null,
                    ComposeUtils.rememberComposableLambda(917437522,
                    new CallLogDetailSheet(avatarUrl, displayName, hasIdentity, detailState, subtitle, callLog,
                    detailAction, sipAddress, localNumber, clickAction, function1, remoteNumber, viewModel,
                    callInProgress, callStatus, autoStart, mediaPlayer, inputText, extraText, showNumberActions,
                    savedValue, playbackState), composer), composer, dirty >> 9 & 0xe | 0x30000000, 3576);
            // The resolved view model and autoStart are copied out here so the update record gets
            // the defaulted values, not the raw parameters.
            finalModel = viewModel;
            finalAutoStart = autoStart;
            // The confirmation dialog appears only while showCallConfirm holds true. Its dismiss
            // action is a remembered lambda over that same state, and its confirm content captures
            // both clickAction and the resolved clickAction2.
            if ((Boolean) showCallConfirm.getValue()) {
                composer.startReplaceGroup(-2112676092);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new StateActionLambda(showCallConfirm, 16);
                    composer.updateRememberedValue(dismissSlot);
                }
                DialogComposables.AlertDialog((ClickAction) dismissSlot,
                        ComposeUtils.rememberComposableLambda(184797916,
                        new ComposeCallback(clickAction, resolvedAction, showCallConfirm, viewModel, sipAddress),
                        composer), null,
                        ComposeUtils.rememberComposableLambda(-1488791970, new StateToggleContent(showCallConfirm, 2),
                        composer), null, DialogComposables.dialogTitle, DialogComposables.dialogText, null, 0L, 0L, 0L,
                        0L, null, composer, 1772598, 16276);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2133989677);
                composer.endGroup(false);
            }
            finalAction = resolvedAction;
            // The number-actions dialog is controlled by its own flag. Both of its actions are
            // remembered lambdas over that flag, and the shared endGroup after the if closes
            // whichever replace group was opened.
            if ((Boolean) showNumberActions.getValue()) {
                composer.startReplaceGroup(-2111799350);
                Object closeSlot = composer.rememberedValue();
                if (closeSlot == empty) {
                    closeSlot = new StateActionLambda(showNumberActions, 17);
                    composer.updateRememberedValue(closeSlot);
                }
                ClickAction closeActions = (ClickAction) closeSlot;
                Object confirmActionSlot = composer.rememberedValue();
                if (confirmActionSlot == empty) {
                    confirmActionSlot = new StateActionLambda(showNumberActions, 18);
                    composer.updateRememberedValue(confirmActionSlot);
                }
                MiscComposables.NumberActionDialog(null, remoteNumber, closeActions, (ClickAction) confirmActionSlot,
                        composer, 3462, 0);
            } else {
                composer.startReplaceGroup(-2133989677);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
            finalModel = callLogDetailViewModel;
            finalAction = resolvedAction;
            finalAutoStart = autoStart;
        }
        // The record passes on the resolved action, autoStart and view model, together with the
        // original flags, so a restart call takes the skip path with the same resolved values.
        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            record.block = new CallLogDetailScreenUpdate(callLog, callsRepository, contactRepository, clickAction,
                    detailAction, function1, function2, threeArgAction, finalAction, finalAutoStart, finalModel,
                    changed, defaults);
        }
    }

    /**
     * Packs colour components into a 64-bit colour value, first clamping them. In sRGB each
     * component is clamped to 0..1 and stored as 8 bits. In other spaces each colour component is
     * clamped to that space's min and max and stored as a 16-bit half-float, with a 10-bit alpha
     * and the space id.
     */
    public static final long packColorFloatsSrgb(float red, float green, float blue, float alpha,
            ColorSpaceInfo colorSpace) {
        boolean isSrgb = colorSpace.isSrgb();
        float upperBound = 1.0F;
        float clamped = 0.0F;
        // For example, (1, 0.5, 0, 1) gives alpha 255, red 255, green 128 (0.5 × 255 + 0.5 = 128)
        // and blue 0. That ARGB word is shifted into the upper 32 bits, and the lower 32 bits stay
        // zero.
        if (isSrgb) {
            if (alpha < 0.0F) {
                alpha = 0.0F;
            }
            int argb = (int) ((alpha > 1.0F ? 1.0F : alpha) * 255.0F + 0.5F) << 24;
            if (red < 0.0F) {
                red = 0.0F;
            }
            argb = argb | (int) ((red > 1.0F ? 1.0F : red) * 255.0F + 0.5F) << 16;
            if (green < 0.0F) {
                green = 0.0F;
            }
            argb = argb | (int) ((green > 1.0F ? 1.0F : green) * 255.0F + 0.5F) << 8;
            // clamped starts at 0, so a negative blue contributes 0 and a blue above 1 is capped
            // at upperBound.
            if (!(blue < 0.0F)) {
                clamped = blue;
            }
            long packed = (long) (argb | (int) ((!(clamped > 1.0F) ? clamped : upperBound) * 255.0F + 0.5F)) << 32;
            int marker = ColorLongs.initMarker;
            return packed;
        }
        // The component count sits in the upper 32 bits of the model value; only three-component
        // spaces can be packed into three half-floats.
        if ((int) (colorSpace.model >> 32) != 3) {
            Preconditions.requirement("Color only works with ColorSpaces with 3 components");
        }
        // A space without a registered id would have no valid 6-bit id for the low bits of the
        // result.
        int spaceId = colorSpace.id;
        if (spaceId == -1) {
            Preconditions.requirement("Unknown color space, please use a color space in ColorSpaces");
        }
        int blueHalfExponent = 0;
        // Clamp to the space's range: values below the minimum take the minimum and values above
        // the maximum take the maximum. A NaN fails both comparisons and keeps the minimum.
        float redValue = colorSpace.getMinValue(0);
        float redMax = colorSpace.getMaxValue(0);
        if (!(red < redValue)) {
            redValue = red;
        }
        // Converts the clamped float to a half-float by hand. The sign bit moves to bit 15, the
        // 8-bit exponent is rebiased and the 23-bit mantissa is cut to 10 bits with rounding. The
        // green and blue blocks below repeat the same steps.
        int redBits = Float.floatToRawIntBits(!(redValue > redMax) ? redValue : redMax);
        int redSign = redBits >>> 31;
        int redExponent = redBits >>> 23 & 0xff;
        int redMantissa = redBits & 0x7fffff;
        int redHalfMantissa;
        int redHalf;
        // An all-ones exponent means infinity or NaN. The half exponent becomes 31; a NaN keeps
        // one set mantissa bit (512, bit 9), and infinity keeps a zero mantissa.
        if (redExponent == 255) {
            redHalfMantissa = redMantissa != 0 ? 512 : 0;
            redExponent = 31;
            redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
        } else {
            // Subtracting 112 moves the float bias of 127 to the half bias of 15. For example,
            // 1.0f has exponent 127, which becomes 15, and a zero mantissa gives 0x3C00.
            redExponent -= 112;
            if (redExponent >= 31) {
                redHalfMantissa = 0;
                redExponent = 49;
                redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
            } else if (redExponent <= 0) {
                // Exponents from -10 to 0 become subnormal halves. The implicit leading bit
                // (0x800000) is restored, the mantissa is shifted right by 1 - e, rounded when bit
                // 12 is set and cut by 13 bits. For example, 2^-15 has float exponent 112, so e =
                // 0, and 0x400000 >> 13 = 512, which stands for 512 × 2^-24 = 2^-15.
                if (redExponent >= -10) {
                    int shifted = (redMantissa | 0x800000) >> 1 - redExponent;
                    redHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    redExponent = 0;
                } else {
                    // Values below the smallest half subnormal flush to zero, keeping only the
                    // sign.
                    redHalfMantissa = 0;
                    redExponent = 0;
                }
                redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
            } else {
                // For a normal value, the top 10 mantissa bits are kept. When bit 12 of the float
                // is set, 1 is added to exponent and mantissa together, so a full mantissa (0x3FF)
                // carries into the exponent instead of wrapping.
                redHalfMantissa = redMantissa >> 13;
                if ((redBits & 0x1000) != 0) {
                    redHalf = (redExponent << 10 | redHalfMantissa) + 1 | redSign << 15;
                } else {
                    redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
                }
            }
        }
        short redShort = (short) redHalf;
        float greenValue = colorSpace.getMinValue(1);
        float greenMax = colorSpace.getMaxValue(1);
        if (!(green < greenValue)) {
            greenValue = green;
        }
        int greenBits = Float.floatToRawIntBits(!(greenValue > greenMax) ? greenValue : greenMax);
        int greenSign = greenBits >>> 31;
        int greenExponent = greenBits >>> 23 & 0xff;
        int greenMantissa = greenBits & 0x7fffff;
        int greenHalfMantissa;
        int greenHalf;
        if (greenExponent == 255) {
            greenHalfMantissa = greenMantissa != 0 ? 512 : 0;
            greenExponent = 31;
            greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
        } else {
            greenExponent -= 112;
            if (greenExponent >= 31) {
                greenHalfMantissa = 0;
                greenExponent = 49;
                greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            } else if (greenExponent <= 0) {
                if (greenExponent >= -10) {
                    int shifted = (greenMantissa | 0x800000) >> 1 - greenExponent;
                    greenHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    greenExponent = 0;
                } else {
                    greenHalfMantissa = 0;
                    greenExponent = 0;
                }
                greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            } else {
                greenHalfMantissa = greenMantissa >> 13;
                if ((greenBits & 0x1000) != 0) {
                    greenHalf = (greenExponent << 10 | greenHalfMantissa) + 1 | greenSign << 15;
                } else {
                    greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
                }
            }
        }
        short greenShort = (short) greenHalf;
        float blueValue = colorSpace.getMinValue(2);
        float blueMax = colorSpace.getMaxValue(2);
        if (!(blue < blueValue)) {
            blueValue = blue;
        }
        int blueBits = Float.floatToRawIntBits(!(blueValue > blueMax) ? blueValue : blueMax);
        int blueSign = blueBits >>> 31;
        int blueExponent = blueBits >>> 23 & 0xff;
        int blueMantissa = 0x7fffff & blueBits;
        int blueHalfMantissa;
        int blueHalf;
        if (blueExponent == 255) {
            if (blueMantissa != 0) {
                blueHalfExponent = 512;
            }
            blueHalfMantissa = blueHalfExponent;
            blueHalfExponent = 31;
            blueHalf = blueHalfMantissa | (blueSign << 15 | blueHalfExponent << 10);
        } else {
            blueExponent -= 112;
            if (blueExponent >= 31) {
                blueHalfMantissa = 0;
                blueHalfExponent = 49;
                blueHalf = blueHalfMantissa | (blueSign << 15 | blueHalfExponent << 10);
            } else if (blueExponent <= 0) {
                if (blueExponent >= -10) {
                    int shifted = (blueMantissa | 0x800000) >> 1 - blueExponent;
                    blueHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                } else {
                    blueHalfMantissa = 0;
                }
                blueHalf = blueHalfMantissa | (blueSign << 15 | blueHalfExponent << 10);
            } else {
                blueHalfMantissa = blueMantissa >> 13;
                if ((blueBits & 0x1000) != 0) {
                    blueHalf = (blueExponent << 10 | blueHalfMantissa) + 1 | blueSign << 15;
                } else {
                    blueHalfExponent = blueExponent;
                    blueHalf = blueHalfMantissa | (blueSign << 15 | blueHalfExponent << 10);
                }
            }
        }
        // The blue block follows the same steps using the blueHalfExponent variable, which starts
        // at 0. That starting value is why the subnormal branch leaves the exponent at zero
        // without assigning it.
        short blueShort = (short) blueHalf;
        // clamped still holds 0 on this path, because the sRGB branch was not taken, so a negative
        // alpha becomes 0.
        if (!(alpha < 0.0F)) {
            clamped = alpha;
        }
        // Layout of the result: red half in bits 48 to 63, green in 32 to 47, blue in 16 to 31,
        // alpha × 1023 rounded in bits 6 to 15, and the space id in bits 0 to 5. For example,
        // alpha 0.5 gives 512, since 511.5 + 0.5 rounds to 512.
        long packed = spaceId & 0x3fL | ((redShort & 0xffffL) << 48 | (greenShort & 0xffffL) << 32
                | (0xffffL & blueShort) << 16
                | ((int) ((!(clamped > 1.0F) ? clamped : upperBound) * 1023.0F + 0.5F) & 0x3ffL) << 6);
        int marker = ColorLongs.initMarker;
        return packed;
    }

    /**
     * Puts a 32-bit ARGB value in the upper half. The sign extension from the long cast is shifted
     * out, so the lower 32 bits end up zero.
     */
    public static final long intToColorLong(int argb) {
        int marker = ColorLongs.initMarker;
        return (long) argb << 32;
    }

    /**
     * Same shift for a value already held in a long. Any bits above the lowest 32 are lost.
     */
    public static final long shiftColorLong(long value) {
        int marker = ColorLongs.initMarker;
        return value << 32;
    }

    /**
     * Alpha is always 0xff, and each channel is masked to 8 bits first. For example, (255, 0, 0)
     * gives 0xFFFF0000 before the shift, and 300 for red would keep only 44.
     */
    public static long argbToColorLong(int red, int green, int blue) {
        return intToColorLong((red & 0xff) << 16 | 0xff000000 | (green & 0xff) << 8 | blue & 0xff);
    }

    /**
     * Adds a fresh ChildJob when the context has none, so the returned scope always has a job that
     * can be cancelled or checked. A context that already has a job is used unchanged.
     */
    public static final ContextScope createCoroutineScope(CoroutineContextLike coroutineContext) {
        return new ContextScope(coroutineContext.get(SharedConstants.jobKey) == null
                ? coroutineContext.plus(new ChildJob(null))
                : coroutineContext);
    }

    /**
     * Main shell once logged in. It obtains the numbers, dialer and messages view models from the
     * store owner, collects their states, and starts effects for snackbars, dialer setup,
     * context-dependent setup, permissions, session sync keyed by user id, and number sync keyed
     * by the current number list. It then picks the system bar colours from the current route and
     * the call state, draws the Scaffold, and overlays the active-call controls and the snackbar
     * host.
     */
    public static final void AppRoot(AuthViewModel authViewModel, ComposeScope composeScope, int flags) {
        AppComposer composer = (AppComposer) composeScope;
        composer.startRestartGroup(-850657052);
        int dirty = (composer.changedInstance(authViewModel) ? 4 : 2) | flags;
        // The only parameter field tested is authViewModel's: (dirty & 3) != 2 runs the body
        // unless bit 0 is clear and the field reads unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            boolean darkTheme = (Boolean) composer.consume(ThemeLocals.darkTheme);
            NavigationController navController = NavigationUtils.rememberController(new NavigatorEntry[0], composer);
            List tabs = CollectionFactory.listOf(new BottomTab[]{FirstTab.INSTANCE, SecondTab.INSTANCE,
                    ThirdTab.INSTANCE, FourthTab.INSTANCE, FifthTab.INSTANCE});
            MutableValue authState = ComposeUtils.collectAsState(authViewModel.uiState, composer);
            // This lookup block appears three times, for NumbersViewModel, DialerViewModel and
            // MessagesViewModel. Each one opens and closes the same pair of replaceable groups,
            // and each returns at once if no store owner is present.
            composer.startReplaceableGroup(1890788296);
            StoreOwner numbersOwner = StoreOwnerLocal.current(composer);
            if (numbersOwner == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ModelFactory numbersFactory = FactoryResolver.defaultFactory(numbersOwner, composer);
            composer.startReplaceableGroup(1729797275);
            ExtrasBundle numbersExtras = numbersOwner instanceof DefaultExtrasOwner
                    ? ((DefaultExtrasOwner) numbersOwner).getDefaultViewModelCreationExtras()
                    : EmptyExtras.INSTANCE;
            ScreenModel numbersModel = ViewModelLookup.get(NumbersViewModel.class, numbersOwner, null, numbersFactory,
                    numbersExtras, composer);
            composer.endGroup(false);
            composer.endGroup(false);
            NumbersViewModel numbersViewModel = (NumbersViewModel) numbersModel;
            MutableValue numbersState = ComposeUtils.collectAsState(numbersViewModel.numbersState, composer);
            composer.startReplaceableGroup(1890788296);
            StoreOwner dialerOwner = StoreOwnerLocal.current(composer);
            if (dialerOwner == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ModelFactory dialerFactory = FactoryResolver.defaultFactory(dialerOwner, composer);
            composer.startReplaceableGroup(1729797275);
            ExtrasBundle dialerExtras = dialerOwner instanceof DefaultExtrasOwner
                    ? ((DefaultExtrasOwner) dialerOwner).getDefaultViewModelCreationExtras()
                    : EmptyExtras.INSTANCE;
            ScreenModel dialerModel = ViewModelLookup.get(DialerViewModel.class, dialerOwner, null, dialerFactory,
                    dialerExtras, composer);
            composer.endGroup(false);
            composer.endGroup(false);
            DialerViewModel dialerViewModel = (DialerViewModel) dialerModel;
            MutableValue dialerState = ComposeUtils.collectAsState(dialerViewModel.dialerState, composer);
            MutableValue dialerOptions = ComposeUtils.collectAsState(dialerViewModel.dialerOptions, composer);
            MutableValue resolveState = ComposeUtils.collectAsState(dialerViewModel.resolveState, composer);
            // The call state comes from the dialer's call service, not from a view-model flow, so
            // a call started elsewhere still drives the overlay and the bar colours here.
            MutableValue callState = ComposeUtils.collectAsState(dialerViewModel.callService.getCallState(), composer);
            Object snackbarSlot = composer.rememberedValue();
            Object empty = ComposerKeys.EMPTY;
            if (snackbarSlot == empty) {
                snackbarSlot = new SnackbarState();
                composer.updateRememberedValue(snackbarSlot);
            }
            SnackbarState snackbarState = (SnackbarState) snackbarSlot;
            Object dialogSlot = composer.rememberedValue();
            if (dialogSlot == empty) {
                dialogSlot = ComposeStateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dialogSlot);
            }
            MutableValue showNumberDialog = (MutableValue) dialogSlot;
            Object dialogNumberSlot = composer.rememberedValue();
            if (dialogNumberSlot == empty) {
                dialogNumberSlot = ComposeStateUtils.mutableStateOf("");
                composer.updateRememberedValue(dialogNumberSlot);
            }
            MutableValue dialogNumber = (MutableValue) dialogNumberSlot;
            boolean dialerChanged = composer.changedInstance(dialerViewModel);
            Object snackbarTaskSlot = composer.rememberedValue();
            // Effects keyed by UnitValue start once for this position. Their lambdas are still
            // rebuilt when the dialer instance changes, so later reads get the current dialer.
            if (dialerChanged || snackbarTaskSlot == empty) {
                snackbarTaskSlot = new LaunchTask(dialerViewModel, snackbarState, null, 7);
                composer.updateRememberedValue(snackbarTaskSlot);
            }
            ComposeLambda2 snackbarTask = (ComposeLambda2) snackbarTaskSlot;
            UnitValue unit = UnitValue.INSTANCE;
            Effects.LaunchedEffect(composer, snackbarTask, unit);
            boolean dialerChangedForSetup = composer.changedInstance(dialerViewModel);
            Object setupSlot = composer.rememberedValue();
            if (dialerChangedForSetup || setupSlot == empty) {
                setupSlot = new DialerSetupTask(dialerViewModel, dialogNumber, showNumberDialog, null, 5);
                composer.updateRememberedValue(setupSlot);
            }
            Effects.LaunchedEffect(composer, (ComposeLambda2) setupSlot, unit);
            // The number dialog is shown while its flag holds true. In dark theme the dialog text
            // uses a fixed packed colour and the accent uses white; in light theme they use white
            // and black.
            if ((Boolean) showNumberDialog.getValue()) {
                composer.startReplaceGroup(-1615311471);
                long dialogBackground = darkTheme ? Palette.surfaceDark : Palette.surfaceLight;
                long dialogText = darkTheme ? shiftColorLong(4280163870L) : ColorLongs.white;
                long dialogAccent = darkTheme ? ColorLongs.white : ColorLongs.black;
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new StateActionLambda(showNumberDialog, 5);
                    composer.updateRememberedValue(dismissSlot);
                }
                AppDialogs.Dialog((ClickAction) dismissSlot, null, ComposeUtils.rememberComposableLambda(-1749005034,
                        new NumberDialogContent(dialogText, dialogAccent, navController, dialogBackground,
                        showNumberDialog), composer), composer, 390, 2);
            } else {
                composer.startReplaceGroup(-1624963042);
            }
            composer.endGroup(false);
            // The resolve dialog shows when the dialer's resolve state asks for it. It gets the
            // user's numbers, the resolve response and the pending number, and three remembered
            // callbacks rebuilt when the dialer, or for the choose callback also the resolve
            // state, changes.
            if (((DialerState) resolveState.getValue()).showResolveDialog) {
                composer.startReplaceGroup(-1611808905);
                List numbers = ((NumbersState) numbersState.getValue()).numbers;
                ResolveNumberResponse response = ((DialerState) resolveState.getValue()).response;
                String pendingNumber = ((DialerState) resolveState.getValue()).pendingNumber;
                boolean selectChanged = composer.changedInstance(dialerViewModel);
                Object selectSlot = composer.rememberedValue();
                if (selectChanged || selectSlot == empty) {
                    selectSlot = new NumberChoiceCallback(dialerViewModel, 1);
                    composer.updateRememberedValue(selectSlot);
                }
                ComposeLambda2 onSelect = (ComposeLambda2) selectSlot;
                boolean chooseChanged = composer.changed(resolveState) | composer.changedInstance(dialerViewModel);
                Object chooseSlot = composer.rememberedValue();
                if (chooseChanged || chooseSlot == empty) {
                    chooseSlot = new DialerSelectCallback(dialerViewModel, resolveState, 1);
                    composer.updateRememberedValue(chooseSlot);
                }
                Function1 onChoose = (Function1) chooseSlot;
                boolean dismissChanged = composer.changedInstance(dialerViewModel);
                Object dismissSlot = composer.rememberedValue();
                if (dismissChanged || dismissSlot == empty) {
                    dismissSlot = new DialerDismissCallback(dialerViewModel, 1);
                    composer.updateRememberedValue(dismissSlot);
                }
                AppDialogs.NumberSelectionDialog(numbers, response, pendingNumber, onSelect, onChoose,
                        (ClickAction) dismissSlot, composer, 0);
            } else {
                composer.startReplaceGroup(-1624963042);
            }
            composer.endGroup(false);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // The context task is keyed by UnitValue, but its lambda is rebuilt when either the
            // dialer or the context instance changes.
            boolean contextChanged = composer.changedInstance(dialerViewModel) | composer.changedInstance(context);
            Object contextTaskSlot = composer.rememberedValue();
            if (contextChanged || contextTaskSlot == empty) {
                contextTaskSlot = new LaunchTask(dialerViewModel, context, null, 9);
                composer.updateRememberedValue(contextTaskSlot);
            }
            Effects.LaunchedEffect(composer, (ComposeLambda2) contextTaskSlot, unit);
            composer.startReplaceableGroup(1890788296);
            StoreOwner messagesOwner = StoreOwnerLocal.current(composer);
            if (messagesOwner == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ModelFactory messagesFactory = FactoryResolver.defaultFactory(messagesOwner, composer);
            composer.startReplaceableGroup(1729797275);
            ExtrasBundle messagesExtras = messagesOwner instanceof DefaultExtrasOwner
                    ? ((DefaultExtrasOwner) messagesOwner).getDefaultViewModelCreationExtras()
                    : EmptyExtras.INSTANCE;
            ScreenModel messagesModel = ViewModelLookup.get(MessagesViewModel.class, messagesOwner, null,
                    messagesFactory, messagesExtras, composer);
            composer.endGroup(false);
            composer.endGroup(false);
            MessagesViewModel messagesViewModel = (MessagesViewModel) messagesModel;
            MutableValue messagesState = ComposeUtils.collectAsState(messagesViewModel.messagesState, composer);
            MutableValue threadsState = ComposeUtils.collectAsState(messagesViewModel.threadsState, composer);
            ActivityResultContracts.RequestMultiplePermissions permissions =
                    new ActivityResultContracts.RequestMultiplePermissions();
            Object permissionSlot = composer.rememberedValue();
            if (permissionSlot == empty) {
                permissionSlot = new PermissionResultCallback(7);
                composer.updateRememberedValue(permissionSlot);
            }
            // The permission launcher is remembered with a fixed result callback. The task below
            // is rebuilt when the context or the launcher changes, and it is what triggers the
            // request.
            LauncherHandle launcher = AppDialogs.rememberLauncher(permissions, (Function1) permissionSlot, composer, 48);
            boolean launcherChanged = composer.changedInstance(context) | composer.changedInstance(launcher);
            Object launcherTaskSlot = composer.rememberedValue();
            if (launcherChanged || launcherTaskSlot == empty) {
                launcherTaskSlot = new RouteTask(context, launcher, null, 2);
                composer.updateRememberedValue(launcherTaskSlot);
            }
            Effects.LaunchedEffect(composer, (ComposeLambda2) launcherTaskSlot, unit);
            User user = ((LoginState) authState.getValue()).user;
            String userId = user != null ? user.getId() : null;
            // The session sync lambda captures the auth state and all three view models.
            // LaunchedEffect is given the user id as its key, so it is keyed to the logged-in
            // user.
            boolean sessionChanged = composer.changed(authState) | composer.changedInstance(numbersViewModel)
                    | composer.changedInstance(dialerViewModel) | composer.changedInstance(messagesViewModel);
            Object sessionSlot = composer.rememberedValue();
            if (sessionChanged || sessionSlot == empty) {
                sessionSlot = new SessionSyncTask(numbersViewModel, dialerViewModel, messagesViewModel, authState, null,
                        0);
                composer.updateRememberedValue(sessionSlot);
            }
            Effects.LaunchedEffect(composer, (ComposeLambda2) sessionSlot, userId);
            List currentNumbers = ((NumbersState) numbersState.getValue()).numbers;
            boolean numbersChanged = composer.changed(resolveState) | composer.changed(numbersState)
                    | composer.changedInstance(dialerViewModel);
            Object numbersSlot = composer.rememberedValue();
            if (numbersChanged || numbersSlot == empty) {
                numbersSlot = new NumbersSyncTask(dialerViewModel, resolveState, numbersState, null, 1, false);
                composer.updateRememberedValue(numbersSlot);
            }
            // Number sync is given the current number list as its key, so a change in the user's
            // numbers reaches the dialer.
            Effects.LaunchedEffect(composer, (ComposeLambda2) numbersSlot, currentNumbers);
            Object activityValue = composer.consume(ActivityLocals.activity);
            ComponentActivity activity;
            // Without a ComponentActivity the observer gets null; the disposable effect is keyed
            // by that value.
            if (activityValue instanceof ComponentActivity) {
                activity = (ComponentActivity) activityValue;
            } else {
                activity = null;
            }
            Object routeSlot = composer.rememberedValue();
            if (routeSlot == empty) {
                routeSlot = ComposeStateUtils.mutableStateOf(null);
                composer.updateRememberedValue(routeSlot);
            }
            // Holds a route requested from outside the composition. The observer writes it and the
            // navigate task below reads it, and LaunchedEffect is given that route as its key.
            ReadableValue pendingRoute = (MutableValue) routeSlot;
            boolean activityChanged = composer.changedInstance(activity);
            Object observerSlot = composer.rememberedValue();
            if (activityChanged || observerSlot == empty) {
                observerSlot = new ActivityObserver(1, activity, pendingRoute);
                composer.updateRememberedValue(observerSlot);
            }
            Effects.DisposableEffect(activity, (Function1) observerSlot, composer);
            String route = (String) pendingRoute.getValue();
            boolean navChanged = composer.changedInstance(navController);
            Object navigateSlot = composer.rememberedValue();
            if (navChanged || navigateSlot == empty) {
                navigateSlot = new RouteTask(pendingRoute, navController, null, 0);
                composer.updateRememberedValue(navigateSlot);
            }
            Effects.LaunchedEffect(composer, (ComposeLambda2) navigateSlot, route);
            ReadableValue currentEntry = NavigationUtils.currentEntryAsState(navController.currentEntryFlow, null,
                    composer, 48, 2);
            Iterable tabIterable = (Iterable) tabs;
            // True when a tab screen is shown and no call is running.
            boolean onIdleTab;
            // Walks the tabs and stops at the first whose route class matches the current
            // destination. If a call is in a state other than IDLE or ENDED, the walk breaks and
            // onIdleTab becomes false. No match, an empty tab list or no current entry also gives
            // false.
            tabBlock: {
                if (!(tabIterable instanceof Collection) || !((Collection) tabIterable).isEmpty()) {
                    for (BottomTab tab : (Iterable<BottomTab>) tabIterable) {
                        BackStackEntry entry = (BackStackEntry) currentEntry.getValue();
                        if (entry != null) {
                            Destination destination = entry.destination;
                            if (destination != null) {
                                int marker = Destination.marker;
                                Class routeClass = tab.route.getClass();
                                if (RouteChecks.hasRoute(destination,
                                        KotlinReflection.factory.getOrCreateKotlinClass(routeClass))) {
                                    if (((ActiveCallInfo) callState.getValue()).getState() != AppCallState.IDLE
                                            && ((ActiveCallInfo) callState.getValue()).getState() != AppCallState.ENDED) {
                                        break;
                                    }
                                    onIdleTab = true;
                                    break tabBlock;
                                }
                            }
                        }
                    }
                }
                onIdleTab = false;
            }
            CompositionLocalKey colorsLocal = ColorLocals.localColors;
            long tabBackground = ((AppColors) composer.consume(colorsLocal)).tabBackground;
            long statusBarColor = ((AppColors) composer.consume(colorsLocal)).screenBackground;
            // onChat is true only when a back-stack entry exists, has a destination, and that
            // destination has the Chat route.
            BackStackEntry entry = (BackStackEntry) currentEntry.getValue();
            boolean onChat;
            if (entry != null) {
                Destination destination = entry.destination;
                if (destination != null) {
                    int marker = Destination.marker;
                    if (RouteChecks.hasRoute(destination, KotlinReflection.factory.getOrCreateKotlinClass(Chat.class))) {
                        onChat = true;
                    } else {
                        onChat = false;
                    }
                } else {
                    onChat = false;
                }
            } else {
                onChat = false;
            }
            long chatColor;
            if (darkTheme) {
                chatColor = ColorLongs.black;
            } else {
                chatColor = ColorLongs.white;
            }
            KotlinReflectionFactory factory = KotlinReflection.factory;
            // Routes drawn edge to edge. The walk stops at the first class matching the current
            // destination, and an empty list or a missing entry gives false.
            Iterable fullScreenRoutes = (Iterable) CollectionFactory.listOf(new KotlinClassRef[]{
                    factory.getOrCreateKotlinClass(ProfileSettings.class),
                    factory.getOrCreateKotlinClass(NotificationSettings.class),
                    factory.getOrCreateKotlinClass(BlockedNumbers.class),
                    factory.getOrCreateKotlinClass(AppearanceSettings.class),
                    factory.getOrCreateKotlinClass(Rates.class),
                    factory.getOrCreateKotlinClass(Help.class), factory.getOrCreateKotlinClass(Support.class),
                    factory.getOrCreateKotlinClass(ContactsSettings.class),
                    factory.getOrCreateKotlinClass(Referral.class),
                    factory.getOrCreateKotlinClass(Recordings.class), factory.getOrCreateKotlinClass(Porting.class),
                    factory.getOrCreateKotlinClass(LoginActivity.class),
                    factory.getOrCreateKotlinClass(com.teldaren.app.ui.navigation.Voicemail.class),
                    factory.getOrCreateKotlinClass(CallSettings.class)});
            boolean onFullScreen;
            if (!(fullScreenRoutes instanceof Collection) || !((Collection) fullScreenRoutes).isEmpty()) {
                Iterator iterator = fullScreenRoutes.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        onFullScreen = false;
                        break;
                    }
                    KotlinClassRef routeClass = (KotlinClassRef) iterator.next();
                    BackStackEntry routeEntry = (BackStackEntry) currentEntry.getValue();
                    if (routeEntry != null) {
                        Destination destination = routeEntry.destination;
                        if (destination != null) {
                            int marker = Destination.marker;
                            if (RouteChecks.hasRoute(destination, routeClass)) {
                                onFullScreen = true;
                                break;
                            }
                        }
                    }
                }
            } else {
                onFullScreen = false;
            }
            // Status bar colour precedence: a full-screen route gives transparent, then an idle
            // tab gives the tab background, then chat gives black in dark theme and white in light
            // theme. Anything else keeps the screen background.
            if (onFullScreen) {
                statusBarColor = ColorLongs.transparent;
            } else if (onIdleTab) {
                statusBarColor = tabBackground;
            } else if (onChat) {
                statusBarColor = chatColor;
            }
            // The navigation bar uses the chat colour only on chat and is transparent everywhere
            // else.
            long navigationBarColor = !onChat ? ColorLongs.transparent : chatColor;
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            // The bar effect is rebuilt when the view, either colour or any of the three flags
            // changes. SideEffect receives it after each composition that reaches here.
            boolean barsChanged = composer.changedInstance(view) | composer.changedLong(statusBarColor)
                    | composer.changedLong(navigationBarColor) | composer.changedBoolean(darkTheme)
                    | composer.changedBoolean(onChat) | composer.changedBoolean(onFullScreen);
            Object barsSlot = composer.rememberedValue();
            if (barsChanged || barsSlot == empty) {
                barsSlot = new StatusBarEffect(view, statusBarColor, navigationBarColor, darkTheme, onChat,
                        onFullScreen);
                composer.updateRememberedValue(barsSlot);
            }
            Effects.SideEffect((ClickAction) barsSlot, composer);
            FillElement fillMax = androidx.compose.foundation.layout.d.c;
            MeasurePolicyValue rootPolicy = BoxPolicies.boxMeasurePolicy(SharedConstants.topStart, false);
            int rootKey = composer.compoundKeyHash;
            LocalValueMap rootLocals = composer.currentCompositionLocalMap();
            UiModifier rootModifier = LayoutSupport.materializeModifier(composer, fillMax);
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, rootPolicy);
            NodeUpdater.set(composer, NodeSetters.setLocalMap, rootLocals);
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !objectsEqual(composer.rememberedValue(), rootKey)) {
                CompositionHelpers.applyCompositeKeyHash(rootKey, composer, rootKey, setCompositeKeyHash);
            }
            NodeUpdater.set(composer, NodeSetters.setModifier, rootModifier);
            InsetsValue insets;
            // System-bar insets are applied except on chat and full-screen routes, which get
            // ZeroInsets so their content can reach the screen edges.
            if (!onChat && !onFullScreen) {
                composer.startReplaceGroup(1594025469);
                WeakHashMap insetsCache = InsetsHolder.insetsCache;
                insets = InsetsLocals.current(composer).systemBars;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1594022745);
                composer.endGroup(false);
                insets = new ZeroInsets();
            }
            ActiveCallContent navContent = new ActiveCallContent(navController, tabs, darkTheme, callState, messagesState,
                    dialerState, dialerOptions);
            ReadableValue activeCall = callState;
            // The Scaffold gets two remembered lambdas: one for the active-call and tab content,
            // and one for the navigation host, which receives every state and view model collected
            // above.
            ScaffoldComposables.Scaffold(null, null, ComposeUtils.rememberComposableLambda(1311226095, navContent,
                    composer), null, null, 0, 0L, 0L, insets, ComposeUtils.rememberComposableLambda(-1308063175,
                    new NavigationHostContent(navController.controller, onChat, onFullScreen, authState, resolveState, numbersState,
                    dialerViewModel, messagesState, messagesViewModel, threadsState, numbersViewModel, authViewModel),
                    composer), composer, 805306752, 251);
            // The overlay is shown for PRE_CALLING, CONNECTING or ACTIVE, for ENDED only when the
            // call was active, and for RINGING only when outbound. An inbound ringing call or an
            // idle state leaves an empty replace group instead.
            if (((ActiveCallInfo) activeCall.getValue()).getState() != AppCallState.PRE_CALLING
                    && ((ActiveCallInfo) activeCall.getValue()).getState() != AppCallState.CONNECTING
                    && ((ActiveCallInfo) activeCall.getValue()).getState() != AppCallState.ACTIVE
                    && (((ActiveCallInfo) activeCall.getValue()).getState() != AppCallState.ENDED
                    || !((ActiveCallInfo) activeCall.getValue()).getWasActive())
                    && (((ActiveCallInfo) activeCall.getValue()).getState() != AppCallState.RINGING
                    || ((ActiveCallInfo) activeCall.getValue()).getDirection() != CallDirection.OUTBOUND)) {
                composer.startReplaceGroup(-2146768584);
            } else {
                composer.startReplaceGroup(-2102106729);
                ActiveCallInfo callInfo = (ActiveCallInfo) activeCall.getValue();
                // Each overlay callback is a method reference on the dialer, rebuilt only when the
                // dialer instance changes. The slots are read in a fixed order: end, mute,
                // speaker, DTMF, open.
                boolean endChanged = composer.changedInstance(dialerViewModel);
                Object endSlot = composer.rememberedValue();
                if (endChanged || endSlot == empty) {
                    endSlot = new NoArgMethodRef(0, dialerViewModel, DialerViewModel.class, "endCall", "endCall()V", 0,
                            10);
                    composer.updateRememberedValue(endSlot);
                }
                ClickAction endCall = (ClickAction) endSlot;
                boolean muteChanged = composer.changedInstance(dialerViewModel);
                Object muteSlot = composer.rememberedValue();
                if (muteChanged || muteSlot == empty) {
                    muteSlot = new NoArgMethodRef(0, dialerViewModel, DialerViewModel.class, "toggleMute",
                            "toggleMute()V", 0, 11);
                    composer.updateRememberedValue(muteSlot);
                }
                ClickAction toggleMute = (ClickAction) muteSlot;
                boolean speakerChanged = composer.changedInstance(dialerViewModel);
                Object speakerSlot = composer.rememberedValue();
                if (speakerChanged || speakerSlot == empty) {
                    speakerSlot = new NoArgMethodRef(0, dialerViewModel, DialerViewModel.class, "toggleSpeaker",
                            "toggleSpeaker()V", 0, 12);
                    composer.updateRememberedValue(speakerSlot);
                }
                ClickAction toggleSpeaker = (ClickAction) speakerSlot;
                boolean dtmfChanged = composer.changedInstance(dialerViewModel);
                Object dtmfSlot = composer.rememberedValue();
                if (dtmfChanged || dtmfSlot == empty) {
                    dtmfSlot = new OneArgMethodRef(1, dialerViewModel, DialerViewModel.class, "sendDtmf",
                            "sendDtmf(Ljava/lang/String;)V", 0, 7);
                    composer.updateRememberedValue(dtmfSlot);
                }
                Function1 sendDtmf = (Function1) dtmfSlot;
                boolean navControllerChanged = composer.changedInstance(navController);
                Object openSlot = composer.rememberedValue();
                if (navControllerChanged || openSlot == empty) {
                    openSlot = new NavigateCallback(navController, 8);
                    composer.updateRememberedValue(openSlot);
                }
                ComposeMisc.ActiveCallOverlay(callInfo, endCall, toggleMute, toggleSpeaker, sendDtmf,
                        (ClickAction) openSlot, composer, 0);
            }
            composer.endGroup(false);
            BoxAlignment bottomCenter = SharedConstants.bottomCenter;
            // The last numeric argument is 260 while a call is neither IDLE nor ENDED and 90
            // otherwise, so the snackbar sits clear of the call overlay.
            ScaffoldComposables.SnackbarHost(snackbarState,
                    androidx.compose.foundation.layout.a.p(
                    androidx.compose.foundation.layout.b.a.a(ModifierRoot.INSTANCE, bottomCenter), 0.0F, 0.0F, 0.0F,
                    ((ActiveCallInfo) activeCall.getValue()).getState() != AppCallState.IDLE
                    && ((ActiveCallInfo) activeCall.getValue()).getState() != AppCallState.ENDED ? 260.0F : 90.0F, 7),
                    Effects.defaultSnackbar, composer, 390, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            record.block = new AppRootUpdate(authViewModel, flags, 2);
        }
    }

    /**
     * Packs colour components without clamping them. The sRGB path expects every component to be
     * already within 0..1. In other spaces the components keep their values and only alpha is
     * limited to 0..1. The half-float conversion follows the same steps as packColorFloatsSrgb.
     */
    public static final long packColorFloats(float red, float green, float blue, float alpha,
            ColorSpaceInfo colorSpace) {
        // For example, (0, 0, 1, 1) gives 0xFF0000FF in the upper 32 bits.
        if (colorSpace.isSrgb()) {
            int marker = ColorLongs.initMarker;
            return (long) ((int) (alpha * 255.0F + 0.5F) << 24 | (int) (red * 255.0F + 0.5F) << 16
                    | (int) (green * 255.0F + 0.5F) << 8 | (int) (255.0F * blue + 0.5F)) << 32;
        }
        int redBits = Float.floatToRawIntBits(red);
        int redSign = redBits >>> 31;
        int redExponent = redBits >>> 23 & 0xff;
        int redMantissa = redBits & 0x7fffff;
        // The blue defaults are set ahead of the blue block: the exponent 49 and mantissa 0 are
        // the overflow result, and 512 is the NaN mantissa. Each blue branch uses or overwrites
        // them.
        int blueHalfExponent = 49;
        int nanMantissa = 512;
        int blueHalfMantissa = 0;
        int redHalfMantissa;
        int redHalf;
        if (redExponent == 255) {
            redHalfMantissa = redMantissa != 0 ? 512 : 0;
            redExponent = 31;
            redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
        } else {
            redExponent -= 112;
            if (redExponent >= 31) {
                redExponent = 49;
                redHalfMantissa = 0;
                redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
            } else if (redExponent <= 0) {
                if (redExponent >= -10) {
                    int shifted = (redMantissa | 0x800000) >> 1 - redExponent;
                    redHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    redExponent = 0;
                } else {
                    redHalfMantissa = 0;
                    redExponent = 0;
                }
                redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
            } else {
                redHalfMantissa = redMantissa >> 13;
                if ((redBits & 0x1000) != 0) {
                    redHalf = (redExponent << 10 | redHalfMantissa) + 1 | redSign << 15;
                } else {
                    redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
                }
            }
        }
        short redShort = (short) redHalf;
        int greenBits = Float.floatToRawIntBits(green);
        int greenSign = greenBits >>> 31;
        int greenExponent = greenBits >>> 23 & 0xff;
        int greenMantissa = greenBits & 0x7fffff;
        int greenHalfMantissa;
        int greenHalf;
        if (greenExponent == 255) {
            greenHalfMantissa = greenMantissa != 0 ? 512 : 0;
            greenExponent = 31;
            greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
        } else {
            greenExponent -= 112;
            if (greenExponent >= 31) {
                greenExponent = 49;
                greenHalfMantissa = 0;
                greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            } else if (greenExponent <= 0) {
                if (greenExponent >= -10) {
                    int shifted = (greenMantissa | 0x800000) >> 1 - greenExponent;
                    greenHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    greenExponent = 0;
                } else {
                    greenHalfMantissa = 0;
                    greenExponent = 0;
                }
                greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            } else {
                greenHalfMantissa = greenMantissa >> 13;
                if ((greenBits & 0x1000) != 0) {
                    greenHalf = (greenExponent << 10 | greenHalfMantissa) + 1 | greenSign << 15;
                } else {
                    greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
                }
            }
        }
        short greenShort = (short) greenHalf;
        int blueBits = Float.floatToRawIntBits(blue);
        int blueSign = blueBits >>> 31;
        int blueExponent = blueBits >>> 23 & 0xff;
        int blueMantissa = 0x7fffff & blueBits;
        int blueHalf;
        if (blueExponent == 255) {
            blueHalfMantissa = blueMantissa == 0 ? 0 : nanMantissa;
            blueHalfExponent = 31;
            blueHalf = blueSign << 15 | blueHalfExponent << 10 | blueHalfMantissa;
        } else {
            blueExponent -= 112;
            // Checks for overflow in the opposite order from the red and green blocks, with the
            // same outcome: exponents of 31 or more keep the preset overflow fields.
            if (blueExponent < 31) {
                if (blueExponent <= 0) {
                    if (blueExponent >= -10) {
                        int shifted = (blueMantissa | 0x800000) >> 1 - blueExponent;
                        blueHalfExponent = 0;
                        blueHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    } else {
                        blueHalfExponent = 0;
                    }
                    blueHalf = blueSign << 15 | blueHalfExponent << 10 | blueHalfMantissa;
                } else {
                    blueHalfMantissa = blueMantissa >> 13;
                    if ((blueBits & 0x1000) != 0) {
                        blueHalf = (blueExponent << 10 | blueHalfMantissa) + 1 | blueSign << 15;
                    } else {
                        blueHalfExponent = blueExponent;
                        blueHalf = blueSign << 15 | blueHalfExponent << 10 | blueHalfMantissa;
                    }
                }
            } else {
                blueHalf = blueSign << 15 | blueHalfExponent << 10 | blueHalfMantissa;
            }
        }
        // The layout matches packColorFloatsSrgb: halves at bits 48, 32 and 16, then alpha × 1023
        // at bits 6 to 15 and the space id in the low 6 bits.
        long packed = ((short) blueHalf & 0xffffL) << 16 | ((redShort & 0xffffL) << 48 | (greenShort & 0xffffL) << 32)
                | ((int) (Math.max(0.0F, Math.min(alpha, 1.0F)) * 1023.0F + 0.5F) & 0x3ffL) << 6
                | colorSpace.id & 0x3fL;
        int marker = ColorLongs.initMarker;
        return packed;
    }

    /**
     * Maps value into a range that depends on start, end and reverse, tracing case by case. When
     * start >= end the result is 0 if reverse and end - start otherwise. With start 2, end 10: not
     * reversed, value 5 gives 3 and value 1 gives 1. Reversed, value 5 (below end - start = 8)
     * gives 5, and value 9 gives 9 - 2 = 7.
     */
    public static final int clampInt(int value, int start, int end, boolean reverse) {
        if (start >= end) {
            if (reverse) {
                return 0;
            }
            return end - start;
        }
        if (!reverse ? start <= value : end - start > value) {
            if (!reverse) {
                return value - start;
            }
        } else {
            if (reverse ? start > value : end - start <= value) {
                if (!reverse) {
                    return 0;
                }
                return end - start;
            }
            if (reverse) {
                return value - start;
            }
        }
        return value;
    }

    /**
     * Null-aware equality: two nulls are equal, and otherwise the first argument's equals decides.
     */
    public static boolean objectsEqual(Object first, Object second) {
        if (first == null) {
            return second == null;
        }
        return first.equals(second);
    }

    /**
     * Different lengths return false at once. For equal lengths every byte pair is XORed into
     * result, so the loop runs the full length wherever the first difference is, and any differing
     * bit leaves result non-zero.
     */
    public static boolean constantTimeEquals(byte[] data1, byte[] data2) {
        if (data1.length != data2.length) {
            return false;
        }
        int result = 0;
        for (int index = 0; index < data1.length; index++) {
            result |= data1[index] ^ data2[index];
        }
        return result == 0;
    }

    /**
     * A null holder fails the instanceof test and goes to Failures.fail. The null returned after
     * it is reached only if fail returns.
     */
    public static final Bitmap unwrapBitmap(AndroidBitmapHolder holder) {
        if (holder instanceof AndroidBitmapHolder) {
            return holder.bitmap;
        }
        Failures.fail("Unable to obtain android.graphics.Bitmap");
        return null;
    }

    /**
     * State objects are accepted only with the structural, referential or never-equal policy, and
     * their inner value is then checked recursively. A state holding null counts as supported.
     * Other values must be an instance of one of the listed types, and a Serializable function is
     * rejected first.
     */
    public static final boolean isSupportedSaveType(Object value) {
        if (!(value instanceof SnapshotStateLike)) {
            if (value instanceof FunctionType && value instanceof Serializable) {
                return false;
            }
            for (int index = 0; index < 7; index++) {
                if (supportedParcelTypes[index].isInstance(value)) {
                    return true;
                }
            }
            return false;
        }
        SnapshotStateLike state = (SnapshotStateLike) value;
        if (state.getPolicy() != SharedConstants.structuralPolicy && state.getPolicy() != SnapshotPolicies.referentialPolicy
                && state.getPolicy() != SnapshotPolicies.neverEqualPolicy) {
            return false;
        }
        Object inner = state.getValue();
        if (inner != null) {
            return isSupportedSaveType(inner);
        }
        return true;
    }

    /**
     * Cancels through the job in the scope's context. A scope with no job is reported through
     * failWithValue instead.
     */
    public static final void cancelScope(TaskScope scope, CancellationException cause) {
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) scope.getCoroutineContext().get(SharedConstants.jobKey);
        if (job != null) {
            job.cancel(cause);
            return;
        }
        Failures.failWithValue(scope, "Scope cannot be cancelled because it does not have a job: ");
    }

    /**
     * Integer.MAX_VALUE as the maximum is how an unbounded constraint shows up. The vertical case
     * checks the height and any other orientation checks the width.
     */
    public static final void checkInfiniteConstraints(long constraints, ScrollOrientation orientation) {
        if (orientation == ScrollOrientation.Vertical) {
            if (ConstraintsPacking.maxHeight(constraints) == Integer.MAX_VALUE) {
                ErrorHelpers.illegalState("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
                return;
            }
        } else if (ConstraintsPacking.maxWidth(constraints) == Integer.MAX_VALUE) {
            ErrorHelpers.illegalState("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
            return;
        }
    }

    /**
     * Returns a Boolean state that starts false and is updated by a collector task reading source.
     * The state slot is created once and the task slot is rebuilt when source changes.
     * LaunchedEffect is given source as its key.
     */
    public static final MutableValue rememberBooleanState(InteractionStream source, ComposeScope composeScope,
            int flags) {
        AppComposer composer = (AppComposer) composeScope;
        Object stateSlot = composer.rememberedValue();
        Object empty = ComposerKeys.EMPTY;
        if (stateSlot == empty) {
            stateSlot = ComposeStateUtils.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(stateSlot);
        }
        MutableValue state = (MutableValue) stateSlot;
        // Consults the composer only when the caller left source's bits open. If flags & 0xe is 0,
        // then 0 ^ 6 = 6 > 4 and changed is called. If it is 4 (reported changed), then 4 ^ 6 = 2
        // skips the call and (flags & 6) == 4 yields true. If it is 2, both tests fail and the
        // result is false.
        boolean sourceChanged = (flags & 0xe ^ 6) > 4 && composer.changed(source) || (flags & 6) == 4;
        Object taskSlot = composer.rememberedValue();
        if (sourceChanged || taskSlot == empty) {
            taskSlot = new StateCollectorTask(source, state, null, 10);
            composer.updateRememberedValue(taskSlot);
        }
        Effects.LaunchedEffect(composer, (ComposeLambda2) taskSlot, source);
        return state;
    }

    /**
     * Returns -1, 0 or 1; unlike subtraction it cannot overflow for values at the ends of the int
     * range.
     */
    public static int compareInts(int first, int second) {
        if (first < second) {
            return -1;
        }
        if (first == second) {
            return 0;
        }
        return 1;
    }

    /**
     * Source-over compositing in the background's colour space. The result alpha is ab(1 - af) +
     * af, and each channel is weighted by its alpha and divided by the result alpha. For example,
     * half-transparent red over opaque white gives alpha 1, red 1 and green 0.5. A zero result
     * alpha gives zero channels instead of dividing by zero.
     */
    public static final long blendColors(long foreground, long background) {
        long converted = ColorLongs.convert(foreground, ColorLongs.colorSpace(background));
        float backgroundAlpha = ColorLongs.alpha(background);
        float foregroundAlpha = ColorLongs.alpha(converted);
        float remaining = 1.0F - foregroundAlpha;
        float resultAlpha = backgroundAlpha * remaining + foregroundAlpha;
        float foregroundRed = ColorLongs.red(converted);
        float backgroundRed = ColorLongs.red(background);
        float red = resultAlpha == 0.0F ? 0.0F
                : (backgroundRed * backgroundAlpha * remaining + foregroundRed * foregroundAlpha) / resultAlpha;
        float foregroundGreen = ColorLongs.green(converted);
        float backgroundGreen = ColorLongs.green(background);
        float green = resultAlpha == 0.0F ? 0.0F
                : (backgroundGreen * backgroundAlpha * remaining + foregroundGreen * foregroundAlpha) / resultAlpha;
        float foregroundBlue = ColorLongs.blue(converted);
        float backgroundBlue = ColorLongs.blue(background);
        return packColorFloats(red, green, resultAlpha != 0.0F
                ? (backgroundBlue * backgroundAlpha * remaining + foregroundBlue * foregroundAlpha) / resultAlpha
                : 0.0F, resultAlpha, ColorLongs.colorSpace(background));
    }

    /**
     * TimeUnit.convert truncates, so the ratio is computed in whichever direction is at least 1.
     * Seconds to milliseconds gives a ratio of 1000, so the value is multiplied. 1500 milliseconds
     * to seconds gives a ratio of 0, so the value is divided by 1000, which gives 1.5.
     */
    public static final double convertDuration(double value, DurationUnitWrapper sourceUnit,
            DurationUnitWrapper targetUnit) {
        TimeUnit target = targetUnit.timeUnit;
        TimeUnit source = sourceUnit.timeUnit;
        long ratio = target.convert(1L, source);
        if (ratio > 0L) {
            return value * ratio;
        }
        return value / source.convert(1L, target);
    }

    /**
     * The block runs in a coroutine that takes the caller's context and resumes the given
     * continuation. It is started without dispatching, so it can return its result directly
     * instead of suspending.
     */
    public static final Object runSuspendBlock(ComposeLambda2 block, Continuation continuation) {
        ScopeCoroutine coroutine = new ScopeCoroutine(continuation.getContext(), continuation);
        return UndispatchedStarts.startUndispatchedOrReturn(coroutine, true, coroutine, block);
    }

    /**
     * Finds a content provider for the emoji font action. Only providers with a ProviderInfo are
     * considered, and the first one whose application is a system app is taken. The request
     * carries that provider's authority, its package and the package's signatures as one
     * certificate set. No provider, or a package lookup failure logged with Log.wtf, returns null.
     */
    public static EmojiConfig createEmojiCompatConfig(Context context) {
        FontRequestHelper helper = Build.VERSION.SDK_INT >= 28 ? new FontRequestHelperApi28(7)
                : new FontRequestHelper(7);
        PackageManager packageManager = context.getPackageManager();
        Preconds.requireNonNull(packageManager, "Package manager required to locate emoji font provider");
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        int index = 0;
        Iterator<ResolveInfo> iterator = packageManager.queryIntentContentProviders(intent, 0).iterator();
        EmojiConfig noConfig;
        ProviderInfo info;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // noConfig is reset to null on each pass and never assigned anything else, so the
            // fallback result is null.
            noConfig = null;
            if (!hasNext) {
                info = null;
                break;
            }
            info = iterator.next().providerInfo;
            if (info == null) {
                continue;
            }
            ApplicationInfo applicationInfo = info.applicationInfo;
            // Only a provider from a system app is used.
            if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                break;
            }
        }
        FontRequestSpec request;
        if (info != null) {
            try {
                String authority = info.authority;
                String packageName = info.packageName;
                Signature[] signatures = helper.getSignatures(packageManager, packageName);
                ArrayList list = new ArrayList<>();
                int length = signatures.length;
                for (; index < length; index++) {
                    list.add(signatures[index].toByteArray());
                }
                // All signatures go into a single inner list, wrapped as a one-element list of
                // certificate sets.
                List certificates = Collections.singletonList(list);
                request = new FontRequestSpec(authority, packageName, certificates, "emojicompat-emoji-font");
            } catch (PackageManager.NameNotFoundException e) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
                request = null;
            }
        } else {
            request = null;
        }
        return request != null ? new EmojiConfig(new FontMetadataLoader(context, request)) : noConfig;
    }

    /**
     * Recurses into every child, even after one fails, because deleteRecursively(child) is
     * evaluated before allDeleted. The result is true only when every child call returned true,
     * and an unlistable directory (listFiles null) returns false. For anything that is not a
     * directory, delete is called and true is returned without reading delete's result.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null) {
                return false;
            }
            boolean allDeleted = true;
            for (File child : files) {
                if (deleteRecursively(child) && allDeleted) {
                    allDeleted = true;
                } else {
                    allDeleted = false;
                }
            }
            return allDeleted;
        }
        file.delete();
        return true;
    }

    /**
     * API 29 and later call the public enableZ and disableZ. Older levels call the reorder barrier
     * when enabling and the in-order barrier when disabling, through methods found by reflection.
     * Lookup and invocation failures are swallowed, so a missing method only makes the call do
     * nothing.
     */
    public static void setCanvasZ(Canvas canvas, boolean enable) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 29) {
            if (enable) {
                canvas.enableZ();
                return;
            }
            canvas.disableZ();
            return;
        }
        // The lookup runs only until the flag is set. The flag is set even after an exception, so
        // a failed lookup is not retried and the null methods turn every later call into a no-op.
        if (!barrierReflectionReady) {
            try {
                if (sdkInt == 28) {
                    // On API 28 the hidden methods are looked up through reflection on getDeclaredMethod itself.
                    Method declaredMethod = Class.class
                            .getDeclaredMethod("getDeclaredMethod", String.class, new Class[0].getClass());
                    reorderBarrierMethod = (Method) declaredMethod.invoke(Canvas.class, "insertReorderBarrier",
                            new Class[0]);
                    inorderBarrierMethod = (Method) declaredMethod.invoke(Canvas.class, "insertInorderBarrier",
                            new Class[0]);
                } else {
                    reorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier", (Class[]) null);
                    inorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier", (Class[]) null);
                }
                // setAccessible is needed because both methods are hidden, not public.
                AccessibleObject reorder = reorderBarrierMethod;
                if (reorder != null) {
                    reorder.setAccessible(true);
                }
                AccessibleObject inorder = inorderBarrierMethod;
                if (inorder != null) {
                    inorder.setAccessible(true);
                }
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            }
            barrierReflectionReady = true;
        }
        try {
            if (enable) {
                Method method = reorderBarrierMethod;
                if (method != null) {
                    method.invoke(canvas, (Object[]) null);
                }
            }
            if (!enable) {
                Method method = inorderBarrierMethod;
                if (method != null) {
                    method.invoke(canvas, (Object[]) null);
                }
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
        }
    }

    public static final EnumEntriesList createEnumEntries(Enum[] entries) {
        return new EnumEntriesList(entries);
    }

    /**
     * API 34 and later use the typed lookup. Older levels fetch the raw Parcelable and return it
     * only if it is an instance of clazz; a missing key or a different type returns null.
     */
    public static Object getParcelableCompat(Bundle bundle, String key, Class clazz) {
        if (Build.VERSION.SDK_INT >= 34) {
            return BundleApi34.getParcelable(bundle, key, clazz);
        }
        Parcelable parcelable = bundle.getParcelable(key);
        if (clazz.isInstance(parcelable)) {
            return parcelable;
        }
        return null;
    }

    /**
     * A scope whose context has no job is treated as active.
     */
    public static final boolean isScopeActive(TaskScope scope) {
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) scope.getCoroutineContext().get(SharedConstants.jobKey);
        if (job != null) {
            return job.isActive();
        }
        return true;
    }

    /**
     * Interpolates in Oklab so the midpoint tracks perceived lightness rather than raw RGB. The
     * fraction is clamped to 0..1 first, so 1.5 returns the stop colour. The result is converted
     * into the stop colour's space, not the start colour's.
     */
    public static final long lerpColor(long start, long stop, float fraction) {
        PerceptualColorSpace oklab = ColorSpaceRegistry.oklab;
        long startConverted = ColorLongs.convert(start, oklab);
        long stopConverted = ColorLongs.convert(stop, oklab);
        float startAlpha = ColorLongs.alpha(startConverted);
        float startRed = ColorLongs.red(startConverted);
        float startGreen = ColorLongs.green(startConverted);
        float startBlue = ColorLongs.blue(startConverted);
        float stopAlpha = ColorLongs.alpha(stopConverted);
        float stopRed = ColorLongs.red(stopConverted);
        float stopGreen = ColorLongs.green(stopConverted);
        float stopBlue = ColorLongs.blue(stopConverted);
        if (fraction < 0.0F) {
            fraction = 0.0F;
        }
        if (fraction > 1.0F) {
            fraction = 1.0F;
        }
        return ColorLongs.convert(packColorFloats(MathUtils.lerp(startRed, stopRed, fraction),
                MathUtils.lerp(startGreen, stopGreen, fraction), MathUtils.lerp(startBlue, stopBlue, fraction),
                MathUtils.lerp(startAlpha, stopAlpha, fraction), oklab), ColorLongs.colorSpace(stop));
    }

    /**
     * The space must be RGB, because the transfer function is read from RgbSpace. Each channel
     * goes through that transfer before the weights 0.2126, 0.7152 and 0.0722 are applied. The
     * weights sum to 1, so channels that all map to 1 give 1.0. The result is clamped to 0..1.
     */
    public static final float luminance(long color) {
        ColorSpaceInfo colorSpace = ColorLongs.colorSpace(color);
        if (!ComposeUtils.modelEquals(colorSpace.model, 12884901888L)) {
            Preconditions.requirement("The specified color must be encoded in an RGB color space. The supplied color space is "
                    + ComposeUtils.colorModelName(colorSpace.model));
        }
        TransferFunction transfer = ((RgbSpace) colorSpace).transfer;
        double red = transfer.apply(ColorLongs.red(color));
        double green = transfer.apply(ColorLongs.green(color));
        float luminance = (float) (transfer.apply(ColorLongs.blue(color)) * 0.0722 + (green * 0.7152 + red * 0.2126));
        if (luminance < 0.0F) {
            luminance = 0.0F;
        }
        if (luminance > 1.0F) {
            return 1.0F;
        }
        return luminance;
    }

    /**
     * Finds the last frame from className and drops it together with every frame above it. With
     * frames [A, X, X, B] and className X, the last match is index 2, so only [B] remains. With no
     * match, lastIndex goes from -1 to 0 and the whole trace is kept.
     */
    public static void trimStackTrace(RuntimeException exception, String className) {
        StackTraceElement[] stackTrace = exception.getStackTrace();
        int length = stackTrace.length;
        int lastIndex = -1;
        for (int index = 0; index < length; index++) {
            if (className.equals(stackTrace[index].getClassName())) {
                lastIndex = index;
            }
        }
        lastIndex++;
        exception.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex, length));
    }

    public static void reifiedOnlyError() {
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    /**
     * The frames of this class are trimmed, so the thrown trace starts at the caller that read the
     * property.
     */
    public static void throwLateinitError(String propertyName) {
        String message = SmallHelpers.concat("lateinit property ", propertyName, " has not been initialized");
        LateinitAccessException exception = new LateinitAccessException(message);
        trimStackTrace(exception, UntypedValueDecoder.class.getName());
        throw exception;
    }

    /**
     * Converts to sRGB and keeps the upper 32 bits, which hold the 8-bit ARGB word in sRGB colour
     * values.
     */
    public static final int colorToIntBits(long color) {
        float[] referenceValues = ColorSpaceRegistry.referenceValues;
        return (int) (ColorLongs.convert(color, ColorSpaceRegistry.srgb) >>> 32);
    }

    /**
     * Copies a collection whose size may change during iteration. The array starts at the reported
     * size. It grows by about 1.5× if more elements arrive and is trimmed if fewer arrive. For
     * example, size 4 but 5 elements gives (4 × 3 + 1) >>> 1 = 6 slots, trimmed back to 5.
     */
    public static final Object[] toObjectArray(Collection collection) {
        int size = collection.size();
        Object[] empty = emptyObjectArray;
        if (size == 0) {
            return empty;
        }
        Iterator iterator = collection.iterator();
        if (!iterator.hasNext()) {
            return empty;
        }
        Object[] result = new Object[size];
        int index = 0;
        while (true) {
            int next = index + 1;
            result[index] = iterator.next();
            if (next >= result.length) {
                if (!iterator.hasNext()) {
                    return result;
                }
                // If next × 3 + 1 overflows, the growth is capped at 2147483645. If the array is
                // already that large an OutOfMemoryError is thrown, because no larger array can be
                // made.
                int grownSize = next * 3 + 1 >>> 1;
                if (grownSize <= next) {
                    grownSize = 2147483645;
                    if (next >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                result = Arrays.copyOf(result, grownSize);
            } else if (!iterator.hasNext()) {
                return Arrays.copyOf(result, next);
            }
            index = next;
        }
    }

    /**
     * Fills the caller's array when it is large enough; otherwise a new array of the same
     * component type is created. If the filled array has room left, the slot after the last
     * element is set to null to mark the end. An empty collection, or one whose iterator yields
     * nothing, nulls slot 0 when the array has any length.
     */
    public static final Object[] toTypedArray(Collection collection, Object[] array) {
        int size = collection.size();
        int index = 0;
        if (size == 0) {
            if (array.length > 0) {
                array[0] = null;
                return array;
            }
        } else {
            Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] result;
                if (size <= array.length) {
                    result = array;
                } else {
                    result = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
                }
                while (true) {
                    int next = index + 1;
                    result[index] = iterator.next();
                    if (next >= result.length) {
                        if (!iterator.hasNext()) {
                            return result;
                        }
                        // Growth follows the same rule as toObjectArray: about 1.5× per step,
                        // capped at 2147483645.
                        int grownSize = next * 3 + 1 >>> 1;
                        if (grownSize <= next) {
                            grownSize = 2147483645;
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        result = Arrays.copyOf(result, grownSize);
                    } else if (!iterator.hasNext()) {
                        // When the elements ran out before the caller's array was full, the array
                        // is returned with a null after the last element. A newly created array is
                        // trimmed to the count instead.
                        if (result == array) {
                            array[next] = null;
                            return array;
                        }
                        return Arrays.copyOf(result, next);
                    }
                    index = next;
                }
            }
            if (array.length > 0) {
                array[0] = null;
            }
        }
        return array;
    }

    /**
     * Codes 0 to 4 choose ARGB_8888, ALPHA_8, RGB_565, RGBA_F16 and HARDWARE in that order. Any
     * other code falls back to ARGB_8888.
     */
    public static final Bitmap.Config toBitmapConfig(int config) {
        if (config == 0) {
            return Bitmap.Config.ARGB_8888;
        }
        if (config == 1) {
            return Bitmap.Config.ALPHA_8;
        }
        if (config == 2) {
            return Bitmap.Config.RGB_565;
        }
        if (config == 3) {
            return Bitmap.Config.RGBA_F16;
        }
        if (config == 4) {
            return Bitmap.Config.HARDWARE;
        }
        return Bitmap.Config.ARGB_8888;
    }

    /**
     * Element-level decode calls ignore the descriptor and index and forward to the plain read, so
     * a subclass only has to override the plain reads.
     */
    @Override
    public double decodeDoubleElement(StructureDescriptor descriptor, int index) {
        return readDouble();
    }

    @Override
    public short readShort() {
        return (Short) throwUntypedValueError();
    }

    @Override
    public float readFloat() {
        return (Float) throwUntypedValueError();
    }

    @Override
    public long decodeLongElement(StructureDescriptor descriptor, int index) {
        return readLong();
    }

    @Override
    public double readDouble() {
        return (Double) throwUntypedValueError();
    }

    @Override
    public void endStructure(StructureDescriptor descriptor) {
    }

    /**
     * Returns this decoder, so reading bytes uses the same instance and its overrides.
     */
    @Override
    public ValueDecoder readBytes(StructureDescriptor descriptor) {
        return this;
    }

    /**
     * Resolves the element's own descriptor and opens it through readGroup, which here returns
     * this same decoder.
     */
    @Override
    public ValueReader decodeInlineElement(ValueDescriptor descriptor, int index) {
        return readGroup(descriptor.elementAt(index));
    }

    /**
     * Always throws, naming the runtime Kotlin class in the message. It returns Object only so
     * that each primitive read can cast the result; none of those casts is ever reached.
     */
    public Object throwUntypedValueError() {
        Class type = getClass();
        String message = KotlinReflection.factory.getOrCreateKotlinClass(type) + " can't retrieve untyped values";
        throw new DecodingException(message);
    }

    @Override
    public boolean readBoolean() {
        return (Boolean) throwUntypedValueError();
    }

    @Override
    public char readChar() {
        return (Character) throwUntypedValueError();
    }

    @Override
    public char decodeCharElement(ValueDescriptor descriptor, int index) {
        return readChar();
    }

    @Override
    public float decodeFloatElement(ValueDescriptor descriptor, int index) {
        return readFloat();
    }

    /**
     * Subclasses supply how a float property is read; setFloatValue below is the matching write.
     */
    public abstract float getFloatValue(FloatProperty property);

    @Override
    public byte decodeByteElement(ValueDescriptor descriptor, int index) {
        return readByte();
    }

    @Override
    public String decodeStringElement(StructureDescriptor descriptor, int index) {
        return readString();
    }

    @Override
    public int readInt() {
        return (Integer) throwUntypedValueError();
    }

    @Override
    public short decodeShortElement(ValueDescriptor descriptor, int index) {
        return readShort();
    }

    public abstract void setFloatValue(FloatProperty property, float value);

    @Override
    public Object decodeSerializableElement(StructureDescriptor descriptor, int index,
            DescribedDeserializer deserializer, Object previousValue) {
        return readObject(deserializer);
    }

    @Override
    public ValueReader readGroup(StructureDescriptor descriptor) {
        return this;
    }

    /**
     * Hands this decoder to the deserializer, which then calls the read methods here or in a
     * subclass.
     */
    @Override
    public Object readObject(DescribedDeserializer deserializer) {
        return deserializer.deserialize(this);
    }

    @Override
    public int decodeIntElement(StructureDescriptor descriptor, int index) {
        return readInt();
    }

    @Override
    public String readString() {
        return (String) throwUntypedValueError();
    }

    /**
     * Returns null only when the target type is not nullable and readBooleanValue reports false.
     * Here readBooleanValue returns true, so this class itself never takes the null branch; a
     * subclass that overrides readBooleanValue can.
     */
    @Override
    public Object decodeNullableSerializableElement(StructureDescriptor descriptor, int index,
            DescribedDeserializer deserializer, Object previousValue) {
        if (!deserializer.getDescriptor().isNullable() && !readBooleanValue()) {
            return null;
        }
        return readObject(deserializer);
    }

    @Override
    public int readEnum(StructureDescriptor enumDescriptor) {
        return (Integer) throwUntypedValueError();
    }

    @Override
    public long readLong() {
        return (Long) throwUntypedValueError();
    }

    /**
     * The base answer is always true; decodeNullableSerializableElement reads it as permission to
     * decode the value.
     */
    @Override
    public boolean readBooleanValue() {
        return true;
    }

    @Override
    public boolean decodeBooleanElement(StructureDescriptor descriptor, int index) {
        return readBoolean();
    }

    @Override
    public byte readByte() {
        return (Byte) throwUntypedValueError();
    }

    /** Kotlin's Intrinsics.areEqual, as the screens call it here. */
    public static boolean areEqual(Object first, Object second) {
        // Same null handling as objectsEqual: two nulls are equal, and otherwise the first
        // argument's equals decides.
        return first == null ? second == null : first.equals(second);
    }

    /** A packed Compose colour from an ARGB value. */
    public static long color(long argb) {
        // Forwards the ARGB value to ValueUtils.colorOf and returns its packed result unchanged.
        return ValueUtils.colorOf(argb);
    }

    /** Written (no first-commit file holds it): the call-log detail's action button (DetailActionButton). */
    public static void actionButton(ContentTarget icon, String label, long color, ClickAction onClick, ComposerImpl composer, int changed) {
        // Forwards icon, label, colour, click action and composer to DetailActionButton.show; the
        // changed flags are not passed on.
        DetailActionButton.show(icon, label, color, onClick, composer);
    }
}
