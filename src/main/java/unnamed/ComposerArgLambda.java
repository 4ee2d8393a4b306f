/*
 * Wraps the screens' composable lambdas so their bodies receive a ComposerImpl. of picks a wrapper
 * by arity. Each wrapper converts the served Composer argument, runs the body, and then flushes
 * the wrapper. That flush hands on the restart record left by the body's last endRestartGroup
 * before control returns to Compose.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A composable lambda of the screens handed to the served Compose: the Composer argument (the
 * one before the trailing flags) is wrapped before the screens' code runs. Kotlin checks a
 * lambda's arity by the first FunctionN it implements, so each arity has its own class.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposerArgLambda {
    private ComposerArgLambda() {}

    /** The wrapper of the same arity as body. */
    public static Object of(Object body) {
        // Larger arities are tested first, so a body implementing several FunctionN types gets the
        // widest wrapper. Anything else is cast to Function2, which throws ClassCastException at
        // once for a non-function. A null body passes the cast and fails only when invoked.
        if (body instanceof Function4) return new Four((Function4) body);
        if (body instanceof Function3) return new Three((Function3) body);
        return new Two((Function2) body);
    }

    static final class Two implements Function2 {
        private final Function2 body;
        Two(Function2 body) { this.body = body; }

        @Override public Object invoke(Object composer, Object changed) {
            // A composer that is already wrapped is reused, so nested lambdas share one wrapper
            // and its pending record.
            ComposerImpl wrapped = ComposerImpl.of((Composer) composer);
            Object result = body.invoke(wrapped, changed);
            wrapped.flush();
            return result;
        }
    }

    static final class Three implements Function3 {
        private final Function3 body;
        Three(Function3 body) { this.body = body; }

        @Override public Object invoke(Object first, Object composer, Object changed) {
            ComposerImpl wrapped = ComposerImpl.of((Composer) composer);
            Object result = body.invoke(first, wrapped, changed);
            wrapped.flush();
            return result;
        }
    }

    static final class Four implements Function4 {
        private final Function4 body;
        Four(Function4 body) { this.body = body; }

        @Override public Object invoke(Object first, Object second, Object composer, Object changed) {
            ComposerImpl wrapped = ComposerImpl.of((Composer) composer);
            Object result = body.invoke(first, second, wrapped, changed);
            wrapped.flush();
            return result;
        }
    }
}
