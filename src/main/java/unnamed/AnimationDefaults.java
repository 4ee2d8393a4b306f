/*
 * Holds one shared ResultFactory, built once when the class initializes, as defaultSpec.
 */
package unnamed;

public abstract class AnimationDefaults {
    public static final ResultFactory defaultSpec = new ResultFactory(1, new CallLogRowDefaults(3));
}
