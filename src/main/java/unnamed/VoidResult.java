/*
 * Gives Java callers the Kotlin Unit singleton under another name; the class itself cannot be
 * instantiated.
 */
package unnamed;

/** kotlin.Unit under the screens' name: what their lambdas return. */
public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {}
}
