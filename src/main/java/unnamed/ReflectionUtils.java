/*
 * Calls a public no-argument method by name through reflection, returning the fallback when
 * anything throws, including a null target or a missing method.
 */
package unnamed;

import java.lang.reflect.Method;

/** Written: the by-name getter call TextLayoutStrategy makes, answering the fallback when it fails. */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    public static Object invokeOrDefault(String methodName, Object target, Object fallback) {
        try {
            Method method = target.getClass().getMethod(methodName);
            return method.invoke(target);
        } catch (Exception e) {
            return fallback;
        }
    }
}
