/*
 * Builds one call-history row as a composable lambda. The row is a full-width card column holding
 * three parts: a header row, a one-unit divider, and an optional rates strip with a second
 * divider. The header row holds an icon button wired to onRowClick, a weighted column with the
 * title, badges and subtitle, an optional circular call button, and a more-options button that
 * anchors a dropdown menu. invoke reads every value from the final fields set in the constructor
 * and emits nodes and groups through the composer in strictly nested start/end pairs, so slot
 * positions line up on each recomposition. Click handlers are cached in composer slots, and the
 * menuOpen state is read here, flipped by MenuToggle handlers and also handed to
 * CallRowMenuContent.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.teldaren.app.data.models.Contact;
import com.teldaren.app.data.models.ContactInternalUser;
import com.teldaren.app.data.models.ResolveNumberResponse;
import com.callnow.me.R;
import unnamed.callrow.ActionButtons;
import unnamed.callrow.AppColors;
import unnamed.callrow.BackIcons;
import unnamed.callrow.CollectOnState;
import unnamed.callrow.ComposableLambdas;
import unnamed.callrow.ComposeUtilKt;
import unnamed.callrow.ConcatStringAppender;
import unnamed.callrow.DropdownMenus;
import unnamed.callrow.FlowLayout3;
import unnamed.callrow.IconViews;
import unnamed.callrow.IntegerBoxes;
import unnamed.callrow.LayoutHelpers;
import unnamed.callrow.ModifierUtils;
import unnamed.callrow.Requirements;
import unnamed.callrow.ShapeFactory;
import unnamed.callrow.SpUnits;
import unnamed.callrow.StateFactory;
import unnamed.callrow.TextComponents;
import unnamed.callrow.TextStyleDefaults;
import unnamed.callrow.UnarchiveIcons;

import kotlin.jvm.functions.Function1;

/**
 * Captures all row inputs as final fields; the only behaviour is invoke, which takes the composer
 * scope and an Integer of changed flags and always returns the unit result.
 */
public final class CallRowContent implements ComposeLambda2 {
    /**
     * Sets the card shadow elevation to 0 instead of 1.75, and picks the rate strip's background
     * colour and loading-text colour.
     */
    public final boolean isHighlighted;
    public final long backgroundColor;
    public final long dividerColor;
    /**
     * Call types 1 and 3 get the primary badge. Type 1, and type 3 while canCallState is true,
     * take the app-call path for subtitle, logo button and rates. For type 2 the title is the
     * formatted number unless isDirect. Any other value shows only the formatted number as
     * subtitle.
     */
    public final int callType;
    public final MessagesUiState rates;
    public final ClickAction onRowClick;
    public final Function1 onLogoClick;
    public final ResolveNumberResponse resolveResponse;
    public final Contact contact;
    public final String number;
    public final String moreMenuTitle;
    public final ClickAction onMoreClick;
    public final long textColor;
    /**
     * Text appended after " via " in the subtitle whenever it is non-null; it is a String, not a
     * drawing shape.
     */
    public final String shape;
    public final boolean isDirect;
    public final long subtitleColor;
    public final String displayName;
    public final boolean isSelected;
    /**
     * Boolean state read only for callType 3; when true the row behaves like an app call (type 1).
     */
    public final ValueState canCallState;
    /**
     * Boolean state that drives the dropdown: its value is the menu's visibility flag and both
     * MenuToggle handlers capture this object.
     */
    public final ValueState menuOpen;
    public final ClickAction onEdit;
    public final ClickAction onDelete;
    public final ClickAction onCallAction;
    public final ClickAction onSms;
    /**
     * Not read here; passed through unchanged to the menu content lambda.
     */
    public final ValueState expandedState;
    public final long smsColor;

    public CallRowContent(boolean isHighlighted, long backgroundColor, long dividerColor, int callType,
                          MessagesUiState rates, ClickAction onRowClick, Function1 onLogoClick,
                          ResolveNumberResponse resolveResponse, Contact contact, String number,
                          String moreMenuTitle, ClickAction onMoreClick, long textColor,
                          String shape, boolean isDirect, long subtitleColor, String displayName,
                          boolean isSelected, ValueState canCallState, ValueState menuOpen,
                          ClickAction onEdit, ClickAction onDelete, ClickAction onCallAction,
                          ClickAction onSms, ValueState expandedState, long smsColor) {
        this.isHighlighted = isHighlighted;
        this.backgroundColor = backgroundColor;
        this.dividerColor = dividerColor;
        this.callType = callType;
        this.rates = rates;
        this.onRowClick = onRowClick;
        this.onLogoClick = onLogoClick;
        this.resolveResponse = resolveResponse;
        this.contact = contact;
        this.number = number;
        this.moreMenuTitle = moreMenuTitle;
        this.onMoreClick = onMoreClick;
        this.textColor = textColor;
        this.shape = shape;
        this.isDirect = isDirect;
        this.subtitleColor = subtitleColor;
        this.displayName = displayName;
        this.isSelected = isSelected;
        this.canCallState = canCallState;
        this.menuOpen = menuOpen;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onCallAction = onCallAction;
        this.onSms = onSms;
        this.expandedState = expandedState;
        this.smsColor = smsColor;
    }

