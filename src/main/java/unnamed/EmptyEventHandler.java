/*
 * Modifier node that receives input events and ignores every one.
 */
package unnamed;

public final class EmptyEventHandler extends ModifierNodeBase implements InputEventNode {
  @Override
  public final void onInputEvent(InputEvent inputEvent) {
  }
}
