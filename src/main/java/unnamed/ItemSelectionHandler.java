/*
 * Contract for recording and querying whether a ClickEvent item is selected.
 */
package unnamed;

public interface ItemSelectionHandler {
    void setSelected(ClickEvent item, boolean isSelected);

    boolean isSelected(ClickEvent item);
}
