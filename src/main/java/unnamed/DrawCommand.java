/*
 * Abstract base for one drawing step. It holds three ints fixed at construction and a draw method
 * that subclasses implement over state, source, target and options.
 */
package unnamed;

/** Written: the base NoopLayoutModifier extends, from its constructor and override. */
public abstract class DrawCommand {
    public final int first;
    public final int second;
    public final int third;

    public DrawCommand(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public abstract void draw(DrawState drawState, DrawSource source, DrawTarget target, DrawOptions options);
}
