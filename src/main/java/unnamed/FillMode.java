/*
 * The two styles a component can be drawn in: filled or outlined.
 */
package unnamed;

public enum FillMode {
    Filled,
    Outlined;
}
