package unnamed;

import com.teldaren.app.data.models.Conversation;

import java.util.List;

/**
 * Renders one navigation item per entry in $contacts. The conversation list and selected entry are
 * read from state on every run.
 */
public final class ConversationListContent implements ComposableFunction0 {
    public final List $contacts;
    public final ReadableValue $conversationsState;
    public final long $selectedBgColor;
    public final long $selectedIconColor;
    public final long $selectedTextColor;
    public final NavigationController $onContactClick;
    public final ReadableValue $selectedContactState;
    public final ReadableValue $primaryTitleState;
    public final ReadableValue $secondaryTitleState;

    public ConversationListContent(List list, ReadableValue stateFlow, long bgColor, long textColor, long iconColor, NavigationController contactClickHandler, ReadableValue mutableValue, ReadableValue primaryTitleState, ReadableValue secondaryTitleState) {
        this.$contacts = list;
        this.$conversationsState = stateFlow;
        this.$selectedBgColor = bgColor;
        this.$selectedTextColor = textColor;
        this.$selectedIconColor = iconColor;
        this.$onContactClick = contactClickHandler;
        this.$selectedContactState = mutableValue;
        this.$primaryTitleState = primaryTitleState;
        this.$secondaryTitleState = secondaryTitleState;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        androidx.compose.foundation.layout.RowScope contentScope = (androidx.compose.foundation.layout.RowScope) p0;
        UiComposer composer = (UiComposer) p1;
        int changed = (Integer) p2;
        // When bits 1-2 of changed carry nothing, the composer is asked whether contentScope
        // changed: 4 means changed, 2 means unchanged.
        int i = (changed & 6) == 0 ? changed | (((UiComposerImpl) composer).changed(contentScope) ? 4 : 2) : changed;
        // The body is skipped only when the bits under mask 0x13 equal exactly 18.
        boolean shouldRun = (i & 0x13) != 18;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, shouldRun)) {
            // Sums the unread counts over all conversations. A null count adds nothing, and an
            // empty list gives 0.
            int totalUnread = 0;
            for (Conversation conversation : (List<Conversation>) ((MessagesUiState) this.$conversationsState.getValue()).getConversations()) {
                Integer unread = conversation.getUnreadCountValue();
                totalUnread += unread != null ? unread.intValue() : 0;
            }
            for (BottomTab contact : (List<BottomTab>) this.$contacts) {
                // Only an entry equal to ContactType.FAVORITE shows the total, and only when the
                // total is above zero. Every other entry gets 0.
                int unreadCount = ValueChecks.areEqual(contact, SecondTab.INSTANCE) && totalUnread > 0 ? totalUnread : 0;
                String stringResource = StringLookup.stringResource(composerImpl, contact.titleRes);
                long unspecified = ColorPalette.UNSPECIFIED;
                ThemeColors themeColors = (ThemeColors) composerImpl.consume(ThemeColorLookup.LOCAL_THEME_COLORS);
                ResolvedColors defaults = themeColors.navigationItemColors;
                // The theme's default item colors are built on first use and stored on
                // themeColors, so later items and runs reuse them. Both disabled slots use theme
                // color 19 at 38% alpha.
                if (defaults == null) {
                    defaults = new ResolvedColors(ThemeColorLookup.colorFor(themeColors, 15), ThemeColorLookup.colorFor(themeColors, 18),
                            ThemeColorLookup.colorFor(themeColors, 32), ThemeColorLookup.colorFor(themeColors, 19),
                            ThemeColorLookup.colorFor(themeColors, 19),
                            ColorPalette.withAlpha(ThemeColorLookup.colorFor(themeColors, 19), 0.38F),
                            ColorPalette.withAlpha(ThemeColorLookup.colorFor(themeColors, 19), 0.38F));
                    themeColors.navigationItemColors = defaults;
                }
                // 16 is the packed value of an unspecified color; those fall back to the theme defaults
                long selectedBgColor = this.$selectedBgColor;
                long selectedIcon;
                // $selectedBgColor fills the first two slots of ResolvedColors. This test reads it
                // before the next check overwrites it.
                if (selectedBgColor != 16L) {
                    selectedIcon = selectedBgColor;
                } else {
                    selectedIcon = defaults.selectedIconColor;
                }
                if (selectedBgColor == 16L) {
                    selectedBgColor = defaults.selectedTextColor;
                }
                // $selectedTextColor fills the third slot, falling back to indicatorColor.
                long selectedTextColor = this.$selectedTextColor;
                if (selectedTextColor == 16L) {
                    selectedTextColor = defaults.indicatorColor;
                }
                // $selectedIconColor fills the fourth and fifth slots, with the fifth falling back
                // to unselectedTextColor.
                long selectedIconColor = this.$selectedIconColor;
                long unselectedIcon = selectedIconColor != 16L ? selectedIconColor : defaults.unselectedIconColor;
                if (selectedIconColor == 16L) {
                    selectedIconColor = defaults.unselectedTextColor;
                }
                // The disabled slots take ColorPalette.UNSPECIFIED unless that equals 16, in which
                // case they use the theme defaults.
                long disabledIcon = unspecified != 16L ? unspecified : defaults.disabledIconColor;
                long disabledText = unspecified != 16L ? unspecified : defaults.disabledTextColor;
                ResolvedColors itemColors = new ResolvedColors(selectedIcon, selectedBgColor, selectedTextColor, unselectedIcon, selectedIconColor, disabledIcon, disabledText);
                ReadableValue selectedContactState = this.$selectedContactState;
                // An item is selected only when the current entry has a destination whose route
                // matches this item's route class. A null entry or destination means not selected.
                BackStackEntry entry = (BackStackEntry) selectedContactState.getValue();
                boolean selected;
                if (entry != null) {
                    Destination destination = entry.destination;
                    if (destination != null) {
                        int defaultId = Destination.marker;
                        Class routeClass = contact.route.getClass();
                        if (RouteChecks.hasRoute(destination, KotlinReflection.factory.getOrCreateKotlinClass(routeClass))) {
                            selected = true;
                        } else {
                            selected = false;
                        }
                    } else {
                        selected = false;
                    }
                } else {
                    selected = false;
                }
                NavigationController onContactClick = this.$onContactClick;
                // The click action is kept across runs. It is rebuilt only when the handler or
                // contact instance changed or nothing is stored yet.
                boolean invalid = composerImpl.changedInstance(onContactClick) | composerImpl.changedInstance(contact);
                Object onClick = composerImpl.rememberedValue();
                if (invalid || onClick == ComposerKeys.EMPTY) {
                    onClick = new BoundClickAction(5, onContactClick, contact);
                    composerImpl.updateRememberedValue(onClick);
                }
                ContactListItem3.navigationItem(contentScope, selected, (ClickAction) onClick,
                        ComposeUtils.rememberComposableLambda(-1775150057, new ComposeLambdaWrapper2(unreadCount, contact, stringResource), composerImpl), null, false,
                        ComposeUtils.rememberComposableLambda(-1467719078, new SwitchLambda(contact, selectedContactState, this.$primaryTitleState, this.$secondaryTitleState, 0), composerImpl),
                        false, itemColors, composerImpl, i & 0xe | 0x180c00);
            }
        } else {
            // With nothing changed, the whole group is reused as is.
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
