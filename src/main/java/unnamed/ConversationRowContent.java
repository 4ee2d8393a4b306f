/*
 * Draws one conversation list row as Compose content. The outer horizontal row holds a circular
 * avatar (a remote image or uppercased initials, with an optional indicator), a weighted text
 * column and an optional trailing column. The text column has the title and time, a line badge
 * with optional direction and remote number, and the last message. The trailing column shows an
 * unread count or an icon button. The constructor captures every value once, and invoke reads them
 * while emitting nodes through the composer. Each layout node is opened with startReusableNode,
 * configured, filled with children and closed by endGroup(true), so the open and close calls must
 * stay nested in the same order.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.teldaren.app.data.models.Conversation;
import com.teldaren.app.data.models.PhoneNumber;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import unnamed.msgs.BoxMeasurePolicy;
import unnamed.msgs.BoxPolicies;
import unnamed.msgs.ColorPalette;
import unnamed.msgs.CompositionKey;
import unnamed.msgs.SearchState;
import unnamed.msgs.SearchStateKey;

/**
 * Every field is final and set once in the constructor, so a row with different data needs a new
 * instance.
 */
public final class ConversationRowContent implements ComposableFunction0 {
    public final String $avatarUrl;
    public final long $contentColor;
    public final Conversation $conversation;
    public final long $primaryColor;
    public final long $accentColor;
    /**
     * Used only in the trailing column, as the action of IconButtons.iconButton, when the row is
     * highlighted and not outgoing.
     */
    public final ClickAction $icon;
    public final boolean $isHighlighted;
    public final boolean $isOutgoing;
    public final String $initials;
    /**
     * When false, neither the direction arrow nor the formatted remote number is emitted in the
     * info row.
     */
    public final boolean $showDirection;
    /**
     * Controls whether AnimationHelpers.indicator is drawn inside the avatar box, placed with
     * Alignments.bottomEnd over the avatar circle.
     */
    public final boolean $showSeparator;
    /**
     * Elements are cast to PhoneNumber while searching for the conversation's line, so any other
     * element type fails with ClassCastException during composition.
     */
    public final List $phoneNumbers;
    public final String $title;

    /**
     * The list argument is stored as $phoneNumbers. The parameter order differs from the field
     * order, so callers must follow this signature.
     */
    public ConversationRowContent(String title, boolean isOutgoing, boolean isHighlighted, boolean showSeparator, String avatarUrl, String initials, Conversation conversation, long contentColor, long primaryColor, long accentColor, List list, boolean showDirection, ClickAction icon) {
        this.$title = title;
        this.$isOutgoing = isOutgoing;
        this.$isHighlighted = isHighlighted;
        this.$showSeparator = showSeparator;
        this.$avatarUrl = avatarUrl;
        this.$initials = initials;
        this.$conversation = conversation;
        this.$contentColor = contentColor;
        this.$primaryColor = primaryColor;
        this.$accentColor = accentColor;
        this.$phoneNumbers = list;
        this.$showDirection = showDirection;
        this.$icon = icon;
    }

