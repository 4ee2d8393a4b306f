/*
 * Immutable set of text styling attributes; color is held as a SpanColor that exposes color, brush
 * and alpha. Three constructors chain: the masked one swaps defaults in for flagged arguments, the
 * long-color one wraps the color, and the SpanColor one stores every field. Equality is split into
 * font attributes and decoration attributes, which together cover all sixteen fields. hashCode
 * folds the same fields with a multiply-by-31 chain. mergeWith unpacks another style's values and
 * hands them, with this style, to SpanStyleFactory.
 */
package unnamed;

/**
 * Every field is final and assigned only in the SpanColor constructor; the other two constructors
 * delegate to it.
 */
public final class SpanStyle implements SpanStyleBase {
    /**
     * Source of color, brush and alpha. equals compares the SpanColor object, while hashCode and
     * toString read its three parts.
     */
    public final SpanColor colorStyle;
    /**
     * fontSize and letterSpacing are packed text-unit longs, compared through
     * TextUnitUtils.equalsTextUnit rather than by raw value.
     */
    public final long fontSize;
    public final TextStyleDefaults fontWeight;
    public final FontStyle fontStyle;
    public final FontSynthesis fontSynthesis;
    public final FontFamily fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BaselineShift baselineShift;
    public final GeometricTransform textGeometricTransform;
    public final LocaleList localeList;
    /**
     * Background color as a packed long, compared with LongEquality.equal.
     */
    public final long background;
    public final TextDecoration textDecoration;
    public final Shadow shadow;
    public final PlatformStyle platformStyle;
    public final DrawStyle drawStyle;

    // each set bit of mask replaces the matching argument with its default
    public SpanStyle(long color, long fontSize, TextStyleDefaults fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, GeometricTransform textGeometricTransform, LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow, int mask) {
        // Example: mask 0x801 sets bits 0x1 and 0x800, so color and background become
        // ColorPalette.unspecified and every other argument is kept. platformStyle is always null
        // from this constructor.
        this((mask & 1) != 0 ? ColorPalette.unspecified : color, (mask & 2) != 0 ? TextUnitUtils.unspecified : fontSize, (mask & 4) != 0 ? null : fontWeight, (mask & 8) != 0 ? null : fontStyle,
                (mask & 0x10) != 0 ? null : fontSynthesis, (mask & 0x20) != 0 ? null : fontFamily, (mask & 0x40) != 0 ? null : fontFeatureSettings,
                (mask & 0x80) != 0 ? TextUnitUtils.unspecified : letterSpacing, (mask & 0x100) != 0 ? null : baselineShift, (mask & 0x200) != 0 ? null : textGeometricTransform,
                (mask & 0x400) != 0 ? null : localeList, (mask & 0x800) != 0 ? ColorPalette.unspecified : background, (mask & 0x1000) != 0 ? null : textDecoration,
                (mask & 0x2000) != 0 ? null : shadow, null);
    }

    public SpanStyle(long color, long fontSize, TextStyleDefaults fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, GeometricTransform textGeometricTransform, LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow, PlatformStyle platformStyle) {
        // Any color other than 16L is wrapped in a SolidColor, while 16L maps to SpanColors.Empty.
        // drawStyle is always null along this path.
        this(color != 16L ? new SolidColor(color) : SpanColors.Empty, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, platformStyle, null);
    }

    /**
     * Stores every value as given, without checks. Object fields may be null, and hashCode counts
     * a null field as 0.
     */
    public SpanStyle(SpanColor colorStyle, long fontSize, TextStyleDefaults fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, GeometricTransform textGeometricTransform, LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow, PlatformStyle platformStyle, DrawStyle drawStyle) {
        this.colorStyle = colorStyle;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.platformStyle = platformStyle;
        this.drawStyle = drawStyle;
    }

