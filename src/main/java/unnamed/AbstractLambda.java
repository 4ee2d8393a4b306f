/*
 * Passes the lambda's arity straight to LambdaBase and adds nothing else.
 */
package unnamed;

/** kotlin.jvm.internal.Lambda under ScreenContentLambda's name (LambdaBase). */
public abstract class AbstractLambda extends LambdaBase {
    public AbstractLambda(int arity) {
        super(arity);
    }
}
