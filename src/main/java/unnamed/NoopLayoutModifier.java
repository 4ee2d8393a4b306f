/*
 * A draw command whose draw step only calls finish on the target, shared through one Default
 * instance built with 0, 0 and 3.
 */
package unnamed;

public final class NoopLayoutModifier extends DrawCommand {
    public static final NoopLayoutModifier Default = new NoopLayoutModifier(0, 0, 3);

    @Override
    public final void draw(DrawState drawState, DrawSource source, DrawTarget target, DrawOptions options) {
        target.finish();
    }

    public NoopLayoutModifier(int first, int second, int third) {
        super(first, second, third);
    }
}
