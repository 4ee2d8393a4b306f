package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class StateResetAction implements ClickAction {
    /**
     * Must hold a value of the type the chosen kind casts to; otherwise the cast throws.
     */
    public final MutableState state;
    /**
     * Fixed at construction, so one instance always performs the same write.
     */
    public final int kind;

    public StateResetAction(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                // Flipping requires a non-null Boolean; null unboxing would throw.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 1:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 7:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 9:
                // Toggle rule: if the state equals "missed" it becomes null; any other value,
                // including a different string, becomes "missed".
                mutableState.setValue(UntypedValueDecoder.objectsEqual((String) mutableState.getValue(), "missed") ? null : "missed");
                return unit;
            case 10:
                mutableState.setValue(UntypedValueDecoder.objectsEqual((String) mutableState.getValue(), "missed") ? null : "missed");
                return unit;
            case 11:
                // Same toggle as kinds 9 and 10, but for "voicemail".
                mutableState.setValue(UntypedValueDecoder.objectsEqual((String) mutableState.getValue(), "voicemail") ? null : "voicemail");
                return unit;
            case 12:
                mutableState.setValue(UntypedValueDecoder.objectsEqual((String) mutableState.getValue(), "voicemail") ? null : "voicemail");
                return unit;
            case 13:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 14:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 15:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 16:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 17:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 18:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 19:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 20:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 21:
                // Clearing writes null, so readers of this state must accept it.
                mutableState.setValue(null);
                return unit;
            case 22:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 23:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 24:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 25:
                mutableState.setValue(null);
                return unit;
            case 26:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 27:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 28:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            // Any kind not listed, including a negative one, falls here and sets TRUE.
            default:
                mutableState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
