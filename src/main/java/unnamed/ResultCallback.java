/*
 * Marker interface that adds no members to ResultListener.
 */
package unnamed;

public interface ResultCallback extends ResultListener {
}
