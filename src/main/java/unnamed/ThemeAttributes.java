/*
 * Exposes one static array of twelve ints; any code that reads it depends on the position of each
 * entry.
 */
package unnamed;

public abstract class ThemeAttributes {
    public static final int[] ATTRIBUTES = {16842948, 16842987, 16842993, 2130969077, 2130969078, 2130969079, 2130969080,
            2130969081, 2130969254, 2130969581, 2130969643, 2130969655};
}
