/*
 * Builds one PaletteDefaults from PaletteSpec.DEFAULT when the class is first initialized.
 */
package unnamed;

public abstract class ThemeDefaults2 {

    public static final PaletteDefaults defaults;

    static {
        PaletteSpec color = PaletteSpec.DEFAULT;
        defaults = new PaletteDefaults(color);
    }
}
