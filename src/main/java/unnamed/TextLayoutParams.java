/*
 * Value object holding a TextPaint, a TextDirectionHeuristic, a break strategy and a hyphenation
 * frequency, built either from a PrecomputedText.Params or from the four values directly. equals
 * and hashCode compare paint attributes one by one rather than the TextPaint reference, so two
 * instances built from different but equally configured paints compare equal. toString prints the
 * same kinds of attributes as name=value pairs.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.LocaleList;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {

    /**
     * a, b, c and d hold the paint, direction heuristic, break strategy and hyphenation frequency;
     * both constructors fill them from the same four sources.
     */
    public final TextPaint a;
    public final TextDirectionHeuristic b;
    public final int c;
    public final int d;

    public TextLayoutParams(PrecomputedText.Params params) {
        TextPaint textPaint = params.getTextPaint();
        this.a = textPaint;
        this.b = params.getTextDirection();
        this.c = params.getBreakStrategy();
        this.d = params.getHyphenationFrequency();
    }

    public TextLayoutParams(
            TextPaint textPaint,
            TextDirectionHeuristic textDirectionHeuristic,
            int breakStrategy,
            int hyphenationFrequency) {

        // On API 29 and above, a PrecomputedText.Params is built from the arguments and then
        // discarded; the object keeps only the four raw values.
        if (Build.VERSION.SDK_INT >= 29) {
            new PrecomputedText.Params.Builder(textPaint)
                    .setBreakStrategy(breakStrategy)
                    .setHyphenationFrequency(hyphenationFrequency)
                    .setTextDirection(textDirectionHeuristic)
                    .build();
        }

        this.a = textPaint;
        this.b = textDirectionHeuristic;
        this.c = breakStrategy;
        this.d = hyphenationFrequency;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams textLayoutParams = (TextLayoutParams) other;


        int otherBreakStrategy =
                textLayoutParams.c;

        int otherHyphenFrequency =
                textLayoutParams.d;

        Paint otherPaint =
                textLayoutParams.a;


        // The int comparisons run first. Float attributes use ==, font feature settings go through
        // TextUtils.equals so two nulls match, typeface accepts null on both sides, and the
        // direction heuristic is compared by reference.
        return this.c == otherBreakStrategy
                && this.d == otherHyphenFrequency
                && this.a.getTextSize() == otherPaint.getTextSize()
                && this.a.getTextScaleX() == otherPaint.getTextScaleX()
                && this.a.getTextSkewX() == otherPaint.getTextSkewX()
                && this.a.getLetterSpacing() == otherPaint.getLetterSpacing()
                && TextUtils.equals(
                this.a.getFontFeatureSettings(), otherPaint.getFontFeatureSettings())
                && this.a.getFlags() == otherPaint.getFlags()
                && this.a.getTextLocales().equals(otherPaint.getTextLocales())
                && (this.a.getTypeface() == null ? otherPaint.getTypeface() == null
                : this.a.getTypeface().equals(otherPaint.getTypeface()))
                && this.b == textLayoutParams.b;
    }

    public final int hashCode() {
        Object[] objArr = new Object[11];

        Paint paint = this.a;

        objArr[0] = paint.getTextSize();
        objArr[1] = paint.getTextScaleX();
        objArr[2] = paint.getTextSkewX();
        objArr[3] = paint.getLetterSpacing();
        objArr[4] = paint.getFlags();
        objArr[5] = paint.getTextLocales();
        objArr[6] = paint.getTypeface();
        objArr[7] = paint.isElegantTextHeight();

        objArr[8] = this.b;
        objArr[9] = this.c;
        objArr[10] = this.d;
        // Objects.hash boxes all 11 values and combines them in array order, so reordering the
        // slots changes every hash value.
        int hash = Objects.hash(objArr);
        return hash;
    }

    public final String toString() {
        // Builds a brace-wrapped, comma-separated list of name=value pairs such as {textSize=14.0,
        // textScaleX=1.0, ...}. It includes elegantTextHeight and the font variation settings,
        // both read from the paint.
        StringBuilder sb = new StringBuilder("{");

        TextPaint textPaint = this.a;
        StringBuilder sb1 = new StringBuilder("textSize=");

        sb1.append(textPaint.getTextSize());
        sb.append(sb1.toString());
        sb.append(", textScaleX=" + textPaint.getTextScaleX());
        sb.append(", textSkewX=" + textPaint.getTextSkewX());
        sb.append(", letterSpacing=" + textPaint.getLetterSpacing());
        sb.append(", elegantTextHeight=" + textPaint.isElegantTextHeight());

        LocaleList textLocales = textPaint.getTextLocales();
        sb.append(", textLocale=" + textLocales);

        Typeface typeface = textPaint.getTypeface();
        sb.append(", typeface=" + typeface);
        sb.append(", variationSettings=" + textPaint.getFontVariationSettings());

        sb.append(", textDir=" + this.b);
        sb.append(", breakStrategy=" + this.c);
        sb.append(", hyphenationFrequency=" + this.d);
        sb.append("}");
        String sb5 = sb.toString();

        return sb5;
    }
}
