/*
 * Answers a boolean question about an `AnimatedCounter`, with the question chosen by `variant`.
 */
package unnamed;

public final class HasItemsLambda extends AbstractLambda implements ClickHandler {
    public final int variant;
    public final AnimatedCounter counter;

    public HasItemsLambda(AnimatedCounter animatedCounter, int variant) {
        super(0);
        this.variant = variant;
        this.counter = animatedCounter;
    }

    @Override // unnamed.ClickHandler
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0: true while the current value is above zero.
                return Boolean.valueOf(this.counter.valueState.getIntValue() > 0);
            default:
                // Any other variant: true while the current value is still below the target.
                return Boolean.valueOf(this.counter.valueState.getIntValue() < this.counter.targetState.getIntValue());
        }
    }
}
