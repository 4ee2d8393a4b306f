/*
 * Animation spec on single float components, with time measured in nanoseconds. getValue evaluates
 * the spec at its end by taking getDurationNanos and feeding that duration to getValueFromNanos
 * with the same three inputs. vectorize wraps this spec in a RetryState and does not use the
 * converter.
 */
package unnamed;

public interface VectorAnimationSpec extends AnimationSpecBase {
    float getValueFromNanos(long j, float f, float f2, float f3);

    float getVelocityFromNanos(long j, float f, float f2, float f3);

    long getDurationNanos(float initialValueComponent, float targetValueComponent, float initialVelocityComponent);

    default float getValue(float initialValueComponent, float targetValueComponent, float initialVelocityComponent) {
        return getValueFromNanos(getDurationNanos(initialValueComponent, targetValueComponent, initialVelocityComponent), initialValueComponent, targetValueComponent, initialVelocityComponent);
    }

    @Override
    default VectorizedSpec vectorize(ValueConverter converter) {
        return new RetryState(this);
    }
}
