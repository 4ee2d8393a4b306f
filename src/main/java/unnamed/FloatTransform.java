package unnamed;

/** Written: a float-to-float function (the tree's easing-like converters implement it). */
public interface FloatTransform {
    float passThrough(float value);
}
