/*
 * Holds one shared set of inset sides, taken from InsetsModifiers.allSides() and cast to
 * WindowInsetsSides when the class loads. The private constructor keeps the class from being
 * instantiated.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsSides;

/** The sides window insets apply to unless a caller names others: all of them. */
public final class WindowInsetsDefaults {
    public static final WindowInsetsSides DEFAULT_SIDES = (WindowInsetsSides) InsetsModifiers.allSides();

    private WindowInsetsDefaults() {
    }
}
