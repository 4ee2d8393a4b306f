/*
 * Sets the all-caps behavior of a TextView through a TextViewHelper built around the same view.
 * loadAttributes reads index 14 of TextViewStyleable.ALL_CAPS_ATTRS, using the given attribute set
 * and default style attribute, and falls back to true when that index is absent. It passes the
 * result to setAllCapsOverride. Both setters forward to the helper's SupportHelpers
 * implementation.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextViewStyleHelper {

    public final TextView mView;

    public final TextViewHelper mHelper;

    public TextViewStyleHelper(TextView textView) {
        this.mView = textView;
        this.mHelper = new TextViewHelper(this.mView);
    }

    public final void loadAttributes(AttributeSet attributeSet, int i) {
        TypedArray typedArray = this.mView.getContext().obtainStyledAttributes(attributeSet, TextViewStyleable.ALL_CAPS_ATTRS, i, 0);
        boolean enabled;
        try {
            enabled = typedArray.hasValue(14) ? typedArray.getBoolean(14, true) : true;
        } finally {
            // Recycling in finally releases the TypedArray even when reading throws.
            typedArray.recycle();
        }
        setAllCapsOverride(enabled);
    }

    public final void setAllCapsEnabled(boolean z) {
        ((SupportHelpers) this.mHelper.impl).setAllCapsEnabled(z);
    }

    public final void setAllCapsOverride(boolean z) {
        ((SupportHelpers) this.mHelper.impl).setAllCapsOverride(z);
    }
}
