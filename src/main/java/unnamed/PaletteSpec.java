/*
 * An enum with exactly one constant, so DEFAULT is the only choice.
 */
package unnamed;

/** Written: the palette value ThemeDefaults2 reads (PaletteSpec.DEFAULT). */
public enum PaletteSpec {
    DEFAULT
}