    @Override
    public final Object invoke(Object p, Object p2, Object p3) {
        ComposeShape backgroundShape = UnfoldingBackingField.defaultShape;
        int flags = ((Number) p3).intValue();
        BoxAlignment center = Alignments.center;
        // Bit test on the flags: z is false only when bit 4 is set and bit 0 is clear. For
        // example, 16 gives false while 0, 1 and 17 give true. The composer uses z together with
        // bit 0 to decide whether to run the body or keep the previous content.
        boolean z = (flags & 17) != 16;
        ComposerImpl composerImpl = (ComposerImpl) p2;
        if (composerImpl.shouldExecute(flags & 1, z)) {
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            UiModifier rowModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.e(modifier, 1.0F), 16.0F,
                    14.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            HorizontalArrangement rowStart = DimensionResolver.rowStart;
            // Outer row: items are placed from the start and centred vertically. This policy is
            // set on the node created just below.
            RowMeasurePolicy rowPolicy = MeasurePolicyFactory.rowMeasurePolicy(rowStart, centerVertically, composerImpl, 48);
            int keyHash = composerImpl.compositeKeyHash;
            Input localMap = composerImpl.input();
            UiModifier rowMaterialized = DimensionResolver.materialize(composerImpl, rowModifier);
            NodeFactory factory = UiNodeSetters.factory;
            // Every node below follows the same sequence. First read the key hash and locals, then
            // create a node on first composition or reuse the existing one. Then set the measure
            // policy, locals, key hash (only if new or changed) and modifier in that order, before
            // any children are emitted.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            Updater.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
            Updater.set(composerImpl, setLocalMap, localMap);
            NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
            // The key hash is re-applied only on insertion or mismatch, which skips a redundant
            // node update on ordinary recompositions.
            if (composerImpl.inserting || !ValueUtils.areEqual(composerImpl.currentKeyHash(), keyHash)) {
                NodeHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeSetters.setModifier;
            Updater.set(composerImpl, setModifier, rowMaterialized);
            String title = this.$title;
            // The avatar colour is taken from the first element AvatarPalette returns for the
            // title. It backs both the avatar circle and the clipped remote image.
            long avatarColor = ((ColorPalette) AvatarPalette.colorsFor(title).first).value;
            // Avatar box with top-start alignment: it wraps the avatar circle and hosts the
            // optional indicator after the circle is closed.
            BoxMeasurePolicy avatarBoxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
            int avatarBoxKeyHash = composerImpl.compositeKeyHash;
            Input avatarBoxLocalMap = composerImpl.input();
            UiModifier avatarBoxMaterialized = DimensionResolver.materialize(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, avatarBoxPolicy);
            Updater.set(composerImpl, setLocalMap, avatarBoxLocalMap);
            if (composerImpl.inserting || !ValueUtils.areEqual(composerImpl.currentKeyHash(), avatarBoxKeyHash)) {
                NodeHelpers.applyKeyHash(avatarBoxKeyHash, composerImpl, avatarBoxKeyHash, setKeyHash);
            }
            Updater.set(composerImpl, setModifier, avatarBoxMaterialized);
            // ClipHelpers.clip with the circle shape wraps the sized modifier before avatarColor
            // and backgroundShape are added on top of it.
            UiModifier avatarSize = androidx.compose.foundation.layout.d.o(modifier, 40.0F);
            RoundedShape circle = ShapeFactory.circle;
            UiModifier avatarModifier = androidx.compose.foundation.a.b(ClipHelpers.clip(avatarSize, circle), avatarColor, backgroundShape);
            BoxMeasurePolicy avatarPolicy = BoxPolicies.boxMeasurePolicy(center, false);
            int avatarKeyHash = composerImpl.compositeKeyHash;
            Input avatarLocalMap = composerImpl.input();
            UiModifier avatarMaterialized = DimensionResolver.materialize(composerImpl, avatarModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, avatarPolicy);
            Updater.set(composerImpl, setLocalMap, avatarLocalMap);
            if (composerImpl.inserting || !ValueUtils.areEqual(composerImpl.currentKeyHash(), avatarKeyHash)) {
                NodeHelpers.applyKeyHash(avatarKeyHash, composerImpl, avatarKeyHash, setKeyHash);
            }
            Updater.set(composerImpl, setModifier, avatarMaterialized);
            String avatarUrl = this.$avatarUrl;
            // Null and empty URLs both fall back to initials. The image and initials branches use
            // different replaceable group keys, so switching between them replaces the content
            // instead of reusing the other branch's slots.
            if (avatarUrl != null && avatarUrl.length() != 0) {
                composerImpl.startReplaceableGroup(-1759920327);
                RemoteImage.show(avatarUrl, "Avatar",
                        androidx.compose.foundation.a.b(ClipHelpers.clip(androidx.compose.foundation.layout.d.c, circle), avatarColor, backgroundShape),
                        ContentScales.crop, composerImpl, 1572912);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-1759481832);
                // Locale.ROOT keeps upper-casing independent of the device locale. A null
                // $initials throws here, because this branch is taken whenever the URL is missing.
                String initials = this.$initials.toUpperCase(Locale.ROOT);
                TextComponent.text(initials, null, ColorPalette.white, TextUnits.sp(16), null, FontWeightValue.semiBold, null,
                        TextUnits.spDecimal(0.5), null, 0L, 0, false, 0, 0, null, composerImpl, 12782976, 0, 130898);
                composerImpl.endGroup(false);
            }
            // Closes the avatar circle node. The indicator below is added to the enclosing avatar
            // box, not to the circle.
            composerImpl.endGroup(true);
            // Both branches open a replaceable group that the shared endGroup(false) after them
            // closes. The false branch's group is empty, so the group structure stays matched
            // either way.
            if (this.$showSeparator) {
                composerImpl.startReplaceableGroup(1394235290);
                AnimationHelpers.indicator(androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.b.a.a(modifier, Alignments.bottomEnd), 2.0F,
                        2.0F), 14.0F, 8.0F, composerImpl, 432);
            } else {
                composerImpl.startReplaceableGroup(1369557399);
            }
            composerImpl.endGroup(false);
            // Closes the avatar box and returns to the outer row.
            composerImpl.endGroup(true);
            BandwidthOutput.spacer(composerImpl, androidx.compose.foundation.layout.d.s(modifier, 14.0F));
            if (!(1.0F > 0.0)) {
                StringTruncator.fail("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill set, so the text column takes the row space left after the
            // avatar, spacer and any trailing column. The Float.MAX_VALUE clamp leaves 1.0F
            // unchanged.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(DimensionResolver.columnTop, Alignments.start, composerImpl, 0);
            int columnKeyHash = composerImpl.compositeKeyHash;
            Input columnLocalMap = composerImpl.input();
            UiModifier columnMaterialized = DimensionResolver.materialize(composerImpl, layoutWeightElement);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Updater.set(composerImpl, setLocalMap, columnLocalMap);
            if (composerImpl.inserting || !ValueUtils.areEqual(composerImpl.currentKeyHash(), columnKeyHash)) {
                NodeHelpers.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            Updater.set(composerImpl, setModifier, columnMaterialized);
            UiModifier titleRowModifier = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
            // Title row with space-between arrangement, so the weighted title takes the free width
            // and the time label sits at the end.
            RowMeasurePolicy titleRowPolicy = MeasurePolicyFactory.rowMeasurePolicy(DimensionResolver.rowSpaceBetween, centerVertically, composerImpl, 54);
            int titleRowKeyHash = composerImpl.compositeKeyHash;
            Input titleRowLocalMap = composerImpl.input();
            UiModifier titleRowMaterialized = DimensionResolver.materialize(composerImpl, titleRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, titleRowPolicy);
            Updater.set(composerImpl, setLocalMap, titleRowLocalMap);
            if (composerImpl.inserting || !ValueUtils.areEqual(composerImpl.currentKeyHash(), titleRowKeyHash)) {
                NodeHelpers.applyKeyHash(titleRowKeyHash, composerImpl, titleRowKeyHash, setKeyHash);
            }
            Updater.set(composerImpl, setModifier, titleRowMaterialized);
            CompositionKey typographyKey = SearchStateKey.local;
            // Reads SearchState from the composition local, so the title style follows whatever
            // SearchState the surrounding tree provides.
            SearchTextStyle titleBaseStyle = ((SearchState) composerImpl.consume(typographyKey)).titleStyle;
            boolean isOutgoing = this.$isOutgoing;
            // Outgoing rows get a bold title and all others semi-bold. The size is fixed at 15 sp
            // over the base title style.
            FontWeightValue titleWeight = isOutgoing ? FontWeightValue.bold : FontWeightValue.semiBold;
            SearchTextStyle titleStyle = SearchTextStyle.copy(titleBaseStyle, 0L, TextUnits.sp(15), titleWeight, null, 0L, 0, 0L, null, null, 16777209);
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                StringTruncator.fail("invalid weight; must be greater than zero");
            }
            LayoutWeightElement layoutWeightElement2 = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            long contentColor = this.$contentColor;
            // The title carries its own weight modifier, so a long title is confined to the space
            // before the time label instead of pushing it out.
            TextComponent.text(title, layoutWeightElement2, contentColor, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composerImpl, 0, 3120, 55288);
            Conversation conversation = this.$conversation;
            String lastMessageTimestamp = conversation.getLastMessageTimestamp();
            String str2;
            // A null timestamp is shown as an empty string rather than removing the label, so the
            // title row keeps the same children.
            if (lastMessageTimestamp == null) {
                str2 = "";
            } else {
                // Time part when the timestamp is long enough, otherwise the first ten characters.
                try {
                    String datePart = TextHelpers.take(10, lastMessageTimestamp);
                    // The substring call runs before the length check, so any value shorter than
                    // 16 characters throws and the catch supplies the first ten characters. For a
                    // value of 20 characters the result is characters 11 through 15, five in all.
                    // A value of exactly 10 characters also ends in the catch.
                    String timePart = lastMessageTimestamp.substring(11, 16);
                    str2 = lastMessageTimestamp.length() > 10 ? timePart : datePart;
                } catch (Exception unused) {
                    str2 = TextHelpers.take(10, lastMessageTimestamp);
                }
            }
            SearchTextStyle timeStyle = SearchTextStyle.copy(((SearchState) composerImpl.consume(typographyKey)).labelStyle, 0L, TextUnits.sp(11), null, null, 0L, 0, 0L, null, null, 16777213);
            long primaryColor = this.$primaryColor;
            long accentColor = this.$accentColor;
            // The time label uses the accent colour for outgoing rows and the primary colour
            // otherwise.
            long timeColor = isOutgoing ? accentColor : primaryColor;
            TextComponent.text(str2, androidx.compose.foundation.layout.a.p(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), timeColor, 0L, null, null, null,
                    0L, null, 0L, 0, false, 0, 0, timeStyle, composerImpl, 48, 0, 65528);
            // Closes the title row. The info row follows inside the same column.
            composerImpl.endGroup(true);
            UiModifier infoRowModifier = androidx.compose.foundation.layout.a.p(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            RowMeasurePolicy infoRowPolicy = MeasurePolicyFactory.rowMeasurePolicy(rowStart, centerVertically, composerImpl, 48);
            int infoRowKeyHash = composerImpl.compositeKeyHash;
            Input infoRowLocalMap = composerImpl.input();
            UiModifier infoRowMaterialized = DimensionResolver.materialize(composerImpl, infoRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, infoRowPolicy);
            Updater.set(composerImpl, setLocalMap, infoRowLocalMap);
            if (composerImpl.inserting || !ValueUtils.areEqual(composerImpl.currentKeyHash(), infoRowKeyHash)) {
                NodeHelpers.applyKeyHash(infoRowKeyHash, composerImpl, infoRowKeyHash, setKeyHash);
            }
            Updater.set(composerImpl, setModifier, infoRowMaterialized);
            // Both badge branches assign these two, so they are definitely set when the unread
            // count and the message text read them later.
            long white;
            FontWeightValue mediumWeight;
            // A conversation with a phone number value gets a badge naming its line. Without one
            // it gets a fixed Internal badge.
            if (conversation.getPhoneNumberValue() != null) {
                composerImpl.startReplaceableGroup(-1743191753);
                // Linear search for the first PhoneNumber whose number equals the conversation's
                // local number, or whose id equals its phone number value. match stays null if
                // none qualifies, for example with an empty list.
                Iterator iterator = ((Iterable) this.$phoneNumbers).iterator();
                Object match;
                while (true) {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                    PhoneNumber candidate = (PhoneNumber) match;
                    if (ValueUtils.areEqual(candidate.getPhoneNumberValue(), conversation.getLocalNumberValue())
                            || ValueUtils.areEqual(candidate.getIdValue(), conversation.getPhoneNumberValue())) {
                        break;
                    }
                }
                PhoneNumber phoneNumber = (PhoneNumber) match;
                // Line name: the number's label, else its number, else the local number, else "SMS".
                String lineName;
                // The labelled block exits early once a non-blank label is found, which skips the
                // number and local-number fallbacks.
                found: {
                    if (phoneNumber != null) {
                        lineName = phoneNumber.getLabel();
                        if (lineName != null) {
                            // A blank label counts as missing, so a label made only of spaces
                            // falls through to the number.
                            if (TextHelpers.isBlank(lineName)) {
                                lineName = null;
                            }
                            if (lineName != null) {
                                break found;
                            }
                        }
                    }
                    if (phoneNumber == null || (lineName = phoneNumber.getPhoneNumberValue()) == null || TextHelpers.isBlank(lineName)) {
                        lineName = null;
                    }
                    if (lineName == null) {
                        String localNumber = conversation.getLocalNumberValue();
                        String fallback = null;
                        // Example: no matching entry and a blank local number give via SMS. A
                        // non-blank local number gives via followed by that number.
                        if (!TextHelpers.isBlank(localNumber)) {
                            fallback = localNumber;
                        }
                        if (fallback == null) {
                            lineName = "SMS";
                        } else {
                            lineName = fallback;
                        }
                    }
                }
                String viaLabel = "via ".concat(lineName);
                long badgeTextSize = TextUnits.sp(10);
                mediumWeight = FontWeightValue.medium;
                white = ColorPalette.white;
                // The badge background depends on isLastIsInternal. Only Boolean.TRUE picks the
                // first colour; false or null pick the second.
                TextComponent.text(viaLabel,
                        androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(modifier,
                        ValueUtils.areEqual(conversation.isLastIsInternal(), Boolean.TRUE) ? ValueUtils.color(4278216447L) : ValueUtils.color(4279080552L), ShapeFactory.rounded(4.0F)), 6.0F, 2.0F),
                        white, badgeTextSize, null, mediumWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composerImpl, 200064, 3120, 120784);
                BandwidthOutput.spacer(composerImpl, androidx.compose.foundation.layout.d.s(modifier, 6.0F));
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-1743980858);
                long badgeTextSize = TextUnits.sp(10);
                mediumWeight = FontWeightValue.medium;
                white = ColorPalette.white;
                // The Internal badge uses the same background colour as the TRUE case of the via
                // badge.
                TextComponent.text("Internal",
                        androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(modifier, ValueUtils.color(4278216447L),
                        ShapeFactory.rounded(4.0F)), 6.0F, 2.0F), white, badgeTextSize, null, mediumWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composerImpl,
                        200070, 3120, 120784);
                BandwidthOutput.spacer(composerImpl, androidx.compose.foundation.layout.d.s(modifier, 6.0F));
                composerImpl.endGroup(false);
            }
            if (this.$showDirection) {
                composerImpl.startReplaceableGroup(-1741911050);
                // The value inbound gets one arrow and any other non-null value gets the other. A
                // null direction shows no arrow, but the remote number still follows.
                String direction = conversation.getLastDirectionValue();
                if (direction != null) {
                    // This nested group is closed by the shared endGroup(false) after the branch,
                    // whichever branch opened its group.
                    composerImpl.startReplaceableGroup(-1741811912);
                    TextComponent.text(direction.equals("inbound") ? "\u2190" : "\u2794", null, primaryColor, TextUnits.sp(12), null, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composerImpl, 3072, 0, 131058);
                    BandwidthOutput.spacer(composerImpl, androidx.compose.foundation.layout.d.s(modifier, 4.0F));
                } else {
                    composerImpl.startReplaceableGroup(-1770619220);
                }
                composerImpl.endGroup(false);
                // The remote number is shown only when $showDirection is true, passed through
                // PhoneFormatter.format.
                TextComponent.text(PhoneFormatter.format(conversation.getRemoteNumberValue()), null, primaryColor, TextUnits.sp(11), null, null, null, 0L, null, 0L, 2, false, 1, 0, null, composerImpl, 3072,
                        3120, 120818);
            } else {
                // An empty group keeps the open and close calls balanced when the direction
                // details are hidden.
                composerImpl.startReplaceableGroup(-1770619220);
            }
            composerImpl.endGroup(false);
            // Closes the info row.
            composerImpl.endGroup(true);
            // The message preview appears only when the last message text is non-null. Outgoing
            // rows use the content colour and medium weight; others use the primary colour and
            // normal weight.
            if (conversation.getLastMessageText() != null) {
                ConcatStringAppender.startGroupWithSpacer(composerImpl, 1424840051, modifier, 3.0F, composerImpl);
                String lastMessageText = conversation.getLastMessageText();
                SearchTextStyle messageStyle = SearchTextStyle.copy(((SearchState) composerImpl.consume(SearchStateKey.local)).bodyStyle, 0L, TextUnits.sp(13), null, null, 0L, 0, 0L, null, null, 16777213);
                long messageColor = isOutgoing ? contentColor : primaryColor;
                TextComponent.text(lastMessageText, null, messageColor, 0L, null, !isOutgoing ? FontWeightValue.normal : mediumWeight, null, 0L, null, 0L, 2, false, 1, 0, messageStyle, composerImpl, 0, 3120,
                        55258);
            } else {
                composerImpl.startReplaceableGroup(1395219303);
            }
            composerImpl.endGroup(false);
            // Closes the weighted column. The remaining children go into the outer row.
            composerImpl.endGroup(true);
            boolean isHighlighted = this.$isHighlighted;
            // The trailing column appears when the row is outgoing or highlighted. Outgoing is
            // checked first, so a row that is both shows the unread count, not the icon button.
            if (!isOutgoing && !isHighlighted) {
                composerImpl.startReplaceableGroup(-1498430851);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-1468099676);
                BandwidthOutput.spacer(composerImpl, androidx.compose.foundation.layout.d.s(modifier, 8.0F));
                HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                ColumnMeasurePolicy trailingPolicy = ColumnPolicies.columnMeasurePolicy(DimensionResolver.columnCenter, centerHorizontally, composerImpl, 54);
                int trailingKeyHash = composerImpl.compositeKeyHash;
                Input trailingLocalMap = composerImpl.input();
                UiModifier trailingMaterialized = DimensionResolver.materialize(composerImpl, modifier);
                NodeFactory factory2 = UiNodeSetters.factory;
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory2);
                } else {
                    composerImpl.useNode();
                }
                NodeSetter setMeasurePolicy2 = UiNodeSetters.setMeasurePolicy;
                Updater.set(composerImpl, setMeasurePolicy2, trailingPolicy);
                NodeSetter setLocalMap2 = UiNodeSetters.setLocalMap;
                Updater.set(composerImpl, setLocalMap2, trailingLocalMap);
                NodeSetter setKeyHash2 = UiNodeSetters.setCompositeKeyHash;
                if (composerImpl.inserting || !ValueUtils.areEqual(composerImpl.currentKeyHash(), trailingKeyHash)) {
                    NodeHelpers.applyKeyHash(trailingKeyHash, composerImpl, trailingKeyHash, setKeyHash2);
                }
                NodeSetter setModifier2 = UiNodeSetters.setModifier;
                Updater.set(composerImpl, setModifier2, trailingMaterialized);
                if (isOutgoing) {
                    composerImpl.startReplaceableGroup(1673434157);
                    UiModifier badgeModifier = androidx.compose.foundation.a.b(ClipHelpers.clip(androidx.compose.foundation.layout.d.o(modifier, 22.0F),
                            ShapeFactory.circle), accentColor, backgroundShape);
                    BoxMeasurePolicy badgePolicy = BoxPolicies.boxMeasurePolicy(center, false);
                    int badgeKeyHash = composerImpl.compositeKeyHash;
                    Input badgeLocalMap = composerImpl.input();
                    UiModifier badgeMaterialized = DimensionResolver.materialize(composerImpl, badgeModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory2);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composerImpl, setMeasurePolicy2, badgePolicy);
                    Updater.set(composerImpl, setLocalMap2, badgeLocalMap);
                    if (composerImpl.inserting || !ValueUtils.areEqual(composerImpl.currentKeyHash(), badgeKeyHash)) {
                        NodeHelpers.applyKeyHash(badgeKeyHash, composerImpl, badgeKeyHash, setKeyHash2);
                    }
                    Updater.set(composerImpl, setModifier2, badgeMaterialized);
                    // A null unread count counts as 0, and counts above 99 collapse. For example,
                    // 7 shows 7, while 100 and 250 both show 99+.
                    Integer unreadCountValue = conversation.getUnreadCountValue();
                    int unreadCount;
                    if (unreadCountValue != null) {
                        unreadCount = unreadCountValue;
                    } else {
                        unreadCount = 0;
                    }
                    TextComponent.text(unreadCount > 99 ? "99+" : String.valueOf(unreadCount), null, white, TextUnits.sp(10), null, FontWeightValue.bold, null,
                            0L, null, TextUnits.sp(10), 0, false, 0, 0, null, composerImpl, 200064, 6, 130002);
                    // Closes the badge circle node, then the replaceable group of the outgoing
                    // branch.
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(false);
                } else {
                    if (isHighlighted) {
                        composerImpl.startReplaceableGroup(1674240157);
                        UiModifier iconModifier = androidx.compose.foundation.layout.d.o(modifier, 32.0F);
                        // The icon content is built from accentColor and handed to the icon
                        // button, with $icon as its action.
                        LambdaContent iconContent = LambdaFactory.create(868808599, new PaymentLabelContent(accentColor, 8), composerImpl);
                        IconButtons.iconButton(this.$icon, iconModifier, false, null, iconContent, composerImpl, 196656, 28);
                    } else {
                        composerImpl.startReplaceableGroup(1642885548);
                    }
                    composerImpl.endGroup(false);
                }
                // Closes the trailing column node and then its replaceable group.
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            }
            // Closes the outer row opened at the start of the body.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
