/*
 * Composes one contact's detail card as a scrolling column, from the contact model plus the
 * colors, callbacks and two value sources given at construction. invoke emits, in order: a top row
 * of two icon buttons, an avatar with an optional known badge, the name and a subtitle row, chat
 * and call buttons, a rate line, a card of contact methods, and an optional notes card. One
 * derived target string drives the badge check, the chat action and the call address. Rates and
 * the show-rates flag are read from the sources during each invoke, and the callbacks are wrapped
 * in remembered click actions.
 */
package unnamed;

import com.teldaren.app.data.models.ContactPhoneNumber;
import com.teldaren.app.data.models.RateForNumber;
import com.callnow.me.R;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ContactCardContent implements ThreeArgFunction {
    public final ContactUiModel contact;
    /**
     * When true, the methods card, the dividers and the notes card use fixed color constants; when
     * false, those colors come from the theme palette.
     */
    public final boolean isDark;
    /**
     * Bound directly to the first icon button in the top row, with no wrapping.
     */
    public final ClickAction onLeadingActionClick;
    /**
     * Bound directly to the second icon button in the top row.
     */
    public final ClickAction onTrailingActionClick;
    /**
     * Fills the 80 avatar circle behind either the photo or the title text.
     */
    public final long avatarColor;
    /**
     * Raw Set checked with contains against the derived target, the account address and each phone
     * number string; a match shows the avatar badge or marks a method row as known.
     */
    public final Set knownNumbers;
    /**
     * Drawn inside the avatar circle only when the contact has no non-blank photo URL.
     */
    public final String title;
    public final long titleColor;
    /**
     * Reached through remembered actions: the chat button and the message action of every method
     * row.
     */
    public final Function1 onNumberClick;
    /**
     * Reached through remembered actions: the call button and the call action of every method row.
     */
    public final Function1 onSipClick;
    /**
     * Its value is cast to Map and looked up by a number string or by the fixed internal SIP
     * address; a missing key gives a null rate, which is passed on as is.
     */
    public final MutableValueSource rateMapFlow;
    /**
     * Its value is unboxed as a Boolean in the method rows, so it must hold true or false, never
     * null.
     */
    public final MutableValueSource showRatesFlow;

    /**
     * Stores each argument as given, without checks; the set and both sources are kept by
     * reference and read again on every invoke.
     */
    public ContactCardContent(ContactUiModel contact, boolean isDark, ClickAction onLeadingActionClick,
            ClickAction onTrailingActionClick, long avatarColor, Set knownNumbers, String title, long titleColor,
            Function1 onNumberClick, Function1 onSipClick, MutableValueSource rateMapFlow,
            MutableValueSource showRatesFlow) {
        this.contact = contact;
        this.isDark = isDark;
        this.onLeadingActionClick = onLeadingActionClick;
        this.onTrailingActionClick = onTrailingActionClick;
        this.avatarColor = avatarColor;
        this.knownNumbers = knownNumbers;
        this.title = title;
        this.titleColor = titleColor;
        this.onNumberClick = onNumberClick;
        this.onSipClick = onSipClick;
        this.rateMapFlow = rateMapFlow;
        this.showRatesFlow = showRatesFlow;
    }

    /**
     * The first argument is ignored, the second must be a ComposeScopeImpl and the third an
     * Integer of change flags; any other types fail the casts.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changedFlags) {
        UiShape rectangle = BaseShapes.rectangle;
        HorizontalAlign start = Alignments.start;
        ComposeScope composeScope = (ComposeScope) composer;
        int flags = (Integer) changedFlags;
        RowArrangement rowStart = LayoutSupport.rowStart;
        VerticalAlign centerVertically = Alignments.centerVertically;
        BoxAlign center = Alignments.center;
        ColumnArrangement columnTop = LayoutSupport.columnTop;
        // changed and force come from the low bits of changedFlags; shouldCompose uses them to
        // choose between emitting the whole card and skipping to the group end.
        boolean changed = (flags & 0x11) != 16;
        int force = flags & 1;
        ComposeScopeImpl composerImpl = (ComposeScopeImpl) composeScope;
        if (composerImpl.shouldCompose(force, changed)) {
            ScrollPosition scrollPosition = ComposeSupport.rememberScrollPosition(composerImpl);
            EmptyModifier modifier = EmptyModifier.instance;
            UiModifier columnModifier = ComposeSupport.verticalScroll(androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.d.e(modifier,
                    1.0F), 0.95F), 0.0F, 0.0F, 0.0F, 32.0F, 7), scrollPosition);
            ColumnPolicy columnPolicy = ColumnPolicies.create(columnTop, Alignments.centerHorizontally, composerImpl, 48);
            int columnKeyHash = composerImpl.compoundKeyHash;
            LocalsMap columnLocals = composerImpl.currentLocals();
            UiModifier columnMaterialized = LayoutSupport.materialize(composerImpl, columnModifier);
            NodeFactory nodeFactory = UiNodeOps.constructor;
            // Every startNode in this method is followed by the same steps: create a node when
            // inserting, otherwise reuse the current one, then set the measure policy and locals,
            // the key hash only if needed, and the materialized modifier. Nodes close in reverse
            // order of opening.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = UiNodeOps.setLocals;
            NodeUpdater.set(composerImpl, setLocals, columnLocals);
            NodeSetter setKeyHash = UiNodeOps.setKeyHash;
            // The key hash is written only while inserting or when the remembered value differs
            // from compoundKeyHash, so an unchanged node skips this update.
            if (composerImpl.inserting || !ValueSupport.isEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                KeyHashSupport.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeOps.setModifier;
            NodeUpdater.set(composerImpl, setModifier, columnMaterialized);
            UiModifier topRowModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.e(modifier, 1.0F), 16.0F,
                    0.0F, 2);
            RowArrangement spaceBetween = LayoutSupport.spaceBetween;
            VerticalAlign top = Alignments.top;
            RowPolicy topRowPolicy = RowPolicies.create(spaceBetween, top, composerImpl, 6);
            int topRowKeyHash = composerImpl.compoundKeyHash;
            LocalsMap topRowLocals = composerImpl.currentLocals();
            UiModifier topRowMaterialized = LayoutSupport.materialize(composerImpl, topRowModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, topRowPolicy);
            NodeUpdater.set(composerImpl, setLocals, topRowLocals);
            if (composerImpl.inserting || !ValueSupport.isEqual(composerImpl.rememberedValue(), topRowKeyHash)) {
                KeyHashSupport.applyKeyHash(topRowKeyHash, composerImpl, topRowKeyHash, setKeyHash);
            }
            NodeUpdater.set(composerImpl, setModifier, topRowMaterialized);
            // The top row holds exactly two icon buttons, each with a fixed slot block from
            // ContactCardSlots and one of the two stored click actions.
            ComposableBlock leadingIcon = ContactCardSlots.leadingIcon;
            IconButtons.iconButton(this.onLeadingActionClick, null, false, null, leadingIcon, composerImpl, 196608, 30);
            ComposableBlock trailingIcon = ContactCardSlots.trailingIcon;
            IconButtons.iconButton(this.onTrailingActionClick, null, false, null, trailingIcon, composerImpl, 196608, 30);
            // Closes the top row node before the avatar box starts, so the avatar sits beside the
            // row inside the outer column rather than within it.
            composerImpl.endGroup(true);
            ContactUiModel contact = this.contact;
            String accountAddress = contact.accountAddress;
            String target = contact.name;
            // isAppUser and phoneNumbers are read once here and reused for button colors, the call
            // icon, the rate key and the method rows.
            boolean isAppUser = contact.isAppUser;
            List phoneNumbers = contact.phoneNumbers;
            // Prefer an address-style target; otherwise fall back to the first phone number
            if (accountAddress != null && StringChecks.contains(accountAddress, "@", false)) {
                target = accountAddress;
            } else if (!StringChecks.contains(target, "@", false)) {
                ContactPhoneNumber number = (ContactPhoneNumber) ListSupport.firstOrNull(phoneNumbers);
                if (number != null) {
                    target = number.getNumber();
                    if (target == null) {
                        target = "";
                    }
                } else {
                    target = "";
                }
            }
            // The avatar box holds either the photo or the title circle, and the optional badge is
            // emitted afterwards in the same box, aligned to its bottom end.
            BoxPolicy avatarBoxPolicy = BoxPolicies.create(Alignments.topStart, false);
            int avatarBoxKeyHash = composerImpl.compoundKeyHash;
            LocalsMap avatarBoxLocals = composerImpl.currentLocals();
            UiModifier avatarBoxMaterialized = LayoutSupport.materialize(composerImpl, modifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, avatarBoxPolicy);
            NodeUpdater.set(composerImpl, setLocals, avatarBoxLocals);
            if (composerImpl.inserting || !ValueSupport.isEqual(composerImpl.rememberedValue(), avatarBoxKeyHash)) {
                KeyHashSupport.applyKeyHash(avatarBoxKeyHash, composerImpl, avatarBoxKeyHash, setKeyHash);
            }
            NodeUpdater.set(composerImpl, setModifier, avatarBoxMaterialized);
            String photoUrl = contact.photoUrl;
            long avatarBackground = this.avatarColor;
            RoundedShape circle;
            // A null or blank URL takes the title branch. circle is assigned in both branches
            // because the chat and call buttons reuse it further down.
            if (photoUrl != null && !StringChecks.isBlank(photoUrl)) {
                // The two branches open replace groups with different keys, so the photo and title
                // contents keep separate group structure when the branch flips.
                composerImpl.startReplaceGroup(1398991253);
                String url = contact.photoUrl;
                UiModifier avatarSize = androidx.compose.foundation.layout.d.o(modifier, 80.0F);
                circle = RoundedShapes.circle;
                // The photo is loaded from the URL with crop scaling and the "Avatar" description,
                // clipped to the circle over avatarColor.
                ImageSupport.asyncImage(url, "Avatar", androidx.compose.foundation.a.b(ClipSupport.clip(avatarSize, circle), avatarBackground, rectangle), ImageScaling.crop, composerImpl, 1572912);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1399456222);
                UiModifier avatarSize = androidx.compose.foundation.layout.d.o(modifier, 80.0F);
                circle = RoundedShapes.circle;
                UiModifier initialsModifier = androidx.compose.foundation.a.b(ClipSupport.clip(avatarSize, circle), avatarBackground, rectangle);
                // The inner box centers the title text within the clipped 80 circle.
                BoxPolicy initialsPolicy = BoxPolicies.create(center, false);
                int initialsKeyHash = composerImpl.compoundKeyHash;
                LocalsMap initialsLocals = composerImpl.currentLocals();
                UiModifier initialsMaterialized = LayoutSupport.materialize(composerImpl, initialsModifier);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, initialsPolicy);
                NodeUpdater.set(composerImpl, setLocals, initialsLocals);
                if (composerImpl.inserting || !ValueSupport.isEqual(composerImpl.rememberedValue(), initialsKeyHash)) {
                    KeyHashSupport.applyKeyHash(initialsKeyHash, composerImpl, initialsKeyHash, setKeyHash);
                }
                NodeUpdater.set(composerImpl, setModifier, initialsMaterialized);
                TextWeight bold = TextWeight.bold;
                long titleSize = TextUnits.sp(28);
                // The title is bold at sp(28) in titleColor; it is the only content of the circle
                // in this branch.
                TextViews.text(this.title, null, this.titleColor, titleSize, null, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 199680, 0, 131026);
                composerImpl.endGroup(true);
                // The first end closes the inner title box node, the second closes this branch's
                // replace group.
                composerImpl.endGroup(false);
            }
            Set knownNumbers = this.knownNumbers;
            // The badge depends only on the derived target being in knownNumbers: a contact with
            // address "a@x" gets it only if "a@x" is in the set, and one with just numbers only if
            // its first number is.
            if (knownNumbers.contains(target)) {
                composerImpl.startReplaceGroup(1400134595);
                BoxAlign bottomEnd = Alignments.bottomEnd;
                ContactCardParts.knownBadge(androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.b.a.a(modifier, bottomEnd), 4.0F,
                        4.0F), 24.0F, 16.0F, composerImpl, 432);
            } else {
                // The empty branch still opens a group, so both paths reach the shared
                // endGroup(false) that follows.
                composerImpl.startReplaceGroup(1368958112);
            }
            composerImpl.endGroup(false);
            // Passing true ends the avatar box node, then the 16 gap is added before the name
            // text, which therefore sits outside the box.
            SpacerSupport.endNodeWithSpacer(composerImpl, true, modifier, 16.0F, composerImpl);
            String name = contact.name;
            TextWeight nameWeight = TextWeight.bold;
            TextViews.text(name, null, 0L, TextUnits.sp(24), null, nameWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 199680, 0, 131030);
            // Unlike the target logic, any non-null account address is shown here, even without
            // "@"; otherwise the first phone number is shown with a phone icon.
            if (accountAddress != null) {
                composerImpl.startReplaceGroup(-402469956);
                UiModifier subtitleModifier = androidx.compose.foundation.layout.a.p(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                RowPolicy subtitlePolicy = RowPolicies.create(rowStart, centerVertically, composerImpl, 48);
                int subtitleKeyHash = composerImpl.compoundKeyHash;
                LocalsMap subtitleLocals = composerImpl.currentLocals();
                UiModifier subtitleMaterialized = LayoutSupport.materialize(composerImpl, subtitleModifier);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, subtitlePolicy);
                NodeUpdater.set(composerImpl, setLocals, subtitleLocals);
                if (composerImpl.inserting || !ValueSupport.isEqual(composerImpl.rememberedValue(), subtitleKeyHash)) {
                    KeyHashSupport.applyKeyHash(subtitleKeyHash, composerImpl, subtitleKeyHash, setKeyHash);
                }
                NodeUpdater.set(composerImpl, setModifier, subtitleMaterialized);
                // The 16 icon and the subtitle text both use the palette's secondaryText color.
                IconViews.vectorIcon(AccountIcons.accountIcon(), null, androidx.compose.foundation.layout.d.o(modifier, 16.0F), ThemeSupport.palette(composerImpl).secondaryText, composerImpl, 432, 0);
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.s(modifier, 8.0F));
                String address = contact.accountAddress;
                long subtitleSize = TextUnits.sp(16);
                TextViews.text(address, null, ThemeSupport.palette(composerImpl).secondaryText, subtitleSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 3072, 0,
                        131058);
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-401913165);
                UiModifier subtitleModifier = androidx.compose.foundation.layout.a.p(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                RowPolicy subtitlePolicy = RowPolicies.create(rowStart, centerVertically, composerImpl, 48);
                int subtitleKeyHash = composerImpl.compoundKeyHash;
                LocalsMap subtitleLocals = composerImpl.currentLocals();
                UiModifier subtitleMaterialized = LayoutSupport.materialize(composerImpl, subtitleModifier);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, subtitlePolicy);
                NodeUpdater.set(composerImpl, setLocals, subtitleLocals);
                if (composerImpl.inserting || !ValueSupport.isEqual(composerImpl.rememberedValue(), subtitleKeyHash)) {
                    KeyHashSupport.applyKeyHash(subtitleKeyHash, composerImpl, subtitleKeyHash, setKeyHash);
                }
                NodeUpdater.set(composerImpl, setModifier, subtitleMaterialized);
                IconViews.vectorIcon(ComposeSupport.phoneIcon(), null, androidx.compose.foundation.layout.d.o(modifier, 16.0F), ThemeSupport.palette(composerImpl).secondaryText, composerImpl, 432, 0);
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.s(modifier, 8.0F));
                ContactPhoneNumber number = (ContactPhoneNumber) ListSupport.firstOrNull(phoneNumbers);
                String firstNumber;
                // Same fallback as the target: an empty list or a null number both show an empty
                // string.
                if (number == null || (firstNumber = number.getNumber()) == null) {
                    firstNumber = "";
                }
                long subtitleSize = TextUnits.sp(16);
                TextViews.text(firstNumber, null, ThemeSupport.palette(composerImpl).secondaryText, subtitleSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 3072, 0,
                        131058);
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            }
            // A 24 vertical gap separates the subtitle from the row of action buttons.
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.g(modifier, 24.0F));
            UiModifier actionsModifier = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
            // The action row holds the chat box, a 16 spacer and the call box, both 48 circles.
            RowPolicy actionsPolicy = RowPolicies.create(LayoutSupport.rowCenter, top, composerImpl, 6);
            int actionsKeyHash = composerImpl.compoundKeyHash;
            LocalsMap actionsLocals = composerImpl.currentLocals();
            UiModifier actionsMaterialized = LayoutSupport.materialize(composerImpl, actionsModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, actionsPolicy);
            NodeUpdater.set(composerImpl, setLocals, actionsLocals);
            if (composerImpl.inserting || !ValueSupport.isEqual(composerImpl.rememberedValue(), actionsKeyHash)) {
                KeyHashSupport.applyKeyHash(actionsKeyHash, composerImpl, actionsKeyHash, setKeyHash);
            }
            NodeUpdater.set(composerImpl, setModifier, actionsMaterialized);
            String sipUsername = contact.sipUsername;
            String callTarget;
            // A SIP username wins over the target. Otherwise a target containing "@" gets only the
            // "sip:" prefix, and a plain number passes unchanged. For example, username "bob" gives
            // "sip:bob@" plus the fixed domain, target "ann@host" gives "sip:ann@host", and target
            // "555" stays "555".
            if (sipUsername != null) {
                callTarget = MiscSupport.concat("sip:", sipUsername, "@sip.telnyx.com");
            } else if (StringChecks.contains(target, "@", false)) {
                callTarget = "sip:".concat(target);
            } else {
                callTarget = target;
            }
            // App users get the accent color on both buttons, everyone else the muted color; the
            // color does not change which callbacks run.
            long chatButtonColor = isAppUser ? BrandColors.accent : BrandColors.muted;
            // circle holds the shape assigned in the avatar branch above, the same in either
            // branch.
            UiModifier chatButtonModifier = androidx.compose.foundation.a.b(ClipSupport.clip(androidx.compose.foundation.layout.d.o(modifier, 48.0F), circle), chatButtonColor,
                    rectangle);
            Function1 onNumberClick = this.onNumberClick;
            // The chat action is reused from its remembered slot and rebuilt only when
            // onNumberClick or target changes, or when the slot still holds the empty marker. The
            // | runs both changed checks every time. It is built from the plain target, not
            // callTarget.
            boolean chatChanged = composerImpl.changed(onNumberClick) | composerImpl.changed(target);
            Object chatAction = composerImpl.rememberedValue();
            Object empty = ComposeMarkers.empty;
            if (chatChanged || chatAction == empty) {
                chatAction = new ArgumentAction(onNumberClick, target, 2);
                composerImpl.updateRememberedValue(chatAction);
            }
            UiModifier chatClickable = androidx.compose.foundation.a.f(chatButtonModifier, false, null, (ClickAction) chatAction, 7);
            BoxPolicy chatBoxPolicy = BoxPolicies.create(center, false);
            int chatKeyHash = composerImpl.compoundKeyHash;
            LocalsMap chatLocals = composerImpl.currentLocals();
            UiModifier chatMaterialized = LayoutSupport.materialize(composerImpl, chatClickable);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, chatBoxPolicy);
            NodeUpdater.set(composerImpl, setLocals, chatLocals);
            if (composerImpl.inserting || !ValueSupport.isEqual(composerImpl.rememberedValue(), chatKeyHash)) {
                KeyHashSupport.applyKeyHash(chatKeyHash, composerImpl, chatKeyHash, setKeyHash);
            }
            NodeUpdater.set(composerImpl, setModifier, chatMaterialized);
            VectorGraphic chatIcon = ChatIcons.chat();
            long white = BasicColors.white;
            // The icon is always white, readable on either button color.
            IconViews.vectorIcon(chatIcon, "Chat", androidx.compose.foundation.layout.d.o(modifier, 24.0F), white, composerImpl, 3504, 0);
            composerImpl.endGroup(true);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.s(modifier, 16.0F));
            long callButtonColor = isAppUser ? BrandColors.accent : BrandColors.muted;
            UiModifier callButtonModifier = androidx.compose.foundation.a.b(ClipSupport.clip(androidx.compose.foundation.layout.d.o(modifier, 48.0F), circle), callButtonColor,
                    rectangle);
            Function1 onSipClick = this.onSipClick;
            // Same caching as the chat action, keyed on onSipClick and callTarget; a contact
            // gaining or losing a SIP username changes callTarget and rebuilds the action.
            boolean callChanged = composerImpl.changed(onSipClick) | composerImpl.changed(callTarget);
            Object callAction = composerImpl.rememberedValue();
            if (callChanged || callAction == empty) {
                callAction = new ArgumentAction(onSipClick, callTarget, 3);
                composerImpl.updateRememberedValue(callAction);
            }
            UiModifier callClickable = androidx.compose.foundation.a.f(callButtonModifier, false, null, (ClickAction) callAction, 7);
            BoxPolicy callBoxPolicy = BoxPolicies.create(center, false);
            int callKeyHash = composerImpl.compoundKeyHash;
            LocalsMap callLocals = composerImpl.currentLocals();
            UiModifier callMaterialized = LayoutSupport.materialize(composerImpl, callClickable);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, callBoxPolicy);
            NodeUpdater.set(composerImpl, setLocals, callLocals);
            if (composerImpl.inserting || !ValueSupport.isEqual(composerImpl.rememberedValue(), callKeyHash)) {
                KeyHashSupport.applyKeyHash(callKeyHash, composerImpl, callKeyHash, setKeyHash);
            }
            NodeUpdater.set(composerImpl, setModifier, callMaterialized);
            // Inside the call button, app users see the logo drawable and others a phone icon
            // labeled "Call"; each branch has its own group key.
            if (isAppUser) {
                composerImpl.startReplaceGroup(51340272);
                IconViews.painterIcon(ImageSupport.loadPainter(R.drawable.ic_callnow_logo, composerImpl, 0), "Dialwave",
                        androidx.compose.foundation.layout.d.o(modifier, 24.0F), white, composerImpl, 3504);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(51532937);
                IconViews.vectorIcon(ComposeSupport.phoneIcon(), "Call", androidx.compose.foundation.layout.d.o(modifier, 24.0F), white, composerImpl, 3504, 0);
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(true);
            // The first close ends the call box, the second the action row, in that order.
            composerImpl.endGroup(true);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.g(modifier, 8.0F));
            String rateKey;
            // App users are looked up under the fixed internal SIP address, others under their
            // first number string, which is null when the list is empty or the number is null;
            // with no matching key, rateInfo gets a null rate.
            if (isAppUser) {
                rateKey = "sip:internal@sip.telnyx.com";
            } else {
                ContactPhoneNumber number = (ContactPhoneNumber) ListSupport.firstOrNull(phoneNumbers);
                rateKey = number != null ? number.getNumber() : null;
            }
            ValueSource rateMap = this.rateMapFlow;
            // The map is read from rateMapFlow at this point in invoke, so the rate shown is
            // whatever value the source holds during this composition.
            RateForNumber rate = (RateForNumber) ((Map) rateMap.getValue()).get(rateKey);
            ValueSource showRates = this.showRatesFlow;
            ContactCardParts.rateInfo(rate, (Boolean) showRates.getValue(), composerImpl, 0);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.g(modifier, 32.0F));
            // The methods card is clipped, and later bordered, with the same rounded(12) shape so
            // its edge and border line up.
            UiModifier methodsCardModifier = ClipSupport.clip(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.e(modifier, 1.0F),
                    24.0F, 0.0F, 2), RoundedShapes.rounded(12.0F));
            boolean isDark = this.isDark;
            long cardColor;
            // In dark mode the group closes before the fixed color is made; in light mode the
            // palette read sits inside the group. Each branch opens and closes exactly one group.
            if (isDark) {
                composerImpl.startReplaceGroup(-151408659);
                composerImpl.endGroup(false);
                cardColor = ValueSupport.color(4280166715L);
            } else {
                composerImpl.startReplaceGroup(-151407094);
                cardColor = ThemeSupport.palette(composerImpl).cardBackground;
                composerImpl.endGroup(false);
            }
            UiModifier methodsBackground = androidx.compose.foundation.a.b(methodsCardModifier, cardColor, rectangle);
            long borderColor;
            // Same split as the card color, giving the dark border a different fixed constant.
            if (isDark) {
                composerImpl.startReplaceGroup(-151405107);
                composerImpl.endGroup(false);
                borderColor = ValueSupport.color(4281549141L);
            } else {
                composerImpl.startReplaceGroup(-151403542);
                borderColor = ThemeSupport.palette(composerImpl).border;
                composerImpl.endGroup(false);
            }
            UiModifier methodsBordered = BorderSupport.border(methodsBackground, 1.0F, borderColor, RoundedShapes.rounded(12.0F));
            // Rows inside the methods card start-align, under the "CONTACT METHODS" header.
            ColumnPolicy methodsPolicy = ColumnPolicies.create(columnTop, start, composerImpl, 0);
            int methodsKeyHash = composerImpl.compoundKeyHash;
            LocalsMap methodsLocals = composerImpl.currentLocals();
            UiModifier methodsMaterialized = LayoutSupport.materialize(composerImpl, methodsBordered);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, methodsPolicy);
            NodeUpdater.set(composerImpl, setLocals, methodsLocals);
            if (composerImpl.inserting || !ValueSupport.isEqual(composerImpl.rememberedValue(), methodsKeyHash)) {
                KeyHashSupport.applyKeyHash(methodsKeyHash, composerImpl, methodsKeyHash, setKeyHash);
            }
            NodeUpdater.set(composerImpl, setModifier, methodsMaterialized);
            long headerSize = TextUnits.sp(12);
            TextWeight semiBold = TextWeight.semiBold;
            long headerColor = ThemeSupport.palette(composerImpl).secondaryText;
            TextViews.text("CONTACT METHODS", androidx.compose.foundation.layout.a.p(modifier, 16.0F, 16.0F, 0.0F, 8.0F, 4), headerColor, headerSize,
                    null, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 199734, 0, 131024);
            // Only app users get the account row and its divider ahead of the phone rows; others
            // get an empty group with a different key.
            if (isAppUser) {
                composerImpl.startReplaceGroup(-1626327878);
                // A null address shows as an empty string; accountKnown stays false then, since
                // the contains check runs only on a non-null address.
                String accountValue = accountAddress == null ? "" : accountAddress;
                // The account row always uses the internal SIP key, matching the rate line above
                // for app users.
                RateForNumber accountRate = (RateForNumber) ((Map) rateMap.getValue()).get("sip:internal@sip.telnyx.com");
                // Unboxing here throws NullPointerException if showRatesFlow holds null.
                boolean showRatesValue = (Boolean) showRates.getValue();
                long accentColor = BrandColors.accent;
                ImagePainter logo = ImageSupport.loadPainter(R.drawable.ic_callnow_logo, composerImpl, 0);
                boolean accountKnown;
                if (accountAddress != null && knownNumbers.contains(accountAddress)) {
                    accountKnown = true;
                } else {
                    accountKnown = false;
                }
                // Account actions are keyed on the contact instance and the callback, and each
                // ContactAction takes the whole contact, with tag 0 for the message callback and
                // tag 1 for the call callback.
                boolean messageChanged = composerImpl.changedInstance(contact) | composerImpl.changed(onNumberClick);
                Object messageAction = composerImpl.rememberedValue();
                if (messageChanged || messageAction == empty) {
                    messageAction = new ContactAction(contact, onNumberClick, 0);
                    composerImpl.updateRememberedValue(messageAction);
                }
                ClickAction onAccountMessage = (ClickAction) messageAction;
                boolean accountCallChanged = composerImpl.changedInstance(contact) | composerImpl.changed(onSipClick);
                Object accountCallAction = composerImpl.rememberedValue();
                if (accountCallChanged || accountCallAction == empty) {
                    accountCallAction = new ContactAction(contact, onSipClick, 1);
                    composerImpl.updateRememberedValue(accountCallAction);
                }
                ContactCardParts.contactMethodRow("Dialwave Account", accountValue, accountRate, showRatesValue, accentColor, logo, accountKnown, onAccountMessage, (ClickAction) accountCallAction, composerImpl, 6);
                long dividerColor;
                if (isDark) {
                    composerImpl.startReplaceGroup(1748688899);
                    composerImpl.endGroup(false);
                    dividerColor = ValueSupport.color(4281549141L);
                } else {
                    composerImpl.startReplaceGroup(1748690464);
                    dividerColor = ThemeSupport.palette(composerImpl).border;
                    composerImpl.endGroup(false);
                }
                // This divider follows the account row even when phoneNumbers is empty, so an app
                // user with no numbers gets a trailing divider.
                ContactCardParts.divider(null, 0.0F, dividerColor, composerImpl, 0, 3);
            } else {
                composerImpl.startReplaceGroup(-1662451248);
            }
            composerImpl.endGroup(false);
            // The phone rows share one replace group that is opened even for an empty list, so the
            // group structure does not depend on the count.
            composerImpl.startReplaceGroup(1748694872);
            int index = 0;
            for (Object item : phoneNumbers) {
                int nextIndex = index + 1;
                // index turns negative only if the increment wraps past Integer.MAX_VALUE; that
                // case goes to throwIndexOverflow instead of drawing a row.
                if (index < 0) {
                    ContactCardSlots.throwIndexOverflow();
                    throw null;
                }
                ContactPhoneNumber number = (ContactPhoneNumber) item;
                String label = number.getLabel();
                // A null or empty label becomes "Mobile"; for example label "" with number "555"
                // shows as "Mobile" over "555".
                String displayLabel = label != null && label.length() != 0 ? number.getLabel() : "Mobile";
                String numberValue = number.getNumber();
                // Each row looks up its rate and its known flag by its own number string, not by
                // the internal key.
                RateForNumber numberRate = (RateForNumber) ((Map) rateMap.getValue()).get(number.getNumber());
                boolean showRatesValue = (Boolean) showRates.getValue();
                long mutedColor = BrandColors.muted;
                VectorImagePainter phonePainter = VectorPainters.remember(ComposeSupport.phoneIcon(), composerImpl);
                boolean numberKnown = knownNumbers.contains(number.getNumber());
                // Per-row message and call actions are rebuilt when the callback or the
                // ContactPhoneNumber object changes; each PhoneNumberAction takes the number
                // object with tag 0 or 1.
                boolean messageChanged = composerImpl.changed(onNumberClick) | composerImpl.changed(number);
                Object messageAction = composerImpl.rememberedValue();
                if (messageChanged || messageAction == empty) {
                    messageAction = new PhoneNumberAction(onNumberClick, number, 0);
                    composerImpl.updateRememberedValue(messageAction);
                }
                ClickAction onNumberMessage = (ClickAction) messageAction;
                boolean numberCallChanged = composerImpl.changed(onSipClick) | composerImpl.changed(number);
                Object numberCallAction = composerImpl.rememberedValue();
                if (numberCallChanged || numberCallAction == empty) {
                    numberCallAction = new PhoneNumberAction(onSipClick, number, 1);
                    composerImpl.updateRememberedValue(numberCallAction);
                }
                ContactCardParts.contactMethodRow(displayLabel, numberValue, numberRate, showRatesValue, mutedColor, phonePainter, numberKnown, onNumberMessage, (ClickAction) numberCallAction, composerImpl, 262144);
                // Dividers go only between rows: with 3 numbers, rows 0 and 1 get one and row 2
                // does not; a single number gets none.
                if (index < phoneNumbers.size() - 1) {
                    composerImpl.startReplaceGroup(-589736033);
                    long dividerColor;
                    if (isDark) {
                        composerImpl.startReplaceGroup(-2097230973);
                        composerImpl.endGroup(false);
                        dividerColor = ValueSupport.color(4281549141L);
                    } else {
                        composerImpl.startReplaceGroup(-2097229408);
                        // The light divider color is read straight from the localPalette value
                        // inside the group.
                        dividerColor = ((ColorPalette) composerImpl.consume(PaletteLocals.localPalette)).border;
                        composerImpl.endGroup(false);
                    }
                    ContactCardParts.divider(null, 0.0F, dividerColor, composerImpl, 0, 3);
                } else {
                    composerImpl.startReplaceGroup(-627986096);
                }
                composerImpl.endGroup(false);
                index = nextIndex;
            }
            // Closes the phone-row group, then the methods card node.
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
            String notes = contact.notes;
            // The notes card appears only for non-null, non-blank notes, so whitespace-only notes
            // are hidden; startGroupWithSpacer opens the group that the shared endGroup(false)
            // below closes.
            if (notes != null && !StringChecks.isBlank(notes)) {
                MiscSupport.startGroupWithSpacer(composerImpl, -395589940, modifier, 24.0F, composerImpl);
                UiModifier notesCardModifier = ClipSupport.clip(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.e(modifier, 1.0F),
                        24.0F, 0.0F, 2), RoundedShapes.rounded(12.0F));
                long notesColor;
                if (isDark) {
                    composerImpl.startReplaceGroup(-151298419);
                    composerImpl.endGroup(false);
                    // The same fixed constant as the dark methods card, so both cards match in
                    // dark mode.
                    notesColor = ValueSupport.color(4280166715L);
                } else {
                    composerImpl.startReplaceGroup(-151296854);
                    notesColor = ((ColorPalette) composerImpl.consume(PaletteLocals.localPalette)).cardBackground;
                    composerImpl.endGroup(false);
                }
                UiModifier notesPadded = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(notesCardModifier, notesColor, rectangle), 16.0F);
                ColumnPolicy notesPolicy = ColumnPolicies.create(columnTop, start, composerImpl, 0);
                int notesKeyHash = composerImpl.compoundKeyHash;
                LocalsMap notesLocals = composerImpl.currentLocals();
                UiModifier notesMaterialized = LayoutSupport.materialize(composerImpl, notesPadded);
                NodeFactory notesFactory = UiNodeOps.constructor;
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(notesFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, UiNodeOps.setMeasurePolicy, notesPolicy);
                NodeUpdater.set(composerImpl, UiNodeOps.setLocals, notesLocals);
                NodeSetter notesKeyHashSetter = UiNodeOps.setKeyHash;
                if (composerImpl.inserting || !ValueSupport.isEqual(composerImpl.rememberedValue(), notesKeyHash)) {
                    KeyHashSupport.applyKeyHash(notesKeyHash, composerImpl, notesKeyHash, notesKeyHashSetter);
                }
                NodeUpdater.set(composerImpl, UiNodeOps.setModifier, notesMaterialized);
                long notesHeaderSize = TextUnits.sp(12);
                TextWeight notesHeaderWeight = TextWeight.semiBold;
                LocalKey localPalette = PaletteLocals.localPalette;
                long notesHeaderColor = ((ColorPalette) composerImpl.consume(localPalette)).secondaryText;
                // The header uses the palette's secondaryText color, while the body below uses
                // primaryText.
                TextViews.text("NOTES", androidx.compose.foundation.layout.a.p(modifier, 0.0F, 0.0F, 0.0F, 8.0F, 7), notesHeaderColor, notesHeaderSize, null, notesHeaderWeight,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 199734, 0, 131024);
                String notesText = contact.notes;
                long notesSize = TextUnits.sp(14);
                long notesTextColor = ((ColorPalette) composerImpl.consume(localPalette)).primaryText;
                TextStyleSpec notesStyle = new TextStyleSpec(0L, 0L, null, null, null, null, 0L, null, 0, TextUnits.sp(20), 16646143);
                // The body text is sp(14) in primaryText, with the line height set by notesStyle.
                TextViews.text(notesText, null, notesTextColor, notesSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, notesStyle, composerImpl, 3072, 1572864, 65522);
                composerImpl.endGroup(true);
            } else {
                composerImpl.startReplaceGroup(-434156730);
            }
            composerImpl.endGroup(false);
            // Closes the outer scrolling column, the first node opened in this method.
            composerImpl.endGroup(true);
        } else {
            // When shouldCompose declines, nothing is emitted; the stored group is skipped as a
            // whole.
            composerImpl.skipToGroupEnd();
        }
        // The Unit instance is returned on both paths; the block has no other result.
        return UnitValue.instance;
    }
}
