/*
 * One boolean test of a candidate at a given level.
 */
package unnamed;

/** Written: the test ConditionalChecker asks, from its call: a candidate at a level. */
public interface Evaluator {
    boolean evaluate(Candidate candidate, int level);
}
