/*
 * Declares a single test, isMatch, which implementers answer.
 */
package unnamed;

/** Written: what ConditionalChecker implements, from its override. */
public interface Checker {
    boolean isMatch();
}
