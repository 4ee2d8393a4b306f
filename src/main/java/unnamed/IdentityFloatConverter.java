/*
 * Float transform that returns its input unchanged, so 2.5f stays 2.5f.
 */
package unnamed;

public final class IdentityFloatConverter implements FloatTransform
{
    public IdentityFloatConverter() {
    }

    @Override
    public final float passThrough(final float n) {
        return n;
    }
}
