/*
 * Composes the detail block for one call log entry inside a lazy list. It shows a circular avatar
 * (image, initials or a person icon) with an optional blocked dot, then the title, an optional
 * subtitle, a "Blocked" tag and a direction and status line. Below that come a row of action
 * buttons and a rate line. Each input arrives through the constructor. Block state, the
 * rate-loading flag and the rate are read from state holders during composition. Each click
 * handler is remembered in the composer and rebuilt only when a value it captures changes. Every
 * layout node follows the same steps: start a reusable node, create it or reuse it, then set the
 * measure policy, locals, key hash and modifier.
 */
package unnamed;

import com.teldaren.app.data.models.CallLog;
import com.teldaren.app.data.models.RateForNumber;
import com.teldaren.app.ui.calls.CallLogDetailViewModel;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import unnamed.msgs.ColorPalette;

public final class CallLogDetailContent implements ComposableFunction0 {
    public final String title;
    public final String subtitle;
    public final CallLog callLog;
    public final String avatarLabel;
    public final boolean isKnownContact;
    /**
     * Read through getValue() as a BlockState. Its blocked flag decides the avatar dot, the
     * "Blocked" tag and the Block/Unblock label, and it is read afresh at each of those points.
     */
    public final ReadableValue blockStateFlow;
    public final CallAction onCallClick;
    public final String phoneNumber;
    public final String contactName;
    public final ClickAction onAction;
    public final Function1 onSmsClick;
    public final String senderId;
    public final CallLogDetailViewModel viewModel;
    /**
     * This field and the next two are handed to AddContactAction once, when the Add handler is
     * first remembered; later compositions do not rebuild that handler.
     */
    public final MutableState contactState;
    public final MutableState contactLauncher;
    public final MutableState contactHandler;
    /**
     * Holds a Boolean. While it is true, a small circular progress indicator replaces the whole
     * rate line.
     */
    public final MutableState isLoadingRate;
    /**
     * Holds a RateForNumber or null. Null renders nothing between the divider spacing and the
     * final spacer.
     */
    public final MutableState rateForNumber;

    /**
     * Stores every argument as given, with no checks or copies.
     */
    public CallLogDetailContent(String title, String subtitle, CallLog callLog, String avatarLabel, boolean isKnownContact, ReadableValue blockState, CallAction onCallClick, String phoneNumber, String contactName, ClickAction onAction, Function1 onSmsClick, String senderId, CallLogDetailViewModel viewModel, MutableState contactState, MutableState contactLauncher, MutableState contactHandler, MutableState isLoadingRate, MutableState rateForNumber) {
        this.title = title;
        this.subtitle = subtitle;
        this.callLog = callLog;
        this.avatarLabel = avatarLabel;
        this.isKnownContact = isKnownContact;
        this.blockStateFlow = blockState;
        this.onCallClick = onCallClick;
        this.phoneNumber = phoneNumber;
        this.contactName = contactName;
        this.onAction = onAction;
        this.onSmsClick = onSmsClick;
        this.senderId = senderId;
        this.viewModel = viewModel;
        this.contactState = contactState;
        this.contactLauncher = contactLauncher;
        this.contactHandler = contactHandler;
        this.isLoadingRate = isLoadingRate;
        this.rateForNumber = rateForNumber;
    }