    /**
     * Emits the whole row unless the composer allows a skip, in which case skipToGroupEnd reuses
     * what was composed before. Every startNode is closed by end(true) and every startGroup by
     * end(false), in reverse order of opening.
     */
    @Override
    public final Object invoke(Object scopeObj, Object paramsObj) {
        ComposeScope scope = (ComposeScope) scopeObj;
        // The Integer carries composer change flags; only its two low bits are inspected here.
        int localParams = (Integer) paramsObj;
        // Top-start alignment shared by the logo, call, more-options and rate boxes.
        Alignment2D spacing = ThemeDefaults.topStart;
        // Masking to two bits: params 2 gives false, while 0, 1 or 3 give true. Together with bit
        // 0 this is what shouldExecute uses to decide between composing the body and skipping it.
        boolean shouldCompose = (localParams & 3) != 2;
        int changedBit = localParams & 1;
        UiComposerImpl composer = (UiComposerImpl) scope;
        if (composer.shouldExecute(changedBit, shouldCompose)) {
            // Empty base chain that every child modifier in this row is built from.
            EmptyModifier modifier = EmptyModifier.EMPTY;
            // Black is used only at 5% alpha, as both shadow colours of the card.
            long colors = ColorPalette.black;
            // Outer card column
            ClickableModifier rowModifier = UnarchiveIcons.decorate(
                    androidx.compose.foundation.a.b(
                            ModifierUtils.shadow(
                                    androidx.compose.foundation.layout.d.e(modifier, 1.0f),
                                    isHighlighted ? 0.0f : 1.75f,
                                    null,
                                    ColorPalette.withAlpha(colors, 0.05f),
                                    ColorPalette.withAlpha(colors, 0.05f),
                                    6
                            ),
                            this.backgroundColor,
                            BackIcons.rectangle
                    )
            );
            // The column policy, key hash, current locals and materialized modifier are all taken
            // before startNode, because they describe the node about to open at the composer's
            // current position.
            ColumnPolicy rowMeasurePolicy = ColumnPolicies.create(LayoutHelpers.flagCountryCodes, ThemeDefaults.start, composer, 0);
            int rowCompSameKey = composer.keyHash;
            Input rowCompParent = composer.currentLocals();
            ClickableModifier rowLayoutModifier = LayoutHelpers.materialize(composer, rowModifier);
            // One node factory creates every layout node in this row, whether column, row or box;
            // the measure policy set right after decides how each node lays out.
            NodeConstructor measureFn = FlowLayout3.nodeFactory;

            // On first composition at this position (inserting) a node is created; otherwise the
            // existing node is reused and only changed properties are applied. This node is the
            // outer card column, closed by the final end(true) before return.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(measureFn);
            } else {
                composer.useNode();
            }

            NodeSetter setPolicy = FlowLayout3.setMeasurePolicy;
            // Each node gets four updates in the same order: policy, then locals, then key hash,
            // then modifier.
            NodeUpdates.set(composer, setPolicy, rowMeasurePolicy);
            NodeSetter setLocals = FlowLayout3.setLocalMap;
            NodeUpdates.set(composer, setLocals, rowCompParent);
            NodeSetter setKeyHash = FlowLayout3.setCompositeKeyHash;
            // The key hash is written only on insertion or when it differs from the stored slot,
            // which avoids a redundant node update on stable recompositions.
            if (composer.inserting || !UntypedValueDecoder.objectsEqual(composer.nextSlot(), rowCompSameKey)) {
                Helpers.setIntAndPut(rowCompSameKey, composer, rowCompSameKey, setKeyHash);
            }
            NodeSetter setModifier = FlowLayout3.setModifier;
            NodeUpdates.set(composer, setModifier, rowLayoutModifier);

            // Header row
            ClickableModifier column1Modifier = androidx.compose.foundation.layout.a.n(
                    androidx.compose.foundation.layout.d.g(
                            androidx.compose.foundation.layout.d.e(modifier, 1.0f),
                            80.0f
                    ),
                    1.0f, 0.0f, 2
            );
            // Despite the names, arrangement holds the vertical-centre alignment and alignment
            // holds the horizontal start arrangement; both are reused for the inner title row and
            // the rate row.
            VerticalAlign arrangement = ThemeDefaults.centerVertically;
            HorizontalArrangement alignment = LayoutHelpers.horizontalStart;
            // Header row, 80 units high and full width; 48 is a changed-flags argument passed
            // straight through.
            RowPolicy column1Measure = RowPolicies.create(alignment, arrangement, composer, 48);
            int column1Param = composer.keyHash;
            Input column1CompParent = composer.currentLocals();
            ClickableModifier column1LayoutModifier = LayoutHelpers.materialize(composer, column1Modifier);

            composer.startNode();
            if (composer.inserting) {
                composer.createNode(measureFn);
            } else {
                composer.useNode();
            }

            NodeUpdates.set(composer, setPolicy, column1Measure);
            NodeUpdates.set(composer, setLocals, column1CompParent);
            if (composer.inserting || !UntypedValueDecoder.objectsEqual(composer.nextSlot(), column1Param)) {
                Helpers.setIntAndPut(column1Param, composer, column1Param, setKeyHash);
            }
            NodeUpdates.set(composer, setModifier, column1LayoutModifier);

            // The trailing 11 is a default-argument mask (binary 1011), so only the third padding
            // value, 1.0, is passed explicitly.
            ClickableModifier moreButtonModifier = androidx.compose.foundation.layout.a.p(
                    modifier, 0.0f, 0.0f, 1.0f, 0.0f, 11
            );
            // Remembered under a fixed key so the same content lambda instance survives
            // recompositions; it carries textColor.
            LambdaContent buttonContent = ComposableLambdas.rememberLambda(-1818359114, new PaymentLabelContent(this.textColor, 7), composer);
            // The leading icon button fires onRowClick; the last two integers are flag masks for
            // the call.
            ActionButtons.iconButton(this.onRowClick, moreButtonModifier, false, null, buttonContent, composer, 196656, 28);

            // The weight precondition cannot fail with the constant 1.0, and the clamp to
            // Float.MAX_VALUE leaves the value at 1.0.
            if (!(1.0f > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            // Fill is true, so this column takes all width left over after the icon button and the
            // trailing circles.
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            // Column that stacks the title row above the subtitle text.
            ColumnPolicy numberMeasure = ColumnPolicies.create(LayoutHelpers.flagCountryCodes, ThemeDefaults.start, composer, 0);
            int numberParam = composer.keyHash;
            Input numberCompParent = composer.currentLocals();
            ClickableModifier weightLayoutModifier = LayoutHelpers.materialize(composer, weightElement);

            composer.startNode();
            if (composer.inserting) {
                composer.createNode(measureFn);
            } else {
                composer.useNode();
            }

            NodeUpdates.set(composer, setPolicy, numberMeasure);
            NodeUpdates.set(composer, setLocals, numberCompParent);
            if (composer.inserting || !UntypedValueDecoder.objectsEqual(composer.nextSlot(), numberParam)) {
                Helpers.setIntAndPut(numberParam, composer, numberParam, setKeyHash);
            }
            NodeUpdates.set(composer, setModifier, weightLayoutModifier);

            // Inner row holding the title text followed by the optional badges.
            RowPolicy layoutMeasure = RowPolicies.create(alignment, arrangement, composer, 48);
            int layoutParam = composer.keyHash;
            Input layoutCompParent = composer.currentLocals();
            ClickableModifier layoutModifier = LayoutHelpers.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(measureFn);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setPolicy, layoutMeasure);
            NodeUpdates.set(composer, setLocals, layoutCompParent);
            if (composer.inserting || !UntypedValueDecoder.objectsEqual(composer.nextSlot(), layoutParam)) {
                Helpers.setIntAndPut(layoutParam, composer, layoutParam, setKeyHash);
            }
            NodeUpdates.set(composer, setModifier, layoutModifier);

            // Title text
            String mittenteText = this.callType == 2 && !this.isDirect ? StateFactory.formatNumber(this.number) : this.displayName;
            TextStyleDefaults titleStyle = TextStyleDefaults.titleWeight;
            // The title uses 18sp with letter spacing of -0.5sp; a weight of 1 with fill false
            // lets it shrink to make room for the badges.
            long titleFontSize = SpUnits.sp(18);
            long titleLetterSpacing = SpUnits.spDecimal(-0.5);
            if (!(1.0f > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }

            TextComponents.text(
                    mittenteText,
                    new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, false),
                    this.textColor,
                    titleFontSize,
                    null,
                    titleStyle,
                    null,
                    titleLetterSpacing,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    composer,
                    199680,
                    3120,
                    120656
            );

            // Call types 1 and 3 get a 6-unit spacer and a 20-unit fully rounded badge in the
            // primary colour. The other branch opens an empty group under a different key, so when
            // the type changes the composer replaces the group instead of misreading its slots.
            if (this.callType != 1 && this.callType != 3) {
                composer.startGroup(-670149809);
                composer.end(false);
            } else {
                composer.startGroup(-658313761);
                ModifierUtils.spacer(composer, androidx.compose.foundation.layout.d.s(modifier, 6.0f));
                long badgeColor = AppColors.primary;
                DividerSpec badgeShape = ShapeFactory.percent(100);
                Surfaces.surface(
                        androidx.compose.foundation.layout.d.g(modifier, 20.0f),
                        badgeShape,
                        badgeColor,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        BackIcons.callBadgeContent,
                        composer,
                        12582918,
                        120
                );
                composer.end(false);
            }
            // A selected row adds a second badge in the accent colour. Both branches leave their
            // group open for the shared end below.
            if (this.isSelected) {
                composer.startGroup(-657202752);
                ModifierUtils.spacer(composer, androidx.compose.foundation.layout.d.s(modifier, 6.0f));
                long badgeColor = AppColors.accent;
                DividerSpec badgeShape = ShapeFactory.percent(100);
                Surfaces.surface(
                        androidx.compose.foundation.layout.d.g(modifier, 20.0f),
                        badgeShape,
                        badgeColor,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        BackIcons.selectedBadgeContent,
                        composer,
                        12582918,
                        120
                );
            } else {
                composer.startGroup(-670149809);
            }
            // Closes the selected-badge group whichever branch opened it; the next end(true)
            // closes the inner title row node.
            composer.end(false);
            composer.end(true);

            // Subtitle text
            String subtitleText;
            // Subtitle rules. Type 1 takes the first non-null of: internal user phone, contact
            // label, response email, response sip username, then number. Example: contact null,
            // response email null, sip_username "u1" and shape "x" give formatNumber("u1") + " via
            // x".
            ResolveNumberResponse numberResponse = this.resolveResponse;
            Contact contact = this.contact;

            if (this.callType == 1) {
                ContactInternalUser internalUser = (contact != null ? contact.getInternalUser() : null);
                subtitleText = internalUser != null ? internalUser.getPhoneNumber() : null;
                if (subtitleText == null) {
                    subtitleText = contact != null ? contact.getLabel() : null;
                    if (subtitleText == null) {
                        subtitleText = numberResponse != null ? numberResponse.getEmail() : null;
                        if (subtitleText == null) {
                            subtitleText = numberResponse != null ? numberResponse.getSip_username() : null;
                            if (subtitleText == null) {
                                subtitleText = this.number;
                            }
                        }
                    }
                }
                // Formatting is applied to whichever fallback won, including labels, emails and
                // usernames, not just numbers.
                subtitleText = StateFactory.formatNumber(subtitleText);
                if (this.shape != null) {
                    subtitleText = ConcatStringAppender.join(subtitleText, " via ", this.shape);
                }
            } else if (this.callType == 2) {
                // For type 2 the title already shows the number when not direct. So a non-direct
                // row shows only "via " + shape, or an empty string when shape is null. A direct
                // row shows the formatted number, with " via " + shape appended when shape is
                // non-null.
                subtitleText = !this.isDirect ? (this.shape != null ? "via " + this.shape : "") : StateFactory.formatNumber(this.number);
                if (this.isDirect && this.shape != null) {
                    subtitleText = ConcatStringAppender.join(subtitleText, " via ", this.shape);
                }
            } else if (this.callType == 3) {
                // Type 3 uses the same fallback chain as type 1 only while canCallState is true;
                // otherwise it uses the formatted number with the optional via suffix.
                if (ComposeUtilKt.getBooleanState(this.canCallState)) {
                    ContactInternalUser internalUser = (contact != null ? contact.getInternalUser() : null);
                    subtitleText = internalUser != null ? internalUser.getPhoneNumber() : null;
                    if (subtitleText == null) {
                        subtitleText = contact != null ? contact.getLabel() : null;
                        if (subtitleText == null) {
                            subtitleText = numberResponse != null ? numberResponse.getEmail() : null;
                            if (subtitleText == null) {
                                subtitleText = numberResponse != null ? numberResponse.getSip_username() : null;
                                if (subtitleText == null) {
                                    subtitleText = this.number;
                                }
                            }
                        }
                    }
                    subtitleText = StateFactory.formatNumber(subtitleText);
                    if (this.shape != null) {
                        subtitleText = ConcatStringAppender.join(subtitleText, " via ", this.shape);
                    }
                } else {
                    subtitleText = StateFactory.formatNumber(this.number);
                    if (this.shape != null) {
                        subtitleText = ConcatStringAppender.join(subtitleText, " via ", this.shape);
                    }
                }
            } else {
                // Any other call type gets the formatted number with no via suffix, even when
                // shape is set.
                subtitleText = StateFactory.formatNumber(this.number);
            }

            // An empty subtitle (for example type 2, not direct, shape null) emits only an empty
            // keyed group and no text node.
            if ((subtitleText).length() == 0) {
                composer.startGroup(510858995);
                composer.end(false);
            } else {
                composer.startGroup(526873161);
                long subtitleFontSize = SpUnits.sp(12);
                TextComponents.text(
                        subtitleText,
                        null,
                        this.subtitleColor,
                        subtitleFontSize,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        composer,
                        3072,
                        3120,
                        120818
                );
                composer.end(false);
            }
            // Closes the weighted title/subtitle column opened before the inner row.
            composer.end(true);

            // Call action: app logo for app calls, phone icon otherwise
            Object emptyComposer = ComposerSlots.empty; // the marker nextSlot gives for an empty slot
            Function1 onLogoClick;
            // The logo button appears only on the app-call path and only when onLogoClick is
            // non-null; the field is read once into the local inside the condition.
            if ((this.callType == 1 || this.callType == 3 && ComposeUtilKt.getBooleanState(this.canCallState))
                    && (onLogoClick = this.onLogoClick) != null) {
                composer.startGroup(133893420);
                String logoLabel;
                // The value handed to the logo click handler is the sip username if present, else
                // the internal user's display name, else the raw number.
                if (numberResponse == null || (logoLabel = numberResponse.getSip_username()) == null) {
                    ContactInternalUser internalUser = contact != null ? contact.getInternalUser() : null;
                    logoLabel = internalUser != null ? internalUser.getDisplayName() : null;
                    if (logoLabel == null) {
                        logoLabel = this.number;
                    }
                }

                // A 36-unit circle with 12 units of end padding, filled with the primary colour.
                ClickableModifier logoModifier = androidx.compose.foundation.a.b(
                        ClipModifiers.clip(
                                androidx.compose.foundation.layout.d.o(
                                        androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, 12.0f, 0.0f, 11),
                                        36.0f
                                ),
                                ShapeFactory.circle
                        ),
                        AppColors.primary,
                        BackIcons.rectangle
                );
                // The non-short-circuit | makes both changed() calls run on every composition, so
                // each records its slot and later slot reads keep their positions.
                boolean clickFn = composer.changed(onLogoClick) | composer.changed(logoLabel);
                Object logoFn = composer.nextSlot();
                // The handler is rebuilt when either captured input changed or the slot is still
                // empty; otherwise the cached instance is reused, so the clickable modifier stays
                // equal across recompositions.
                if (clickFn || logoFn == emptyComposer) {
                    logoFn = new LogoClickHandler(onLogoClick, logoLabel, 1);
                    composer.updateSlot(logoFn);
                }

                ClickableModifier logoClickable = androidx.compose.foundation.a.f(
                        logoModifier, false, null, (ClickAction) logoFn, 7
                );
                BoxPolicy logoMeasureFn = Boxes.boxPolicy(spacing, false);
                int logoParam = composer.keyHash;
                Input logoCompParent = composer.currentLocals();
                ClickableModifier logoFinalModifier = LayoutHelpers.materialize(composer, logoClickable);

                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(measureFn);
                } else {
                    composer.useNode();
                }

                NodeUpdates.set(composer, setPolicy, logoMeasureFn);
                NodeUpdates.set(composer, setLocals, logoCompParent);
                if (composer.inserting || !UntypedValueDecoder.objectsEqual(composer.nextSlot(), logoParam)) {
                    Helpers.setIntAndPut(logoParam, composer, logoParam, setKeyHash);
                }
                NodeUpdates.set(composer, setModifier, logoFinalModifier);

                // The app logo drawable is drawn at 20 units in white, with the content
                // description "Call".
                ImagePainter logoPainter = CollectOnState.painterResource(R.drawable.ic_callnow_logo, composer, 0);
                long logoColor = ColorPalette.white;
                IconViews.iconPainter(logoPainter, "Call",
                        androidx.compose.foundation.layout.d.o(modifier, 20.0f),
                        logoColor,
                        composer, 3504);
                // end(true) closes the logo box node and end(false) closes its group.
                composer.end(true);
                composer.end(false);
            } else {
                ClickAction onMoreClick;
                // The fallback call circle needs both moreMenuTitle and onMoreClick to be
                // non-null. It uses the secondary colour and a phone vector icon, and its handler
                // is keyed only on onMoreClick. If either value is missing, only an empty group is
                // emitted.
                if (this.moreMenuTitle != null && (onMoreClick = this.onMoreClick) != null) {
                    composer.startGroup(134982326);
                    ClickableModifier moreIconModifier = androidx.compose.foundation.a.b(
                            ClipModifiers.clip(
                                    androidx.compose.foundation.layout.d.o(
                                            androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, 12.0f, 0.0f, 11),
                                            36.0f
                                    ),
                                    ShapeFactory.circle
                            ),
                            AppColors.secondary,
                            BackIcons.rectangle
                    );
                    boolean moreClickFn = composer.changed(onMoreClick);
                    Object moreFn = composer.nextSlot();
                    if (moreClickFn || moreFn == emptyComposer) {
                        moreFn = new ActionInvoker(2, onMoreClick);
                        composer.updateSlot(moreFn);
                    }
                    ClickableModifier moreClickable = androidx.compose.foundation.a.f(
                            moreIconModifier, false, null, (ClickAction) moreFn, 7
                    );
                    BoxPolicy moreMeasureFn = Boxes.boxPolicy(spacing, false);
                    int moreParam = composer.keyHash;
                    Input moreCompParent = composer.currentLocals();
                    ClickableModifier moreFinalModifier = LayoutHelpers.materialize(composer, moreClickable);

                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(measureFn);
                    } else {
                        composer.useNode();
                    }

