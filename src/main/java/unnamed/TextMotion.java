/*
 * Value type for text motion with two predefined instances. Equality and hashing use mode and
 * enabled, and toString names an instance by its value.
 */
package unnamed;

public final class TextMotion {
    public static final TextMotion ANIMATED;
    public static final TextMotion STATIC;
    public final boolean enabled;
    public final int mode;

    static {
        STATIC = new TextMotion(2, false);
        ANIMATED = new TextMotion(1, true);
    }

    public TextMotion(int mode, boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TextMotion) {
            TextMotion textMotion = (TextMotion) obj;
            if (this.mode == textMotion.mode && this.enabled == textMotion.enabled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled) + (Integer.hashCode(this.mode) * 31);
    }

    @Override
    public final String toString() {
        // Any instance equal to a constant prints that constant's name, so new TextMotion(2,
        // false) prints "TextMotion.Static". Combinations matching neither constant print
        // "Invalid".
        return equals(STATIC) ? "TextMotion.Static" : equals(ANIMATED) ? "TextMotion.Animated" : "Invalid";
    }
}
