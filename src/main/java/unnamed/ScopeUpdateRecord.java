/*
 * Sits between a Compose ScopeUpdateScope and the screens' untyped restart lambdas. A typed lambda
 * given to updateScope goes straight to the wrapped scope, while a lambda left in a field is
 * registered only when hand() runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * What endRestartGroup() returns to the screens: they set {@link #block}, which the composer then
 * hands on to the served scope; when the scope reruns, the block gets the wrapped composer.
 */
public final class ScopeUpdateRecord extends RestartScope implements ScopeUpdateScope {
    private final ScopeUpdateScope scope;
    public Object block;

    public ScopeUpdateRecord(ScopeUpdateScope scope) {
        this.scope = scope;
    }

    @Override
    public void updateScope(Function2<? super Composer, ? super Integer, Unit> block) {
        scope.updateScope(block);
    }

    @SuppressWarnings("unchecked")
    void hand() {
        // The public block takes precedence over the inherited updateBlock; with neither set,
        // hand() registers nothing.
        Object body = block != null ? block : updateBlock;
        if (body == null) return;
        scope.updateScope((composer, changed) -> {
            // Every rerun gets a new ComposerImpl around the real composer, and flush() is called
            // only after the body has returned.
            ComposerImpl wrapped = ComposerImpl.of(composer);
            ((Function2<Object, Object, Object>) body).invoke(wrapped, changed);
            wrapped.flush();
            return Unit.INSTANCE;
        });
    }
}