    /**
     * Renders the call log header (avatar, title, status), the action buttons and the rate row.
     */
    @Override
    public final Object invoke(Object item, Object composer, Object bits) {
        // Passed as the shape argument wherever an avatar background is applied.
        ComposeShape shape = BackIcons.defaultShape;
        LazyItemScope scope = (LazyItemScope) item;
        ComposeScope ref = (ComposeScope) composer;
        int flags = (Integer) bits;
        // Dereferences the scope, so a null item throws NullPointerException before any
        // composition work.
        scope.getClass();
        // changed is false only when the bits under mask 0x11 equal exactly 16. For example, flags
        // 16 masks to 16 and gives false, while flags 17 masks to 17 and gives true. Together with
        // bit 1 (forced), this decides whether the body runs or the group is skipped.
        boolean changed = (flags & 0x11) != 16;
        int forced = flags & 1;
        ComposerImpl con = (ComposerImpl) ref;
        // When this is false, the else branch at the bottom calls skipToGroupEnd and nothing below
        // is re-run.
        if (con.shouldExecute(forced, changed)) {
            // Outer box aligned top-start. Its node receives policy, locals, key hash and modifier
            // in that order, the same sequence reused for every node in this method.
            BoxPolicy boxPolicy = BoxLayouts.measurePolicy(ThemeDefaults.topStart, false);
            int keyHash = con.compoundKeyHash;
            LocalMap locals = con.currentLocals();
            // The shared empty modifier is the base that every child modifier here is built on.
            EmptyModifier modifier = EmptyModifier.EMPTY;
            ClickableModifier boxModifier = LayoutHelpers.materializeModifier(con, modifier);
            UiNodeFactory.companion.getClass();
            NodeConstructor constructor = UiNodeOps.constructor;
            con.startReusableNode();
            // On first composition a new node is created; on later passes the existing node at
            // this position is reused.
            if (con.inserting) {
                con.createNode(constructor);
            } else {
                con.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            NodeUpdater.set(con, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = UiNodeOps.setLocals;
            NodeUpdater.set(con, setLocals, locals);
            NodeSetter setKeyHash = UiNodeOps.setKeyHash;
            // The key hash is written only when inserting or when the remembered value differs,
            // which avoids redundant node updates on recomposition.
            if (con.inserting || !UntypedValueDecoder.areEqual(con.rememberedValue(), keyHash)) {
                Helpers.setIntAndPut(keyHash, con, keyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeOps.setModifier;
            NodeUpdater.set(con, setModifier, boxModifier);
            String title = this.title;
            String avatarLabel = this.avatarLabel;
            boolean isKnownContact = this.isKnownContact;
            // Sentinel returned by rememberedValue() when no value has been stored in the slot
            // yet.
            Object empty = ComposeDefaults.EMPTY;
            // Uses the image only for a non-null, non-empty label. An empty string falls through
            // to the initials/icon branch.
            if (avatarLabel != null && avatarLabel.length() != 0) {
                con.startReplaceGroup(1771973287);
                // The background comes from the color pair AvatarColors returns for the title. The
                // image is drawn with crop scaling inside the circle-clipped modifier.
                long background = ((ColorPalette) AvatarColors.forName(title).background).value;
                CollectOnState.image(avatarLabel, null,
                        androidx.compose.foundation.a.b(ModifierClip.clip(androidx.compose.foundation.layout.d.o(modifier, 76.0F), DividerDefaults.circle),
                        background, shape), ContentScales.crop, con, 1572912);
                con.end(false);
            } else {
                con.startReplaceGroup(1772582654);
                // Fallback avatar: a centered box filled with the title's background color. The
                // content is tinted with the pair's foreground color.
                ColorPair colors = AvatarColors.forName(title);
                long background = ((ColorPalette) colors.background).value;
                long foreground = ((ColorPalette) colors.foreground).value;
                ClickableModifier avatarModifier = androidx.compose.foundation.a.b(ModifierClip.clip(androidx.compose.foundation.layout.d.o(modifier, 76.0F), DividerDefaults.circle),
                        background, shape);
                BoxPolicy avatarPolicy = BoxLayouts.measurePolicy(ThemeDefaults.center, false);
                int avatarKeyHash = con.compoundKeyHash;
                LocalMap avatarLocals = con.currentLocals();
                ClickableModifier avatarBoxModifier = LayoutHelpers.materializeModifier(con, avatarModifier);
                con.startReusableNode();
                if (con.inserting) {
                    con.createNode(constructor);
                } else {
                    con.useNode();
                }
                NodeUpdater.set(con, setMeasurePolicy, avatarPolicy);
                NodeUpdater.set(con, setLocals, avatarLocals);
                if (con.inserting || !UntypedValueDecoder.areEqual(con.rememberedValue(), avatarKeyHash)) {
                    Helpers.setIntAndPut(avatarKeyHash, con, avatarKeyHash, setKeyHash);
                }
                NodeUpdater.set(con, setModifier, avatarBoxModifier);
                // Splits the title on single spaces and keeps only non-blank pieces. For example,
                // "  Ann  Marie Lee " yields Ann, Marie and Lee.
                Iterable words = (Iterable) StringTruncator.split(title, new String[]{" "});
                ArrayList nonBlankWords = new ArrayList<>();
                for (Object word : words) {
                    if (!StringTruncator.isBlank((String) word)) {
                        nonBlankWords.add(word);
                    }
                }
                // Keeps at most the first two words, so the example above leaves Ann and Marie.
                // One word or none is also allowed.
                Iterable firstWords = (Iterable) CollectionUtilsKt.take(nonBlankWords, 2);
                Object initialMapper = con.rememberedValue();
                // The mapper captures nothing, so it is created once and reused for the life of
                // this slot.
                if (initialMapper == empty) {
                    initialMapper = new IndexedFunction(14);
                    con.updateRememberedValue(initialMapper);
                }
                // Each kept word is passed through the remembered mapper, and the results are
                // joined with no separator.
                String initials = CollectionUtilsKt.joinToString(firstWords, "", null, null, (Function1) initialMapper, 30);
                // Text is shown only for known contacts with non-blank initials. Unknown contacts
                // always get the person icon, even when the title has words.
                if (!StringTruncator.isBlank(initials) && isKnownContact) {
                    con.startReplaceGroup(-407017279);
                    TextStyleDefaults semiBold = TextStyleDefaults.semiBold;
                    TextFieldDefaults.text(initials, null, foreground, ColorUtils.sp(32), null, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, con, 199680, 0,
                            131026);
                    con.end(false);
                } else {
                    con.startReplaceGroup(-406690105);
                    IconButtonDefaults.icon(ControlIcons.person(), null, androidx.compose.foundation.layout.d.o(modifier, 40.0F), foreground, con, 432, 0);
                    con.end(false);
                }
                // end(true) closes the avatar node; the end(false) after it closes the replace
                // group opened for this branch.
                con.end(true);
                con.end(false);
            }
            ReadableValue blockState = this.blockStateFlow;
            // The top-end aligned dot appears only while the number is blocked.
            if (((BlockState) blockState.getValue()).blocked) {
                con.startReplaceGroup(1773948483);
                BoxAlignment topEnd = ThemeDefaults.topEnd;
                TextDividerDefaults.blockedDot(androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.b.a.a(modifier, topEnd), 2.0F,
                        -2.0F), 20.0F, 12.0F, con, 432);
            } else {
                // An empty group here keeps the single end(false) below balanced when no dot is
                // drawn.
                con.startReplaceGroup(1762192911);
            }
            con.end(false);
            ConcatStringFinisher.endWithSpacer(con, true, modifier, 12.0F, con);
            long titleSize = ColorUtils.sp(22);
            TextStyleDefaults medium = TextStyleDefaults.medium;
            TextFieldDefaults.text(title, null, 0L, titleSize, null, medium, null, 0L, null, 0L, 0, false, 0, 0, null, con, 199680, 0, 131030);
            String subtitle = this.subtitle;
            // A subtitle that is null or only whitespace is skipped entirely.
            if (subtitle != null && !StringTruncator.isBlank(subtitle)) {
                con.startReplaceGroup(-1319767500);
                TextFieldDefaults.text(subtitle, null, ((CallSettingsColors) con.consume(CallSettingsStyle.localColors)).secondaryText, ColorUtils.sp(13), null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        con, 3072, 0, 131058);
            } else {
                // An empty group keeps the end(false) below balanced when there is no subtitle.
                con.startReplaceGroup(-1332100075);
            }
            con.end(false);
            // The "Blocked" tag uses the danger color as text over a 10%-alpha tint of the same
            // color, with rounded corners.
            if (((BlockState) blockState.getValue()).blocked) {
                ConcatStringAppender.startWithSpacer(con, -1319486485, modifier, 4.0F, con);
                long danger = AppColors.danger;
                long labelSize = ColorUtils.sp(12);
                TextStyleDefaults semiBold = TextStyleDefaults.semiBold;
                TextFieldDefaults.text("Blocked",
                        androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(modifier, ColorPalette.withAlpha(danger, 0.1F),
                        DividerDefaults.rounded(4.0F)), 6.0F, 2.0F), danger, labelSize, null, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, con,
                        199686, 0, 131024);
            } else {
                // The empty group keeps the following end(false) balanced when the tag is absent.
                con.startReplaceGroup(-1332100075);
            }
            con.end(false);
            LayoutUtils.spacer(con, androidx.compose.foundation.layout.d.g(modifier, 24.0F));
            CallLog callLog = this.callLog;
            // Any direction other than exactly "outbound" is labelled "Incoming".
            boolean outbound = UntypedValueDecoder.areEqual(callLog.getDirectionValue(), "outbound");
            String direction = outbound ? "Outgoing" : "Incoming";
            String status = callLog.getStatusValue();
            String statusLabel;
            // A switch on a String throws NullPointerException if the status is null.
            switch (status) {
                case "completed":
                    statusLabel = "Completed";
                    break;
                case "failed":
                    statusLabel = "Failed";
                    break;
                case "no-answer":
                    statusLabel = "No answer";
                    break;
                // A missed outbound call is one the user placed that did not connect, so it reads
                // "Cancelled" rather than "Missed".
                case "missed":
                    if (outbound) {
                        statusLabel = "Cancelled";
                        break;
                    }
                    statusLabel = "Missed";
                    break;
                // Unknown statuses are shown with only their first character upper-cased using
                // Locale.ROOT. For example, "busy" becomes "Busy" and "in-progress" becomes
                // "In-progress". An empty status stays empty.
                default:
                    statusLabel = callLog.getStatusValue();
                    if (statusLabel.length() > 0) {
                        String first = String.valueOf(statusLabel.charAt(0));
                        String upper = first.toUpperCase(Locale.ROOT);
                        statusLabel = upper + statusLabel.substring(1);
                    }
                    break;
            }
            // For example, an outbound "no-answer" call reads "Outgoing · No answer".
            String summary = ConcatStringAppender.concat(direction, " \u00b7 ", statusLabel);
            long summaryColor;
            // Only "missed" and "failed" use the danger color; "no-answer" and every other status
            // use the theme's secondary text color.
            if (!UntypedValueDecoder.areEqual(callLog.getStatusValue(), "missed") && !UntypedValueDecoder.areEqual(callLog.getStatusValue(), "failed")) {
                con.startReplaceGroup(-873819587);
                summaryColor = ((CallSettingsColors) con.consume(CallSettingsStyle.localColors)).secondaryText;
                con.end(false);
            } else {
                con.startReplaceGroup(-873821453);
                con.end(false);
                summaryColor = AppColors.danger;
            }
            TextFieldDefaults.text(summary, null, summaryColor, ColorUtils.sp(13), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, con, 3072, 0, 131058);
            LayoutUtils.spacer(con, androidx.compose.foundation.layout.d.g(modifier, 20.0F));
            // The action row holds Call, SMS, Add (unknown contacts only) and Block/Unblock, in
            // that order.
            ClickableModifier rowModifier = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
            RowPolicy rowPolicy = RowLayouts.measurePolicy(LayoutHelpers.buttonArrangement, ThemeDefaults.top, con, 6);
            int rowKeyHash = con.compoundKeyHash;
            LocalMap rowLocals = con.currentLocals();
            ClickableModifier rowNodeModifier = LayoutHelpers.materializeModifier(con, rowModifier);
            UiNodeFactory.companion.getClass();
            NodeConstructor rowConstructor = UiNodeOps.constructor;
            con.startReusableNode();
            if (con.inserting) {
                con.createNode(rowConstructor);
            } else {
                con.useNode();
            }
            NodeSetter rowSetMeasurePolicy = UiNodeOps.setMeasurePolicy;
            NodeUpdater.set(con, rowSetMeasurePolicy, rowPolicy);
            NodeSetter rowSetLocals = UiNodeOps.setLocals;
            NodeUpdater.set(con, rowSetLocals, rowLocals);
            NodeSetter rowSetKeyHash = UiNodeOps.setKeyHash;
            if (con.inserting || !UntypedValueDecoder.areEqual(con.rememberedValue(), rowKeyHash)) {
                Helpers.setIntAndPut(rowKeyHash, con, rowKeyHash, rowSetKeyHash);
            }
            NodeSetter rowSetModifier = UiNodeOps.setModifier;
            NodeUpdater.set(con, rowSetModifier, rowNodeModifier);
            ContentTarget phoneIcon = IntegerBoxes.phoneIcon();
            long callAccent = AppColors.callAccent;
            CallAction onCallClick = this.onCallClick;
            boolean callChanged = con.changed(onCallClick);
            String phoneNumber = this.phoneNumber;
            // Uses non-short-circuit | so every changed() call runs on each pass. This keeps the
            // composer's slot sequence the same whether or not an earlier value changed.
            boolean callChanged2 = callChanged | con.changed(phoneNumber) | con.changed(title) | con.changed(subtitle) | con.changed(avatarLabel);
            String contactName = this.contactName;
            boolean callChanged3 = callChanged2 | con.changed(contactName);
            ClickAction onAction = this.onAction;
            boolean callChanged4 = callChanged3 | con.changed(onAction);
            Object callHandler = con.rememberedValue();
            // The call handler captures the number, title, subtitle, avatar label, contact name
            // and onAction. It is rebuilt whenever any of them or onCallClick changes.
            if (callChanged4 || callHandler == empty) {
                callHandler = new CallLambda(onCallClick, phoneNumber, title, subtitle, avatarLabel, contactName, onAction, 1);
                con.updateRememberedValue(callHandler);
            }
            UntypedValueDecoder.actionButton(phoneIcon, "Call", callAccent, (ClickAction) callHandler, con, 48);
            ContentTarget smsIcon = StringResources.smsIcon();
            long smsAccent = AppColors.smsAccent;
            Function1 onSmsClick = this.onSmsClick;
            boolean smsChanged = con.changed(onSmsClick);
            String senderId = this.senderId;
            // The SMS handler captures senderId rather than phoneNumber, plus onSmsClick and
            // onAction.
            boolean smsChanged2 = smsChanged | con.changed(senderId) | con.changed(onAction);
            Object smsHandler = con.rememberedValue();
            if (smsChanged2 || smsHandler == empty) {
                smsHandler = new ActionRunner(onSmsClick, senderId, onAction, 4);
                con.updateRememberedValue(smsHandler);
            }
            UntypedValueDecoder.actionButton(smsIcon, "SMS", smsAccent, (ClickAction) smsHandler, con, 48);
            // The Add button appears only when the number is not a known contact.
            if (!isKnownContact) {
                con.startReplaceGroup(-170967955);
                ContentTarget personAddIcon = LayoutUtils.personAddIcon;
                // The icon vector is built on first use and cached in a static field, so later
                // compositions and other instances reuse the same ContentTarget.
                if (personAddIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PersonAddAlt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.fillType;
                    SolidBrush brush = new SolidBrush(ColorPalette.black);
                    VectorPath path = Helpers.createOffset(13.0F, 8.0F);
                    path.curveToRelative(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
                    path.reflectiveCurveTo(5.0F, 5.79F, 5.0F, 8.0F);
                    path.reflectiveCurveToRelative(1.79F, 4.0F, 4.0F, 4.0F);
                    path.reflectiveCurveTo(13.0F, 10.21F, 13.0F, 8.0F);
                    path.close();
                    path.moveTo(11.0F, 8.0F);
                    path.curveToRelative(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
                    path.reflectiveCurveTo(7.0F, 9.1F, 7.0F, 8.0F);
                    path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
                    path.reflectiveCurveTo(11.0F, 6.9F, 11.0F, 8.0F);
                    path.close();
                    path.moveTo(1.0F, 18.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(16.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.curveToRelative(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
                    path.reflectiveCurveTo(1.0F, 15.34F, 1.0F, 18.0F);
                    path.close();
                    path.moveTo(3.0F, 18.0F);
                    path.curveToRelative(0.2F, -0.71F, 3.3F, -2.0F, 6.0F, -2.0F);
                    path.curveToRelative(2.69F, 0.0F, 5.78F, 1.28F, 6.0F, 2.0F);
                    path.horizontalLineTo(3.0F);
                    path.close();
                    path.moveTo(20.0F, 15.0F);
                    path.verticalLineToRelative(-3.0F);
                    path.horizontalLineToRelative(3.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.horizontalLineToRelative(-3.0F);
                    path.verticalLineTo(7.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(3.0F);
                    path.horizontalLineToRelative(-3.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(3.0F);
                    path.verticalLineToRelative(3.0F);
                    path.horizontalLineTo(20.0F);
                    path.close();
                    // The path is drawn as a single filled path with a solid black brush at full
                    // alpha.
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, brush, null, 1.0F, 0, 2, 1.0F, 14336);
                    personAddIcon = new ContentTarget(builder.build());
                    LayoutUtils.personAddIcon = personAddIcon;
                }
                long addColor = ((CallSettingsColors) con.consume(CallSettingsStyle.localColors)).secondaryText;
                Object addHandler = con.rememberedValue();
                // This handler is created only when the slot is empty. A later change to the three
                // state holders does not replace it.
                if (addHandler == empty) {
                    addHandler = new AddContactAction(this.contactState, this.contactLauncher, this.contactHandler, 0);
                    con.updateRememberedValue(addHandler);
                }
                UntypedValueDecoder.actionButton(personAddIcon, "Add", addColor, (ClickAction) addHandler, con, 3120);
            } else {
                con.startReplaceGroup(-185581231);
            }
            con.end(false);
            // The label reads "Unblock" while blocked and "Block" otherwise. The handler is told
            // the current state so it can toggle.
            boolean isBlocked = ((BlockState) blockState.getValue()).blocked;
            ContentTarget blockIcon = TextDividerDefaults.blockIcon();
            String blockLabel = isBlocked ? "Unblock" : "Block";
            long blockColor = AppColors.danger;
            boolean blockChanged = con.changed(isBlocked);
            CallLogDetailViewModel viewModel = this.viewModel;
            // changedInstance compares the view model by identity. The handler is rebuilt when the
            // blocked flag, the view model, the senderId or onAction changes.
            boolean blockChanged2 = blockChanged | con.changedInstance(viewModel) | con.changed(senderId) | con.changed(onAction);
            Object blockHandler = con.rememberedValue();
            if (blockChanged2 || blockHandler == empty) {
                blockHandler = new BlockToggleAction(isBlocked, viewModel, senderId, onAction);
                con.updateRememberedValue(blockHandler);
            }
            UntypedValueDecoder.actionButton(blockIcon, blockLabel, blockColor, (ClickAction) blockHandler, con, 0);
            ConcatStringFinisher.endWithSpacer(con, true, modifier, 16.0F, con);
            // A divider separates the header and actions from the rate line.
            TextDividerDefaults.divider(null, 0.0F, 0L, con, 0, 7);
            LayoutUtils.spacer(con, androidx.compose.foundation.layout.d.g(modifier, 12.0F));
            if ((Boolean) this.isLoadingRate.getValue()) {
                con.startReplaceGroup(-1316196641);
                ProgressIndicators.circular(androidx.compose.foundation.layout.d.o(modifier, 20.0F), 0L, 2.0F, 0L, 0, con, 390, 26);
                con.end(false);
            } else {
                con.startReplaceGroup(-1316034356);
                RateForNumber rate = (RateForNumber) this.rateForNumber.getValue();
                // With no rate, a group with its own key is opened so the end(false) calls below
                // still balance; nothing is drawn.
                if (rate == null) {
                    con.startReplaceGroup(-1316034357);
                } else {
                    con.startReplaceGroup(-1316034356);
                    // Prints at most four decimal places and drops trailing zeros. For example,
                    // 1.5 prints "1.5", 2.0 prints "2" and 0.123456 prints "0.1235".
                    NumberFormat format = new DecimalFormat("0.####");
                    VerticalAlignment centerVertically = ThemeDefaults.centerVertically;
                    // A row with centered vertical alignment that reads, for example, "1.5¢/min  ·
                    // 0.75¢/sms  ·  Country".
                    RowPolicy ratePolicy = RowLayouts.measurePolicy(LayoutHelpers.rateArrangement, centerVertically, con, 48);
                    int rateKeyHash = con.compoundKeyHash;
                    LocalMap rateLocals = con.currentLocals();
                    ClickableModifier rateModifier = LayoutHelpers.materializeModifier(con, modifier);
                    con.startReusableNode();
                    if (con.inserting) {
                        con.createNode(rowConstructor);
                    } else {
                        con.useNode();
                    }
                    NodeUpdater.set(con, rowSetMeasurePolicy, ratePolicy);
                    NodeUpdater.set(con, rowSetLocals, rateLocals);
                    if (con.inserting || !UntypedValueDecoder.areEqual(con.rememberedValue(), rateKeyHash)) {
                        Helpers.setIntAndPut(rateKeyHash, con, rateKeyHash, rowSetKeyHash);
                    }
                    NodeUpdater.set(con, rowSetModifier, rateModifier);
                    TextFieldDefaults.text(ConcatStringAppender.concat(format.format(rate.getOutboundCents()), "\u00a2/min"), null, callAccent, ColorUtils.sp(14), null, medium, null, 0L, null,
                            0L, 0, false, 0, 0, null, con, 199680, 0, 131026);
                    ProvidableCompositionLocal localColors = CallSettingsStyle.localColors;
                    TextFieldDefaults.text("  \u00b7  ", null, ((CallSettingsColors) con.consume(localColors)).secondaryText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, con, 6, 0, 131066);
                    TextFieldDefaults.text(ConcatStringAppender.concat(format.format(rate.getSmsOutbound()), "\u00a2/sms"), null, smsAccent, ColorUtils.sp(14), null, medium, null, 0L, null,
                            0L, 0, false, 0, 0, null, con, 199680, 0, 131026);
                    TextFieldDefaults.text("  \u00b7  ", null, ((CallSettingsColors) con.consume(localColors)).secondaryText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, con, 6, 0, 131066);
                    TextFieldDefaults.text(rate.getCountryName(), null, ((CallSettingsColors) con.consume(localColors)).secondaryText, ColorUtils.sp(14), null, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, con, 3072, 0, 131058);
                    // end(true) closes the rate row node. The two end(false) calls after it close
                    // the inner group for the null/non-null choice and the outer not-loading
                    // group.
                    con.end(true);
                }
                con.end(false);
                con.end(false);
            }
            LayoutUtils.spacer(con, androidx.compose.foundation.layout.d.g(modifier, 12.0F));
        } else {
            // Nothing relevant changed, so the previously composed content is kept as is.
            con.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
