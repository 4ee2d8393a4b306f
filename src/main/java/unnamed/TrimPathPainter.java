/*
 * Vector path painter that fills and/or strokes a path, optionally trimmed to part of its length.
 * draw rebuilds the source path from pathSegments when pathDirty is set, or recomputes only the
 * trimmed copy when trimDirty is set, and then draws the fill and the stroke, each only when its
 * brush is non-null. The stroke style is cached and rebuilt only when strokeDirty is set. Callers
 * must set the matching dirty flag after changing a field, because draw relies on those flags to
 * decide what to redo.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public final class TrimPathPainter extends Painter {
    public Brush fillBrush;
    public float strokeWidth;
    public Brush strokeBrush;
    public float trimStart;
    public float trimOffset;
    public boolean trimDirty;
    public StrokeStyle strokeStyle;
    /**
     * Fill and stroke alpha start fully opaque, and the trim range starts as the whole path, 0 to
     * 1.
     */
    public float fillAlpha = 1.0f;
    public List pathSegments;
    public float strokeAlpha;
    public int strokeCap;
    public int strokeJoin;
    public float strokeMiter;
    public float trimEnd;
    public boolean pathDirty;
    public boolean strokeDirty;
    public final PathHolder sourcePath;
    public PathHolder trimmedPath;
    public final LazyValue pathMeasure;

    public TrimPathPainter() {
        int defaultFillType = PathDefaults.DEFAULT_FILL_TYPE;
        this.pathSegments = EmptyList.INSTANCE;
        this.strokeAlpha = 1.0f;
        this.strokeCap = 0;
        this.strokeJoin = 0;
        this.strokeMiter = 4.0f;
        this.trimEnd = 1.0f;
        this.pathDirty = true;
        this.strokeDirty = true;
        this.sourcePath = PathFactory.create();
        // While no trim applies, trimmedPath is the same object as sourcePath, so both are drawn
        // from one path.
        this.trimmedPath = this.sourcePath;
        this.pathMeasure = LazyHelpers.lazy(LazyMode.NONE, PathMeasureFactory.INSTANCE);
    }

    @Override
    public final void draw(DrawScope drawScope) {
        // New segments also force a retrim, because the trimmed copy is derived from the source
        // path.
        if (this.pathDirty) {
            StateFactory.copyPath(this.pathSegments, this.sourcePath);
            updateTrimmedPath();
        } else if (this.trimDirty) {
            updateTrimmedPath();
        }
        // Both flags are cleared whichever branch ran, so the next draw redoes nothing unless a
        // field changes again.
        this.pathDirty = false;
        this.trimDirty = false;

        Brush fillBrush = this.fillBrush;
        if (fillBrush != null) {
            DrawScope.drawPath$default(drawScope, this.trimmedPath, fillBrush, this.fillAlpha, null, 56);
        }

        Brush strokeBrush = this.strokeBrush;
        if (strokeBrush != null) {
            StrokeStyle strokeStyle = this.strokeStyle;
            // The stroke style is built on the first stroke and after stroke changes, then reused
            // on later draws.
            if (this.strokeDirty || strokeStyle == null) {
                strokeStyle = new StrokeStyle(this.strokeWidth, this.strokeMiter, this.strokeCap, this.strokeJoin, 16);
                this.strokeStyle = strokeStyle;
                this.strokeDirty = false;
            }
            DrawScope.drawPath$default(drawScope, this.trimmedPath, strokeBrush, this.strokeAlpha, strokeStyle, 48);
        }
    }

    public final void updateTrimmedPath() {
        float trimStart = this.trimStart;
        PathHolder source = this.sourcePath;

        // The full 0 to 1 range shares the source path and skips measuring.
        if (trimStart == 0.0f && this.trimEnd == 1.0f) {
            this.trimmedPath = source;
            return;
        }
        PathHolder trimmed = this.trimmedPath;

        // An existing separate trimmed path is rewound and keeps its even-odd or nonzero fill
        // type; otherwise a new path is created so the source is never written into.
        if (trimmed != source) {
            int fillType = trimmed.path.getFillType() == Path.FillType.EVEN_ODD ? 1 : 0;
            this.trimmedPath.path.rewind();
            this.trimmedPath.setFillType(fillType);
        } else {
            this.trimmedPath = PathFactory.create();
        }
        LazyValue pathMeasure = this.pathMeasure;
        ((PathMeasureWrapper) pathMeasure.getValue()).measure.setPath(source.path, false);
        float totalLength = ((PathMeasureWrapper) pathMeasure.getValue()).measure.getLength();
        float start = this.trimStart;
        float offset = this.trimOffset;
        // Example: start 0.25, end 0.75, offset 0.5 and length 100 give pathStart 0.75 * 100 = 75
        // and pathEnd 0.25 * 100 = 25, so the wrap branch draws 75 to 100 and then 0 to 25. End
        // 1.0 with offset 0 gives pathEnd 0, which also takes that branch.
        float pathStart = (start + offset) % 1.0f * totalLength;
        float pathEnd = (this.trimEnd + offset) % 1.0f * totalLength;

        if (pathStart > pathEnd) {
            // The trimmed range wraps around the end of the path.
            ((PathMeasureWrapper) pathMeasure.getValue()).getSegment(pathStart, totalLength, this.trimmedPath);
            ((PathMeasureWrapper) pathMeasure.getValue()).getSegment(0.0f, pathEnd, this.trimmedPath);
            return;
        }
        ((PathMeasureWrapper) pathMeasure.getValue()).getSegment(pathStart, pathEnd, this.trimmedPath);
    }

    @Override
    public final String toString() {
        // Describes only the source path, not trim, brushes or stroke settings.
        return sourcePath.toString();
    }
}
