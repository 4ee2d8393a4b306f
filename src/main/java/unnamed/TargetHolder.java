package unnamed;

/**
 * Holds one target that is set in the constructor and never changed.
 */
public final class TargetHolder {
    public final ComposeLambda2 target;

    public TargetHolder(ComposeLambda2 composeLambda2) {
        this.target = composeLambda2;
    }
}
