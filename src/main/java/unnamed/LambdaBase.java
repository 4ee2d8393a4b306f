package unnamed;

/** Written: the base of the tree's lambda classes (Kotlin's Lambda under an invented name); the arity is passed on. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
