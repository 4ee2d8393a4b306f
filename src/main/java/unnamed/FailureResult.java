/*
 * Carries a caught throwable as a value, so a failure can be returned where a result is expected.
 */
package unnamed;

/** A failed result holding its throwable, as a catch block hands it on in place of a value. */
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
