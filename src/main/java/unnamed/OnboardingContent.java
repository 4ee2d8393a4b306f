/*
 * Builds a three-page onboarding flow in Jetpack Compose from a static list of page data, six icon
 * holders filled through ComponentSupplier, and the composables that draw them. OnboardingPager is
 * the entry point: it holds the pager state and a remembered coroutine scope, and paints a themed
 * vertical gradient. It hands a PagerPageContent lambda carrying isDark to the pager, then lays
 * out a skip surface, the PageIndicator dots and a next button whose label, weight and arrow
 * depend on the current page. OnboardingPage chooses PersonalCard, BusinessCard or PlanCard from
 * the page's illustration value. Each composable here opens a restart group, may skip its body
 * when its inputs compare equal, and must close nodes and groups in the reverse order it opened
 * them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.callnow.me.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Holds only static data and static composable functions; nothing here creates an instance of it.
 */
public abstract class OnboardingContent {
    /**
     * Three pages in display order. Each pairs headline, subtitle and button-label string
     * resources with an integer 0, 1 or 2. OnboardingPager uses pages.size() for the dot count and
     * the arrow test, and pages.get(currentPage) for the button text, so the pager's page count
     * must not exceed this list's length. The last entry is the one whose button is drawn bold and
     * without an arrow.
     */
    public static final List pages = ListUtils.asListOrEmpty(new OnboardingPageData[]{new OnboardingPageData(R.string.onboarding_headline_1,
            R.string.onboarding_subtitle_1, R.string.onboarding_next, 0),
            new OnboardingPageData(R.string.onboarding_headline_2, R.string.onboarding_subtitle_2, R.string.onboarding_next, 1),
            new OnboardingPageData(R.string.onboarding_headline_3, R.string.onboarding_subtitle_3, R.string.onboarding_get_started, 2)});
    /**
     * Six icon holders, each wrapping a ComponentSupplier built with its own index from 2 to 7 in
     * the static block below. The card composables read them with getValue() and cast the result
     * to VectorImage, so whatever each supplier yields must be a VectorImage or the cast throws.
     */
    public static final LazyValue planFigureIcon;
    public static final LazyValue planBadgeIcon;
    public static final LazyValue planChipIcon;
    public static final LazyValue personalMainIcon;
    public static final LazyValue personalTopBadgeIcon;
    public static final LazyValue personalBottomBadgeIcon;

    static {
        // The index given to each ComponentSupplier is the only difference between these six
        // suppliers. This block is the only place that ties an index to a field, so moving an
        // index to another field changes which image that card draws.
        ComponentSupplier planFigureFactory = new ComponentSupplier(2);
        planFigureIcon = new LazyValue(planFigureFactory);
        ComponentSupplier planBadgeFactory = new ComponentSupplier(3);
        planBadgeIcon = new LazyValue(planBadgeFactory);
        ComponentSupplier planChipFactory = new ComponentSupplier(4);
        planChipIcon = new LazyValue(planChipFactory);
        ComponentSupplier personalMainFactory = new ComponentSupplier(5);
        personalMainIcon = new LazyValue(personalMainFactory);
        ComponentSupplier personalTopBadgeFactory = new ComponentSupplier(6);
        personalTopBadgeIcon = new LazyValue(personalTopBadgeFactory);
        ComponentSupplier personalBottomBadgeFactory = new ComponentSupplier(7);
        personalBottomBadgeIcon = new LazyValue(personalBottomBadgeFactory);
    }

