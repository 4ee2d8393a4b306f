/*
 * Picks a text formatter by index: 0 uses BsbConfig, 1 uses IbanConfig and 2 uses the phone
 * formatter for an unknown region. Any other value returns the input unchanged with an identity
 * offset mapping.
 */
package unnamed;

import com.stripe.android.ui.core.elements.BsbConfig;
import com.stripe.android.ui.core.elements.IbanConfig;
import com.stripe.android.uicore.elements.PhoneNumberFormatter;

public final class TextFormatFilter implements EventFilter {
    public final int index;

    public TextFormatFilter(int i) {
        this.index = i;
    }

    @Override // unnamed.EventFilter
    public final TransformedText filter(TextInput textInput) {
        switch (this.index) {
            case 0:
                return BsbConfig.a(textInput);
            case 1:
                return IbanConfig.a(textInput);
            case 2:
                return PhoneNumberFormatter.UnknownRegion.a(textInput);
            // Covers every index other than 0, 1 and 2, negatives included.
            default:
                return new TransformedText(textInput, OffsetMapping.identity);
        }
    }
}
