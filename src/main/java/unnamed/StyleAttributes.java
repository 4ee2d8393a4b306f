/*
 * Reads a fixed set of styled XML attributes into public fields. parseAttributes obtains the
 * attributes through the context and walks only the indices present. Each styleable index is
 * mapped through attrMap to a case number, and each case stores its value with the field's current
 * value as the default. Indices missing from attrMap map to 0 and are skipped. The TypedArray is
 * recycled at the end.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class StyleAttributes {
    // Maps styleable indices to the attribute cases handled in parseAttributes.
    public static final SparseIntArray attrMap = new SparseIntArray();
    public String tag;
    public int visibility;
    public float percent;
    public float factor;
    public int fixedSize;
    public float progress;
    public int anchorId;
    public int targetId;
    public int resourceId;

    static {
        // For example, styleable index 3 maps to case 1, which reads progress, and index 8 maps to
        // case 8, which reads visibility.
        attrMap.append(3, 1);
        attrMap.append(5, 2);
        attrMap.append(9, 3);
        attrMap.append(2, 4);
        attrMap.append(1, 5);
        attrMap.append(0, 6);
        attrMap.append(4, 7);
        attrMap.append(8, 8);
        attrMap.append(7, 9);
        attrMap.append(6, 10);
    }

    public final void parseAttributes(Context context, AttributeSet attributeSet) {
        TypedArray array = context.obtainStyledAttributes(attributeSet, StyleableArrays.attributes);
        int indexCount = array.getIndexCount();
        // getIndexCount covers only attributes actually set, so fields for unset attributes keep
        // their previous values.
        for (int n = 0; n < indexCount; n++) {
            int index = array.getIndex(n);
            switch (attrMap.get(index)) {
                case 1:
                    this.progress = array.getFloat(index, this.progress);
                    break;
                case 2:
                    this.fixedSize = array.getInt(index, this.fixedSize);
                    break;
                case 3: {
                    // Type 3 is a string value; otherwise the value indexes the preset names.
                    if (array.peekValue(index).type == 3) {
                        array.getString(index);
                        break;
                    }
                    String presetName = PresetNames.names[array.getInteger(index, 0)];
                    break;
                }
                case 4:
                    array.getInt(index, 0);
                    break;
                case 5:
                    // The current anchorId is passed to lookupResourceId as its fallback.
                    this.anchorId = AttributeUtils.lookupResourceId(array, index, this.anchorId);
                    break;
                case 6:
                    this.targetId = array.getInteger(index, this.targetId);
                    break;
                case 7:
                    this.percent = array.getFloat(index, this.percent);
                    break;
                case 8:
                    this.visibility = array.getInteger(index, this.visibility);
                    break;
                case 9:
                    this.factor = array.getFloat(index, this.factor);
                    break;
                case 10: {
                    // Type 1 is a reference, type 3 a string.
                    int type = array.peekValue(index).type;
                    if (type == 1) {
                        // A reference stores its resource id, or -1 when it cannot be resolved.
                        this.resourceId = array.getResourceId(index, -1);
                        break;
                    }
                    if (type == 3) {
                        this.tag = array.getString(index);
                        // A string with '/' after its first character is also resolved to a
                        // resource id; for example "a/b" has '/' at index 1. The tag is kept in
                        // either case.
                        if (this.tag.indexOf("/") > 0) {
                            this.resourceId = array.getResourceId(index, -1);
                        }
                        break;
                    }
                    array.getInteger(index, this.resourceId);
                    break;
                }
                default:
                    break;
            }
        }
        // Recycling hands the TypedArray back to the framework, so it must not be read after this.
        array.recycle();
    }
}