                    NodeUpdates.set(composer, setPolicy, moreMeasureFn);
                    NodeUpdates.set(composer, setLocals, moreCompParent);
                    if (composer.inserting || !UntypedValueDecoder.objectsEqual(composer.nextSlot(), moreParam)) {
                        Helpers.setIntAndPut(moreParam, composer, moreParam, setKeyHash);
                    }
                    NodeUpdates.set(composer, setModifier, moreFinalModifier);

                    ContentTarget phoneIcon = IntegerBoxes.callIcon();
                    long moreColor = ColorPalette.white;
                    IconViews.iconVector(phoneIcon, "Call",
                            androidx.compose.foundation.layout.d.o(modifier, 20.0f),
                            moreColor,
                            composer, 3504, 0);
                    // Closes the call-icon box node; the group is closed after the if/else so both
                    // branches share it.
                    composer.end(true);
                } else {
                    composer.startGroup(117219977);
                }
                composer.end(false);
            }

            // More menu
            BoxPolicy mainMeasureFn = Boxes.boxPolicy(ThemeDefaults.center, false);
            // This centred box wraps the more-options button and the dropdown, so the menu is laid
            // out relative to the button.
            int mainParam = composer.keyHash;
            Input mainCompParent = composer.currentLocals();
            ClickableModifier mainModifier = LayoutHelpers.materialize(composer, modifier);

            composer.startNode();
            if (composer.inserting) {
                composer.createNode(measureFn);
            } else {
                composer.useNode();
            }

            NodeUpdates.set(composer, setPolicy, mainMeasureFn);
            NodeUpdates.set(composer, setLocals, mainCompParent);
            if (composer.inserting || !UntypedValueDecoder.objectsEqual(composer.nextSlot(), mainParam)) {
                Helpers.setIntAndPut(mainParam, composer, mainParam, setKeyHash);
            }
            NodeUpdates.set(composer, setModifier, mainModifier);

            // The button background is textColor at 8% alpha, with 16 units of end padding and a
            // 36-unit circular clip.
            long moreOptionsColor = ColorPalette.withAlpha(this.textColor, 0.08f);
            ClickableModifier moreOptionsModifier = androidx.compose.foundation.layout.a.p(
                    modifier, 0.0f, 0.0f, 16.0f, 0.0f, 11
            );
            ClickableModifier moreOptionsButtonModifier = ClipModifiers.clip(
                    androidx.compose.foundation.layout.d.o(moreOptionsModifier, 36.0f),
                    ShapeFactory.circle
            );
            ClickableModifier iconModifier = androidx.compose.foundation.a.b(
                    moreOptionsButtonModifier, moreOptionsColor, BackIcons.rectangle
            );

            // The toggle handler is created only while the slot is empty, on first composition at
            // this position. It is then reused without any changed() check, so it keeps the
            // menuOpen state object it first captured.
            Object iconFn = composer.nextSlot();
            ValueState expanded = this.menuOpen;
            if (iconFn == emptyComposer) {
                MenuToggle retVal = new MenuToggle(expanded, 8);
                composer.updateSlot(retVal);
                iconFn = retVal;
            }

            ClickableModifier moreOptionsClickable = androidx.compose.foundation.a.f(
                    iconModifier, false, null, (ClickAction) iconFn, 7
            );
            BoxPolicy moreOptionsMeasureFn = Boxes.boxPolicy(spacing, false);
            int moreOptionsParam = composer.keyHash;
            Input moreOptionsCompParent = composer.currentLocals();
            ClickableModifier moreOptionsFinalModifier = LayoutHelpers.materialize(composer, moreOptionsClickable);

            composer.startNode();
            if (composer.inserting) {
                composer.createNode(measureFn);
            } else {
                composer.useNode();
            }

            NodeUpdates.set(composer, setPolicy, moreOptionsMeasureFn);
            NodeUpdates.set(composer, setLocals, moreOptionsCompParent);
            if (composer.inserting || !UntypedValueDecoder.objectsEqual(composer.nextSlot(), moreOptionsParam)) {
                Helpers.setIntAndPut(moreOptionsParam, composer, moreOptionsParam, setKeyHash);
            }
            NodeUpdates.set(composer, setModifier, moreOptionsFinalModifier);

            ContentTarget moreIcon = MediaTypeParser.moreIcon();
            IconViews.iconVector(moreIcon, "More",
                    androidx.compose.foundation.layout.d.o(modifier, 20.0f),
                    this.textColor,
                    composer, 432, 0);
            composer.end(true);

            // The current open flag is read on every composition and passed to the menu as its
            // visibility.
            boolean isMenuOpen = (Boolean) expanded.getValue();
            // The dismiss handler is a second MenuToggle variant (9), cached once in the same way
            // as the toggle.
            Object menuDismissFn = composer.nextSlot();
            if (menuDismissFn == emptyComposer) {
                MenuToggle retVal2 = new MenuToggle(expanded, 9);
                composer.updateSlot(retVal2);
                menuDismissFn = retVal2;
            }

            // The menu content is remembered under a fixed key. CallRowMenuContent receives the
            // selection flag, the edit, delete, call, sms and row-click actions, the rates, and
            // both state objects.
            DropdownMenus.menu(
                    isMenuOpen,
                    (ClickAction) menuDismissFn,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    0.0f,
                    ComposableLambdas.rememberLambda(1274119748,
                            new CallRowMenuContent(
                                    this.isSelected,
                                    this.onEdit,
                                    this.onDelete,
                                    this.rates,
                                    this.onCallAction,
                                    this.onSms,
                                    this.onRowClick,
                                    expanded,
                                    this.expandedState
                            ),
                            composer),
                    composer,
                    48
            );

            // The first end(true) closes the centred menu box; the second closes the header row.
            composer.end(true);
            composer.end(true);

            // A full-width divider, one unit high, in dividerColor separates the header from the
            // rates strip.
            ClickableModifier dividerModifier = androidx.compose.foundation.layout.d.g(
                    androidx.compose.foundation.layout.d.e(modifier, 1.0f), 1.0f
            );
            Boxes.box(
                    androidx.compose.foundation.a.b(dividerModifier, this.dividerColor, BackIcons.rectangle),
                    composer,
                    6
            );

            // Rates strip: app rates for app calls, regular rates otherwise
            boolean useSms = this.callType == 1 || (this.callType == 3 && ComposeUtilKt.getBooleanState(this.canCallState));
            // The app-call path shows app rates and the other path shows regular rates; despite
            // its name, useSms selects between these two rate sets.
            Double rateData;
            if (useSms) {
                rateData = this.rates.appCallRate;
            } else {
                rateData = this.rates.callRate;
            }
            Double smsRate;
            if (useSms) {
                smsRate = this.rates.appSmsRate;
            } else {
                smsRate = this.rates.smsRate;
            }
            // hasBoth is true when both chosen rates are loaded; only then are the two rate texts
            // shown.
            boolean hasBoth = rateData != null && smsRate != null;
            // On the app path rateData is appCallRate, so the parenthesised test is always true
            // once rateData is null. hasEither therefore reduces to useSms && appCallRate == null,
            // and such rows show the "..." placeholder. On the regular path a missing rate hides
            // the strip entirely.
            boolean hasEither = useSms && rateData == null && (this.rates.callRate != null || this.rates.appCallRate == null);

            // With neither condition true, an empty keyed group is emitted and the strip and
            // second divider are omitted.
            if (!hasBoth && !hasEither) {
                composer.startGroup(-346837363);
                composer.end(false);
            } else {
                composer.startGroup(-323136809);
                // One of two fixed packed colours, picked by isHighlighted, fills the strip
                // background.
                long rateBackgroundColor = isHighlighted
                        ? UntypedValueDecoder.shiftColorLong(3423407380L)
                        : UntypedValueDecoder.shiftColorLong(3438474239L);

                ClickableModifier rateModifier = androidx.compose.foundation.layout.a.m(
                        androidx.compose.foundation.a.b(
                                androidx.compose.foundation.layout.d.e(modifier, 1.0f),
                                rateBackgroundColor,
                                BackIcons.rectangle
                        ),
                        24.0f, 6.0f
                );

                BoxPolicy rateMeasure = Boxes.boxPolicy(spacing, false);
                int rateParam = composer.keyHash;
                Input rateCompParent = composer.currentLocals();
                ClickableModifier rateFinalModifier = LayoutHelpers.materialize(composer, rateModifier);

                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(measureFn);
                } else {
                    composer.useNode();
                }

                NodeUpdates.set(composer, setPolicy, rateMeasure);
                NodeUpdates.set(composer, setLocals, rateCompParent);
                if (composer.inserting || !UntypedValueDecoder.objectsEqual(composer.nextSlot(), rateParam)) {
                    Helpers.setIntAndPut(rateParam, composer, rateParam, setKeyHash);
                }
                NodeUpdates.set(composer, setModifier, rateFinalModifier);

                // The rate row uses space-between, which pushes the rate texts and the placeholder
                // to the row's edges.
                RowPolicy rateColumnMeasure = RowPolicies.create(LayoutHelpers.spaceBetween, arrangement, composer, 54);
                int rateColumnParam = composer.keyHash;
                Input rateColumnCompParent = composer.currentLocals();
                ClickableModifier rateColumnFinalModifier = LayoutHelpers.materialize(composer, modifier);

                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(measureFn);
                } else {
                    composer.useNode();
                }

                NodeUpdates.set(composer, setPolicy, rateColumnMeasure);
                NodeUpdates.set(composer, setLocals, rateColumnCompParent);
                if (composer.inserting || !UntypedValueDecoder.objectsEqual(composer.nextSlot(), rateColumnParam)) {
                    Helpers.setIntAndPut(rateColumnParam, composer, rateColumnParam, setKeyHash);
                }
                NodeUpdates.set(composer, setModifier, rateColumnFinalModifier);

                if (hasBoth) {
                    composer.startGroup(-1564863550);
                    // A rate of exactly 0.0 reads "Free"; any other value is printed to two
                    // decimals with a cent sign. For example 1.5 gives "1.50¢/min". String.format
                    // uses the default locale, so the decimal separator can vary.
                    String rateText = rateData != null && rateData.doubleValue() == 0.0
                            ? "Free"
                            : String.format("%.2f\u00a2/min", new Object[]{rateData});
                    String smsText = smsRate != null && smsRate.doubleValue() == 0.0
                            ? "Free"
                            : String.format("%.2f\u00a2/sms", new Object[]{smsRate});

                    long rateStrength = SpUnits.sp(12);
                    // The call rate is drawn in the secondary colour and the SMS rate in smsColor,
                    // both at 12sp in the rate weight, with a 16-unit spacer between them.
                    long rateTextColor = AppColors.secondary;
                    TextStyleDefaults rateColor = TextStyleDefaults.rateWeight;

                    TextComponents.text(
                            rateText,
                            null,
                            rateTextColor,
                            rateStrength,
                            null,
                            rateColor,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            199680,
                            0,
                            131026
                    );

                    ModifierUtils.spacer(composer, androidx.compose.foundation.layout.d.s(modifier, 16.0f));
                    long smsColorValue = SpUnits.sp(12);

                    TextComponents.text(
                            smsText,
                            null,
                            this.smsColor,
                            smsColorValue,
                            null,
                            rateColor,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            199680,
                            0,
                            131026
                    );
                    composer.end(false);
                } else {
                    // Shown when the app call rate is still missing; the placeholder text colour
                    // also follows isHighlighted.
                    composer.startGroup(-1563853508);
                    long loadingColor = SpUnits.sp(12);
                    long loadingTextColor = UntypedValueDecoder.shiftColorLong(this.isHighlighted ? 4287665571L : 4285231744L);
                    TextStyleDefaults loadingFontSize = TextStyleDefaults.rateWeight;

                    TextComponents.text(
                            "...",
                            null,
                            loadingTextColor,
                            loadingColor,
                            null,
                            loadingFontSize,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            199686,
                            0,
                            131026
                    );
                    composer.end(false);
                }
                // The first end(true) closes the rate row and the next one closes the rate box.
                composer.end(true);

                composer.end(true);

                ClickableModifier divider2Modifier = androidx.compose.foundation.layout.d.g(
                        androidx.compose.foundation.layout.d.e(modifier, 1.0f), 1.0f
                );
                // The second divider appears only when the rates strip is shown.
                Boxes.box(
                        androidx.compose.foundation.a.b(divider2Modifier, this.dividerColor, BackIcons.rectangle),
                        composer,
                        6
                );
                // Closes the group of the shown-strip branch.
                composer.end(false);
            }
            // Closes the outer card column opened first, which balances the node tree before
            // returning.
            composer.end(true);

            return UnitResult.INSTANCE;
        }

        // Reached when the composer allows skipping; the previously composed row is kept as it is.
        composer.skipToGroupEnd();
        return UnitResult.INSTANCE;
    }
}
