/*
 * Describes a callable member that can be invoked with positional or mapped arguments and queried
 * for its signature, visibility and modifiers.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface CallableFunction extends AnnotatedMember {
    Object call(Object... objArr);

    Object callBy(Map map);

    String getName();

    List getParameters();

    ReflectedType getReturnType();

    List getTypeParameters();

    ReflectedVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
