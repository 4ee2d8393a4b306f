/*
 * Draws one lazy-list row for phoneNumbers[index]: a clickable, rounded, bordered row holding a
 * 48-unit icon box with a status dot, a weighted column with the number and feature badges, and a
 * trailing chevron. invoke first works out whether its inputs changed and skips the whole body
 * when the composer allows. Each layout node is opened with startReusableNode and given a measure
 * policy, locals, key hash and modifier in that order. The two vector icons are built on first use
 * and kept in static caches for later rows.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.teldaren.app.data.models.PhoneNumber;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * List item content showing one phone number with its icon, status dot, feature badges and a chevron.
 */
public final class PhoneNumberRow extends LambdaBase implements ComposableFunction4 {

    /**
     * Indexed by the list position passed to invoke; the list must hold PhoneNumber objects and
     * cover every index the list asks for.
     */
    public final List phoneNumbers;
    /**
     * Fills the row and also draws the two-unit ring around the status dot, so the dot appears cut
     * out from the row.
     */
    public final long backgroundColor;
    /**
     * Draws the row outline and colors the status dot when the number is not active.
     */
    public final long borderColor;
    /**
     * Receives the clicked PhoneNumber through a remembered click action.
     */
    public final Function1 onClick;
    public final long iconColor;
    /**
     * Fills the circle behind the phone icon and is passed to every feature badge.
     */
    public final long badgeColor;
    /**
     * Colors the status dot when the number's active flag is true.
     */
    public final long enabledColor;
    public final long textColor;

