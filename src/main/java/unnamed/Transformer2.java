/*
 * A single-method contract that turns an Input into an Object result.
 */
package unnamed;

public interface Transformer2 {
    Object convert(Input input);
}
