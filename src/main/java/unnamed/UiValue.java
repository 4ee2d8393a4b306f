/*
 * A single-constant enum, so DEFAULT is the only non-null value.
 */
package unnamed;

/** Written: the value ConfigDefaults holds (UiValue.DEFAULT). */
public enum UiValue {
    DEFAULT
}
