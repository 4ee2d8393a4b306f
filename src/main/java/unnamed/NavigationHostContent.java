/*
 * Composable body that places the navigation host inside the padding supplied by the surrounding
 * layout. invoke first records whether the padding changed. Unless the composer lets the group be
 * skipped, it then picks a modifier, builds or reuses a remembered AppNavGraph from the captured
 * states and view models, and calls navHost with Calls as the start destination. The graph is
 * rebuilt only when one of those captured values changes, so it is not recreated on every
 * recomposition.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsetsSides;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import kotlin.Unit;
import com.teldaren.app.ui.auth.AuthViewModel;
import com.teldaren.app.ui.dialer.DialerViewModel;
import com.teldaren.app.ui.messages.MessagesViewModel;
import com.teldaren.app.ui.navigation.Calls;
import com.teldaren.app.ui.numbers.NumbersViewModel;

import kotlin.jvm.functions.Function1;

public final class NavigationHostContent implements ComposableFunction0 {

    public final NavController navController;
    public final boolean isCompact;
    public final boolean isTablet;
    public final MutableState tabState;
    public final MutableState searchState;
    public final MutableState filterState;
    public final DialerViewModel dialerModel;
    public final ReadableValue selectedNumber;
    public final MessagesViewModel messagesModel;
    public final ReadableValue contactState;
    public final NumbersViewModel numbersModel;
    public final AuthViewModel authModel;

    public NavigationHostContent(NavController navController, boolean z, boolean z2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, DialerViewModel dialerViewModel, MutableState mutableState4, MessagesViewModel messagesViewModel, MutableState mutableState5, NumbersViewModel numbersViewModel, AuthViewModel authViewModel) {
        this.navController = navController;
        this.isCompact = z;
        this.isTablet = z2;
        this.tabState = mutableState;
        this.searchState = mutableState2;
        this.filterState = mutableState3;
        this.dialerModel = dialerViewModel;
        // Received as MutableState and cast here; the constructor throws ClassCastException if the
        // value is not also a ReadableValue.
        this.selectedNumber = (ReadableValue) mutableState4;
        this.messagesModel = messagesViewModel;
        this.contactState = (ReadableValue) mutableState5;
        this.numbersModel = numbersViewModel;
        this.authModel = authViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        int intValue = (Integer) obj3;
        paddingValues.getClass();
        // When neither bit in mask 6 is set, the composer is asked whether paddingValues changed,
        // and 4 (changed) or 2 (unchanged) is recorded.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) ((ComposeScope) obj2)).changed(paddingValues) ? 4 : 2;
        }
        // Passes whether the masked flags differ from 18 to shouldExecute. When shouldExecute
        // returns false, the group is skipped below.
        if (((((ComposerImpl) ((ComposeScope) obj2)).shouldExecute(intValue & 1, (intValue & 19) != 18) ? 1 : 0)) != 0) {
            Calls calls = Calls.INSTANCE;
            Modifier modifier;
            // Compact and tablet layouts use a fixed modifier. Other layouts apply the padding
            // first and then window insets through InsetsLambda.
            if (this.isCompact || this.isTablet) {
                modifier = androidx.compose.foundation.layout.d.c;
            } else {
                Modifier clickableModifier2 = androidx.compose.foundation.layout.a.k(Modifier.Companion, paddingValues);
                WindowInsetsSides windowInsetsSides = WindowInsetsDefaults.DEFAULT_SIDES;
                modifier = InsetsModifiers.withInsets(clickableModifier2, new InsetsLambda(paddingValues, 11));
            }
            MutableState mutableState = this.tabState;
            MutableState readableValue = this.searchState;
            MutableState readableValue2 = this.filterState;
            // Combines change checks for every captured value: states go through changed, while
            // view models and the controller go through changedInstance.
            boolean iChanged = ((ComposerImpl) ((ComposeScope) obj2)).changed(mutableState) | ((ComposerImpl) ((ComposeScope) obj2)).changed(readableValue) | ((ComposerImpl) ((ComposeScope) obj2)).changed(readableValue2) | ((ComposerImpl) ((ComposeScope) obj2)).changedInstance(this.dialerModel);
            NavController navController = this.navController;
            boolean iChangedInstance = iChanged | ((ComposerImpl) ((ComposeScope) obj2)).changedInstance(navController) | ((ComposerImpl) ((ComposeScope) obj2)).changed(this.selectedNumber) | ((ComposerImpl) ((ComposeScope) obj2)).changedInstance(this.messagesModel) | ((ComposerImpl) ((ComposeScope) obj2)).changed(this.contactState) | ((ComposerImpl) ((ComposeScope) obj2)).changedInstance(this.numbersModel) | ((ComposerImpl) ((ComposeScope) obj2)).changedInstance(this.authModel);
            Object objRememberedValue = ((ComposerImpl) ((ComposeScope) obj2)).rememberedValue();
            // Rebuilds the graph only when something changed or nothing has been remembered yet,
            // then stores it for later recompositions.
            if (iChangedInstance || objRememberedValue == ComposeDefaults.EMPTY) {
                objRememberedValue = new AppNavGraph(mutableState, this.dialerModel, readableValue2, navController, readableValue, this.messagesModel, this.selectedNumber, this.contactState, this.numbersModel, this.authModel);
                ((ComposerImpl) ((ComposeScope) obj2)).updateRememberedValue(objRememberedValue);
            }
            StateFactory.navHost(navController, calls, modifier, null, null, null, null, null, null, (Function1) objRememberedValue, (ComposerImpl) ((ComposeScope) obj2), 48, 2040);
        } else {
            ((ComposerImpl) ((ComposeScope) obj2)).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
