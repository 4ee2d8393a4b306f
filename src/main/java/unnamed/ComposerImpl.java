/*
 * Acts as the concrete composer wrapper. of wraps a served composer at most once. The group-ending
 * aliases route through end, which closes a node or a replaceable group, flushing and syncing as
 * it does.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The composer the screens cast to: the served Composer (see ComposerWrapper) with the fields and
 * calls the screens use. It is the most derived of the screens' names for it (ComposerNames.kt), so
 * a cast to any of them holds.
 */
public class ComposerImpl extends ComposeContextImpl {
    public ComposerImpl(Composer served) {
        super(served);
    }

    /** endReplaceGroup(isNode) as the merged dispatchers call it: end(isNode). */
    public final void endReplaceGroup(boolean isNode) {
        end(isNode);
    }

    /** setSkipping(true) as ThemePreviewLambda calls it after its box's content: the node's end, end(true). */
    public final void setSkipping(boolean isNode) {
        end(isNode);
    }

    public final Object currentKey() {
        return rememberedValue();
    }

    /** The wrapper for a composer handed in by the served Compose (the same object if already wrapped). */
    public static ComposerImpl of(Composer composer) {
        // A fresh wrapper syncs its fields in the constructor and starts with no pending restart
        // record.
        return composer instanceof ComposerImpl ? (ComposerImpl) composer : new ComposerImpl(composer);
    }
}
