/*
 * Converts Int and Double sizes to sp TextUnits, returned as their packed long, under several
 * names that all end in TextUnitKt.getSp.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** Sizes in sp as the packed long of a TextUnit. */
public final class TextUnits {
    private TextUnits() {}

    /**
     * The Double overloads call getSp(double) directly, so 12.5 stays 12.5 sp instead of being
     * rounded.
     */
    public static long spDecimal(double value) {
        return TextUnitKt.getSp(value);
    }

    /**
     * toSp, spOf(int) and toColor all defer to sp(int), so every Int path shares one conversion.
     */
    public static long toSp(int value) {
        return sp(value);
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long spOf(int value) {
        return sp(value);
    }

    public static long spValue(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long spOf(double value) {
        return TextUnitKt.getSp(value);
    }

    /** sp(value) of a fraction, under the number row's name. */
    public static long spOfFraction(double value) {
        return spOf(value);
    }

    /** sp(value) under the number row's name. */
    public static long toColor(int value) {
        // Returns exactly sp(value); for example, toColor(14) equals sp(14).
        return sp(value);
    }
}
