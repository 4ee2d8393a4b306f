/*
 * Two dialer callbacks that each take a phone number string. Mode 0 connects a call and passes the
 * current count of numbers in the state. Any other mode dials through the view model. It uses the
 * resolved SIP username, name and avatar from the dialer state when a resolved number with a SIP
 * username is present, and the raw number otherwise.
 */
package unnamed;

import com.teldaren.app.data.models.ResolveNumberResponse;
import com.teldaren.app.ui.dialer.DialerViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DialerCallback
 implements Function1 {
    public final int mode;
    public final DialerViewModel viewModel;
    public final MutableState state;

    public DialerCallback(DialerViewModel dialerViewModel, MutableState mutableState, int n) {
        this.mode = n;
        this.viewModel = dialerViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.mode;
        Unit unit = Unit.INSTANCE;
        ReadableValue state = this.state;
        switch (n) {
            case 0: {
                String number = (String) object;
                // A null number throws here, before the state is read.
                number.getClass();
                // Here the state is read as NumbersState but in the other branch as DialerState,
                // so each mode must be paired with a state of the matching type.
                int size = ((NumbersState) state.getValue()).numbers.size();
                this.viewModel.connectCall(number, null, size, null, null, null);
                return unit;
            }
            default: {
                String number = (String) object;
                number.getClass();
                ResolveNumberResponse response = ((DialerState) state.getValue()).resolvedNumber;
                // A missing resolved response and a null SIP username both lead to the
                // plain-number dial.
                String sipUsername = response != null ? response.getSip_username() : null;
                DialerViewModel viewModel = this.viewModel;
                if (sipUsername != null) {
                    String target = "".concat(sipUsername);
                    // The state is read again for the name and the avatar, and either of them may
                    // be null on its own.
                    ResolveNumberResponse nameResponse = ((DialerState) state.getValue()).resolvedNumber;
                    String name = nameResponse != null ? nameResponse.getName() : null;
                    ResolveNumberResponse avatarResponse = ((DialerState) state.getValue()).resolvedNumber;
                    String avatar = avatarResponse != null ? avatarResponse.getAvatar() : null;
                    // The final argument differs between the two dial calls: 16 with resolved
                    // details, 30 with only the number.
                    DialerViewModel.dialWithDefaults(viewModel, target, name, avatar, 16);
                } else {
                    DialerViewModel.dialWithDefaults(viewModel, number, null, null, 30);
                }
                return unit;
            }
        }
    }
}
