/*
 * Holds the arguments of one of two composable calls so they can be replayed as a two-argument
 * lambda. Each constructor fixes kind, 1 for the ShapedContainer form and 0 for the
 * DecoratedContent form, and stores its own arguments in the shared fields. invoke switches on
 * kind, casts first and second back to the types that constructor stored, and forwards everything
 * with the given composer.
 */
package unnamed;

import kotlin.Unit;

public final class VoicemailComposableLambda extends LambdaBase implements ComposeLambda2 {
    public final int kind;
    public final ClickableModifier modifier;
    /**
     * Typed as Object because it holds an ImageSource when kind is 1 and a ComposeLambda2 when
     * kind is 0; second likewise holds a ColorFilterHolder or a ComposableFunction0.
     */
    public final Object first;
    public final long value1;
    public final long value2;
    public final Object second;
    public final float floatValue;
    public final ComposeLambda2 innerFunction;
    public final int flags;
    public final int extraFlags;

    public VoicemailComposableLambda(ClickableModifier modifier, ImageSource alignment, long value1, long value2, ColorFilterHolder colorFilter, float f, ComposeLambda2 innerFunction, int flags, int extraFlags) {
        // Passes 2 to the base class, the number of parameters invoke takes.
        super(2);
        this.kind = 1;
        this.modifier = modifier;
        this.first = alignment;
        this.value1 = value1;
        this.value2 = value2;
        this.second = colorFilter;
        this.floatValue = f;
        this.innerFunction = innerFunction;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    public VoicemailComposableLambda(ComposeLambda2 innerFunction, ClickableModifier modifier, ComposeLambda2 function, ComposableFunction0 contentDescription, long value1, long value2, float f, int flags, int extraFlags) {
        super(2);
        this.kind = 0;
        this.innerFunction = innerFunction;
        this.modifier = modifier;
        this.first = function;
        this.second = contentDescription;
        this.value1 = value1;
        this.value2 = value2;
        this.floatValue = f;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any kind other than 0 takes the default branch, and the constructors only ever set 0 or
        // 1.
        switch (this.kind) {
            case 0: {
                ComposeScope composer = (ComposeScope) p1;
                ((Number) p2).intValue();
                ComposeLambda2 function = (ComposeLambda2) this.first;
                ComposableFunction0 contentDescription = (ComposableFunction0) this.second;
                // The second argument is only unboxed and discarded. The stored flags get their
                // lowest bit set before updateChangedFlags, while extraFlags pass through
                // unchanged.
                MediaTypeParser.DecoratedContent(this.innerFunction, this.modifier, function, contentDescription, this.value1, this.value2, this.floatValue, composer, IntegerBoxes.updateChangedFlags(this.flags | 1), this.extraFlags);
                return Unit.INSTANCE;
            }
            default: {
                ComposeScope composer = (ComposeScope) p1;
                ((Number) p2).intValue();
                ImageSource imageSource = (ImageSource) this.first;
                ColorFilterHolder colorFilter = (ColorFilterHolder) this.second;
                // Same forwarding for the kind 1 form; here modifier comes first, whereas the kind
                // 0 call takes innerFunction first.
                ContainerComposables.ShapedContainer(this.modifier, imageSource, this.value1, this.value2, colorFilter, this.floatValue, this.innerFunction, composer, IntegerBoxes.updateChangedFlags(this.flags | 1), this.extraFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
