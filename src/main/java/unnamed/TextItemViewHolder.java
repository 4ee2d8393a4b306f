/*
 * Wraps one TextView, passing it to the superclass and also keeping it in textView for direct
 * access.
 */
package unnamed;

import android.widget.TextView;

public final class TextItemViewHolder extends androidx.recyclerview.widget.g {
    public final TextView textView;

    public TextItemViewHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
