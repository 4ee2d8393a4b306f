/*
 * Abstract hook for configuring a StaticLayout.Builder from a TextView, with a default
 * horizontal-scrolling check done through reflection.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public abstract class TextLayoutStrategy {
    public abstract void configureBuilder(StaticLayout.Builder builder, TextView textView);

    public boolean isHorizontallyScrolling(TextView textView) {
        // Calls getHorizontallyScrolling reflectively; false is passed as the default value that
        // ReflectionUtils can return.
        return ((Boolean) ReflectionUtils.invokeOrDefault("getHorizontallyScrolling", textView, Boolean.FALSE)).booleanValue();
    }
}
