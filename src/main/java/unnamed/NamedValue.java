/*
 * Holds a single string value.
 */
package unnamed;

public final class NamedValue {

    public final String value;

    public NamedValue(String str) {
        this.value = str;
    }
}
