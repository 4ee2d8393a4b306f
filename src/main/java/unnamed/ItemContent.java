/*
 * Marker interface that adds no members to ItemContentBase.
 */
package unnamed;

public interface ItemContent extends ItemContentBase {
}
