/*
 * Declares a single operation that turns a ul value into a u65.
 */
package unnamed;

public interface EventFilter {

    public abstract u65 filter(ul value);
}
