/*
 * Stores every argument of a text-field render call so the call can be replayed later as a
 * two-argument composable lambda. invoke passes all stored values, the composer it is given and
 * the stored flag words to renderer.render. Nothing here changes the stored values, so each replay
 * passes the same arguments.
 */
package unnamed;

public final class TextFieldWrapper extends LambdaBase implements ComposeLambda2 {
    public final PaddingValues contentPadding;
    public final boolean enabled;
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;
    public final EventFilter eventFilter;
    public final InteractionSource interactionSource;
    public final ComposeLambda2 keyboardActions;
    public final MessageSource keyboardOptions;
    public final String label;
    public final ComposeLambda2 leadingContent;
    public final boolean readOnly;
    public final TextFieldRenderer renderer;
    public final ComposeLambda2 supportingContent;
    public final ComposeLambda2 trailingContent;
    public final VisualTransformation visualTransformation;

    public TextFieldWrapper(TextFieldRenderer renderer, String label, ComposeLambda2 leadingContent, boolean enabled, boolean readOnly, EventFilter eventFilter, MessageSource keyboardOptions, ComposeLambda2 keyboardActions, ComposeLambda2 trailingContent, ComposeLambda2 supportingContent, VisualTransformation visualTransformation, InteractionSource interactionSource, PaddingValues contentPadding, int changedFlags, int changedFlags1, int defaultFlags) {
        // Arity 2 matches invoke, which takes the composer and a changed value.
        super(2);
        this.renderer = renderer;
        this.label = label;
        this.leadingContent = leadingContent;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.eventFilter = eventFilter;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.trailingContent = trailingContent;
        this.supportingContent = supportingContent;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.contentPadding = contentPadding;
        // These are the change and default bit words from the original call. They are stored as
        // they came and replayed on each invoke.
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeScope composeScope = (ComposeScope) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is set on the first change word before normalizing. That is the bit the skip check
        // in SettingsContent.invoke reads as forceFlag. The second word is normalized as stored,
        // and defaultFlags is passed through unchanged.
        this.renderer.render(this.label, this.leadingContent, this.enabled, this.readOnly, this.eventFilter, this.keyboardOptions, this.keyboardActions, this.trailingContent, this.supportingContent, this.visualTransformation, this.interactionSource, this.contentPadding, composeScope, IntegerBoxes.normalizeFlags(this.changedFlags | 1), IntegerBoxes.normalizeFlags(this.changedFlags1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
