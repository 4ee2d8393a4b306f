/*
 * Builds the composable body that supplies a state holder as a composition local and then composes
 * nested content. The constructor captures a colour value, an enabled flag, a modifier and a click
 * handler. On each call, `invoke` reads the Compose change flags. It either provides
 * `asyncloadstate` through `CompositionLocals.ownerLocal` around a `ContentLambda` built from the
 * captured values, or it skips the group.
 */
package unnamed;

public final class AnimatedContentLambda extends AbstractLambda implements SuspendFunction2 {
    public final long background;
    public final boolean enabled;
    public final OnClickHandler onClick;
    public final ClickableModifier polygonPoints;
    public final StateHolder asyncloadstate;

    public AnimatedContentLambda(StateHolder stateHolder, long background, boolean enabled, ClickableModifier polygonPoints, OnClickHandler onClick) {
        super(2);
        this.asyncloadstate = stateHolder;
        this.background = background;
        this.enabled = enabled;
        this.polygonPoints = polygonPoints;
        this.onClick = onClick;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object scope, Object changedArg) {
        ComposeScope composeScope = (ComposeScope) scope;
        int changed = ((Number) changedArg).intValue();
        // Run is skipped only when the low two bits equal exactly 2. For example, changed = 6
        // gives 6 & 3 = 2, so the body is skipped unless the composer forces it.
        boolean shouldRun = (changed & 3) != 2;
        int forceBit = changed & 1;
        ComposerState composer = (ComposerState) composeScope;
        if (composer.shouldExecute(forceBit, shouldRun)) {
            // The captured state holder becomes the value of `ownerLocal` for everything composed
            // inside the content lambda below.
            ProvidedEntry providedValue = CompositionLocals.ownerLocal.provides(this.asyncloadstate);
            ClickableModifier polygonPoints = this.polygonPoints;
            OnClickHandler onClick = this.onClick;
            long background = this.background;
            boolean enabled = this.enabled;
            CoroutineLauncher.provide(providedValue, LambdaFactory.composableLambda(1260045569, new ContentLambda(background, enabled, polygonPoints, onClick), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }
}
