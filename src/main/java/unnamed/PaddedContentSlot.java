/*
 * Compose content lambda that builds a container modifier from the insets provider and bottom
 * padding, and remembers one DismissHandle across recompositions. It then passes the sheet colors,
 * shape, action slots and content to SurfaceDefaults.layout. Every input comes from the
 * constructor-captured fields, and invoke is the only entry point.
 */
package unnamed;

import androidx.compose.foundation.layout.d;

public final class PaddedContentSlot extends LambdaBase implements ComposeLambda2 {
    public final InsetsProvider labelModifier;
    public final float bottomPadding;
    public final SheetColors style;
    public final ComposableSlot onAction;
    public final SearchTextStyle shape;
    public final ComposeLambda2 content;
    public final ComposableSlot onDismiss;

    public PaddedContentSlot(InsetsProvider insetsProvider, float bottomPadding, SheetColors sheetBothColors, ComposableSlot onDismissAction, SearchTextStyle shape, ComposeLambda2 content, ComposableSlot onDismiss) {
        // Arity 2 matches invoke, which takes the composer and the packed change flags.
        super(2);
        this.labelModifier = insetsProvider;
        this.bottomPadding = bottomPadding;
        this.style = sheetBothColors;
        this.onAction = onDismissAction;
        this.shape = shape;
        this.content = content;
        this.onDismiss = onDismiss;
    }


    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ComposeScope composeScope = (ComposeScope) composerArg;
        // When the low two bits of the flags equal 2, no input changed. Only then, and only if the
        // composer is also skipping, is the whole body skipped instead of re-emitted.
        if ((((Number) flagsArg).intValue() & 3) != 2 || !((ComposerImpl) composeScope).getSkipping()) {
            EmptyModifier emptyModifier = EmptyModifier.EMPTY;
            ClickableModifier rippleColors = d.i(ModifierOps.adjust(InsetsPadding.apply(emptyModifier, this.labelModifier)), 0.0f, this.bottomPadding, 1);
            ComposerImpl composerResult = (ComposerImpl) composeScope;
            boolean changed = composerResult.changed(null);
            Object remembered = composerResult.rememberedValue();
            // On first composition the slot holds the EMPTY marker, so a handle is created and
            // stored. Later passes reuse that same handle, which keeps the dismiss state across
            // recompositions.
            if (changed || remembered == ComposeDefaults.EMPTY) {
                DismissHandle ripple = new DismissHandle();
                composerResult.updateRememberedValue(ripple);
                remembered = ripple;
            }
            DismissHandle dismissState = (DismissHandle) remembered;
            long color = this.style.containerColor;
            long contentColor = this.style.contentColor;
            long dragHandleColor = this.style.dragHandleColor;
            LayoutArrangement defaultAutoSizance = LayoutHelpers.defaultArrangement;
            ComposableSlot onDismissAction = this.onDismiss;
            // The onDismiss field fills the position held by the local onDismissAction, while the
            // onAction field goes earlier in the list. The trailing int is the packed flags for
            // this call.
            SurfaceDefaults.layout(rippleColors, dismissState, color, contentColor, dragHandleColor, this.onAction, this.shape, defaultAutoSizance, this.content, onDismissAction, composerResult, 113246208);
        } else {
            ((ComposerImpl) composeScope).skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