    /**
     * Covers twelve fields: size, weight, style, synthesis, family, feature settings, letter
     * spacing, baseline shift, geometric transform, locales, background and platform style. Color,
     * decoration, shadow and draw style are left to hasSameDecorationAttributes.
     */
    public final boolean hasSameFontAttributes(SpanStyle that) {
        // Identity shortcut; otherwise the && chain stops at the first field that differs.
        if (this == that) {
            return true;
        } else {
            return TextUnitUtils.equalsTextUnit(this.fontSize, that.fontSize) && UntypedValueDecoder.objectsEqual(this.fontWeight, that.fontWeight) && UntypedValueDecoder.objectsEqual(this.fontStyle, that.fontStyle) && UntypedValueDecoder.objectsEqual(this.fontSynthesis, that.fontSynthesis) && UntypedValueDecoder.objectsEqual(this.fontFamily, that.fontFamily) && UntypedValueDecoder.objectsEqual(this.fontFeatureSettings, that.fontFeatureSettings) && TextUnitUtils.equalsTextUnit(this.letterSpacing, that.letterSpacing) && UntypedValueDecoder.objectsEqual(this.baselineShift, that.baselineShift) && UntypedValueDecoder.objectsEqual(this.textGeometricTransform, that.textGeometricTransform) && UntypedValueDecoder.objectsEqual(this.localeList, that.localeList) && LongEquality.equal(this.background, that.background) && UntypedValueDecoder.objectsEqual(this.platformStyle, that.platformStyle);
        }
    }

    public final boolean hasSameDecorationAttributes(SpanStyle that) {
        // Compares the four fields left out of hasSameFontAttributes, with colorStyle compared as
        // a whole object.
        return UntypedValueDecoder.objectsEqual(this.colorStyle, that.colorStyle) && UntypedValueDecoder.objectsEqual(this.textDecoration, that.textDecoration) && UntypedValueDecoder.objectsEqual(this.shadow, that.shadow) && UntypedValueDecoder.objectsEqual(this.drawStyle, that.drawStyle);
    }

