/*
 * Draw node that paints its content and then a translucent black wash over the whole drawing area.
 * The wash is at 30% alpha when highlighted, else 10% when hovered or focused, and absent
 * otherwise.
 */
package unnamed;

public final class HighlightNode extends ModifierNode implements DrawNode {
    public final MessageSource scope;
    public boolean highlighted = false;
    public boolean hovered = false;
    public boolean focused = false;

    public HighlightNode(MessageSource coroutineScope) {
        this.scope = coroutineScope;
    }

    @Override
    public final void onAttach() {
        // Starts a coroutine in the node's coroutineScope() with a callback that holds this node.
        EditTextHelperBase.launch(coroutineScope(), null, new CoroutineCallback(this, null, 3), 3);
    }

    @Override
    public final void draw(NodeDrawScope contentScope) {
        // Content is drawn first so the overlay lands on top of it.
        contentScope.drawContent();
        DrawingScope canvasScope = contentScope.drawScope;
        if (this.highlighted) {
            DrawingScope.drawRect(contentScope, ColorPalette.withAlpha(ColorPalette.black, 0.3f), canvasScope.getSize(), 0.0f, null, 122);
        } else if (this.hovered || this.focused) {
            DrawingScope.drawRect(contentScope, ColorPalette.withAlpha(ColorPalette.black, 0.1f), canvasScope.getSize(), 0.0f, null, 122);
        }
    }
}
