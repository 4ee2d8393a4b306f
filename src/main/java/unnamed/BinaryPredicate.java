/*
 * Two-argument boolean test for callers that check a relation between two objects.
 */
package unnamed;

public interface BinaryPredicate {
    boolean test(Object obj, Object obj2);
}
