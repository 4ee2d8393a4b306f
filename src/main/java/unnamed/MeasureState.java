/*
 * Plain mutable holder for pixel width, height and two flags.
 */
package unnamed;

public final class MeasureState {
    public int widthPx;
    public int heightPx;
    public boolean isDirty;
    public boolean isFirstPass;
}
