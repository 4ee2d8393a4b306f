/*
 * Captures every argument of one TextRenderer.text call so the call can be replayed later as a
 * two-argument function. invoke takes a ComposeScope and an int, discards the int, and re-issues
 * the call with the stored values in constructor order, placing the scope right after style. The
 * first changed mask gets bit 0 set before going through ChangedFlags.update. The second mask goes
 * through update without that bit, and defaultFlags is passed unchanged. The result is always
 * UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextComposableWrapper extends LambdaBase implements ComposeLambda2 {

    public final SearchTextStyle style;

    public final String text;

    public final ClickableModifier modifier;

    public final long color;

    public final long fontSize;

    public final FontStyleValue fontWeight;

    public final TextStyleDefaults fontFamily;

    public final FontFamilyValue fontStyle;

    public final long letterSpacing;

    public final TextDecorationValue textDecoration;

    public final TextAlignValue textAlign;

    public final long lineHeight;

    public final int overflow;

    public final boolean softWrap;

    public final int maxLines;

    public final int minLines;

    public final Function1 onTextLayout;

    public final int changed;

    public final int changed1;

    public final int defaultFlags;

    /**
     * searchTextStyle arrives after onTextLayout but is stored in style, which is declared first;
     * i4, i5 and i6 become changed, changed1 and defaultFlags.
     */
    public TextComposableWrapper(String str, ClickableModifier clickableModifier, long j, long j2, FontStyleValue fontStyleValue, TextStyleDefaults textStyleDefaults, FontFamilyValue fontFamilyValue, long j3, TextDecorationValue textDecorationValue, TextAlignValue textAlignValue, long j4, int i, boolean z, int i2, int i3, Function1 function1, SearchTextStyle searchTextStyle, int i4, int i5, int i6) {
        super(2);
        this.text = str;
        this.modifier = clickableModifier;
        this.color = j;
        this.fontSize = j2;
        this.fontWeight = fontStyleValue;
        this.fontFamily = textStyleDefaults;
        this.fontStyle = fontFamilyValue;
        this.letterSpacing = j3;
        this.textDecoration = textDecorationValue;
        this.textAlign = textAlignValue;
        this.lineHeight = j4;
        this.overflow = i;
        this.softWrap = z;
        this.maxLines = i2;
        this.minLines = i3;
        this.onTextLayout = function1;
        this.style = searchTextStyle;
        this.changed = i4;
        this.changed1 = i5;
        this.defaultFlags = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a ComposeScope. The second argument is only cast to Number and unboxed, so
        // its value never reaches the call.
        ComposeScope composeScope = (ComposeScope) obj;
        ((Number) obj2).intValue();
        TextRenderer.text(this.text, this.modifier, this.color, this.fontSize, this.fontWeight, this.fontFamily, this.fontStyle, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.onTextLayout, this.style, composeScope, ChangedFlags.update(this.changed | 1), ChangedFlags.update(this.changed1), this.defaultFlags);
        return UnitValue.INSTANCE;
    }
}
