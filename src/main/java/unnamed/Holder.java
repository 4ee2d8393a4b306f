/*
 * Holds one public mutable reference that any code may read or replace.
 */
package unnamed;

/** Written: the cell ConditionalChecker reads its candidate from. */
public class Holder {
    public Object value;
}
