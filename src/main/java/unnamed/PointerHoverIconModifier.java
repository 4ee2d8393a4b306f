/*
 * Modifier node that sets a view's hover pointer icon from the LocalPointerIcon composition local,
 * and limits which pointer types it accepts.
 */
package unnamed;

public final class PointerHoverIconModifier extends ModifierNodeBase {
    @Override
    public void applyHoverIcon(PointerIcon pointerIcon) {
        PointerIconValue pointerIconValue = (PointerIconValue) ComposeUtilKt.readCompositionLocal(this, PointerLocals.LocalPointerIcon);
        // With no value provided, nothing is set; a null icon falls back to
        // TextDividerDefaults.DefaultIcon.
        if (pointerIconValue != null) {
            IconHolder iconHolder = (IconHolder) pointerIconValue;
            if (pointerIcon == null) {
                PointerIcon.INSTANCE.getClass();
                pointerIcon = TextDividerDefaults.DefaultIcon;
            }
            IconSetter.INSTANCE.setIcon(iconHolder.view, pointerIcon);
        }
    }

    @Override
    public boolean acceptsPointerType(int type) {
        // Types 3 and 4 are rejected; every other value, such as 1, is accepted.
        return type != 3 && type != 4;
    }

    @Override
    public Object getInspectorName() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    public PointerHoverIconModifier(ModifierHost icon, ModifierState iconSetter) {
        super(icon, iconSetter);
    }
}
