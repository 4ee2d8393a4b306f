/*
 * A two-argument function taking a composer and changed flags that emits one settings section
 * chosen by kind. Kind 0 hands off to settingsNavigation. Kinds 1 and 2, and every other value,
 * emit fixed rows of title and subtitle. Each row's click handler is a NavigationLambda around
 * onNavigate with its own id. That handler is cached in the composer's remembered slot and rebuilt
 * only when onNavigate is reported changed or the slot is still empty. The constructor used
 * decides the section, because only the three-argument one honours its kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsSectionComposable implements TwoArgFunction {
    /**
     * Selects the branch in invoke: 0, 1, 2, or the default for anything else.
     */
    public final int kind;
    /**
     * The navigation callback shared by every row's click handler in every section.
     */
    public final Function1 onNavigate;

    /**
     * The int argument is ignored here and kind is always 0. Use the three-argument constructor to
     * pick another section.
     */
    public SettingsSectionComposable(Function1 onNavigate, int i) {
        this.kind = 0;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // The sentinel that rememberedValue() is compared against to spot a slot that has never
        // been filled.
        Object empty = ComposeDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.onNavigate;
        Composer composer = (Composer) obj;
        Integer flags = (Integer) obj2;
        switch (kind) {
            case 0: {
                // In kind 0 the incoming flags are only null-checked. settingsNavigation gets its
                // flags from ChangedFlags.update(1) instead.
                flags.getClass();
                SettingsNavigationKt.settingsNavigation(function1, composer, ChangedFlags.update(1));
                return unit;
            }
            case 1: {
                int intValue = flags;
                // mustRun is false only when the low two bits equal 2. Flags 2 give mustRun false
                // and changedBit 0. Flags 1 give mustRun true and changedBit 1. Flags 3 give
                // mustRun true and changedBit 1.
                boolean mustRun = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // shouldExecute combines both values. When it returns false, skipCurrentGroup is
                // called and no rows are emitted.
                if (composerImpl.shouldExecute(changedBit, mustRun)) {
                    ContentTarget contentTarget = (ContentTarget) SettingsStrings.notifications.getValue();
                    boolean changed = composerImpl.changed(function1);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The handler is recreated only if changed reports a different onNavigate or
                    // the slot holds the EMPTY sentinel. Otherwise the stored ClickAction instance
                    // is reused.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new NavigationLambda(function1, 15);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // Each row takes its icon target from a SettingsStrings entry, a fixed title
                    // and subtitle, the remembered click action, and a boolean. Every row but the
                    // last passes false.
                    SettingsRowKt.settingsRow(contentTarget, "Notifications", "Alerts, sounds, and badges", (ClickAction) rememberedValue, false, composerImpl, 432, 16);
                    ContentTarget contentTarget2 = (ContentTarget) SettingsStrings.blockedNumbers.getValue();
                    boolean changed2 = composerImpl.changed(function1);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new NavigationLambda(function1, 16);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    SettingsRowKt.settingsRow(contentTarget2, "Blocked Numbers", "Manage blocked numbers", (ClickAction) rememberedValue2, false, composerImpl, 432, 16);
                    ContentTarget contentTarget3 = (ContentTarget) SettingsStrings.contacts.getValue();
                    boolean changed3 = composerImpl.changed(function1);
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new NavigationLambda(function1, 17);
                        composerImpl.updateRememberedValue(rememberedValue3);
                    }
                    SettingsRowKt.settingsRow(contentTarget3, "Contacts", "Sync and privacy settings", (ClickAction) rememberedValue3, false, composerImpl, 432, 16);
                    ContentTarget contentTarget4 = (ContentTarget) SettingsStrings.loginActivity.getValue();
                    boolean changed4 = composerImpl.changed(function1);
                    Object rememberedValue4 = composerImpl.rememberedValue();
                    if (changed4 || rememberedValue4 == empty) {
                        rememberedValue4 = new NavigationLambda(function1, 18);
                        composerImpl.updateRememberedValue(rememberedValue4);
                    }
                    // The last row of each section passes true and the trailing pair 25008, 0,
                    // where earlier rows pass 432, 16.
                    SettingsRowKt.settingsRow(contentTarget4, "Login Activity", "Recent sign-in history", (ClickAction) rememberedValue4, true, composerImpl, 25008, 0);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;
            }
            // Same skip check and caching pattern as kind 1, with five rows using ids 24 to 28.
            case 2: {
                int intValue = flags;
                boolean mustRun = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedBit, mustRun)) {
                    ContentTarget contentTarget5 = (ContentTarget) SettingsStrings.appearance.getValue();
                    boolean changed5 = composerImpl.changed(function1);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed5 || rememberedValue == empty) {
                        rememberedValue = new NavigationLambda(function1, 24);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    SettingsRowKt.settingsRow(contentTarget5, "Appearance", "Dark, light, or system theme", (ClickAction) rememberedValue, false, composerImpl, 432, 16);
                    ContentTarget contentTarget6 = (ContentTarget) SettingsStrings.billing.getValue();
                    boolean changed6 = composerImpl.changed(function1);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (changed6 || rememberedValue2 == empty) {
                        rememberedValue2 = new NavigationLambda(function1, 25);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    SettingsRowKt.settingsRow(contentTarget6, "Billing", "Manage plans and payments", (ClickAction) rememberedValue2, false, composerImpl, 432, 16);
                    ContentTarget contentTarget7 = (ContentTarget) SettingsStrings.rates.getValue();
                    boolean changed7 = composerImpl.changed(function1);
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    if (changed7 || rememberedValue3 == empty) {
                        rememberedValue3 = new NavigationLambda(function1, 26);
                        composerImpl.updateRememberedValue(rememberedValue3);
                    }
                    SettingsRowKt.settingsRow(contentTarget7, "Rates", "View international call costs", (ClickAction) rememberedValue3, false, composerImpl, 432, 16);
                    ContentTarget contentTarget8 = (ContentTarget) SettingsStrings.recordings.getValue();
                    boolean changed8 = composerImpl.changed(function1);
                    Object rememberedValue4 = composerImpl.rememberedValue();
                    if (changed8 || rememberedValue4 == empty) {
                        rememberedValue4 = new NavigationLambda(function1, 27);
                        composerImpl.updateRememberedValue(rememberedValue4);
                    }
                    SettingsRowKt.settingsRow(contentTarget8, "Recordings", "Access saved conversations", (ClickAction) rememberedValue4, false, composerImpl, 432, 16);
                    ContentTarget contentTarget9 = (ContentTarget) SettingsStrings.voicemails.getValue();
                    boolean changed9 = composerImpl.changed(function1);
                    Object rememberedValue5 = composerImpl.rememberedValue();
                    if (changed9 || rememberedValue5 == empty) {
                        rememberedValue5 = new NavigationLambda(function1, 28);
                        composerImpl.updateRememberedValue(rememberedValue5);
                    }
                    SettingsRowKt.settingsRow(contentTarget9, "Voicemails", "Access voicemail recordings", (ClickAction) rememberedValue5, true, composerImpl, 25008, 0);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;
            }
            // Reached for every kind other than 0, 1 and 2. It emits two rows with ids 13 and 14.
            default: {
                int intValue = flags;
                boolean mustRun = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedBit, mustRun)) {
                    ContentTarget contentTarget10 = (ContentTarget) SettingsStrings.portNumber.getValue();
                    boolean changed10 = composerImpl.changed(function1);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed10 || rememberedValue == empty) {
                        rememberedValue = new NavigationLambda(function1, 13);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    SettingsRowKt.settingsRow(contentTarget10, "Port a Number", "Move your existing number", (ClickAction) rememberedValue, false, composerImpl, 432, 16);
                    ContentTarget contentTarget11 = (ContentTarget) SettingsStrings.referEarn.getValue();
                    boolean changed11 = composerImpl.changed(function1);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (changed11 || rememberedValue2 == empty) {
                        rememberedValue2 = new NavigationLambda(function1, 14);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    SettingsRowKt.settingsRow(contentTarget11, "Refer & Earn", "Invite friends and get rewards", (ClickAction) rememberedValue2, true, composerImpl, 25008, 0);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;
            }
        }
    }

    /**
     * The byte parameter is unused and only tells this overload apart. Unlike the two-argument
     * constructor, this one stores the given kind.
     */
    public /* synthetic */ SettingsSectionComposable(Function1 onNavigate, int i, byte b) {
        this.kind = i;
        this.onNavigate = onNavigate;
    }
}
