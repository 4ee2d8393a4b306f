/*
 * Draws a vector image made of a tree of groups, clip paths and paths onto an Android Canvas.
 * `drawGroupTree` walks the tree recursively, combining each group's local matrix with its
 * parent's. Each leaf node is turned into a path scaled from viewport units to the target size,
 * then either clipped to or filled and stroked. Scratch paths, the matrix, the paints and the path
 * measure are shared fields reused for every node. The copy constructor duplicates the tree and
 * the sizes, and registers itself under its name.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.Shader;

import java.util.ArrayList;

public final class VectorRenderer {
    public static final Matrix IDENTITY_MATRIX = new Matrix();
    public Paint strokePaint;
    public Paint fillPaint;
    public PathMeasure pathMeasure;
    public String name = null;
    /**
     * Maps element names to objects; the copy constructor stores this renderer under its own name
     * here.
     */
    public final ElementMap namedElements = new ElementMap(0);
    public final VectorGroup rootGroup;
    /**
     * Scratch path rebuilt from each node's segments; the trim step replaces its contents.
     */
    public final Path fillPath;
    public final Matrix finalPathMatrix = new Matrix();
    /**
     * Scratch path holding the transformed node path that is actually clipped or drawn; it is
     * reset per node.
     */
    public final Path renderPath;
    public float baseWidth = 0.0f;
    public float baseHeight = 0.0f;
    public float viewportWidth = 0.0f;
    public float viewportHeight = 0.0f;
    public int rootAlpha = 255;
    public Boolean autoMirrored = null;

    public VectorRenderer() {
        this.rootGroup = new VectorGroup();
        this.fillPath = new Path();
        this.renderPath = new Path();
    }

    public VectorRenderer(VectorRenderer vectorRenderer) {
        // The group tree is copied with this renderer's name map, so copied elements register
        // there.
        this.rootGroup = new VectorGroup(vectorRenderer.rootGroup, this.namedElements);
        this.fillPath = new Path(vectorRenderer.fillPath);
        this.renderPath = new Path(vectorRenderer.renderPath);
        this.baseWidth = vectorRenderer.baseWidth;
        this.baseHeight = vectorRenderer.baseHeight;
        this.viewportWidth = vectorRenderer.viewportWidth;
        this.viewportHeight = vectorRenderer.viewportHeight;
        this.rootAlpha = vectorRenderer.rootAlpha;
        this.name = vectorRenderer.name;
        String str = vectorRenderer.name;
        if (str != null) {
            this.namedElements.put(str, this);
        }
        this.autoMirrored = vectorRenderer.autoMirrored;
    }

    /**
     * Draws one group and, recursively, its children. Width and height are the target pixel size,
     * and the viewport size gives the scale from path units. Clips made by clip nodes apply only
     * to later children of this group, because the canvas is restored at the end.
     */
    public final void drawGroupTree(VectorGroup vectorGroup, Matrix matrix, Canvas canvas, int width, int height) {
        Matrix stacked = vectorGroup.stackedMatrix;
        ArrayList children = vectorGroup.children;
        stacked.set(matrix);
        Matrix groupMatrix = vectorGroup.stackedMatrix;
        // Stacked matrix = parent stack × this group's local transform; child groups receive it as
        // their parent.
        groupMatrix.preConcat(vectorGroup.localMatrix);
        canvas.save();
        for (int index = 0; index < children.size(); index++) {
            VectorNode vectorNode = (VectorNode) children.get(index);
            if (vectorNode instanceof VectorGroup) {
                drawGroupTree((VectorGroup) vectorNode, groupMatrix, canvas, width, height);
            } else if (vectorNode instanceof VectorClipPath) {
                VectorClipPath vectorClipPath = (VectorClipPath) vectorNode;
                float scaleX = width / this.viewportWidth;
                float scaleY = height / this.viewportHeight;
                float minScale = Math.min(scaleX, scaleY);
                Matrix pathMatrix = this.finalPathMatrix;
                pathMatrix.set(groupMatrix);
                // Applies the viewport-to-pixel scale after the group transform. For example, a
                // 24-unit viewport drawn at 48 px gives a scale of 2.
                pathMatrix.postScale(scaleX, scaleY);
                // The unit vectors (0,1) and (1,0) are mapped through the group matrix. The
                // absolute cross product (the determinant) divided by the longer mapped length
                // gives the stroke scale. Uniform scale 2 maps them to (0,2) and (2,0): |0·0 −
                // 2·2| / 2 = 2.
                float[] unitVectors = {0.0f, 1.0f, 1.0f, 0.0f};
                groupMatrix.mapVectors(unitVectors);
                float lengthX = (float) Math.hypot(unitVectors[0], unitVectors[1]);
                float lengthY = (float) Math.hypot(unitVectors[2], unitVectors[3]);
                float cross = (unitVectors[0] * unitVectors[3]) - (unitVectors[1] * unitVectors[2]);
                float maxLength = Math.max(lengthX, lengthY);
                float matrixScale = maxLength > 0.0f ? Math.abs(cross) / maxLength : 0.0f;
                // A degenerate group transform (scale 0) skips the node entirely: no clip, fill or
                // stroke.
                if (matrixScale != 0.0f) {
                    Path path = this.fillPath;
                    path.reset();
                    PathSegment[] pathSegmentArr = vectorClipPath.nodes;
                    // A node without segments yields an empty path.
                    if (pathSegmentArr != null) {
                        NodeUtils.toPath(pathSegmentArr, path);
                    }
                    Path path2 = this.renderPath;
                    path2.reset();
                    if (vectorClipPath instanceof ClipNode) {
                        // Fill rule 0 maps to WINDING and any other value to EVEN_ODD. The clip
                        // stays in effect until the restore at the end of this group.
                        path2.setFillType(vectorClipPath.fillRule == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                        path2.addPath(path, pathMatrix);
                        canvas.clipPath(path2);
                    } else {
                        PathNode pathNode = (PathNode) vectorClipPath;
                        float trimStart = pathNode.trimStart;
                        // Trimming runs only when the range differs from the full 0..1.
                        if (trimStart != 0.0f || pathNode.trimEnd != 1.0f) {
                            float trimOffset = pathNode.trimOffset;
                            // The offset shifts both ends and wraps them into 0..1. Start 0, end
                            // 0.5 and offset 0.7 give start 0.7 and end 0.2.
                            float start = (trimStart + trimOffset) % 1.0f;
                            float end = (pathNode.trimEnd + trimOffset) % 1.0f;
                            if (this.pathMeasure == null) {
                                this.pathMeasure = new PathMeasure();
                            }
                            this.pathMeasure.setPath(path, false);
                            float length = this.pathMeasure.getLength();
                            float startDistance = start * length;
                            float endDistance = end * length;
                            path.reset();
                            // A wrapped range is drawn as two segments, from start to the path end
                            // and from 0 to end. In the 0.7/0.2 example, that is 70%–100% plus
                            // 0%–20% of the length.
                            if (startDistance > endDistance) {
                                this.pathMeasure.getSegment(startDistance, length, path, true);
                                this.pathMeasure.getSegment(0.0f, endDistance, path, true);
                            } else {
                                this.pathMeasure.getSegment(startDistance, endDistance, path, true);
                            }
                            path.rLineTo(0.0f, 0.0f);
                        }
                        path2.addPath(path, pathMatrix);
                        PaintSpec paintSpec = pathNode.fillColor;
                        // Fill is drawn only when the fill has a shader or a non-zero colour
                        // value.
                        if ((Shader) paintSpec.shader != null || paintSpec.color != 0) {
                            if (this.fillPaint == null) {
                                // Flag 1 is `Paint.ANTI_ALIAS_FLAG`. The paint is created once and
                                // reused for later nodes.
                                Paint paint = new Paint(1);
                                this.fillPaint = paint;
                                paint.setStyle(Paint.Style.FILL);
                            }
                            Paint paint2 = this.fillPaint;
                            Shader shader = (Shader) paintSpec.shader;
                            if (shader != null) {
                                // The shader's local matrix is set to the same transform as the
                                // path, so the gradient follows the drawn geometry.
                                shader.setLocalMatrix(pathMatrix);
                                paint2.setShader(shader);
                                paint2.setAlpha(Math.round(pathNode.fillAlpha * 255.0f));
                            } else {
                                paint2.setShader(null);
                                paint2.setAlpha(255);
                                int color = paintSpec.color;
                                float fillAlpha = pathNode.fillAlpha;
                                PorterDuff.Mode mode = StaticIndicatorDrawable.DEFAULT_BLEND_MODE;
                                // Keeps the RGB bits and scales the colour's own alpha by the fill
                                // alpha. Alpha 200 with a fill alpha of 0.5 gives 100.
                                paint2.setColor((color & 16777215) | (((int) (Color.alpha(color) * fillAlpha)) << 24));
                            }
                            paint2.setColorFilter(null);
                            path2.setFillType(pathNode.fillRule == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                            canvas.drawPath(path2, paint2);
                        }
                        PaintSpec paintSpec2 = pathNode.strokeColor;
                        if ((Shader) paintSpec2.shader != null || paintSpec2.color != 0) {
                            if (this.strokePaint == null) {
                                Paint paint3 = new Paint(1);
                                this.strokePaint = paint3;
                                paint3.setStyle(Paint.Style.STROKE);
                            }
                            Paint paint4 = this.strokePaint;
                            // Join and cap are set only when present. Because the paint is shared,
                            // a node without them keeps whatever an earlier node set.
                            Paint.Join join = pathNode.strokeJoin;
                            if (join != null) {
                                paint4.setStrokeJoin(join);
                            }
                            Paint.Cap cap = pathNode.strokeCap;
                            if (cap != null) {
                                paint4.setStrokeCap(cap);
                            }
                            paint4.setStrokeMiter(pathNode.strokeMiter);
                            Shader shader2 = (Shader) paintSpec2.shader;
                            if (shader2 != null) {
                                shader2.setLocalMatrix(pathMatrix);
                                paint4.setShader(shader2);
                                paint4.setAlpha(Math.round(pathNode.strokeAlpha * 255.0f));
                            } else {
                                paint4.setShader(null);
                                paint4.setAlpha(255);
                                int color2 = paintSpec2.color;
                                float strokeAlpha = pathNode.strokeAlpha;
                                PorterDuff.Mode mode2 = StaticIndicatorDrawable.DEFAULT_BLEND_MODE;
                                // Same alpha combination as the fill, using the stroke alpha.
                                paint4.setColor((color2 & 16777215) | (((int) (Color.alpha(color2) * strokeAlpha)) << 24));
                            }
                            paint4.setColorFilter(null);
                            // Stroke width scales by the smaller viewport scale times the matrix
                            // scale. Width 1 at viewport scale 2 in a group scaled by 2 draws 4
                            // px.
                            paint4.setStrokeWidth(pathNode.strokeWidth * (minScale * matrixScale));
                            canvas.drawPath(path2, paint4);
                        }
                    }
                }
            }
        }
        // Undoes the save above, dropping any clips added by this group's clip nodes.
        canvas.restore();
    }

    public float getAlpha() {
        // Converts the 0–255 root alpha to 0..1; 255 gives 1.0.
        return getRootAlpha() / 255.0f;
    }

    public int getRootAlpha() {
        return this.rootAlpha;
    }

    public void setAlpha(float f) {
        // Truncates toward zero, so 0.5 becomes 127, not 128.
        setRootAlpha((int) (f * 255.0f));
    }

    public void setRootAlpha(int i) {
        this.rootAlpha = i;
    }
}
