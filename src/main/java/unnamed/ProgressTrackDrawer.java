/*
 * Draw callback for a ring with an optional filled dot inside. Each call reads the colour from
 * progressState and the dot radius from offsetState, so the drawing follows those values as they
 * change. Kind 0 uses a fixed ring radius of 10; any other kind uses
 * ProgressTrackDefaults.usStates.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ProgressTrackDrawer extends LambdaBase implements Function1 {
    public final int kind;
    public final ReadableValue progressState;
    public final ReadableValue offsetState;

    public ProgressTrackDrawer(ReadableValue progressState, ReadableValue offsetState, int kind) {
        super(1);
        this.kind = kind;
        this.progressState = progressState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                DrawingScope drawScope = (DrawingScope) obj;
                float strokeWidth = drawScope.toPx(2.0f);
                long color = ((ColorPalette) this.progressState.getValue()).value;
                float radius = drawScope.toPx(10.0f);
                float halfStroke = strokeWidth / 2.0f;
                // The ring is inset by half the stroke so its outer edge sits on the radius. If
                // toPx leaves values unchanged, a stroke of 2 and a radius of 10 draw a ring at 9
                // covering 8 to 10.
                DrawingScope.drawCircle(drawScope, color, radius - halfStroke, 0L, new StrokeStyle(strokeWidth, 0.0f, 0, 0, 30), 108);
                // The inner dot is drawn only for a positive offset value, and its radius also
                // loses half the stroke; with unchanged toPx, a value of 6 gives a filled circle
                // of radius 5.
                if (Float.compare(((Progress) this.offsetState.getValue()).value, 0.0f) > 0) {
                    DrawingScope.drawCircle(drawScope, ((ColorPalette) this.progressState.getValue()).value, drawScope.toPx(((Progress) this.offsetState.getValue()).value) - halfStroke, 0L, FillStyle.INSTANCE, 108);
                }
                return Unit.INSTANCE;
            }
            default: {
                DrawingScope drawScope = (DrawingScope) obj;
                float trackRadius = ProgressTrackDefaults.usStates;
                float strokeWidth = drawScope.toPx(2.0f);
                long color = ((ColorPalette) this.progressState.getValue()).value;
                float radius = drawScope.toPx(ProgressTrackDefaults.usStates);
                float halfStroke = strokeWidth / 2.0f;
                // Draws the same ring and dot as kind 0; only the source of the radius differs.
                DrawingScope.drawCircle(drawScope, color, radius - halfStroke, 0L, new StrokeStyle(strokeWidth, 0.0f, 0, 0, 30), 108);
                if (Float.compare(((Progress) this.offsetState.getValue()).value, 0.0f) > 0) {
                    DrawingScope.drawCircle(drawScope, ((ColorPalette) this.progressState.getValue()).value, drawScope.toPx(((Progress) this.offsetState.getValue()).value) - halfStroke, 0L, FillStyle.INSTANCE, 108);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
