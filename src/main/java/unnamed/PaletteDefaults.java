/*
 * Keeps one PaletteSpec in a final field that is set once in the constructor.
 */
package unnamed;

/** Written: the defaults ThemeDefaults2 builds from a PaletteSpec. */
public final class PaletteDefaults {
    public final PaletteSpec spec;

    public PaletteDefaults(PaletteSpec spec) {
        this.spec = spec;
    }
}