    public final SpanStyle mergeWith(SpanStyle other) {
        // A null argument returns this same instance unchanged.
        if (other == null) return this;

        // other's color is unpacked into color, brush and alpha; which value wins for each
        // attribute is decided inside SpanStyleFactory.merge.
        SpanColor c = other.colorStyle;
        return SpanStyleFactory.merge(this, c.color(), c.brush(), c.alpha(), other.fontSize, other.fontWeight, other.fontStyle, other.fontSynthesis, other.fontFamily, other.fontFeatureSettings, other.letterSpacing, other.baselineShift, other.textGeometricTransform, other.localeList, other.background, other.textDecoration, other.shadow, other.platformStyle, other.drawStyle);
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof SpanStyle)) {
            return false;
        } else {
            SpanStyle other = (SpanStyle) that;
            // Equal only when both the font half and the decoration half match.
            return this.hasSameFontAttributes(other) && this.hasSameDecorationAttributes(other);
        }
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, using 0 for
        // null fields. The color contributes three steps: its long color, its brush and its alpha.
        SpanColor colorStyle = this.colorStyle;
        long color = colorStyle.color();
        int seed = ColorPalette.hashSeed;

        int colorHash = Long.hashCode(color);

        int base = colorHash * 31;
        Brush brush = colorStyle.brush();
        int brushHash;
        if (brush != null) {
            brushHash = brush.hashCode();
        } else {
            brushHash = 0;
        }

        int result = (base + brushHash) * 31;
        int fieldHash = Float.hashCode(colorStyle.alpha());
        result = (result + fieldHash) * 31;
        TextUnitType[] unitTypes = TextUnitUtils.sharedValues;
        // Long-valued units and colors are folded in through ConcatStringBuilder.combine instead
        // of the inline multiply-add.
        result = ConcatStringBuilder.combine(result, 31, this.fontSize);
        TextStyleDefaults weight = this.fontWeight;
        if (weight != null) {
            // fontWeight contributes its weight int directly rather than through a hashCode call.
            fieldHash = weight.weight;
        } else {
            fieldHash = 0;
        }

        result += fieldHash;

        result *= 31;
        FontStyle style = this.fontStyle;
        if (style != null) {
            fieldHash = Integer.hashCode(style.value);
        } else {
            fieldHash = 0;
        }

        result += fieldHash;

        result *= 31;
        FontSynthesis synthesis = this.fontSynthesis;
        if (synthesis != null) {
            fieldHash = Integer.hashCode(synthesis.value);
        } else {
            fieldHash = 0;
        }

        result += fieldHash;

        result *= 31;
        FontFamily family = this.fontFamily;
        if (family != null) {
            fieldHash = family.hashCode();
        } else {
            fieldHash = 0;
        }

        result += fieldHash;

        result *= 31;
        String featureSettings = this.fontFeatureSettings;
        if (featureSettings != null) {
            fieldHash = featureSettings.hashCode();
        } else {
            fieldHash = 0;
        }

        result += fieldHash;

        // letterSpacing is folded in after an extra multiply by 31 on the running result.
        result = ConcatStringBuilder.combine(result * 31, 31, this.letterSpacing);
        BaselineShift shift = this.baselineShift;
        if (shift != null) {
            fieldHash = Float.hashCode(shift.value);
        } else {
            fieldHash = 0;
        }

        result += fieldHash;

        result *= 31;
        GeometricTransform transform = this.textGeometricTransform;
        if (transform != null) {
            fieldHash = transform.hashCode();
        } else {
            fieldHash = 0;
        }

        result += fieldHash;

        result *= 31;
        LocaleList locales = this.localeList;
        if (locales != null) {
            // The locale list is hashed through its inner list.
            fieldHash = locales.list.hashCode();
        } else {
            fieldHash = 0;
        }

        // Adds the locale hash, multiplies by 31, then folds background in.
        result = ConcatStringBuilder.combine((result + fieldHash) * 31, 31, this.background);
        TextDecoration decoration = this.textDecoration;
        if (decoration != null) {
            // textDecoration contributes its value int directly.
            fieldHash = decoration.value;
        } else {
            fieldHash = 0;
        }

        result += fieldHash;

        result *= 31;
        Shadow shadowValue = this.shadow;
        if (shadowValue != null) {
            fieldHash = shadowValue.hashCode();
        } else {
            fieldHash = 0;
        }

        result += fieldHash;

        result *= 31;
        PlatformStyle platform = this.platformStyle;
        if (platform != null) {
            fieldHash = platform.hashCode();
        } else {
            fieldHash = 0;
        }

        result += fieldHash;

        result *= 31;
        DrawStyle draw = this.drawStyle;
        if (draw != null) {
            fieldHash = draw.hashCode();
        } else {
            fieldHash = 0;
        }

        // The last field is added without a trailing multiply.
        return result + fieldHash;
    }

    @Override
    public final String toString() {
        // Writes each field as name=value in declaration order, with color, fontSize and
        // letterSpacing formatted through helpers.
        StringBuilder builder = new StringBuilder();
        builder.append("SpanStyle(color=");
        SpanColor colorStyle = this.colorStyle;
        long color = colorStyle.color();
        builder.append((Object) ColorPalette.colorToString(color));
        builder.append(", brush=");
        builder.append(colorStyle.brush());
        builder.append(", alpha=");
        builder.append(colorStyle.alpha());
        builder.append(", fontSize=");
        builder.append((Object) TextUnitUtils.describe(this.fontSize));
        builder.append(", fontWeight=");
        builder.append(this.fontWeight);
        builder.append(", fontStyle=");
        builder.append(this.fontStyle);
        builder.append(", fontSynthesis=");
        builder.append(this.fontSynthesis);
        builder.append(", fontFamily=");
        builder.append(this.fontFamily);
        builder.append(", fontFeatureSettings=");
        builder.append(this.fontFeatureSettings);
        builder.append(", letterSpacing=");
        builder.append((Object) TextUnitUtils.describe(this.letterSpacing));
        builder.append(", baselineShift=");
        builder.append(this.baselineShift);
        builder.append(", textGeometricTransform=");
        builder.append(this.textGeometricTransform);
        builder.append(", localeList=");
        builder.append(this.localeList);
        builder.append(", background=");

        // This one call covers the background value and the next label, so textDecoration's value
        // follows directly.
        ConcatStringFinisher.appendPrefixed(this.background, ", textDecoration=", builder);
        builder.append(this.textDecoration);
        builder.append(", shadow=");
        builder.append(this.shadow);
        builder.append(", platformStyle=");
        builder.append(this.platformStyle);
        builder.append(", drawStyle=");
        builder.append(this.drawStyle);
        builder.append(')');
        return builder.toString();
    }
}
