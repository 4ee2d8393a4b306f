/*
 * Three phases whose ordinals follow declaration order: Initial 0, Main 1, Final 2.
 */
package unnamed;

public enum Phase {
    Initial,
    Main,
    Final
}
