/*
 * Builds an empty EnumSet when kind is 0, or an empty EnumMap for any other kind. The enum class
 * comes from the first type argument of the stored Type. A raw type, or a first argument that is
 * not a Class, is passed to DispatchAdapter.throwRuntimeWithMessage with an "Invalid EnumSet type"
 * or "Invalid EnumMap type" message.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionFactory implements ValueFactory {
    public final int kind;
    public final Type type;

    public EnumCollectionFactory(int kind, Type type) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public final Object create() {
        Object result;
        int kind = this.kind;
        Type type = this.type;
        switch (kind) {
            case 0:
                if (type instanceof ParameterizedType) {
                    // For Set<Color> the first actual argument is Color.class, so
                    // EnumSet.noneOf(Color.class) gives an empty set of that enum.
                    Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (elementType instanceof Class) {
                        result = EnumSet.noneOf((Class) elementType);
                    } else {
                        // A wildcard or generic argument, such as in Set<? extends E>, is not a
                        // Class, so no enum class can be read from it.
                        DispatchAdapter.throwRuntimeWithMessage(type, "Invalid EnumSet type: ");
                        result = null;
                    }
                } else {
                    DispatchAdapter.throwRuntimeWithMessage(type, "Invalid EnumSet type: ");
                    result = null;
                }
                break;
            default:
                if (type instanceof ParameterizedType) {
                    // For Map<Key, V> only the key type is used; the value type is ignored.
                    Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (keyType instanceof Class) {
                        result = new EnumMap((Class) keyType);
                    } else {
                        DispatchAdapter.throwRuntimeWithMessage(type, "Invalid EnumMap type: ");
                        result = null;
                    }
                } else {
                    DispatchAdapter.throwRuntimeWithMessage(type, "Invalid EnumMap type: ");
                    result = null;
                }
                break;
        }
        return result;
    }
}
