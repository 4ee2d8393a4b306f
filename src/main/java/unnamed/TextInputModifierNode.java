/*
 * Modifier node that links itself to a TextInputModel while attached and publishes its layout
 * coordinates through snapshot state. attachModel expects the model to have no node yet, and
 * detachModel removes this node again. The coordinates hold null until the first
 * setLayoutCoordinates call.
 */
package unnamed;

public final class TextInputModifierNode extends ModifierNodeBase implements ResultCallback, LayoutAwareNode {

    public TextInputModel textInputModel;
    public TextFieldState textFieldState;
    public FocusRequester focusRequester;
    public final ParcelableMutableState valueState;

    public TextInputModifierNode(TextInputModel textInputModel, TextFieldState textFieldState, FocusRequester focusRequester) {
        this.textInputModel = textInputModel;
        this.textFieldState = textFieldState;
        this.focusRequester = focusRequester;
        this.valueState = StateFactory.createMutableState(null);
    }

    @Override
    public final void attachModel() {
        TextInputModel textInputModel = this.textInputModel;
        // The model holds one node at a time, so a non-null node here means another node is
        // already attached.
        if (textInputModel.node != null) {
            Checks.fail("Expected textInputModifierNode to be null");
        }
        textInputModel.node = this;
    }

    @Override
    public final void detachModel() {
        this.textInputModel.removeNode(this);
    }

    @Override
    public final void setLayoutCoordinates(NodeCoordinatorBase nodeCoordinatorBase) {
        // Kept in snapshot state so readers of valueState observe each new coordinator.
        this.valueState.setValue(nodeCoordinatorBase);
    }
}
