/*
 * Packs six two-argument lambda bodies into one class, chosen by caseIndex, with the four captured
 * values in first to fourth cast differently in each case. Cases 0 and 1 are composable bodies
 * that check their changed flags and either emit UI or skip to the group end. Case 2 is a plain
 * callback that stores two strings in states and forwards them. Cases 3, 4 and the default
 * re-invoke a composable with the captured arguments and fixed changed flags.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchLambda implements ComposeLambda2 {
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * This constructor takes the case from its last argument and ignores _switch; the other
     * constructor uses _switch as the case.
     */
    public SwitchLambda(Object obj, Object obj2, Object obj3, Object obj4, int _switch, int _caseIndex) {
        this.caseIndex = _caseIndex;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    public SwitchLambda(Object obj, Object obj2, ReadableValue readableValue, ReadableValue readableValue2, int _switch) {
        this.caseIndex = _switch;
        this.first = obj;
        this.second = obj2;
        this.third = readableValue;
        this.fourth = readableValue2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = false;
        int _caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.fourth;
        Object obj4 = this.third;
        Object obj5 = this.second;
        Object obj6 = this.first;
        switch (_caseIndex) {
            case 0:
                BottomTab amountOption = (BottomTab) obj6;
                ReadableValue readableValue = (ReadableValue) obj5;
                ReadableValue readableValue2 = (ReadableValue) obj4;
                ReadableValue readableValue3 = (ReadableValue) obj3;
                ComposeScope composeScope = (ComposeScope) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low two bits of the changed flags, together with bit 0, go to shouldExecute,
                // which decides between emitting the body and skipping to the group end.
                boolean z2 = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeScope;
                if (composerImpl.shouldExecute(i, z2)) {
                    // The tab counts as selected only when the current back-stack entry and its
                    // destination both exist and that destination matches the class of this tab's
                    // route.
                    BackStackEntry actionRecord = (BackStackEntry) readableValue.getValue();
                    if (actionRecord != null) {
                        Destination actionType = actionRecord.destination;
                        if (actionType != null) {
                            int i2 = Destination.marker;
                            if (RouteChecks.hasRoute(actionType, KotlinReflection.factory.getOrCreateKotlinClass(amountOption.route.getClass()))) {
                                z = true;
                            }
                        }
                    }
                    String label;
                    // FourthTab with a non-zero amount shows the supplied text, or else the amount
                    // in cents as dollars: 1234 becomes $12.34, formatted with Locale.US so the
                    // decimal separator is a dot.
                    if (amountOption.equals(FourthTab.INSTANCE) && ((Number) readableValue2.getValue()).intValue() != 0) {
                        // The two branches open different replace groups, so their slots stay
                        // apart when the branch switches.
                        composerImpl.startReplaceGroup(-2051671896);
                        composerImpl.setSkipping(false);
                        label = (String) readableValue3.getValue();
                        if (label == null) {
                            label = String.format(Locale.US, "$%.2f", Arrays.copyOf(new Object[]{Double.valueOf(((Number) readableValue2.getValue()).intValue() / 100.0d)}, 1));
                        }
                    } else {
                        composerImpl.startReplaceGroup(-1728746471);
                        label = StringLookup.stringResource(composerImpl, amountOption.titleRes);
                        composerImpl.setSkipping(false);
                    }
                    // Selected tabs get primaryStyle and the others secondaryStyle.
                    TextFieldDefaults.Text(label, null, 0L, 0L, null, z ? TextStyleDefaults.primaryStyle : TextStyleDefaults.secondaryStyle, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131038);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            case 1:
                List list = (List) obj6;
                ComposeLambda2 composeLambda = (ComposeLambda2) obj5;
                ReadableValue readableValue4 = (MutableState) obj4;
                ReadableValue readableValue5 = (MutableState) obj3;
                ComposeScope composeScope2 = (ComposeScope) obj;
                int intValue2 = ((Integer) obj2).intValue();
                boolean z3 = (intValue2 & 3) != 2;
                int i3 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composeScope2;
                if (composerImpl2.shouldExecute(i3, z3)) {
                    // The click action is remembered and rebuilt only when the list instance or
                    // the lambda changes, or when nothing has been remembered yet.
                    boolean changedInstance = composerImpl2.changedInstance(list) | composerImpl2.changed(composeLambda);
                    Object rememberedValue = composerImpl2.rememberedValue();
                    if (changedInstance || rememberedValue == ComposeDefaults.EMPTY) {
                        ClickActionLambda clickActionLambda = new ClickActionLambda(list, composeLambda, readableValue4, readableValue5, 0);
                        composerImpl2.updateRememberedValue(clickActionLambda);
                        rememberedValue = clickActionLambda;
                    }
                    // The button is enabled only when the trimmed first text is non-empty and
                    // either the second text is non-empty or the trimmed first text contains sip:
                    // or gencred.
                    CallButton.Button((ClickAction) rememberedValue, null, StringTruncator.trim((String) readableValue4.getValue()).toString().length() > 0 && (((String) readableValue5.getValue()).length() > 0 || StringUtils.contains(StringTruncator.trim((String) readableValue4.getValue()).toString(), "sip:", false) || StringUtils.contains(StringTruncator.trim((String) readableValue4.getValue()).toString(), "gencred", true)), null, null, null, CallColors.defaultColors, composerImpl2, 805306368, 506);
                    return unit;
                }
                composerImpl2.skipToGroupEnd();
                return unit;
            case 2:
                ComposeLambda2 composeLambda2 = (ComposeLambda2) obj6;
                MutableState mutableState = (MutableState) obj5;
                MutableState mutableState2 = (MutableState) obj4;
                MutableState mutableState3 = (MutableState) obj3;
                String str = (String) obj;
                String str2 = (String) obj2;
                // Both strings are stored and the flag state cleared before the wrapped lambda
                // receives the same pair.
                mutableState.setValue(str);
                mutableState2.setValue(str2);
                mutableState3.setValue(Boolean.FALSE);
                composeLambda2.invoke(str, str2);
                return unit;
            case 3:
                ContactUiModel contactUiModel = (ContactUiModel) obj6;
                ClickAction clickAction = (ClickAction) obj5;
                Function1 function = (Function1) obj4;
                Function1 function1 = (Function1) obj3;
                ComposeScope composeScope3 = (ComposeScope) obj;
                ((Integer) obj2).intValue();
                // The incoming flags are ignored; the composable is re-invoked with the captured
                // values and updateChangedFlags(1).
                TextDividerDefaults.Divider(contactUiModel, clickAction, function, function1, composeScope3, ComposeFlags.updateChangedFlags(1));
                return unit;
            case 4:
                NumbersState numbersState = (NumbersState) obj6;
                ClickAction clickAction2 = (ClickAction) obj5;
                ClickAction clickAction3 = (ClickAction) obj4;
                Function1 function2 = (Function1) obj3;
                ComposeScope composeScope4 = (ComposeScope) obj;
                ((Integer) obj2).intValue();
                // Same pattern as case 3: captured arguments are replayed with
                // updateChangedFlags(1).
                NumbersComposables.Content(numbersState, clickAction2, clickAction3, function2, composeScope4, ComposeFlags.updateChangedFlags(1));
                return unit;
            default:
                String str3 = (String) obj6;
                String str4 = (String) obj5;
                String str5 = (String) obj4;
                ClickableModifier clickableModifier = (ClickableModifier) obj3;
                ComposeScope composeScope5 = (ComposeScope) obj;
                ((Integer) obj2).intValue();
                // The settings row is re-invoked with its captured strings and modifier, using
                // updateChangedFlags(439).
                SettingsNavigationKt.SettingsRow(str3, str4, str5, clickableModifier, composeScope5, ComposeFlags.updateChangedFlags(439));
                return unit;
        }
    }
}
