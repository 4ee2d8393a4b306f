package unnamed;

import android.view.MotionEvent;

public final class TouchCoordinateValidator {

    public static final TouchCoordinateValidator INSTANCE = new TouchCoordinateValidator();

    // True when both raw coordinates are finite (exponent bits not all set).
    public final boolean isValidPointer(MotionEvent event, int pointerId) {
        // Masking off the sign bit makes negative infinity and negative NaN fail as well. For
        // example, 1.5f passes and NaN fails.
        return (Float.floatToRawIntBits(event.getRawX(pointerId)) & 0x7fffffff) < 2139095040
                && (Float.floatToRawIntBits(event.getRawY(pointerId)) & 0x7fffffff) < 2139095040;
    }
}