    public PhoneNumberRow(List phoneNumbers, long backgroundColor, long borderColor, Function1 onClick, long iconColor,
            long badgeColor, long enabledColor, long textColor) {
        super(4);
        this.phoneNumbers = phoneNumbers;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.onClick = onClick;
        this.iconColor = iconColor;
        this.badgeColor = badgeColor;
        this.enabledColor = enabledColor;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        ComposeScope composer = (ComposeScope) obj3;
        int changed = ((Number) obj4).intValue();
        SpacingAlignment spacingAlignment = SpacingAlignment.INSTANCE;
        // Recompute the dirty flags for the item scope and index parameters
        int dirty;
        // Only asks the composer when the caller left both bits of 6 clear; then dirty gets 4 if
        // the scope instance changed, otherwise 2.
        if ((changed & 6) == 0) {
            dirty = (((ComposerImpl) composer).changedInstance(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same for the index: 32 if it changed, 16 if not, checked only when the caller left 0x30
        // clear.
        if ((changed & 0x30) == 0) {
            dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        // Example: changed = 128 with scope and index unchanged gives dirty = 128 | 2 | 16 = 146,
        // so shouldRun is false and the body may be skipped; any changed input makes the masked
        // value differ from 146.
        boolean shouldRun = (dirty & 0x93) != 146;
        int skipFlag = dirty & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
            // Throws IndexOutOfBoundsException if index is outside phoneNumbers.
            PhoneNumber phoneNumber = (PhoneNumber) this.phoneNumbers.get(index);
            composerImpl.startReplaceGroup(1741282322);
            EmptyModifier modifier = EmptyModifier.EMPTY;
            ClickableModifier clipped = ClipModifiers.clip(androidx.compose.foundation.layout.d.e(modifier, 1.0F), RoundedShapes.rounded(10.0F));
            ShapeSpec rectangle = BackIcons.DEFAULT_SHAPE;
            long backgroundColor = this.backgroundColor;
            ClickableModifier withBackground = androidx.compose.foundation.a.b(clipped, backgroundColor, rectangle);
            RoundedCornerShape borderShape = RoundedShapes.rounded(10.0F);
            long borderColor = this.borderColor;
            ClickableModifier bordered = UiExtensions.border(withBackground, 1.0F, borderColor, borderShape);
            Function1 onClick = this.onClick;
            // Uses a bitwise OR so both changedInstance calls run each time and the composer
            // records both values.
            boolean invalid = composerImpl.changedInstance(onClick) | composerImpl.changedInstance(phoneNumber);
            Object clickAction = composerImpl.rememberedValue();
            // Rebuilds the click action only when onClick or the phone number instance changed, or
            // nothing was remembered yet; otherwise the same instance is reused across
            // recompositions.
            if (invalid || clickAction == ComposableCache.Empty) {
                clickAction = new TransactionCallback(9, onClick, phoneNumber);
                composerImpl.updateRememberedValue(clickAction);
            }
            ClickableModifier rowModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(bordered, false, null,
                    (ClickAction) clickAction, 7), 20.0F);
            VerticalAlignment centerVertically = ThemeDefaults.CENTER_VERTICALLY;
            // Spaces row children 16 units apart and centers them vertically.
            RowPolicy rowPolicy = RowLayouts.measurePolicy(new SpacedArrangement(16.0F, true, spacingAlignment), centerVertically, composerImpl, 54);
            int rowHash = composerImpl.compoundKeyHash;
            Input rowLocals = composerImpl.currentLocals();
            ClickableModifier rowMaterialized = LayoutHelpers.materializeModifier(composerImpl, rowModifier);
            NodeConstructor constructor = ComposeNodeCompanion.Constructor;
            // Opens the row node; it stays open until the endReplaceGroup(true) after the chevron.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetter setMeasurePolicy = ComposeNodeCompanion.SetMeasurePolicy;
            ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeSetter setLocals = ComposeNodeCompanion.SetLocals;
            ComposeNodeUpdater.set(composerImpl, setLocals, rowLocals);
            ComposeSetter setCompositeKeyHash = ComposeNodeCompanion.SetCompositeKeyHash;
            // Writes the key hash only on insert or when the remembered value differs; every node
            // below uses this same check.
            if (composerImpl.inserting || !ValueChecks.areEqual(composerImpl.rememberedValue(), rowHash)) {
                ComposeHelpers.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setCompositeKeyHash);
            }
            ComposeSetter setModifier = ComposeNodeCompanion.SetModifier;
            ComposeNodeUpdater.set(composerImpl, setModifier, rowMaterialized);

            // Leading icon box with the status dot
            ClickableModifier avatarModifier = androidx.compose.foundation.layout.d.o(modifier, 48.0F);
            // Uses top-start alignment for the icon box so children without an explicit alignment
            // sit at the top-left.
            MeasurePolicy avatarPolicy = BoxLayouts.measurePolicy(ThemeDefaults.TOP_START, false);
            int avatarHash = composerImpl.compoundKeyHash;
            Input avatarLocals = composerImpl.currentLocals();
            ClickableModifier avatarMaterialized = LayoutHelpers.materializeModifier(composerImpl, avatarModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, avatarPolicy);
            ComposeNodeUpdater.set(composerImpl, setLocals, avatarLocals);
            if (composerImpl.inserting || !ValueChecks.areEqual(composerImpl.rememberedValue(), avatarHash)) {
                ComposeHelpers.updateCompositeKeyHash(avatarHash, composerImpl, avatarHash, setCompositeKeyHash);
            }
            ComposeNodeUpdater.set(composerImpl, setModifier, avatarMaterialized);
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
            RoundedCornerShape circle = RoundedShapes.CIRCLE;
            // Clips a fill-size child to a circle before painting badgeColor, giving a round
            // background under the phone icon.
            ClickableModifier circleClip = ClipModifiers.clip(fillMaxSize, circle);
            long badgeColor = this.badgeColor;
            ClickableModifier circleModifier = androidx.compose.foundation.a.b(circleClip, badgeColor, rectangle);
            MeasurePolicy circlePolicy = BoxLayouts.measurePolicy(ThemeDefaults.CENTER, false);
            int circleHash = composerImpl.compoundKeyHash;
            Input circleLocals = composerImpl.currentLocals();
            ClickableModifier circleMaterialized = LayoutHelpers.materializeModifier(composerImpl, circleModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, circlePolicy);
            ComposeNodeUpdater.set(composerImpl, setLocals, circleLocals);
            if (composerImpl.inserting || !ValueChecks.areEqual(composerImpl.rememberedValue(), circleHash)) {
                ComposeHelpers.updateCompositeKeyHash(circleHash, composerImpl, circleHash, setCompositeKeyHash);
            }
            ComposeNodeUpdater.set(composerImpl, setModifier, circleMaterialized);
            ImageVector smartphoneIcon = IconStore.smartphone;
            // Builds the phone vector only when the static cache is empty and stores it, so each
            // later row reuses the same ImageVector.
            if (smartphoneIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Smartphone", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathDefaults.FILL_TYPE;
                SolidBrush solidColor = new SolidBrush(ColorPalette.BLACK);
                PathInfo path = new PathInfo(0, false);
                path.moveTo(17.0F, 1.01F);
                path.lineTo(7.0F, 1.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(18.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(10.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.verticalLineTo(3.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -1.99F, -2.0F, -1.99F);
                path.close();
                path.moveTo(17.0F, 19.0F);
                path.horizontalLineTo(7.0F);
                path.verticalLineTo(5.0F);
                path.horizontalLineToRelative(10.0F);
                path.verticalLineToRelative(14.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, 0, solidColor, null, 1.0F, 0, 2, 1.0F, 14336);
                smartphoneIcon = builder.build();
                IconStore.smartphone = smartphoneIcon;
            }
            // Tints the phone icon with the app's primary color, not with iconColor, which only
            // tints the chevron.
            long iconTint = AppColors.PRIMARY;
            IconComposables.icon(smartphoneIcon, null, androidx.compose.foundation.layout.d.o(modifier, 24.0F), iconTint, composerImpl, 432, 0);
            // Closes the circle node, so the dot drawn next becomes a sibling of the circle inside
            // the 48-unit box.
            composerImpl.endReplaceGroup(true);
            ClickableModifier dotSize = androidx.compose.foundation.layout.d.o(modifier, 14.0F);
            BoxAlignment dotAlignment = ThemeDefaults.BOTTOM_END;
            ClickableModifier dotModifier = androidx.compose.foundation.layout.b.a.a(dotSize, dotAlignment);
            Boolean active = phoneNumber.getActive();
            Boolean trueValue = Boolean.TRUE;
            // Compares with TRUE so a null active flag counts as inactive and gets borderColor,
            // not enabledColor.
            Surfaces.surface(dotModifier, circle, ValueChecks.areEqual(active, trueValue) ? this.enabledColor : borderColor, 0L, 0.0F, 0.0F,
                    BorderDefaults.stroke(backgroundColor, 2.0F), BorderDefaults.DEFAULT, composerImpl, 12582912, 56);
            // Closes the icon box opened before the circle.
            composerImpl.endReplaceGroup(true);

            // Number text and feature badges
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            // The weight element passed as this column's modifier makes it take the row width left
            // after the icon box and chevron.
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(LayoutHelpers.TOP_ARRANGEMENT, ThemeDefaults.START, composerImpl, 0);
            int columnHash = composerImpl.compoundKeyHash;
            Input columnLocals = composerImpl.currentLocals();
            ClickableModifier columnMaterialized = LayoutHelpers.materializeModifier(composerImpl, element);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeNodeUpdater.set(composerImpl, setLocals, columnLocals);
            if (composerImpl.inserting || !ValueChecks.areEqual(composerImpl.rememberedValue(), columnHash)) {
                ComposeHelpers.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setCompositeKeyHash);
            }
            ComposeNodeUpdater.set(composerImpl, setModifier, columnMaterialized);
            String numberText = phoneNumber.getDisplayNumber();
            FontWeights weight = TextStyleDefaults.SEMI_BOLD;
            long fontSize = TextUnits.spOf(20);
            // A negative letter spacing of half a unit draws the number's digits slightly tighter.
            long letterSpacing = TextUnits.spOfFraction(-0.5);
            TextComposables.text(numberText, null, this.textColor, fontSize, null, weight, null, letterSpacing, null, 0L, 0, false, 0, 0, null,
                    composerImpl, 199680, 0, 130898);
            SpacerHelpers.spacer(composerImpl, androidx.compose.foundation.layout.d.g(modifier, 8.0F));
            // Collects badge labels in a fixed order; each flag counts only when it equals TRUE,
            // so null and false both leave it out. Example: call forwarding true, SMS null,
            // voicemail false gives just CALL FWD.
            ListBuilder features = ListUtils.newBuilder();
            if (ValueChecks.areEqual(phoneNumber.getCallForwarding(), trueValue)) {
                features.add("CALL FWD");
            }
            if (ValueChecks.areEqual(phoneNumber.getSmsToEmail(), trueValue)) {
                features.add("SMS->EMAIL");
            }
            if (ValueChecks.areEqual(phoneNumber.getVoicemail(), trueValue)) {
                features.add("VOICEMAIL");
            }
            ListBuilder badges = ListUtils.build(features);
            // Wraps badges in a flow row only when at least one label exists.
            if (!badges.isEmpty()) {
                composerImpl.startReplaceGroup(-1012976668);
                EditTextHelperBase.flowRow(null, new SpacedArrangement(8.0F, true, spacingAlignment), new SpacedArrangement(4.0F, true, spacingAlignment),
                        null, 0, 0, ComposableLambdas.rememberLambda(-1822614348, new BadgeRowContent(badges, badgeColor), composerImpl),
                        composerImpl, 1573296, 57);
            } else {
                // The empty branch still opens a group with its own key so the shared
                // endReplaceGroup below stays balanced in both branches.
                composerImpl.startReplaceGroup(-1026859026);
            }
            composerImpl.endReplaceGroup(false);
            // Closes the text column, so the chevron after it is a direct child of the row.
            composerImpl.endReplaceGroup(true);

            ImageVector chevronIcon = IconCache.chevronRight;
            // Builds and caches the chevron vector on first use, as with the phone icon.
            if (chevronIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.ChevronRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathDefaults.FILL_TYPE;
                SolidBrush solidColor = new SolidBrush(ColorPalette.BLACK);
                PathInfo path = ComposeHelpers.startPath(9.29F, 6.71F);
                path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                path.lineTo(13.17F, 12.0F);
                path.lineToRelative(-3.88F, 3.88F);
                path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                path.lineToRelative(4.59F, -4.59F);
                path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                path.lineTo(10.7F, 6.7F);
                path.curveToRelative(-0.38F, -0.38F, -1.02F, -0.38F, -1.41F, 0.01F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, 0, solidColor, null, 1.0F, 0, 2, 1.0F, 14336);
                chevronIcon = builder.build();
                IconCache.chevronRight = chevronIcon;
            }
            IconComposables.icon(chevronIcon, null, androidx.compose.foundation.layout.d.o(modifier, 24.0F), this.iconColor, composerImpl, 432, 0);
            // Closes the row node; the following endReplaceGroup(false) closes the replace group
            // opened before the row.
            composerImpl.endReplaceGroup(true);
            composerImpl.endReplaceGroup(false);
        } else {
            // Skipping lets the composer keep the last output for this row without rebuilding any
            // node.
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
