package unnamed;

/**
 * All fields are public and unchecked. Keeping them consistent with each other is left to callers.
 */
public final class StateHolder {
    public LayoutDirection layoutDirection;
    public Density density;
    public FontResolver fontResolver;
    public SearchTextStyle textStyle;
    public long packedValue;
    public Object cachedValue;
}
