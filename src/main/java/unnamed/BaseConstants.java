/*
 * Abstract base exposing one int constant, defaultValue, set to zero.
 */
package unnamed;

public abstract class BaseConstants extends BaseStub implements AidlInterface {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }
}
