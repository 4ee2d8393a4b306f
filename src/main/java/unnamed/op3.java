/*
 * Describes a generic type through the ParameterizedType interface, holding raw class c, owner e
 * and argument array f. equals accepts any ParameterizedType with matching parts, and hashCode
 * XORs the same three parts. toString returns the name built by getTypeName.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public final class op3 implements ParameterizedType, Type {
    public final Class c;
    public final Type e;
    public final Type[] f;

    public op3(Class rawType, Type owner, ArrayList<Type> typeArguments) {
        this.c = rawType;
        this.e = owner;
        // The list is copied into a new array here, so later changes to the list do not alter this
        // type.
        this.f = typeArguments.toArray(new Type[0]);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof ParameterizedType) {
            ParameterizedType thatType = ((ParameterizedType) other);
            // Check that information is equivalent
            if (this.c.equals(thatType.getRawType())
                && UntypedValueDecoder.objectsEqual(this.e, thatType.getOwnerType())
                && Arrays.equals(this.f, (thatType.getActualTypeArguments())
            )) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return f;
    }

    @Override
    public Type getOwnerType() {
        return e;
    }

    @Override
    public Type getRawType() {
        return c;
    }

    @Override
    public String getTypeName() {
        StringBuilder sb = new StringBuilder();
        Type ownerType = this.e;
        Class rawType = this.c;
        // With an owner, the name is the owner's name, a $ and the raw class's simple name, as in
        // Outer$Inner; otherwise it is the raw class name alone.
        if (ownerType != null) {
            sb.append(CloseIcons.typeName(ownerType));
            sb.append("$");
            sb.append(rawType.getSimpleName());
        } else {
            sb.append(CloseIcons.typeName(rawType));
        }
        // Arguments are appended only when present, joined with ", " inside < and >, giving for
        // example Outer$Inner<A, B>.
        if (f.length != 0) {
            ArrayUtil.joinTypes(f, sb, ", ", "<", ">", "...", TypeNames.FORMATTER);
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        return c.hashCode()
            ^ (e != null ? e.hashCode() : 0)
            ^ Arrays.hashCode(f);
    }

    @Override
    public String toString() {
        return getTypeName();
    }
}
