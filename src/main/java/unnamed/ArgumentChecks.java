/*
 * Two static helpers, each of which throws IllegalArgumentException with the given message, so
 * neither returns normally.
 */
package unnamed;

public abstract class ArgumentChecks {

    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
