/*
 * A two-argument composable lambda that passes its stored color, text style, content and default
 * flags to StringResources.provideStyle. The stored changed flags are ORed with 1 and run through
 * ChangedFlags.update.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda extends LambdaBase implements ComposeLambda2 {
    public final long color;
    public final SearchTextStyle textStyle;
    public final ComposeLambda2 content;
    public final int changed;
    public final int changedDefault;

    public ContentLambda(long color, SearchTextStyle searchTextStyle, ComposeLambda2 composeLambda2, int i, int i2) {
        super(2);
        this.color = color;
        this.textStyle = searchTextStyle;
        this.content = composeLambda2;
        this.changed = i;
        this.changedDefault = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        StringResources.provideStyle(this.color, this.textStyle, this.content, (ComposeScope) obj, ChangedFlags.update(this.changed | 1), this.changedDefault);
        return Unit.INSTANCE;
    }
}
