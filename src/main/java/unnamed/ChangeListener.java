/*
 * A listener type with one method that receives a StateSnapshot; it extends ChangeSourceBase.
 */
package unnamed;

public interface ChangeListener extends ChangeSourceBase {
    void onChanged(StateSnapshot stateSnapshot);
}
