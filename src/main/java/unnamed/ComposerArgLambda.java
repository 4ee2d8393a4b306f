package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A composable lambda of the screens handed to the served Compose: the Composer argument (the
 * one before the trailing flags) is wrapped before the screens' code runs.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposerArgLambda implements Function2, Function3, Function4 {
    private final Object body;

    public ComposerArgLambda(Object body) {
        this.body = body;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl wrapped = ComposerImpl.of((Composer) composer);
        Object result = ((Function2) body).invoke(wrapped, changed);
        wrapped.flush();
        return result;
    }

    @Override
    public Object invoke(Object first, Object composer, Object changed) {
        ComposerImpl wrapped = ComposerImpl.of((Composer) composer);
        Object result = ((Function3) body).invoke(first, wrapped, changed);
        wrapped.flush();
        return result;
    }

    @Override
    public Object invoke(Object first, Object second, Object composer, Object changed) {
        ComposerImpl wrapped = ComposerImpl.of((Composer) composer);
        Object result = ((Function4) body).invoke(first, second, wrapped, changed);
        wrapped.flush();
        return result;
    }
}
