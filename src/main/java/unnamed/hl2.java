/*
 * Abstract base whose only job is to pass the given arity up to LambdaBase.
 */
package unnamed;

/** Kotlin's Lambda under its R8 name (the credit list's item content extends it); the arity is passed on. */
public abstract class hl2 extends LambdaBase {
    public hl2(int arity) {
        super(arity);
    }
}
