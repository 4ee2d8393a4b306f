/*
 * Passes text-view edit settings to a TextViewHelper only while FeatureFlags.isEnabled() is true.
 * When the flag is off, setAllCaps is ignored and filters come back unchanged. setEnabled then
 * only stores the flag, and isEnabled reads it back from the helper.
 */
package unnamed;

import android.text.InputFilter;
import android.widget.TextView;

public final class TextViewEditorHelper extends EditTextHelperBase {
    public final TextViewHelper helper;
    
    public TextViewEditorHelper(TextView textView) {
        this.helper = new TextViewHelper(textView);
    }
    
    @Override
    public final boolean isEnabled() {
        return this.helper.enabled;
    }
    
    @Override
    public final void setAllCaps(boolean allCaps) {
        if (!FeatureFlags.isEnabled()) {
            return;
        }
        this.helper.setAllCaps(allCaps);
    }
    
    @Override
    public final void setEnabled(boolean enabled) {
        if (!FeatureFlags.isEnabled()) {
            // only remember the flag until the feature is available
            this.helper.enabled = enabled;
            return;
        }
        this.helper.setEnabled(enabled);
    }
    
    @Override
    public final InputFilter[] sanitizeFilters(InputFilter[] filters) {
        if (!FeatureFlags.isEnabled()) {
            // The caller's own array is returned as is, not a copy.
            return filters;
        }
        return this.helper.sanitizeFilters(filters);
    }
}