    /**
     * Draws a horizontally centered row of pageCount dots spaced 10 apart. The dot whose index
     * equals currentPage animates toward width 24 and the active color; every other dot animates
     * toward 8 and the inactive color. With pageCount 0 the row is empty. If currentPage is
     * outside 0..pageCount-1, no dot is active and all are drawn narrow.
     */
    public static final void PageIndicator(int pageCount, int currentPage, Composer parentComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(-1661704943);
        // Each parameter gets its own bit slot: pageCount sets 4 when the composer reports it
        // changed and 2 otherwise, and currentPage sets 32 or 16 the same way. With changed = 0
        // and both values equal to last time, dirty is 2 | 16 = 18.
        int dirty = (composer.changed(pageCount) ? 4 : 2) | changed | (composer.changed(currentPage) ? 32 : 16);
        // The mask 0x13 keeps bit 0 and the "unchanged" bits of both slots. It equals 18 only when
        // both arguments are unchanged, so then the body may be skipped. If pageCount changed,
        // dirty = 4 | 16 = 20, 20 & 0x13 = 16, and the dots are recomposed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The theme flag comes from the LocalBool composition local rather than a parameter,
            // so this composable recomposes when that local changes, without any argument
            // changing.
            boolean isDark = (Boolean) composer.consume(Locals.LocalBool);
            long activeColor = isDark ? OnboardingColors.primaryDark : OnboardingColors.primaryLight;
            long inactiveColor = isDark ? OnboardingColors.indicatorInactiveDark : OnboardingColors.indicatorInactiveLight;
            // The row's children are spaced 10 apart and centered horizontally, and aligned to the
            // vertical center. This policy is handed to the node below as its measure policy.
            RowPolicy rowPolicy = Rows.rowPolicy(new SpacedArrangement(10.0F, true, AlignmentFunctions.centerHorizontally), ThemeDefaults.centerVertically, composer, 54);
            // The compound key hash and the current locals are read before startNode, so they
            // belong to the position of this row in the composition, not to its children.
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.getCurrentCompositionLocalMap();
            BaseModifier modifier = BaseModifier.INSTANCE;
            Modifier materialized = LayoutHelpers.applyModifier(composer, modifier);
            NodeFactory factory = ComposeNodes.constructor;
            // startNode, then createNode on the first pass (inserting) or useNode on later passes,
            // then measure policy, locals, key hash and modifier. Every layout node in this file
            // repeats this sequence, and each one must be matched by an end(true) once its
            // children are emitted.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeNodes.setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, ComposeNodes.setLocals, locals);
            NodeSetter setKeyHash = ComposeNodes.setKeyHash;
            // The key hash is written only on insertion or when the remembered hash differs from
            // the current one, which avoids rewriting it on every recomposition of an unchanged
            // node.
            if (composer.inserting || !ValueUtils.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, ComposeNodes.setModifier, materialized);
            // The loop sits inside its own replaceable group so the number of dots can change
            // between passes without disturbing the slots that follow the row.
            composer.startReplaceableGroup(1199747780);
            // The animation state created by animateDp and animateColor is tied to call position.
            // Dot i therefore keeps its running animation across passes as long as pageCount and
            // the loop order stay the same.
            for (int index = 0; index < pageCount; index++) {
                boolean isActive = index == currentPage;
                // Width springs toward 24 for the active dot and 8 for the others. When
                // currentPage moves from 0 to 1, dot 0 shrinks from 24 to 8 while dot 1 grows from
                // 8 to 24 over the same spring.
                AnimatedState dotWidth = DpAnimations.animateDp(isActive ? 24.0F : 8.0F, AnimationSpecs.spring(200.0F, null, 4), "dotW", composer, 432, 8);
                long targetColor = isActive ? activeColor : inactiveColor;
                // The color animates with a tween of 300 and the default easing, so color and
                // width follow different timing curves and can finish at different moments.
                AnimatedState dotColor = ColorAnimations.animateColor(targetColor, AnimationSpecs.tween(300, 0, Easings.defaultEasing, 2), "dotC", composer, 384, 8);
                // The dot is an empty box whose modifier chain reads the current animated width
                // and color values on each pass. It is clipped with the circle shape and filled
                // with that color; the fixed 8 given first to the layout helper is the same value
                // as the inactive width target.
                Layouts.emptyBox(androidx.compose.foundation.a.b(ClipModifiers.clip(androidx.compose.foundation.layout.d.s(androidx.compose.foundation.layout.d.g(modifier,
                        8.0F), ((DpValue) dotWidth.getValue()).value), Pill.circle), ((ColorValue) dotColor.getValue()).value, AnimationSpecs.rectangleShape), composer, 0);
            }
            // end(false) closes the replaceable group around the loop and end(true) closes the row
            // node. Reversing these two calls would leave the group and node structure mismatched.
            composer.end(false);
            composer.end(true);
        } else {
            // Reached when shouldExecute declines. The previous output of this group is kept as it
            // is.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this function can be re-run by itself. The stored block captures
        // the original pageCount, currentPage and the caller's changed flags, not the computed
        // dirty value.
        ScopeUpdateRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new PageIndicatorRestart(pageCount, currentPage, changed);
        }
    }

    /**
     * Draws the illustration for the first page. It has an outer box built from 320 and 192, a
     * glow layer drawn by a remembered lambda, and a rounded card filled with a diagonal two-color
     * gradient that holds the main person icon. Two circular badges are placed over the card's
     * top-end and bottom-start corners.
     */
    public static final void PersonalCard(boolean isDark, Composer parentComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(-1463361174);
        int dirty;
        // When the caller already supplied the isDark slot (bits 2 or 4 inside the mask 6), that
        // answer is used. Otherwise the composer compares isDark itself: for changed = 0 with an
        // unchanged isDark, dirty becomes 2; with a changed isDark, dirty becomes 4.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(isDark) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // dirty & 3 is 2 only when isDark was reported unchanged and bit 0 is clear, which is the
        // case where the body may be skipped. dirty = 4 gives 0, so the card is recomposed.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The gradient runs from the primary color to the secondary color of the active theme.
            // The same secondary color is reused as the tint of both badge icons.
            long gradientStart = isDark ? OnboardingColors.primaryDark : OnboardingColors.primaryLight;
            long gradientEnd = isDark ? OnboardingColors.secondaryDark : OnboardingColors.secondaryLight;
            long personColor = isDark ? OnboardingColors.personIconDark : OnboardingColors.personIconLight;
            long badgeColor = isDark ? OnboardingColors.surfaceDark : OnboardingColors.surfaceLight;
            long shadowColor = OnboardingColors.cardShadow;
            BaseModifier modifier = BaseModifier.INSTANCE;
            // The outer box is built from 320 and 192 around the empty base modifier, and its
            // center alignment also applies to the glow layer and the card placed inside it.
            Modifier outerModifier = androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.s(modifier, 320.0F), 192.0F);
            BoxAlignment center = ThemeDefaults.center;
            BoxPolicy outerPolicy = Layouts.boxMeasure(center, false);
            int outerKeyHash = composer.compoundKeyHash;
            LocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = LayoutHelpers.applyModifier(composer, outerModifier);
            NodeFactory factory = ComposeNodes.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, outerPolicy);
            NodeSetter setLocals = ComposeNodes.setLocals;
            NodeUpdater.set(composer, setLocals, outerLocals);
            NodeSetter setKeyHash = ComposeNodes.setKeyHash;
            if (composer.inserting || !ValueUtils.areEqual(composer.rememberedValue(), outerKeyHash)) {
                ComposeHelpers.updateKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodes.setModifier;
            NodeUpdater.set(composer, setModifier, outerMaterialized);
            // The glow layer is a separate empty box built from the same 320 and 192 pair as the
            // outer box. The remembered draw lambda below renders into it.
            Modifier glowModifier = androidx.compose.foundation.layout.d.p(modifier, 320.0F, 192.0F);
            // The three bits 0xe form the isDark slot, and a value of 4 means isDark differs from
            // the previous pass. Only then does the draw lambda have to be rebuilt.
            boolean darkChanged = (dirty & 0xe) == 4;
            Object drawBlock = composer.rememberedValue();
            // The draw lambda is created on first composition (slot still EMPTY) or when isDark
            // changed, so the glow follows the theme. On every other pass the stored instance is
            // reused and no new lambda is allocated.
            if (darkChanged || drawBlock == ComposeDefaults.EMPTY) {
                drawBlock = new DrawLambda(isDark, 2);
                composer.updateRememberedValue(drawBlock);
            }
            Layouts.emptyBox(androidx.compose.ui.draw.a.a(glowModifier, (Function1) drawBlock), composer, 0);
            // The shadow and the clip get the same rounded shape with radius 40 so their outlines
            // match. The shadow is tinted with the shared card shadow color for both of its color
            // arguments.
            Modifier cardShape = ClipModifiers.clip(Widgets.shadow(androidx.compose.foundation.layout.d.o(modifier, 192.0F), 20.0F, Pill.rounded(40.0F), shadowColor, shadowColor, 4),
                    Pill.rounded(40.0F));
            // Two colors only: gradientStart at the first offset and gradientEnd at the second, so
            // the blend runs between the two theme colors with no middle stop.
            List gradientColors = ListUtils.asListOrEmpty(new ColorValue[]{new ColorValue(gradientStart), new ColorValue(gradientEnd)});
            // Offsets (0, 0) and (Infinity, Infinity), each packed as two float bit patterns
            long gradientStartOffset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            long gradientEndOffset = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                    | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
            // The card's modifier chain gets a brush fill built from that two-color list and the
            // two packed offsets. The node that follows uses this chain, so the gradient sits
            // under the main icon.
            Modifier cardModifier = androidx.compose.foundation.a.a(cardShape, new GradientBrush(gradientColors, gradientStartOffset, gradientEndOffset), null, 6);
            BoxPolicy cardPolicy = Layouts.boxMeasure(center, false);
            int cardKeyHash = composer.compoundKeyHash;
            LocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = LayoutHelpers.applyModifier(composer, cardModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, cardPolicy);
            NodeUpdater.set(composer, setLocals, cardLocals);
            if (composer.inserting || !ValueUtils.areEqual(composer.rememberedValue(), cardKeyHash)) {
                ComposeHelpers.updateKeyHash(cardKeyHash, composer, cardKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, cardMaterialized);
            // The main person icon has no content description and is tinted with the theme's
            // person color. It is the only child of the gradient card.
            Icons.icon((VectorImage) OnboardingContent.personalMainIcon.getValue(), null, androidx.compose.foundation.layout.d.o(modifier, 76.0F), personColor, composer, 432, 0);
            // Closing the card here makes the two badges siblings of the card inside the outer box
            // rather than children of the card. They are then aligned against the outer box's
            // bounds.
            composer.end(true);
            Modifier topBadgeSize = androidx.compose.foundation.layout.d.o(modifier, 48.0F);
            BoxAlignment topEnd = ThemeDefaults.topEnd;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // boxScope aligns the badge to the top-end corner of the outer box, and the helper
            // that follows is given 8 and 0 before the clip.
            Modifier topBadgeOffset = androidx.compose.foundation.layout.a.j(boxScope.a(topBadgeSize, topEnd), 8.0F, 0.0F);
            RoundedShape circle = Pill.circle;
            Modifier topBadgeClip = ClipModifiers.clip(topBadgeOffset, circle);
            RectShape rectangle = AnimationSpecs.rectangleShape;
            // The badge is clipped to a circle, filled with the surface color, and outlined with a
            // 0.5 border in that same surface color at 15% alpha. The same circle shape is given
            // to the clip and the border so the outline sits on the clipped edge.
            Modifier topBadgeModifier = Borders.border(androidx.compose.foundation.a.b(topBadgeClip, badgeColor, rectangle), 0.5F, ColorValue.withAlpha(badgeColor, 0.15F), circle);
            BoxPolicy topBadgePolicy = Layouts.boxMeasure(center, false);
            int topBadgeKeyHash = composer.compoundKeyHash;
            LocalMap topBadgeLocals = composer.getCurrentCompositionLocalMap();
            Modifier topBadgeMaterialized = LayoutHelpers.applyModifier(composer, topBadgeModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, topBadgePolicy);
            NodeUpdater.set(composer, setLocals, topBadgeLocals);
            if (composer.inserting || !ValueUtils.areEqual(composer.rememberedValue(), topBadgeKeyHash)) {
                ComposeHelpers.updateKeyHash(topBadgeKeyHash, composer, topBadgeKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, topBadgeMaterialized);
            // The top badge icon uses gradientEnd, so it matches the card's secondary color in
            // both themes.
            Icons.icon((VectorImage) OnboardingContent.personalTopBadgeIcon.getValue(), null, androidx.compose.foundation.layout.d.p(modifier, 20.0F, 16.0F), gradientEnd, composer, 432,
                    0);
            composer.end(true);
            // The bottom badge repeats the top badge's chain but uses the bottom-start alignment,
            // 40 instead of 48 for the base helper, and 0 and 0 instead of 8 and 0.
            Modifier bottomBadgeModifier = Borders.border(androidx.compose.foundation.a.b(ClipModifiers.clip(androidx.compose.foundation.layout.a.j(boxScope.a(androidx.compose.foundation.layout.d.o(modifier,
                    40.0F), ThemeDefaults.bottomStart), 0.0F, 0.0F), circle), badgeColor, rectangle), 0.5F, ColorValue.withAlpha(badgeColor, 0.15F), circle);
            BoxPolicy bottomBadgePolicy = Layouts.boxMeasure(center, false);
            int bottomBadgeKeyHash = composer.compoundKeyHash;
            LocalMap bottomBadgeLocals = composer.getCurrentCompositionLocalMap();
            Modifier bottomBadgeMaterialized = LayoutHelpers.applyModifier(composer, bottomBadgeModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, bottomBadgePolicy);
            NodeUpdater.set(composer, setLocals, bottomBadgeLocals);
            if (composer.inserting || !ValueUtils.areEqual(composer.rememberedValue(), bottomBadgeKeyHash)) {
                ComposeHelpers.updateKeyHash(bottomBadgeKeyHash, composer, bottomBadgeKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, bottomBadgeMaterialized);
            Icons.icon((VectorImage) OnboardingContent.personalBottomBadgeIcon.getValue(), null, androidx.compose.foundation.layout.d.p(modifier, 17.0F, 17.0F), gradientEnd, composer, 432,
                    0);
            composer.end(true);
            // Closes the outer box, the first node opened in this function. The glow box, the card
            // and both badges are inside it.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The three card composables store the same CardRestart type. Only the trailing number
            // differs: 2 here, 3 in BusinessCard and 1 in PlanCard.
            restartScope.block = new CardRestart(isDark, changed, 2);
        }
    }

    /**
     * Draws the second page's illustration as three stacked rounded cards inside an outer box
     * built from 280 and 256. The back and middle cards are plain, while the front card holds a
     * column. That column has a header row with a SIM icon tile and a business tag, then a phone
     * number line and a short accent bar.
     */
    public static final void BusinessCard(boolean isDark, Composer parentComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(1868426271);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(isDark) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Six colors are chosen from isDark before any node is created: card face, card back,
            // border, tag background, tag text and the number's title color. The primary color is
            // used as the accent.
            long cardColor;
            if (isDark) {
                cardColor = OnboardingColors.cardDark;
            } else {
                cardColor = OnboardingColors.cardLight;
            }
            long cardBackColor;
            if (isDark) {
                cardBackColor = OnboardingColors.cardBackDark;
            } else {
                cardBackColor = OnboardingColors.cardBackLight;
            }
            long borderColor;
            if (isDark) {
                borderColor = OnboardingColors.cardBorderDark;
            } else {
                borderColor = OnboardingColors.cardBorderLight;
            }
            long tagColor = isDark ? OnboardingColors.tagBackgroundDark : OnboardingColors.tagBackgroundLight;
            long tagTextColor = isDark ? OnboardingColors.secondaryDark : OnboardingColors.secondaryLight;
            long numberColor = isDark ? TextColorDefaults.titleDark : TextColorDefaults.titleLight;
            long accentColor = isDark ? OnboardingColors.primaryDark : OnboardingColors.primaryLight;
            BaseModifier modifier = BaseModifier.INSTANCE;
            // The outer box centers its children, so the three cards overlap at the center. Box
            // children are drawn in the order they are emitted, so the back card is drawn first
            // and the front card last.
            Modifier outerModifier = androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.s(modifier, 280.0F), 256.0F);
            BoxAlignment center = ThemeDefaults.center;
            BoxPolicy outerPolicy = Layouts.boxMeasure(center, false);
            int outerKeyHash = composer.compoundKeyHash;
            LocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = LayoutHelpers.applyModifier(composer, outerModifier);
            NodeFactory factory = ComposeNodes.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, outerPolicy);
            NodeSetter setLocals = ComposeNodes.setLocals;
            NodeUpdater.set(composer, setLocals, outerLocals);
            NodeSetter setKeyHash = ComposeNodes.setKeyHash;
            if (composer.inserting || !ValueUtils.areEqual(composer.rememberedValue(), outerKeyHash)) {
                ComposeHelpers.updateKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodes.setModifier;
            NodeUpdater.set(composer, setModifier, outerMaterialized);
            // The back card's size is built from 192 and 128, the same pair used for the middle
            // card.
            Modifier backCardSize = androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.s(modifier, 192.0F), 128.0F);
            // The layer lambda is remembered with no dependency on isDark, so it is created once
            // and kept across theme changes. Each of the three cards has its own lambda, with the
            // constructor indices 15, 16 and 17.
            Object backLayer = composer.rememberedValue();
            Object empty = ComposeDefaults.EMPTY;
            if (backLayer == empty) {
                backLayer = new LayerLambda(15);
                composer.updateRememberedValue(backLayer);
            }
            // The remembered layer lambda is applied before the 12-radius clip, so the clip acts
            // on the output of that layer.
            Modifier backCardClip = ClipModifiers.clip(androidx.compose.ui.graphics.a.a(backCardSize, (Function1) backLayer), Pill.rounded(12.0F));
            RectShape rectangle = AnimationSpecs.rectangleShape;
            // The clipped card is filled with the card face color and outlined with a 0.5 border
            // in the border color, using the same 12-radius shape as the clip.
            Modifier backCardModifier = Borders.border(androidx.compose.foundation.a.b(backCardClip, cardColor, rectangle), 0.5F, borderColor, Pill.rounded(12.0F));
            BoxAlignment topStart = ThemeDefaults.topStart;
            // topStart alignment places the inner fill box at the card's top-left corner. Because
            // that fill uses fillMaxSize, it covers the whole card anyway.
            BoxPolicy backCardPolicy = Layouts.boxMeasure(topStart, false);
            int backCardKeyHash = composer.compoundKeyHash;
            LocalMap backCardLocals = composer.getCurrentCompositionLocalMap();
            Modifier backCardMaterialized = LayoutHelpers.applyModifier(composer, backCardModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, backCardPolicy);
            NodeUpdater.set(composer, setLocals, backCardLocals);
            if (composer.inserting || !ValueUtils.areEqual(composer.rememberedValue(), backCardKeyHash)) {
                ComposeHelpers.updateKeyHash(backCardKeyHash, composer, backCardKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, backCardMaterialized);
            // This fill element is shared: it sizes the card-back fill in the back and middle
            // cards and the column inside the front card.
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
            // The back card's inner box covers the whole card with the card-back color. Drawn
            // after the node's own face color, it hides that face color.
            Layouts.emptyBox(androidx.compose.foundation.a.b(fillMaxSize, cardBackColor, rectangle), composer, 0);
            composer.end(true);
            // The middle card repeats the back card's chain with its own remembered layer lambda.
            // Because it is emitted second, it is drawn above the back card.
            Modifier middleCardSize = androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.s(modifier, 192.0F), 128.0F);
            Object middleLayer = composer.rememberedValue();
            if (middleLayer == empty) {
                middleLayer = new LayerLambda(16);
                composer.updateRememberedValue(middleLayer);
            }
            Modifier middleCardModifier = Borders.border(androidx.compose.foundation.a.b(ClipModifiers.clip(androidx.compose.ui.graphics.a.a(middleCardSize, (Function1) middleLayer),
                    Pill.rounded(12.0F)), cardColor, rectangle), 0.5F, borderColor, Pill.rounded(12.0F));
            BoxPolicy middleCardPolicy = Layouts.boxMeasure(topStart, false);
            int middleCardKeyHash = composer.compoundKeyHash;
            LocalMap middleCardLocals = composer.getCurrentCompositionLocalMap();
            Modifier middleCardMaterialized = LayoutHelpers.applyModifier(composer, middleCardModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, middleCardPolicy);
            NodeUpdater.set(composer, setLocals, middleCardLocals);
            if (composer.inserting || !ValueUtils.areEqual(composer.rememberedValue(), middleCardKeyHash)) {
                ComposeHelpers.updateKeyHash(middleCardKeyHash, composer, middleCardKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, middleCardMaterialized);
            Layouts.emptyBox(androidx.compose.foundation.a.b(fillMaxSize, cardBackColor, rectangle), composer, 0);
            composer.end(true);
            // The front card is built from 224 and 144, larger than the other two, and is emitted
            // last so it is drawn on top.
            Modifier frontCardSize = androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.s(modifier, 224.0F), 144.0F);
            // The third remembered layer lambda (index 17) follows the same create-once rule as
            // the other two.
            Object frontLayer = composer.rememberedValue();
            if (frontLayer == empty) {
                frontLayer = new LayerLambda(17);
                composer.updateRememberedValue(frontLayer);
            }
            // Unlike the other two cards, the front card has a shadow whose two colors are the
            // accent color at 15% and 20% alpha. Its whole chain is also passed with 20 to the
            // outer helper call.
            Modifier frontCardModifier = androidx.compose.foundation.layout.a.l(Borders.border(androidx.compose.foundation.a.b(ClipModifiers.clip(Widgets.shadow(androidx.compose.ui.graphics.a.a(frontCardSize,
                    (Function1) frontLayer), 20.0F, Pill.rounded(12.0F), ColorValue.withAlpha(accentColor, 0.15F), ColorValue.withAlpha(accentColor, 0.2F), 4), Pill.rounded(12.0F)), cardColor, rectangle),
                    0.5F, borderColor, Pill.rounded(12.0F)), 20.0F);
            BoxPolicy frontCardPolicy = Layouts.boxMeasure(topStart, false);
            int frontCardKeyHash = composer.compoundKeyHash;
            LocalMap frontCardLocals = composer.getCurrentCompositionLocalMap();
            Modifier frontCardMaterialized = LayoutHelpers.applyModifier(composer, frontCardModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, frontCardPolicy);
            NodeUpdater.set(composer, setLocals, frontCardLocals);
            if (composer.inserting || !ValueUtils.areEqual(composer.rememberedValue(), frontCardKeyHash)) {
                ComposeHelpers.updateKeyHash(frontCardKeyHash, composer, frontCardKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, frontCardMaterialized);
            // The column fills the front card and stacks its children from the top, aligned to the
            // start edge.
            ColumnPolicy columnPolicy = Columns.columnPolicy(LayoutHelpers.topArrangement, ThemeDefaults.start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = LayoutHelpers.applyModifier(composer, fillMaxSize);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, setLocals, columnLocals);
            if (composer.inserting || !ValueUtils.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, columnMaterialized);
            // The header row spreads its two children apart with space-between and centers them
            // vertically. The SIM tile sits at one end and the tag at the other.
            Modifier headerRowModifier = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
            RowPolicy headerRowPolicy = Rows.rowPolicy(LayoutHelpers.spaceBetweenArrangement, ThemeDefaults.centerVertically, composer, 54);
            int headerRowKeyHash = composer.compoundKeyHash;
            LocalMap headerRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerRowMaterialized = LayoutHelpers.applyModifier(composer, headerRowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, headerRowPolicy);
            NodeUpdater.set(composer, setLocals, headerRowLocals);
            if (composer.inserting || !ValueUtils.areEqual(composer.rememberedValue(), headerRowKeyHash)) {
                ComposeHelpers.updateKeyHash(headerRowKeyHash, composer, headerRowKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, headerRowMaterialized);
            // The SIM tile uses its own background and tint colors. They are chosen per theme and
            // are separate from the card colors above.
            long simBackground = isDark ? OnboardingColors.simBackgroundDark : OnboardingColors.simBackgroundLight;
            long simTint = isDark ? OnboardingColors.simIconDark : OnboardingColors.simIconLight;
            // The SIM tile is a box built from 36, clipped with an 8-radius rounded shape and
            // filled with simBackground. It centers the 20 icon placed inside it.
            Modifier simBoxModifier = androidx.compose.foundation.a.b(ClipModifiers.clip(androidx.compose.foundation.layout.d.o(modifier, 36.0F),
                    Pill.rounded(8.0F)), simBackground, rectangle);
            BoxPolicy simBoxPolicy = Layouts.boxMeasure(center, false);
            int simBoxKeyHash = composer.compoundKeyHash;
            LocalMap simBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier simBoxMaterialized = LayoutHelpers.applyModifier(composer, simBoxModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, simBoxPolicy);
            NodeUpdater.set(composer, setLocals, simBoxLocals);
            if (composer.inserting || !ValueUtils.areEqual(composer.rememberedValue(), simBoxKeyHash)) {
                ComposeHelpers.updateKeyHash(simBoxKeyHash, composer, simBoxKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, simBoxMaterialized);
            // The SIM image is built once and stored in IconCache.simCard. Later calls reuse the
            // cached image instead of rebuilding the path on every pass.
            VectorImage simIcon = IconCache.simCard;
            if (simIcon == null) {
                // The image uses a 24 by 24 size and viewport, so the path coordinates below are
                // in that 0-24 space.
                VectorBuilder builder = new VectorBuilder("Filled.SimCard", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathDefaults.fillType;
                SolidBrush fill = new SolidBrush(ColorValue.black);
                // The path is one closed outline followed by six small closed rectangles, each 2
                // units wide and either 2 or 4 units tall. It is added with a solid black fill.
                PathBuilder path = ComposeHelpers.pathFrom(19.99F, 4.0F);
                path.curveToRelative(0.0F, -1.1F, -0.89F, -2.0F, -1.99F, -2.0F);
                path.horizontalLineToRelative(-8.0F);
                path.lineTo(4.0F, 8.0F);
                path.verticalLineToRelative(12.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(12.01F);
                path.curveToRelative(1.1F, 0.0F, 1.99F, -0.9F, 1.99F, -2.0F);
                path.lineToRelative(-0.01F, -16.0F);
                path.close();
                path.moveTo(9.0F, 19.0F);
                path.lineTo(7.0F, 19.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                path.moveTo(17.0F, 19.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                path.moveTo(9.0F, 15.0F);
                path.lineTo(7.0F, 15.0F);
                path.verticalLineToRelative(-4.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(4.0F);
                path.close();
                path.moveTo(13.0F, 19.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(-4.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(4.0F);
                path.close();
                path.moveTo(13.0F, 13.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                path.moveTo(17.0F, 15.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(-4.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(4.0F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                simIcon = builder.build();
                IconCache.simCard = simIcon;
            }
            // The cached SIM image is drawn in a box built from 20 and tinted with simTint.
            // Closing the tile next returns emission to the header row.
            Icons.icon(simIcon, null, androidx.compose.foundation.layout.d.o(modifier, 20.0F), simTint, composer, 432, 0);
            composer.end(true);
            // The tag is clipped with a 4-radius rounded shape, filled with the tag color, and
            // then given 8 and 3 in the outer helper call. It has no fixed size, so it is sized by
            // its text.
            Modifier tagModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(ClipModifiers.clip(modifier, Pill.rounded(4.0F)), tagColor,
                    rectangle), 8.0F, 3.0F);
            BoxPolicy tagPolicy = Layouts.boxMeasure(topStart, false);
            int tagKeyHash = composer.compoundKeyHash;
            LocalMap tagLocals = composer.getCurrentCompositionLocalMap();
            Modifier tagMaterialized = LayoutHelpers.applyModifier(composer, tagModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, tagPolicy);
            NodeUpdater.set(composer, setLocals, tagLocals);
            if (composer.inserting || !ValueUtils.areEqual(composer.rememberedValue(), tagKeyHash)) {
                ComposeHelpers.updateKeyHash(tagKeyHash, composer, tagKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, tagMaterialized);
            // The tag label comes from string resources. The phone number line further down is a
            // literal string and does not go through StringResources.
            String businessLabel = StringResources.getString(composer, R.string.onboarding_business);
            long tagFontSize = TextUnits.sp(10);
            FontWeights bold = FontWeights.bold;
            // The label is set in bold at 10 sp with 0.5 sp letter spacing and the theme's
            // secondary color.
            Texts.text(businessLabel, null, tagTextColor, tagFontSize, null, bold, null, TextUnits.spValue(0.5), null, 0L, 0, false, 0, 0, null, composer, 12782592, 0, 130898);
            // The first end closes the tag box and the second closes the header row. The spacer
            // and number text that follow are therefore emitted into the column.
            composer.end(true);
            composer.end(true);
            // A 12 spacer separates the header row from the number. A 10 spacer later separates
            // the number from the accent bar.
            Widgets.spacer(composer, androidx.compose.foundation.layout.d.g(modifier, 12.0F));
            // The number uses the primary font family at 20 sp bold with the theme's title color.
            Texts.text("+1 (555) 012-3456", null, numberColor, TextUnits.sp(20), null, bold, FontFamilies.primary, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    199686, 0, 130962);
            Widgets.spacer(composer, androidx.compose.foundation.layout.d.g(modifier, 10.0F));
            // The accent bar is an empty box built from 48 and 6, clipped to the circle shape and
            // filled with the accent color. It is the last child of the column.
            Layouts.emptyBox(androidx.compose.foundation.a.b(ClipModifiers.clip(androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.s(modifier,
                    48.0F), 6.0F), Pill.circle), accentColor, rectangle), composer, 0);
            // These three ends close the column, the front card and the outer box, in that order.
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new CardRestart(isDark, changed, 3);
        }
    }

    /**
     * Draws the third page's illustration inside an outer box built from 320 and 290. A figure box
     * built from 82 and 104 holds the figure icon, and a badge and a chip are nested inside that
     * figure box. Because the figure box is not closed before they are emitted, the badge and chip
     * are positioned within the figure box's bounds.
     */
    public static final void PlanCard(boolean isDark, Composer parentComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(2044094097);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(isDark) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long accentColor = isDark ? OnboardingColors.primaryDark : OnboardingColors.primaryLight;
            long iconColor = isDark ? OnboardingColors.secondaryDark : OnboardingColors.secondaryLight;
            // chipBackground is the only color here built from literal values instead of an
            // OnboardingColors constant.
            long chipBackground = ValueUtils.colorOf(isDark ? 4281676858L : 4294309887L);
            long borderColor = isDark ? OnboardingColors.cardBorderDark : OnboardingColors.cardBorderLight;
            BaseModifier modifier = BaseModifier.INSTANCE;
            Modifier outerModifier = androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.s(modifier, 320.0F), 290.0F);
            BoxAlignment center = ThemeDefaults.center;
            BoxPolicy outerPolicy = Layouts.boxMeasure(center, false);
            int outerKeyHash = composer.compoundKeyHash;
            LocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = LayoutHelpers.applyModifier(composer, outerModifier);
            NodeFactory factory = ComposeNodes.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, outerPolicy);
            NodeSetter setLocals = ComposeNodes.setLocals;
            NodeUpdater.set(composer, setLocals, outerLocals);
            NodeSetter setKeyHash = ComposeNodes.setKeyHash;
            if (composer.inserting || !ValueUtils.areEqual(composer.rememberedValue(), outerKeyHash)) {
                ComposeHelpers.updateKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodes.setModifier;
            NodeUpdater.set(composer, setModifier, outerMaterialized);
            // This empty box is clipped with a 9999-radius shape, has no children, and is emitted
            // before the figure box. Box children draw in emission order, so it sits beneath the
            // figure.
            Layouts.emptyBox(ClipModifiers.clip(androidx.compose.foundation.layout.d.p(modifier, 326.0F, 290.0F), Pill.rounded(9999.0F)), composer, 0);
            // The figure box is started here and stays open until the endNodes call at the end, so
            // the badge and chip below are emitted as its children.
            Modifier figureModifier = androidx.compose.foundation.layout.d.p(modifier, 82.0F, 104.0F);
            BoxPolicy figurePolicy = Layouts.boxMeasure(ThemeDefaults.topStart, false);
            int figureKeyHash = composer.compoundKeyHash;
            LocalMap figureLocals = composer.getCurrentCompositionLocalMap();
            Modifier figureMaterialized = LayoutHelpers.applyModifier(composer, figureModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, figurePolicy);
            NodeUpdater.set(composer, setLocals, figureLocals);
            if (composer.inserting || !ValueUtils.areEqual(composer.rememberedValue(), figureKeyHash)) {
                ComposeHelpers.updateKeyHash(figureKeyHash, composer, figureKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, figureMaterialized);
            // The figure icon is given the same 82 and 104 pair as its box, so it fills the box.
            // It is tinted with the theme's secondary color.
            Icons.icon((VectorImage) planFigureIcon.getValue(), null, androidx.compose.foundation.layout.d.p(modifier, 82.0F, 104.0F), iconColor, composer, 432, 0);
            // The badge is built from 28 and 35 and given 27.8 and -6 through the helper. Its
            // shadow uses the accent color at 30% and 20% alpha, and the same 12-radius shape is
            // used for the shadow and the clip.
            Modifier badgeShape = ClipModifiers.clip(Widgets.shadow(androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.d.p(modifier,
                    28.0F, 35.0F), 27.8F, -6.0F), 6.0F, Pill.rounded(12.0F), ColorValue.withAlpha(accentColor, 0.3F), ColorValue.withAlpha(accentColor, 0.2F), 4), Pill.rounded(12.0F));
            RectShape rectangle = AnimationSpecs.rectangleShape;
            // The badge is filled with the accent color, and its chain is then passed with 4 to
            // the outer helper before the white icon is placed inside.
            Modifier badgeModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(badgeShape, accentColor, rectangle), 4.0F);
            BoxPolicy badgePolicy = Layouts.boxMeasure(center, false);
            int badgeKeyHash = composer.compoundKeyHash;
            LocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = LayoutHelpers.applyModifier(composer, badgeModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, badgePolicy);
            NodeUpdater.set(composer, setLocals, badgeLocals);
            if (composer.inserting || !ValueUtils.areEqual(composer.rememberedValue(), badgeKeyHash)) {
                ComposeHelpers.updateKeyHash(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, badgeMaterialized);
            VectorImage badgeIcon = (VectorImage) OnboardingContent.planBadgeIcon.getValue();
            long white = ColorValue.white;
            // The badge icon is drawn in white on the accent fill, unlike the figure and chip
            // icons, which use the theme's secondary color.
            Icons.icon(badgeIcon, null, androidx.compose.foundation.layout.d.p(modifier, 15.0F, 22.0F), white, composer, 3504, 0);
            // Only the badge node is closed here, so the chip that follows is also a child of the
            // figure box.
            composer.end(true);
            // The chip is built from 39 and 42 and given 22.7 and 72. It has a shadow in the
            // border color at 25% alpha, a 16-radius clip, a chipBackground fill and a 0.5 border
            // in the border color, and the chain is passed with 6 to the outer helper.
            Modifier chipModifier = androidx.compose.foundation.layout.a.l(Borders.border(androidx.compose.foundation.a.b(ClipModifiers.clip(Widgets.shadow(androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.d.p(modifier,
                    39.0F, 42.0F), 22.7F, 72.0F), 6.0F, Pill.rounded(16.0F), ColorValue.withAlpha(borderColor, 0.25F), 0L, 20), Pill.rounded(16.0F)), chipBackground, rectangle),
                    0.5F, borderColor, Pill.rounded(16.0F)), 6.0F);
            BoxPolicy chipPolicy = Layouts.boxMeasure(center, false);
            int chipKeyHash = composer.compoundKeyHash;
            LocalMap chipLocals = composer.getCurrentCompositionLocalMap();
            Modifier chipMaterialized = LayoutHelpers.applyModifier(composer, chipModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, chipPolicy);
            NodeUpdater.set(composer, setLocals, chipLocals);
            if (composer.inserting || !ValueUtils.areEqual(composer.rememberedValue(), chipKeyHash)) {
                ComposeHelpers.updateKeyHash(chipKeyHash, composer, chipKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, chipMaterialized);
            Icons.icon((VectorImage) planChipIcon.getValue(), null, androidx.compose.foundation.layout.d.p(modifier, 21.0F, 28.0F), iconColor, composer, 432, 0);
            // Three nodes are still open here: the chip, the figure box and the outer box. This
            // single call with three flags is where they close, so adding or removing a nesting
            // level above means changing it.
            ComposeHelpers.endNodes(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new CardRestart(isDark, changed, 1);
        }
    }

    /**
     * The entry point of the onboarding UI. It composes the pager, the skip surface and the bottom
     * controls over a full-size gradient background. onFinish is held in the click handlers of
     * both the skip surface and the next button.
     */
    public static final void OnboardingPager(ClickAction onFinish, Composer parentComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(885450104);
        // changedInstance compares onFinish by reference, so a new lambda instance on each caller
        // pass counts as changed even when it behaves the same. The result occupies the 4/2 slot
        // that finishBits reads later.
        int dirty = changed | (composer.changedInstance(onFinish) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // isDark is read once from the LocalBool composition local and passed down to the
            // pager content and the colors. The pages below do not read it themselves.
            boolean isDark = (Boolean) composer.consume(Locals.LocalBool);
            // The supplier for the pager state is remembered on first composition only, so the
            // same instance is passed to PagerStates.remember on every pass.
            Object pageCountSupplier = composer.rememberedValue();
            Object empty = ComposeDefaults.EMPTY;
            if (pageCountSupplier == empty) {
                pageCountSupplier = new ComponentSupplier(8);
                composer.updateRememberedValue(pageCountSupplier);
            }
            // The pager state is created through PagerStates.remember with 0 as its first argument
            // and the remembered supplier. currentPage below is read from this state.
            PagerStateHolder pagerState = PagerStates.remember(0, (ClickAction) pageCountSupplier, composer, 384, 3);
            // The coroutine scope is created once and kept in the slot table, so the click handler
            // built later keeps getting the same scope across recompositions.
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = ScopeHelpers.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            TaskScope coroutineScope = (TaskScope) rememberedScope;
            // Reading currentPage here ties this composable to the pager's position. The
            // indicator, the button label, the weight and the arrow all take their values from
            // this one read.
            int currentPage = pagerState.currentPage();
            List backgroundColors;
            // The two background colors are picked per theme, top first and bottom second. A
            // change of isDark changes only this list, and the brush is rebuilt from it.
            if (isDark) {
                ColorValue[] darkColors = new ColorValue[2];
                long darkTop = OnboardingColors.backgroundTopDark;
                darkColors[0] = new ColorValue(darkTop);
                long darkBottom = OnboardingColors.backgroundBottomDark;
                darkColors[1] = new ColorValue(darkBottom);
                backgroundColors = ListUtils.asListOrEmpty(darkColors);
            } else {
                ColorValue[] lightColors = new ColorValue[2];
                long lightTop = OnboardingColors.backgroundTopLight;
                lightColors[0] = new ColorValue(lightTop);
                long lightBottom = OnboardingColors.backgroundBottomLight;
                lightColors[1] = new ColorValue(lightBottom);
                backgroundColors = ListUtils.asListOrEmpty(lightColors);
            }
            GradientBrush backgroundBrush = ComposeMarker.verticalGradient(backgroundColors);
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
            // The root box fills the screen with the vertical gradient, and every later element
            // here is drawn inside it.
            Modifier rootModifier = androidx.compose.foundation.a.a(fillMaxSize, backgroundBrush, null, 6);
            BoxPolicy rootPolicy = Layouts.boxMeasure(ThemeDefaults.topStart, false);
            int rootKeyHash = composer.compoundKeyHash;
            LocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = LayoutHelpers.applyModifier(composer, rootModifier);
            NodeFactory factory = ComposeNodes.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, rootPolicy);
            NodeSetter setLocals = ComposeNodes.setLocals;
            NodeUpdater.set(composer, setLocals, rootLocals);
            NodeSetter setKeyHash = ComposeNodes.setKeyHash;
            if (composer.inserting || !ValueUtils.areEqual(composer.rememberedValue(), rootKeyHash)) {
                ComposeHelpers.updateKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodes.setModifier;
            NodeUpdater.set(composer, setModifier, rootMaterialized);
            // The pager fills the root box and gets a content lambda keyed 1302065873 that
            // captures isDark, along with pagerState. It is emitted first, so the skip area and
            // bottom controls are drawn over it.
            Widgets.pager(0, 48, 16380, null, null, ComposableLambdas.lambda(1302065873, new PagerPageContent(isDark), composer), composer, fillMaxSize, null, null, null,
                    null, pagerState, null, false);
            BaseModifier modifier = BaseModifier.INSTANCE;
            // The skip area fills the width, is inset by the status bars, and aligns its child to
            // the top-end corner. The helper is given 0, 16, 24 and 0.
            Modifier skipAreaModifier = androidx.compose.foundation.layout.a.p(InsetPadding.statusBars(androidx.compose.foundation.layout.d.e(modifier, 1.0F)),
                    0.0F, 16.0F, 24.0F, 0.0F, 9);
            BoxPolicy skipAreaPolicy = Layouts.boxMeasure(ThemeDefaults.topEnd, false);
            int skipAreaKeyHash = composer.compoundKeyHash;
            LocalMap skipAreaLocals = composer.getCurrentCompositionLocalMap();
            Modifier skipAreaMaterialized = LayoutHelpers.applyModifier(composer, skipAreaModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, skipAreaPolicy);
            NodeUpdater.set(composer, setLocals, skipAreaLocals);
            if (composer.inserting || !ValueUtils.areEqual(composer.rememberedValue(), skipAreaKeyHash)) {
                ComposeHelpers.updateKeyHash(skipAreaKeyHash, composer, skipAreaKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, skipAreaMaterialized);
            long skipBackground = isDark ? OnboardingColors.surfaceDark : OnboardingColors.surfaceLight;
            long skipTint = isDark ? TextColorDefaults.titleDark : TextColorDefaults.titleLight;
            RoundedShape circle = Pill.circle;
            Modifier skipClip = ClipModifiers.clip(modifier, circle);
            // finishBits is the onFinish slot from dirty. A value of 4 means onFinish changed
            // since the last pass, and that decides whether the handlers that capture it are
            // rebuilt.
            int finishBits = dirty & 0xe;
            boolean finishChanged = finishBits == 4;
            Object skipClick = composer.rememberedValue();
            // The skip handler wraps onFinish and is rebuilt only when onFinish changed or on
            // first composition. Otherwise the stored handler is reused with the onFinish it
            // already holds.
            if (finishChanged || skipClick == empty) {
                skipClick = new CallbackWrapper(12, onFinish);
                composer.updateRememberedValue(skipClick);
            }
            // The skip surface is clipped to a circle, filled with the theme surface color, and
            // outlined with a 0.5 stroke of the title color at 10% alpha. Its content lambda
            // captures the same title color as its tint.
            Surfaces.surface(androidx.compose.foundation.a.f(skipClip, false, null, (ClickAction) skipClick, 7), circle, skipBackground, 0L, 0.0F, 0.0F,
                    Strokes.stroke(ColorValue.withAlpha(skipTint, 0.1F), 0.5F), ComposableLambdas.lambda(-1622975887, new TintedContent(skipTint, 28), composer), composer, 12582912, 56);
            composer.end(true);
            BoxAlignment bottomCenter = ThemeDefaults.bottomCenter;
            // The bottom column is aligned to the bottom center of the root box, fills the width,
            // and is inset by the navigation bars. The helper is given 32 and 40.
            Modifier contentModifier = androidx.compose.foundation.layout.a.m(InsetPadding.navigationBars(androidx.compose.foundation.layout.d.e(androidx.compose.foundation.layout.b.a.a(modifier,
                    bottomCenter), 1.0F)), 32.0F, 40.0F);
            HorizontalAlignment centerHorizontally = ThemeDefaults.centerHorizontally;
            ColumnPolicy contentPolicy = Columns.columnPolicy(LayoutHelpers.topArrangement, centerHorizontally, composer, 48);
            int contentKeyHash = composer.compoundKeyHash;
            LocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = LayoutHelpers.applyModifier(composer, contentModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, contentPolicy);
            NodeUpdater.set(composer, setLocals, contentLocals);
            if (composer.inserting || !ValueUtils.areEqual(composer.rememberedValue(), contentKeyHash)) {
                ComposeHelpers.updateKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, contentMaterialized);
            List pages = OnboardingContent.pages;
            // Passing 0 as changed makes PageIndicator compare pages.size() and currentPage on its
            // own, so the dots recompose only when one of them actually changes.
            PageIndicator(pages.size(), currentPage, composer, 0);
            Widgets.spacer(composer, androidx.compose.foundation.layout.d.g(modifier, 40.0F));
            long buttonColor = isDark ? OnboardingColors.primaryDark : OnboardingColors.primaryLight;
            long buttonShadow = isDark ? OnboardingColors.buttonShadowDark : OnboardingColors.buttonShadowLight;
            // Pages before the last get semi-bold text and an arrow; the last page gets bold text
            // and no arrow. With three pages, pages 0 and 1 take the first branch and page 2 the
            // second.
            FontWeights buttonWeight = currentPage < pages.size() - 1 ? FontWeights.semiBold : FontWeights.bold;
            // The button fills the width and has a shadow, a fill in the primary color and a clip,
            // all using the same 9999-radius shape. The shadow uses the theme's button shadow
            // color for both of its color arguments.
            Modifier buttonShape = ClipModifiers.clip(androidx.compose.foundation.a.b(Widgets.shadow(androidx.compose.foundation.layout.d.e(modifier, 1.0F),
                    16.0F, Pill.rounded(9999.0F), buttonShadow, buttonShadow, 4), buttonColor, Pill.rounded(9999.0F)), Pill.rounded(9999.0F));
            // The non-short-circuit | makes all three changed checks run on every pass, so each
            // comparison is made and recorded each time even when an earlier one already reported
            // a change. Any one of them, or a changed onFinish, forces a new handler.
            boolean clickChanged = finishBits == 4 | (composer.changed(currentPage) | composer.changedInstance(coroutineScope) | composer.changed(pagerState));
            Object nextClick = composer.rememberedValue();
            if (clickChanged || nextClick == empty) {
                // The handler captures currentPage, the scope, onFinish and pagerState by value.
                // That is why it must be rebuilt whenever any of them changes; otherwise a tap
                // would act on a stale page number.
                nextClick = new ConditionalAction(currentPage, coroutineScope, (iw1) onFinish, pagerState);
                composer.updateRememberedValue(nextClick);
            }
            // The clickable sits on the clipped button shape, so the tap area matches the drawn
            // shape. The helper then receives 0, 16 and 1.
            Modifier buttonModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.f(buttonShape, false, null, (ClickAction) nextClick,
                    7), 0.0F, 16.0F, 1);
            BoxPolicy buttonPolicy = Layouts.boxMeasure(ThemeDefaults.center, false);
            int buttonKeyHash = composer.compoundKeyHash;
            LocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonMaterialized = LayoutHelpers.applyModifier(composer, buttonModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, buttonPolicy);
            NodeUpdater.set(composer, setLocals, buttonLocals);
            if (composer.inserting || !ValueUtils.areEqual(composer.rememberedValue(), buttonKeyHash)) {
                ComposeHelpers.updateKeyHash(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, buttonMaterialized);
            VerticalAlignment centerVertically = ThemeDefaults.centerVertically;
            ComposeMarker centerArrangement = LayoutHelpers.centerArrangement;
            // The label row centers the text and the optional arrow. Its helper receives 24, 0 and
            // 2.
            Modifier labelRowModifier = androidx.compose.foundation.layout.a.n(modifier, 24.0F, 0.0F, 2);
            RowPolicy labelRowPolicy = Rows.rowPolicy(centerArrangement, centerVertically, composer, 54);
            int labelRowKeyHash = composer.compoundKeyHash;
            LocalMap labelRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier labelRowMaterialized = LayoutHelpers.applyModifier(composer, labelRowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, labelRowPolicy);
            NodeUpdater.set(composer, setLocals, labelRowLocals);
            if (composer.inserting || !ValueUtils.areEqual(composer.rememberedValue(), labelRowKeyHash)) {
                ComposeHelpers.updateKeyHash(labelRowKeyHash, composer, labelRowKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, labelRowMaterialized);
            // pages.get(currentPage) throws if the pager reports a page at or beyond the list's
            // size. Keeping the pager's page count at or below pages.size() keeps this lookup in
            // range.
            String buttonText = StringResources.getString(composer, ((OnboardingPageData) pages.get(currentPage)).buttonLabel);
            long white = ColorValue.white;
            long buttonFontSize = TextUnits.sp(18);
            long buttonLineHeight = TextUnits.sp(28);
            // The label is white at 18 sp with a 28 sp line height in the primary font family. Its
            // weight is buttonWeight, chosen above from the page position.
            Texts.text(buttonText, null, white, buttonFontSize, null, buttonWeight, FontFamilies.primary, 0L, null, buttonLineHeight, 0, false, 0, 0, null, composer, 3456, 6, 129938);
            // Each branch opens a replaceable group with a different key. Moving to the last page
            // therefore swaps the group, and its slots are not reused for the other branch's
            // content.
            if (currentPage < pages.size() - 1) {
                composer.startReplaceableGroup(946053260);
                // An 8 spacer separates the label from the arrow; it exists only in this branch
                // together with the arrow.
                Widgets.spacer(composer, androidx.compose.foundation.layout.d.s(modifier, 8.0F));
                VectorImage arrow = LayoutHelpers.arrowForwardIcon;
                if (arrow == null) {
                    // The arrow image is built once and cached in LayoutHelpers.arrowForwardIcon.
                    // Its builder receives true where the SIM builder receives false, and the path
                    // is one closed shape in a 24 by 24 viewport.
                    VectorBuilder builder = new VectorBuilder("AutoMirrored.Filled.ArrowForward", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                    int fillType = PathDefaults.fillType;
                    SolidBrush fill = new SolidBrush(ColorValue.black);
                    PathBuilder path = new PathBuilder(0, false);
                    path.moveTo(12.0F, 4.0F);
                    path.lineToRelative(-1.41F, 1.41F);
                    path.lineTo(16.17F, 11.0F);
                    path.horizontalLineTo(4.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(12.17F);
                    path.lineToRelative(-5.58F, 5.59F);
                    path.lineTo(12.0F, 20.0F);
                    path.lineToRelative(8.0F, -8.0F);
                    path.close();
                    VectorBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                    arrow = builder.build();
                    LayoutHelpers.arrowForwardIcon = arrow;
                }
                // The cached arrow is drawn in white in a box built from 20, matching the label's
                // color.
                Icons.icon(arrow, null, androidx.compose.foundation.layout.d.o(modifier, 20.0F), white, composer, 3504, 0);
            } else {
                // On the last page this group is opened empty, so both branches still leave one
                // replaceable group for the end(false) below to close.
                composer.startReplaceableGroup(936990224);
            }
            // The groups close from innermost to outermost: the branch group, then the label row,
            // the button box, the content column and the root box.
            composer.end(false);
            composer.end(true);
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps the caller's original changed flags and onFinish. If this
            // function is re-run by itself, it compares onFinish again from those flags.
            restartScope.block = new RestartLambda(changed, 11, onFinish);
        }
    }

    /**
     * Draws one onboarding page as a centered column: a full-width box holding the illustration
     * card chosen by page.illustration, a 36 gap, the headline, a 16 gap and the subtitle. An
     * illustration value other than 0, 1 or 2 leaves the box empty while the text still renders.
     */
    public static final void OnboardingPage(OnboardingPageData page, boolean isDark, Composer parentComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(-980359621);
        // page occupies the 4/2 slot and isDark the 32/16 slot. The same 0x13 test as in
        // PageIndicator follows: when both are unchanged, dirty & 0x13 equals 18 and the body may
        // be skipped.
        int dirty = (composer.changed(page) ? 4 : 2) | changed | (composer.changed(isDark) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The title and body colors come from the shared text color defaults, not from
            // OnboardingColors.
            long titleColor = isDark ? TextColorDefaults.titleDark : TextColorDefaults.titleLight;
            long bodyColor = isDark ? TextColorDefaults.bodyDark : TextColorDefaults.bodyLight;
            // The page fills its area. The inner helper call receives 32, 0 and 2, and the outer
            // one receives 0, 0, 0, 160 and 7.
            Modifier pageModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.c,
                    32.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 160.0F, 7);
            HorizontalAlignment centerHorizontally = ThemeDefaults.centerHorizontally;
            ColumnPolicy columnPolicy = Columns.columnPolicy(LayoutHelpers.centerArrangement, centerHorizontally, composer, 54);
            int columnKeyHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = LayoutHelpers.applyModifier(composer, pageModifier);
            NodeFactory factory = ComposeNodes.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = ComposeNodes.setLocals;
            NodeUpdater.set(composer, setLocals, columnLocals);
            NodeSetter setKeyHash = ComposeNodes.setKeyHash;
            if (composer.inserting || !ValueUtils.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodes.setModifier;
            NodeUpdater.set(composer, setModifier, columnMaterialized);
            BaseModifier modifier = BaseModifier.INSTANCE;
            // The illustration box centers the chosen card and fills the width, and its chain is
            // then passed to one more helper from the layout package.
            Modifier illustrationModifier = androidx.compose.foundation.layout.d.u(androidx.compose.foundation.layout.d.e(modifier, 1.0F));
            BoxPolicy illustrationPolicy = Layouts.boxMeasure(ThemeDefaults.center, false);
            int illustrationKeyHash = composer.compoundKeyHash;
            LocalMap illustrationLocals = composer.getCurrentCompositionLocalMap();
            Modifier illustrationMaterialized = LayoutHelpers.applyModifier(composer, illustrationModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, illustrationPolicy);
            NodeUpdater.set(composer, setLocals, illustrationLocals);
            if (composer.inserting || !ValueUtils.areEqual(composer.rememberedValue(), illustrationKeyHash)) {
                ComposeHelpers.updateKeyHash(illustrationKeyHash, composer, illustrationKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, illustrationMaterialized);
            // Each value opens a replaceable group with its own key, so switching a page's
            // illustration replaces the card's slots instead of reusing another card's. Values
            // other than 0, 1 and 2 open an empty group, and a single end(false) closes whichever
            // group was opened.
            int illustration = page.illustration;
            if (illustration != 0) {
                if (illustration != 1) {
                    if (illustration != 2) {
                        composer.startReplaceableGroup(-6099613);
                    } else {
                        composer.startReplaceableGroup(831428571);
                        // Shifting dirty right by 3 moves isDark's slot from 32/16 down to 4/2,
                        // where the card expects its only parameter. If isDark changed, 32 >> 3 =
                        // 4, so the card takes that answer instead of comparing isDark again.
                        PlanCard(isDark, composer, dirty >> 3 & 0xe);
                    }
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(831427002);
                    BusinessCard(isDark, composer, dirty >> 3 & 0xe);
                    composer.end(false);
                }
            } else {
                composer.startReplaceableGroup(831425496);
                PersonalCard(isDark, composer, dirty >> 3 & 0xe);
                composer.end(false);
            }
            // The illustration box opened above has no other end call in this function. This step
            // closes it before the 36 gap, so the headline is emitted into the column rather than
            // into the box.
            LayoutSteps.endAndSpace(composer, true, modifier, 36.0F, composer);
            // The headline comes from page.headline and is set at 28 sp bold with -0.5 letter
            // spacing across the full width. TextAlignment(3) is also used for the subtitle.
            String headline = StringResources.getString(composer, page.headline);
            long headlineSize = TextUnits.sp(28);
            FontWeights bold = FontWeights.bold;
            long headlineSpacing = TextUnits.spValue(-0.5);
            Texts.text(headline, androidx.compose.foundation.layout.d.e(modifier, 1.0F), titleColor, headlineSize, null, bold, null, headlineSpacing, new TextAlignment(3), 0L, 0,
                    false, 0, 0, null, composer, 199728, 0, 130384);
            Widgets.spacer(composer, androidx.compose.foundation.layout.d.g(modifier, 16.0F));
            // The subtitle comes from page.subtitle and is set at 16 sp regular with a 24 sp line
            // height. Its full-width modifier is passed with 12, 0 and 2 to the helper.
            String subtitle = StringResources.getString(composer, page.subtitle);
            long subtitleSize = TextUnits.sp(16);
            FontWeights regular = FontWeights.regular;
            long subtitleLineHeight = TextUnits.sp(24);
            Texts.text(subtitle,
                    androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.e(modifier, 1.0F), 12.0F,
                    0.0F, 2), bodyColor, subtitleSize, null, regular, null, 0L, new TextAlignment(3), subtitleLineHeight, 0, false, 0, 0, null, composer, 199728, 6, 129488);
            // Closes the page column. The illustration box was already closed at the spacing step,
            // so this is the last node left open.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps page, isDark and the caller's changed flags. If this
            // function is re-run by itself, it repeats the same comparisons and illustration
            // choice.
            restartScope.block = new PageRestart(page, isDark, changed, 4);
        }
    }
}
