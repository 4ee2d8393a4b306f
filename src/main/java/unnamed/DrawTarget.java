/*
 * The drawing surface handed to DrawCommand.draw; finish is its only operation.
 */
package unnamed;

/** Written: the target a DrawCommand draws to; NoopLayoutModifier only finishes it. */
public interface DrawTarget {
    void finish();
}
