/*
 * Three constants whose ordinals 0, 1 and 2 follow their declaration order.
 */
package unnamed;

public enum PreventionMode {
    ALLOW,
    PREVENT_WHEN_EMPTY,
    PREVENT;

    PreventionMode() {
    }
}
